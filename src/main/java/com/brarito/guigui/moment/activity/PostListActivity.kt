/*
 * Shows one user's moment posts as a paged, pull-to-refresh RecyclerView list. PostListAdapter
 * reads every row from the single `items` list, which can hold a profile header, an add-post row,
 * a visibility-limit line and post cards. PostListPresenter delivers each page to showPostUsers,
 * or a failure to showPostTotal, and pageIndex decides whether a page replaces the list or is
 * appended to it. When the viewer owns the list, the picker and upload presenters handle new posts
 * and header background changes. When AppCommonUtils.isUserType1() is true, MomentDeletePresenter
 * handles single deletes, batch deletes and background resets, with batchMode and selectedPostIds
 * holding the selection, and EventBus handlers patch `items` in place when posts change on other
 * screens.
 */
package com.brarito.guigui.moment.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import photopicker.PhotoPickerLauncher
import moment2.MomentBanManager
import app.binding.ActivityPostListBinding
import app.binding.ItemPostListLine
import app.binding.PostListAddBinding
import app.binding.PostListContentBinding
import app.binding.PostUserInfoBinding
import com.brarito.guigui.R
import com.brarito.guigui.base.activity.BaseActivity
import com.brarito.guigui.moment.bean.MomentLikeBean
import com.brarito.guigui.moment.bean.MomentUserBean
import com.brarito.guigui.moment.bean.PostBean
import com.brarito.guigui.moment.bean.PostDetailBean
import com.brarito.guigui.moment.bean.PostListLimitLineInfo
import com.brarito.guigui.moment.bean.PostListTopInfo
import com.brarito.guigui.moment.bean.PostUserBean
import com.brarito.guigui.moment.bean.SupperDelMomentRequest
import com.brarito.guigui.photos.album.entity.Photo
import com.hjq.toast.Toaster
import moment.MomentDeleteContract
import moment.MomentPhotoContract
import moment.PostListContract
import dialog.ListDialog
import dialog.LoadingDialog
import post.AdminPassPostEvent
import post.PostCommentAddEvent
import post.PostCommentDelEvent
import post.PostDeleteEvent
import post.PostLimitChangeEvent
import post.PostSelLikeEvent
import io.reactivex.functions.Consumer
import app.holder.BindingViewHolder
import app.image.GlideImageLoader
import ui.contract.ActivityResultContracts
import java.io.File
import ui.background.ListItemKind
import moderation.BanReasonDialog
import app.network2.UrlManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.presenter4.ImagePickPresenter
import app.moment.presenter.MomentDeletePresenter
import app.moment.presenter.PostListPresenter
import app.moment.presenter.PostSendPresenter
import com.brarito.guigui.base.activity.ActivityHelper
import app.session.UserSession
import app.util.AppCommonUtils
import app.util.ClickUtils
import app.util.CropLauncher
import app.util.DensityUtils
import app.util.SdkVersionChecker
import app.util.ImageUtil
import app.util.TimeUtils

/**
 * Acts as the view for the list, photo and delete presenters, and as the Consumer that receives
 * clicks on the moderation bar buttons, which accept routes by view id.
 */
class PostListActivity : BaseActivity<ActivityPostListBinding>(),
    PostListContract.View2, ActivityResultContracts.FileView, MomentPhotoContract.View2,
    MomentDeleteContract.View2, Consumer<View> {

    companion object {
        /**
         * start stores the id with putSerializable as a boxed Int. initViews reads it back with
         * getInt, which returns 0 when the key is missing.
         */
        const val EXTRA_USER_ID = "DATA_USER_ID"

        const val TAG = "PostListActivity_"

        // 最多选择 10 条动态
        const val MAX_SELECT_COUNT = 10

        //顶部标题栏颜色随滑动渐变距离
        private val SCROLL_THRESHOLD = DensityUtils.dp(290f)
        /**
         * Request code for PostSendActivity. A RESULT_OK coming back under this code scrolls to
         * the top and reloads page 0.
         */
        const val REQUEST_CODE_SEND_POST = 2052


        /**
         * The only entry point that sets EXTRA_USER_ID. Without it the activity sees userId 0 and
         * closes itself.
         */
        fun start(router: ActivityHelper, userId: Int) {
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_USER_ID, userId)
            router.start(PostListActivity::class.java, bundle)
        }
    }

    /**
     * Id of the user whose posts are listed. 0 means invalid, and initViews finishes before any
     * presenter is created.
     */
    private var userId: Int = 0

    /**
     * Zero-based page number. Page 0 replaces the whole list, and any higher page is appended to
     * it.
     */
    private var pageIndex = 0

    /**
     * Alpha last applied to the title views. Once it and the new alpha are both 1, scroll events
     * stop touching the toolbar.
     */
    private var titleAlpha: Float = 0f
    private var scrollY: Float = 0f
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: PostListAdapter
    lateinit var postListPresenter: PostListPresenter

    /**
     * True when the signed-in user owns this list. It decides owner-only views such as the message
     * icon, the background prompt, the review badge and the privacy icons.
     */
    private var isSelf = false

    /**
     * Set or cleared each time TopInfoHolder binds the header. The reset-background action reads
     * it, so that action only works after the header has been bound with a background post.
     */
    private var topPostId:String? = null

    /**
     * Created only when isSelf is true. On other users' lists these stay null, so every ?. call
     * through them does nothing.
     */
    private var photoUploader: PostSendPresenter? = null
    private var photoPicker: ImagePickPresenter? = null

    /**
     * Created only when isUserType1() is true. Delete and reset requests made through it are
     * otherwise silently skipped.
     */
    private var deletePresenter: MomentDeletePresenter? = null

    /**
     * Year shown in the date header whenever the first fully visible row is not a post row.
     */
    private var currentYear = 0

    /**
     * Backing list for the adapter, which indexes it directly. Every change must be followed by a
     * matching notify call. A page-0 load replaces the reference with the presenter's list.
     */
    private var items: ArrayList<ListItemKind> = ArrayList()

    /**
     * True while the user picks posts for batch deletion. ContentItemHolder reads it to show the
     * check boxes, and onItemClick reads it to switch between selecting and opening a post.
     */
    private var batchMode = false

    //选中的动态id
    private var selectedPostIds: ArrayList<Long> = ArrayList()


    override fun createBinding(): ActivityPostListBinding {
        return ActivityPostListBinding.inflate(layoutInflater)
    }

    /**
     * Order matters: userId is validated first, and isSelf is set before initToolbar because
     * initToolbar adds the message icon only for the owner. The adapter is attached before
     * refreshPosts so the first page has somewhere to go.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        applyStatusBarStyle(105)
        userId = lifecycleHelper.getExtras().getInt(EXTRA_USER_ID)

        // Returning right after finish leaves the presenters, the adapter and the toolbar unset,
        // so no load is started for an invalid id.
        if (userId == 0) {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error))
            finish()
            return
        }
        // Compares the session user's id with the list's id. Everything owner-only keys off this
        // one flag.
        isSelf = UserSession.getInstance().user.userId == userId
        if (isSelf) {
            photoPicker = ImagePickPresenter(this)
            photoPicker?.setNeedCrop(false)  //不进行裁剪
            photoUploader = PostSendPresenter(this)
        }
        // On each scroll event the listener refreshes the year label first, then fades the
        // toolbar, status bar view and date title in proportion to scrollY.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateYearHeader()

                // scrollY is the running sum of every dy since the list was created, reset when
                // the list jumps to the top after a post is sent. It is never re-read from the
                // RecyclerView, so it only tracks the offset if every scroll passes through here.
                scrollY += dy
                // Example: with scrollY at half of SCROLL_THRESHOLD, alpha is 0.5. Values above 1
                // are clamped below, but negative values are not clamped.
                var alpha = scrollY / SCROLL_THRESHOLD
                if (alpha > 1) {
                    alpha = 1f
                }

                // Applies alpha while it is below 1, or while the last applied value was below 1,
                // so the step that reaches 1 is applied exactly once. For example, titleAlpha 0.9
                // with a new alpha of 1 is applied; after that, 1 and 1 are skipped.
                if (alpha < 1 || titleAlpha < 1) {
                    binding.viewTopStatusBar.alpha = alpha
                    binding.tvTitleDate.alpha = alpha
                    binding.toolbar.setToolBarAlpha(alpha)
                    binding.toolbar.setTitleAlpha(alpha)
                    titleAlpha = alpha
                }
            }

        })

        // Fallback year for updateYearHeader, taken once when the activity is created.
        currentYear = TimeUtils.getYear(System.currentTimeMillis())
        postListPresenter = PostListPresenter(this)
        initToolbar()
        // Pull-down reloads page 0, and pull-up requests the next page. Both reach showPostUsers
        // or showPostTotal, which end the refresh animations.
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore() }
        adapter = PostListAdapter()
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter

        // Users for whom isUserType1() is true get the moderation bar and the batch delete entry
        // button. The batch action row stays hidden until tv_batch_deletion turns on batchMode.
        if (AppCommonUtils.isUserType1()) {
            deletePresenter = MomentDeletePresenter(this)
            binding.llSupertube.visibility = View.VISIBLE
            binding.llBatchDeletion.visibility = View.GONE
            binding.tvBatchDeletion.visibility = View.VISIBLE
            ClickUtils.clicks(binding.tvBanPost, this)
            ClickUtils.clicks(binding.tvResetBackground, this)
            //取消
            ClickUtils.clicks(binding.tvCancel, this)
            //批量删除
            ClickUtils.clicks(binding.tvBatchDeletion, this)
            //删除
            ClickUtils.clicks(binding.tvDelete, this)
        }else{
            // All other viewers get no moderation controls, and the click routing in accept is
            // never wired for them.
            binding.llSupertube.visibility = View.GONE
            binding.llBatchDeletion.visibility = View.GONE
            binding.tvBatchDeletion.visibility = View.GONE
        }
        // The first load shows a blocking dialog. finishRefreshing dismisses it whether the
        // presenter reports success or failure.
        LoadingDialog.showLoading(this)
        refreshPosts()
    }

    //选择相册返回数据
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result goes to photoPicker first, which does nothing when the viewer is not the
        // owner, and is then checked against this activity's own request codes.
        super.onActivityResult(requestCode, resultCode, data)
        photoPicker?.onFragmentResult(null, requestCode, resultCode, data)
        // 101 is the request code passed to PhotoPickerLauncher.start in
        // PostActionHolder. Both places must change together.
        if (requestCode == 101) {
            data?.run {
                // Reads the photo list returned by the album picker. The send screen opens only
                // when at least one photo came back, so cancelling or an empty result does
                // nothing.
                val resultPhotos = getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                if (resultPhotos != null && resultPhotos.size > 0) {
                    PostSendActivity.launchWithPhotos(lifecycleHelper, resultPhotos, REQUEST_CODE_SEND_POST)
                }
            }
        } else if (requestCode == REQUEST_CODE_SEND_POST) {
            // A post was sent. Jumping to position 0 makes the real offset zero, so scrollY is
            // reset to match. autoRefresh then triggers onRefresh and reloads page 0.
            if (resultCode == RESULT_OK) {
                binding.recyclerView.scrollToPosition(0)
                scrollY = 0f
                binding.refreshLayout.autoRefresh()
            }
        }
    }
    /**
     * Resets to the first page. showPostUsers will then swap out the whole list instead of
     * appending.
     */
    private fun refreshPosts() {
        pageIndex = 0
        postListPresenter.loadPostPage(userId, pageIndex)
    }

    /**
     * The toolbar starts fully transparent to match a scrollY of 0. The scroll listener fades it
     * in later.
     */
    private fun initToolbar() {
        binding.toolbar.setBackgroundToolbar(R.color.c_background_two_level)
        binding.toolbar.setToolBarAlpha(0f)
        binding.toolbar.setTitleAlpha(0f)
        binding.toolbar.resetTitleBar()
        if (isSelf) {
            binding.toolbar.setRightIcon(R.mipmap.ic_post_message, this::onMessageClick)
        }
    }

    /**
     * FileView callback for a cropped file. It opens the send screen under REQUEST_CODE_SEND_POST,
     * so a successful send reloads the list.
     */
    override fun onCropped(file: File) {
        val photo = Photo(file.path)
        PostSendActivity.launchWithPhoto(lifecycleHelper, photo, REQUEST_CODE_SEND_POST)
    }

    override fun onPathSelected(message: String) {
        Toaster.show(message)
    }

    /**
     * Dismisses any loading dialog and reloads the list via autoRefresh, so the header is rebound
     * from fresh data.
     */
    override fun showEmptyPhotos() {
        LoadingDialog.dismissAll()
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Error path for a photo request. It closes the loading dialog and shows the generic toast for
     * the code.
     */
    override fun showPhotoCount(code: Int) {
        LoadingDialog.dismissAll()
        AppCommonUtils.showRequestErrorToast(code)
    }

    /**
     * Uses the same code 200007 check as showPostTotal to show the blocked-feature message; any
     * other code gets the generic error toast.
     */
    override fun showPhotoLimit(code: Int) {
        LoadingDialog.dismissAll()
        if (code == 200007) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_your_moments_feature_has_been_blocked))
        } else {
            AppCommonUtils.showRequestErrorToast(code)
        }
    }

    /**
     * Passes the presenter's photo list to photoUploader.removePhotos. This does nothing when the
     * viewer is not the owner.
     */
    override fun showPhotoList(photoList: ArrayList<Photo>) {
        photoUploader?.removePhotos(photoList)
    }

    private fun onRefresh() {
        refreshPosts()
    }

    private fun onLoadMore() {
        // The page index is advanced before the request goes out. If the request fails, the index
        // is rolled back in showPostTotal.
        pageIndex++
        postListPresenter.loadPostPage(userId, pageIndex)
    }

    /**
     * Failure callback for a page load. Example: a load-more from page 2 asks for 3 and fails, so
     * pageIndex goes back to 2 and the next pull asks for 3 again. Page 0 is never decremented,
     * and the failed view is shown only when nothing has been loaded yet.
     */
    override fun showPostTotal(code: Int) {
        finishRefreshing()
        if (pageIndex > 0) {
            pageIndex--
        }
        if (items.isEmpty()) {
            binding.failedView.showFailed()
        }
        //如果查询结果,返回200007,则说明已经被限制发布动态功能,需要给用户提示
        if (code == 200007) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_your_moments_feature_has_been_blocked))
        } else {
            AppCommonUtils.showRequestErrorToast(code)
        }
    }
    /**
     * Success callback for a page load. An empty first load shows the empty view. Page 0 swaps the
     * list, and later pages append unless they are empty.
     */
    override fun showPostUsers(resultList: ArrayList<ListItemKind>, bean: PostUserBean?) {
        finishRefreshing()

        // Both lists empty means there is nothing to show at all. An empty later page with
        // existing items falls through to the no-more-data branch below.
        if (items.isEmpty() && resultList.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.failedView.showEmpty()
            return
        }
        binding.recyclerView.visibility = View.VISIBLE
        binding.failedView.hide()

        // A fresh first page also starts a new selection list and resets the delete button label,
        // since the old selection may refer to posts that are gone.
        if (pageIndex == 0) {
            binding.toolbar.setTitle(bean?.nickName)
            selectedPostIds = ArrayList()
            updateDeleteButtonText()

            binding.refreshLayout.setEnableRefresh(true)
            // The old rows are reported as removed before the list reference is swapped. Example:
            // 12 rows shown and a refresh returns 8 gives removed(0, 12), then inserted(0, 8).
            if (adapter.itemCount > 0) {
                adapter.notifyItemRangeRemoved(0, adapter.itemCount)
            }
            items = resultList
            adapter.notifyItemRangeInserted(0, items.size)
        } else {
            if (resultList.size == 0) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                return
            }

            // A page made only of the limit line marks the end of what the viewer may see. Loading
            // more is disabled, but the line is still appended below.
            if (resultList.size == 1 && resultList[0] is PostListLimitLineInfo) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }

            // The insert position is taken before addAll, so the range notify covers exactly the
            // new rows.
            val insertIndex = items.size
            items.addAll(resultList)
            adapter.notifyItemRangeInserted(insertIndex, resultList.size)

        }
    }

    /**
     * Result of a delete request. operateTye 2 comes from the reset-background action in accept,
     * and 1 comes from showDeleteDialog.
     */
    override fun showDeletedMoment(delBean : SupperDelMomentRequest ) {
        when (delBean.operateTye) {
            2 -> {
                //重置背景
                for (item in items) {
                    if (item is PostListTopInfo) {
                        // Clearing the header post's media makes TopInfoHolder take its
                        // no-background branch on rebind, which hides the image and sets topPostId
                        // to null.
                        item.topPost?.contentMedias?.clear()
                    }
                }
                adapter.notifyDataSetChanged()
            }
            1 -> {
                if (items.size == 0) return
                // For each deleted id, the whole list is scanned by comparing the post's string id
                // with the Long's text. The last match is removed, so each id removes at most one
                // row. Ids that are not loaded are ignored.
                for(postId in delBean.postIds){
                    //删除了一条动态,刷新界面数据
                    var index = -1
                    for ((i, item) in items.withIndex()) {
                        if (item is PostBean) {
                            if (item.post?.postId.equals(postId.toString(), false)) {
                                index = i
                            }
                        }
                    }

                    if (index >= 0) {
                        items.removeAt(index)
                    }
                }

                // Several rows may have moved, so batch mode is cleared and the whole list is
                // rebound rather than sending per-item notifies.
                resetBatchMode()
                adapter.notifyDataSetChanged()
            }
        }
        LoadingDialog.dismissAll()
    }

    /**
     * Failure path for a delete. Batch mode and the selection are cleared even here, so the user
     * has to pick posts again. Code 200006 shows the permission_less message, and any other code
     * is shown inside the generic error string.
     */
    override fun showDeleteResult(code: Int) {
        LoadingDialog.dismissAll()
        resetBatchMode()
        adapter.notifyDataSetChanged()
        if (code == 200006) {
            Toaster.show(AppCommonUtils.getString2(R.string.permission_less))
        } else {
            Toaster.show( String.format(AppCommonUtils.getString2(R.string.text_make_a_mistake), code.toString()))
        }

    }

    /**
     * Shared by both load callbacks. It ends whichever animation is running and closes the loading
     * dialog, and calling finish on an idle layout is harmless.
     */
    private fun finishRefreshing() {
        LoadingDialog.dismissAll()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Opens the owner's message screen from the toolbar icon, which initToolbar adds only when
     * isSelf is true.
     */
    private fun onMessageClick(view: View) {
        PostMessageActivity.Companion.launch(lifecycleHelper)
    }

    /**
     * Sets the toolbar year from the first fully visible row. A type-104 row, which is cast to
     * PostBean, gives its post's year, and any other row gives currentYear.
     */
    private fun updateYearHeader() {
        val firstPos = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        // NO_POSITION is returned when no row is fully on screen, for example when a tall row
        // fills the viewport. The label is then left as it was.
        if (firstPos == RecyclerView.NO_POSITION) return
        if (items.size > firstPos) {
            val listItem = items.get(firstPos)
            if (listItem.itemType == 104) {
                binding.tvTitleDate.text =""+  String.format(AppCommonUtils.getString2(R.string.year_d),(listItem as PostBean).post?.year)
            } else {
                binding.tvTitleDate.text =""+  String.format(AppCommonUtils.getString2(R.string.year_d),currentYear)
            }
        }
    }

    /**
     * The view type is the item's own itemType. Types 101, 102 and 103 get fixed holders, and
     * everything else goes to ContentItemHolder, which casts to PostBean, so any other type must
     * be a PostBean.
     */
    inner class PostListAdapter : RecyclerView.Adapter<BindingViewHolder<ListItemKind, *>>() {

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            return items[position].itemType
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ListItemKind, *>, position: Int) {
            holder.bind(items[position], position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ListItemKind, *> {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                101 -> TopInfoHolder(PostUserInfoBinding.inflate(inflater, parent, false))
                102 -> PostActionHolder(PostListAddBinding.inflate(inflater, parent, false))
                103 -> LimitLineHolder(ItemPostListLine.inflate(inflater, parent, false))
                else -> ContentItemHolder(PostListContentBinding.inflate(inflater, parent, false))
            }
        }
    }

    /**
     * Binds the profile header from a PostListTopInfo: avatar, name, description, and an optional
     * background taken from the top post's first media item.
     */
    inner class TopInfoHolder(viewBinding: PostUserInfoBinding) : BindingViewHolder<ListItemKind, PostUserInfoBinding>(viewBinding) {

        override fun bind(item: ListItemKind, position: Int) {
            val data = item as PostListTopInfo

            ImageUtil.loadDefault(binding.userPic, UrlManager.buildImageUrl(data.user.headPath, 200), R.mipmap.ic_default_main)
            val topPost = data.topPost
            // The background is shown only when the top post has at least one media item. Its id
            // is stored in topPostId for the reset action.
            if (topPost != null && topPost.contentMedias.isNotEmpty()) {
                topPostId = "${topPost.postId}"
                binding.prompt.visibility = View.GONE
                binding.background.visibility = View.VISIBLE
                ImageUtil.loadDefault(binding.background, UrlManager.getImageUrl(topPost.contentMedias[0]), R.mipmap.bg_me_def_01)
            } else {
                topPostId = null
                // With no background, only the owner sees the prompt to add one. Other viewers see
                // neither the prompt nor an image.
                if (isSelf) {
                    binding.prompt.visibility = View.VISIBLE
                } else {
                    binding.prompt.visibility = View.GONE
                }
                binding.background.visibility = View.GONE
            }
            AppCommonUtils.setNameColor(binding.nickName, data.user.useRedName, R.color.c_ffffff)
            binding.nickName.text = data.user.nickName
            binding.userDesc.text = data.user.userDesc
            // Only the owner can tap the background area to pick and crop a new image.
            if (isSelf) {
                ClickUtils.clicks(binding.frameBackground, this::onCameraClick)

            }

        }

        /**
         * Starts a 1:1 crop with camera and image-read permissions chosen by SDK level. The
         * cropped file is sent to photoUploader.previewPhoto behind a loading dialog, which
         * showEmptyPhotos, showPhotoCount and showPhotoLimit all dismiss.
         */
        private fun onCameraClick(view: View) {
            val builder = CropLauncher.CropBuilder
                    .of(this@PostListActivity)

            // From SDK level T (API 33) on, READ_MEDIA_IMAGES is requested; older levels request
            // the two external-storage permissions instead.
            if (SdkVersionChecker.isAtLeastT()) {
                builder.withPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                builder.withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            builder.aspectY = 1
            builder.aspectX = 1
            builder
                    .build()
                    .startFragment(object : CropLauncher.CropCallback {
                        override fun onError(throwable: Throwable) {
                            Toaster.show(AppCommonUtils.getString2(R.string.data_error) + throwable.localizedMessage)
                        }
                        override fun onCropped(file: File) {
                            val photo = Photo(file.path)
                            LoadingDialog.showLoading(this@PostListActivity)
                            photoUploader?.previewPhoto(this@PostListActivity, photo)
                        }

                    })
        }
    }


    inner class ContentItemHolder(viewBinding: PostListContentBinding) : BindingViewHolder<ListItemKind, PostListContentBinding>(viewBinding) {
        private var currentBean: PostBean? = null

        /**
         * Chooses between the text-only layout (clPostText) and the media layout (clPostImg).
         * Text-only applies only when the post exists and has an empty media list; a null post or
         * a null media list uses the media layout. The owner also sees review and privacy markers
         * that other viewers do not.
         */
        override fun bind(item: ListItemKind, position: Int) {
            val data = item as PostBean
            currentBean = data
            //在自己列表展示
            if (isSelf) {
                if (data.post!= null && data.post!!.contentMedias?.size == 0) {
                    //只有文字的情况,展示特殊的view布局
                    binding.clPostImg.visibility = View.GONE
                    binding.clPostText.visibility = View.VISIBLE

                    // An empty text uses INVISIBLE, which keeps the row height. A null text gives
                    // a null length, which fails this check, so the view is shown with null text.
                    if (data.post?.contentText?.length == 0) {
                        binding.tvPostContent.visibility = View.INVISIBLE
                    } else {
                        binding.tvPostContent.visibility = View.VISIBLE
                        binding.tvPostContent.text = data.post?.contentText
                    }
                    if (data.post?.postState == 2) { //显示正在审核中
                        binding.tvTextVerifyState.visibility = View.VISIBLE //正在审核
                    } else {
                        binding.tvTextVerifyState.visibility = View.GONE
                    }
                    if (AppCommonUtils.isUserType1()) { //展示删除动态
                        binding.tvTextDelPost.visibility = View.VISIBLE
                    } else {
                        binding.tvTextDelPost.visibility = View.GONE
                    }
                    // limit values 3 and 4 share one icon, and 1 uses the lock icon. Any other
                    // value hides the icon but keeps its space.
                    if (data.post?.limit == 3 || data.post?.limit == 4) {
                        binding.ivTextPrivateState.visibility = View.VISIBLE
                        binding.ivTextPrivateState.setBackgroundResource(R.mipmap.icon_moment_limit)
                    } else if (data.post?.limit == 1) {
                        binding.ivTextPrivateState.visibility = View.VISIBLE
                        binding.ivTextPrivateState.setBackgroundResource(R.mipmap.ic_post_lock)
                    } else {
                        binding.ivTextPrivateState.visibility = View.INVISIBLE
                    }
                } else { //有图片的情况
                    binding.clPostImg.visibility = View.VISIBLE
                    binding.clPostText.visibility = View.GONE
                    // The photo count is hidden for exactly one media item. For example, 4 items
                    // shows the total_zhang string formatted with 4.
                    if (data.post?.contentMedias?.size == 1) {
                        binding.tvPicNum.visibility = View.GONE
                    } else {
                        binding.tvPicNum.visibility = View.VISIBLE
                        binding.tvPicNum.text = String.format(AppCommonUtils.getString2(R.string.total_zhang), data.post?.contentMedias?.size)
                    }
                    binding.ivPic.setData(data.post?.contentMedias)
                    if (data.post?.contentText?.length == 0) {
                        binding.tvContent.visibility = View.INVISIBLE
                    } else {
                        binding.tvContent.visibility = View.VISIBLE
                        binding.tvContent.text = data.post?.contentText
                    }
                    if (data.post?.limit == 3 || data.post?.limit == 4) {
                        binding.ivPrivateState.visibility = View.VISIBLE
                        binding.ivPrivateState.setBackgroundResource(R.mipmap.icon_moment_limit)
                    } else if (data.post?.limit == 1) {
                        binding.ivPrivateState.visibility = View.VISIBLE
                        binding.ivPrivateState.setBackgroundResource(R.mipmap.ic_post_lock)
                    } else {
                        binding.ivPrivateState.visibility = View.INVISIBLE
                    }
                    if (data.post?.postState == 2) { //显示正在审核中
                        binding.tvVerifyState.visibility = View.VISIBLE //正在审核
                    } else {
                        binding.tvVerifyState.visibility = View.GONE
                    }
                    if (AppCommonUtils.isUserType1()) { //展示删除动态
                        binding.tvDelPost.visibility = View.VISIBLE
                    } else {
                        binding.tvDelPost.visibility = View.GONE
                    }
                }

            } else { //在其他人列表展示
                // Other viewers get the same two layouts, but the review badge and the privacy
                // icon are always GONE.
                if (data.post!= null && data.post!!.contentMedias?.size == 0) {
                    //只有文字的情况,展示特殊的view布局
                    binding.clPostImg.visibility = View.GONE
                    binding.clPostText.visibility = View.VISIBLE
                    if (data.post?.contentText?.length == 0) {
                        binding.tvPostContent.visibility = View.INVISIBLE
                    } else {
                        binding.tvPostContent.visibility = View.VISIBLE
                        binding.tvPostContent.text = data.post?.contentText
                    }
                    //其他人不显示正在审核中
                    binding.tvTextVerifyState.visibility = View.GONE
                    if (AppCommonUtils.isUserType1()) { //展示删除动态
                        binding.tvTextDelPost.visibility = View.VISIBLE
                    } else {
                        binding.tvTextDelPost.visibility = View.GONE
                    }
                    binding.ivTextPrivateState.visibility = View.GONE
                }else{
                    binding.clPostImg.visibility = View.VISIBLE
                    binding.clPostText.visibility = View.GONE
                    if (data.post?.contentMedias?.size == 1) {
                        binding.tvPicNum.visibility = View.GONE
                    } else {
                        binding.tvPicNum.visibility = View.VISIBLE
                        binding.tvPicNum.text = String.format(AppCommonUtils.getString2(R.string.total_zhang), data.post?.contentMedias?.size)
                    }
                    binding.ivPic.setData(data.post?.contentMedias)
                    if (data.post?.contentText?.length == 0) {
                        binding.tvContent.visibility = View.INVISIBLE
                    } else {
                        binding.tvContent.visibility = View.VISIBLE
                        binding.tvContent.text = data.post?.contentText
                    }
                    binding.ivPrivateState.visibility = View.GONE
                    //其他人不显示正在审核中
                    binding.tvVerifyState.visibility = View.GONE
                    if (AppCommonUtils.isUserType1()) { //展示删除动态
                        binding.tvDelPost.visibility = View.VISIBLE
                    } else {
                        binding.tvDelPost.visibility = View.GONE
                    }
                }
            }

            //显示年份
            if (data.post?.isShowYear == 1) {
                binding.tvYear.visibility = View.VISIBLE
                binding.tvYear.text = String.format(AppCommonUtils.getString2(R.string.year_d),data.post?.year)
            } else {
                binding.tvYear.visibility = View.GONE
            }
            //显示日期
            if (data.post?.isShowDate == 1) {
                binding.viewDateGap.visibility = View.GONE
                if (TimeUtils.isToday(data.post?.createTime?:0)) {
                    binding.viewPlaceholder.visibility = View.VISIBLE
                    binding.llDate.visibility = View.VISIBLE
                    binding.tvMonth.visibility = View.GONE
                    binding.tvDay.text = AppCommonUtils.getString2(R.string.today)
                } else {
                    binding.viewPlaceholder.visibility = View.VISIBLE
                    binding.llDate.visibility = View.VISIBLE
                    binding.tvMonth.visibility = View.VISIBLE
                    binding.tvDay.text = data.post?.day.toString()
                    binding.tvMonth.text = String.format(AppCommonUtils.getString2(R.string.month_d),data.post?.month)
                }
            } else {
                binding.viewDateGap.visibility = View.GONE
                binding.viewPlaceholder.visibility = View.GONE
                binding.llDate.visibility = View.INVISIBLE
            }

            // The check box appears only in batch mode for isUserType1 users. Its image is still
            // set from isItemSelect on every bind, so recycled rows show the right state.
            if (AppCommonUtils.isUserType1()&& batchMode)  { //批量删除模式下展示选择框
                binding.ivSelect.visibility = View.VISIBLE
            } else {
                binding.ivSelect.visibility = View.GONE
            }
            if (data.isItemSelect) {//是否选中
                binding.ivSelect.setBackgroundResource(R.mipmap.ic_report_select)
            } else {
                binding.ivSelect.setBackgroundResource(R.mipmap.ic_report_unselect)
            }
            // Click listeners are re-registered on every bind, so each one captures the PostBean
            // currently bound to this holder.
            ClickUtils.clicks(binding.clContent) { onItemClick(data, it) }
            //只有文字功能:
            ClickUtils.clicks(binding.tvTextDelPost) { onAvatarClick(data, it) }
            ClickUtils.clicks(binding.tvDelPost) { onNameClick(data, it) }
        }


        /**
         * Delete button of the text-only layout. It opens the reason dialog for this post alone,
         * outside batch mode.
         */
        private fun onAvatarClick(item: ListItemKind, view: View) {
            val post = (item as PostBean).post
            if (post != null) {
                showDeleteDialog(post)
            }
        }

        /**
         * Delete button of the media layout. It follows the same single-post path as the text-only
         * one.
         */
        private fun onNameClick(item: ListItemKind, view: View) {
            val post = (item as PostBean).post
            if (post != null) {
                showDeleteDialog(post)
            }
        }

        //点击item事件
        private fun onItemClick(item: ListItemKind, view: View) {
            if (AppCommonUtils.isUserType1()&& batchMode) {
                val bean = item as PostBean
                if (bean.isItemSelect) {
                    bean.isItemSelect = false
                    binding.ivSelect.setBackgroundResource(R.mipmap.ic_report_unselect)
                    bean.post?.postId?.let { selectedPostIds.remove(it.toLong()) }
                } else {
                    // The cap of 10 matches MAX_SELECT_COUNT, so keep the two in step. Example:
                    // with 10 selected, tapping an 11th shows a toast and nothing changes.
                    // Unselecting is never blocked.
                    if (selectedPostIds.size >= 10){
                        Toaster.show( String.format(AppCommonUtils.getString2(R.string.text_select_friend_num), selectedPostIds.size))
                        return
                    }
                    bean.isItemSelect = true
                    binding.ivSelect.setBackgroundResource(R.mipmap.ic_report_select)
                    bean.post?.let {
                        selectedPostIds.add(it.postId.toLong())
                    }
                }
                updateDeleteButtonText()
            } else {
                var dataItem = item as PostBean
                var post = dataItem.post
                var postId = dataItem.post?.postId
                if (post != null) {
                    val medias = post.contentMedias
                    // Only a non-null, empty media list counts as text-only. A null list falls
                    // through to the preview.
                    if (medias != null && medias.isEmpty()) { //只有文字没有图片跳转到动态详情页面
                        MomentDetailActivity.start(this@PostListActivity, post.postId, userId)
                        return
                    }
                }
                // The preview gets every loaded post that has media, in list order, plus the
                // tapped post's id (or "" if it has none) to start from.
                var listItems: ArrayList<PostBean> = ArrayList()
                for (listItem in items) {
                    if (listItem.itemType == 104) {
                        var item1 = listItem as PostBean
                        if (item1.post != null) {
                            var medias = item1.post!!.contentMedias
                            if (medias != null && !medias.isEmpty()) {
                                listItems.add(listItem)
                            }
                        }
                    }
                }
                PostListPreviewActivity.start(lifecycleHelper, listItems, postId?:"", userId)
            }
        }



    }

    /**
     * Binds the add-post row. The location text is always hidden, and tapping flAdd opens the
     * picker choice dialog.
     */
    inner class PostActionHolder(viewBinding: PostListAddBinding) :
            BindingViewHolder<ListItemKind, PostListAddBinding>(viewBinding) {
        override fun bind(item: ListItemKind, position: Int) {
            binding.tvLocation.visibility = View.GONE
            ClickUtils.clicks(binding.flAdd, this@PostActionHolder::onMoreClick)
        }


        private fun onMoreClick(view: View) {
            showMoreDialog()
        }


        private fun showMoreDialog() {
            AppCommonUtils.showPhotoPickerDialog(this@PostListActivity) {
                onActionSelected(this@PostListActivity, it)
            }
        }

        /**
         * Handles the picker dialog choice. Id 111 starts the camera flow through photoPicker,
         * which does nothing when it is null. Id 222 opens the album for up to 9 photos, and the
         * result arrives in onActivityResult under request code 101.
         */
        private fun onActionSelected(activity: PostListActivity, item: ListDialog.Item) {
            when (item.id.toInt()) {
                111 -> {
                    activity.photoPicker?.onActivityReady(activity)
                }

                222 -> {
                    PhotoPickerLauncher
                            .createAlbum(activity,false, false, GlideImageLoader.getInstance())
                            .setPuzzleMenu(false)
                            .setCount(9)
                            .start(101, true)
                }
            }
        }
    }


    /**
     * Removes the last row whose post id equals the event's. notifyItemRemoved keeps the other
     * rows in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: PostDeleteEvent) {
        if (items.size == 0) return
        //删除了一条动态,刷新界面数据
        var index = -1
        for ((i, item) in items.withIndex()) {
            if (item is PostBean) {
                var postId = item.post?.postId
                if (event.postId == postId) {
                    index = i
                }
            }
        }

        if (index >= 0) {
            items.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
    }

    /**
     * Sets postState to 1 on every matching row, which hides the review badge on rebind. Only the
     * last matching index is notified.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: AdminPassPostEvent){
        if (items.size == 0) return
        var index = -1
        for ((i, item) in items.withIndex()) {
            if (item is PostBean) {
                if (event.postId == item.post?.postId) {
                    item.post?.postState = 1
                    index = i
                }
            }
        }

        if (index >= 0) {
            adapter.notifyItemChanged(index)
        }
    }



    /**
     * Only the first matching post gets the new limit and is rebound, so its privacy icon updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: PostLimitChangeEvent) {
        for ((i, item) in items.withIndex()) {
            if (item is PostBean) {
                if (event.postId == item.post?.postId) {
                    item.post?.limit = event.newLimit
                    adapter.notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * Only the first matching PostBean's count is incremented, and no notify is sent. The count
     * lives in the PostBean objects that are passed to PostListPreviewActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: PostCommentAddEvent) {
        for (item in items) {
            if (item is PostBean) {
                if (event.postId == item.post?.postId) {
                    item.commentsCount = item.commentsCount + 1
                    break
                }
            }
        }
    }

    /**
     * Mirror of the add handler: it decrements the first matching post's count and does not
     * rebind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: PostCommentDelEvent) {
        for (item in items) {
            if (item is PostBean) {
                if (event.postId == item.post?.postId) {
                    item.commentsCount = item.commentsCount - 1
                    break
                }
            }
        }
    }

    //动态点赞
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: PostSelLikeEvent) {
        for (item in items) {
            val postItem: PostBean = item as? PostBean ?: continue
            if (event.postId == postItem.post?.postId) {
                when (event.likeState) {
                    //取消点赞
                    0 -> {
                        val likeBeans = postItem.likes
                        if (likeBeans != null && likeBeans.isNotEmpty()) {
                            val iterator = likeBeans.iterator()
                            while (iterator.hasNext()) {
                                val nextLike = iterator.next()
                                if (UserSession.getInstance().user.userId == nextLike.user.userId) {
                                    iterator.remove()
                                }
                            }
                        }
                    }
                    //点赞
                    1 -> {
                        var likeBeans = postItem.likes
                        if (likeBeans == null || likeBeans.isEmpty()) {
                            likeBeans = ArrayList()
                        }
                        val beanLike = MomentLikeBean()
                        beanLike.createTime = System.currentTimeMillis()
                        beanLike.user = MomentUserBean.createBySelf()
                        likeBeans.add(beanLike)
                        postItem.likes = likeBeans
                    }
                }
                break
            } else {
                continue
            }
        }
    }






    /**
     * Click router for the moderation bar. The listeners are registered only for isUserType1
     * users, so other ids fall into the empty branch.
     */
    override fun accept(view: View?) {
        val id = view?.id
        when(id){
            //tv_reset_background 重置背景image
            R.id.tv_reset_background ->{
                val postId = topPostId
                if (postId != null){
                    LoadingDialog.showLoading(this)
                    val top_post = ArrayList<Long>()
                    top_post.add(postId.toLong())
                    val delBean = SupperDelMomentRequest(2,top_post,"",userId)
                    deletePresenter?.deleteMoment(delBean)
                }else{
                    Toaster.show(getString(R.string.text_there_is_no_reset_background_yet))
                }

            }
            //tv_ban_post 封禁
            R.id.tv_ban_post ->{
                // Only confirmation acts. It passes the chosen duration and reason to reportUser,
                // and selecting a reason or cancelling does nothing here.
                val banReasons = getBanReasons()
                BanReasonDialog.showBanReasons(this,banReasons,object : BanReasonDialog.BanActionCallback {
                    override fun onBanConfirmed(duration: Long, reason: String) {
                        reportUser(duration,reason)
                    }
                    override fun onBanReasonSelected(reason: String) {

                    }
                    override fun onBanCancelled(duration: Long) {

                    }

                })
            }
            //tv_batch_deletion 批量删除--进入批量删除状态
            R.id.tv_batch_deletion ->{
                // Turns on batch mode, swaps the entry button for the action row, and rebinds all
                // rows so the check boxes appear.
                batchMode = true // 开启批量模式
                binding.tvBatchDeletion.visibility = View.GONE // 隐藏"批量删除"按钮
                binding.llBatchDeletion.visibility = View.VISIBLE // 显示批量删除操作区
                adapter.notifyDataSetChanged()
                updateDeleteButtonText()
            }
            //tv_delete 删除选中的动态
            R.id.tv_delete ->{
                // An empty selection only shows a toast. Otherwise null is passed to
                // showDeleteDialog, which means the selected batch.
                if (selectedPostIds.isEmpty()) {
                    Toaster.show(getString(R.string.text_please_select_the_dynamic_to_delete))
                    return
                }
                showDeleteDialog(null)
            }
            //tv_cancel 点击取消
            R.id.tv_cancel ->{
                // Leaves batch mode, rebinds to hide the boxes and clear the ticks, and restores
                // the entry button's label.
                resetBatchMode()
                adapter.notifyDataSetChanged()
                binding.tvBatchDeletion.text = AppCommonUtils.getString2(R.string.text_Batch_deletion)
            }

            else -> { }
        }

    }

    /**
     * Six reason strings, shared by the ban dialog and the delete dialog.
     */
    private fun getBanReasons(): Array<String> {
        return arrayOf(
                AppCommonUtils.getString2(R.string.yonghu_ban_reasons_2),
                AppCommonUtils.getString2(R.string.yonghu_ban_reasons_3),
                AppCommonUtils.getString2(R.string.yonghu_ban_reasons_4),
                AppCommonUtils.getString2(R.string.yonghu_ban_reasons_5),
                AppCommonUtils.getString2(R.string.yonghu_ban_reasons_6),
                AppCommonUtils.getString2(R.string.yonghu_ban_reasons_7)
        )
    }

    /**
     * Calls MomentBanManager.banUser for the listed user. No result callback is handled here.
     */
    private fun reportUser(banTime: Long, reason: String) {
        MomentBanManager.banUser(userId,banTime,reason)
    }

    //删除用户动态
    private fun showDeleteDialog(b: PostDetailBean?) {
        val banReasons = getBanReasons()
        BanReasonDialog.showDeleteReasons(this,banReasons, object : BanReasonDialog.ReasonSelectCallback {
            override fun onReasonSelected(reason: String) {
                LoadingDialog.showLoading(this@PostListActivity)
                var delBean: SupperDelMomentRequest
                if(b != null){
                    val onceSelectDel = ArrayList<Long>()
                    onceSelectDel.add(b.postId.toLong())
                    delBean = SupperDelMomentRequest(1,onceSelectDel,reason,userId)
                } else {
                    // The selectedPostIds list object itself is put into the request, not a copy.
                    // resetBatchMode later clears that same list in place.
                    delBean = SupperDelMomentRequest(1,selectedPostIds,reason,userId)
                }
                deletePresenter?.deleteMoment(delBean)
            }
        })
    }

    //清楚选中的动态的选中状态
    private fun clearSelection() {
        for (item in items) {
            if (item.itemType == 104) {
                val postItem = item as PostBean
                if (postItem.isItemSelect) {
                    postItem.isItemSelect = false
                }
            }
        }
    }

    //重置批量删除状态
    private fun resetBatchMode() {
        selectedPostIds.clear()
        batchMode = false
        binding.tvBatchDeletion.visibility = View.VISIBLE // 显示批量删除
        binding.llBatchDeletion.visibility = View.GONE // 隐藏删除按钮区域
        clearSelection()
    }

    //更新删除按钮文本
    private fun updateDeleteButtonText() {
        if (selectedPostIds.isNotEmpty()) {
            binding.tvDelete.text = String.format( AppCommonUtils.getString2(R.string.text_delete_d), selectedPostIds.size)
        } else {
            binding.tvDelete.text = AppCommonUtils.getString2(R.string.delete)
        }
    }

    /**
     * Binds the limit line at the end of what the viewer may see. The owner gets a link to
     * visibility settings, and other viewers get a message chosen by friendship, config value and
     * whether the user has posts.
     */
    inner class LimitLineHolder(viewBinding: ItemPostListLine) :
            BindingViewHolder<ListItemKind, ItemPostListLine>(viewBinding) {


        override fun bind(item: ListItemKind, position: Int) {
            val data = item as PostListLimitLineInfo
            if (isSelf) {
                binding.goSetting.visibility = View.VISIBLE
                binding.lineDesc.text = AppCommonUtils.getString2(R.string.content_friend_no_see)
                binding.lineDesc.textSize = 14f
                ClickUtils.clicks(binding.goSetting, this::onSeeRangeClick)
            } else {
                binding.goSetting.visibility = View.GONE
                binding.lineDesc.textSize = 12f
                if (data.isFriend) {
                    if (data.config == null) {
                        binding.lineDesc.text = "·"
                    } else {
                        // A friend's config value of "1", "2" or "3" picks one of three range
                        // messages. Any other value, or a null config, shows "·".
                        when (data.config.configValue) {
                            "1" -> {
                                binding.lineDesc.text = AppCommonUtils.getString2(R.string.post_list_line_desc_three_day)
                            }
                            "2" -> {
                                binding.lineDesc.text = AppCommonUtils.getString2(R.string.post_list_line_desc_one_month)
                            }
                            "3" -> {
                                binding.lineDesc.text = AppCommonUtils.getString2(R.string.post_list_line_desc_six_month)
                            }
                            else -> {
                                binding.lineDesc.text = "·"
                            }
                        }
                    }
                } else {
                    // A non-friend sees the strange_allow_ten_post message only when isHavePost is
                    // set, and "·" otherwise.
                    if (data.isHavePost) {
                        binding.lineDesc.text = AppCommonUtils.getString2(R.string.strange_allow_ten_post)
                    } else {
                        binding.lineDesc.text = "·"
                    }
                }
            }

        }

        /**
         * Opens the see-range settings screen. The link is visible only to the owner.
         */
        private fun onSeeRangeClick(view: View) {
            lifecycleHelper.navigate(MomentSeeRangeSettingActivity::class.java)
        }
    }


}
