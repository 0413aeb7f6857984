/*
 * Shows the images of a list of moment posts full screen, one pager page per image, with a toolbar
 * and bottom bar describing the post that owns the current page. loadPosts flattens the incoming
 * posts into preview beans asynchronously and opens the pager at the tapped post. Each page change
 * runs bindPost to refresh the title, counts, like state and lock state. Likes, privacy changes
 * and deletion go through presenters, whose view callbacks dismiss the loading dialog and
 * broadcast EventBus events. The @Subscribe handlers then patch postList and rebind the current
 * page, so the screen follows the shared data rather than the raw request result.
 */
package com.brarito.guigui.moment.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.api.MomentApi
import com.brarito.guigui.R
import com.brarito.guigui.base.activity.BaseActivity
import com.brarito.guigui.base.request.exception.ApiException
import com.brarito.guigui.moment.bean.MomentLikeBean
import com.brarito.guigui.moment.bean.MomentSettingBean
import com.brarito.guigui.moment.bean.MomentUserBean
import com.brarito.guigui.moment.bean.PostBean
import com.brarito.guigui.moment.bean.PostListPreviewBean
import com.hjq.toast.Toaster
import com.lxj.xpopup.photoview.PhotoView
import moment.MomentLikeContract
import moment.MomentLimitContract
import moment.MomentReplyContract
import app.binding.PostListPreviewBinding
import dialog.ActionDialog
import dialog.ListDialog
import dialog.LoadingDialog
import post.PostCommentAddEvent
import post.PostCommentDelEvent
import post.PostDeleteEvent
import post.PostLimitChangeEvent
import post.PostSelLikeEvent
import app.io.MomentFilter
import app.manager2.FriendListManager
import com.brarito.guigui.base.activity.ActivityHelper
import app.net.ApiSubscriber
import app.network2.UrlManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.moment.presenter.PostDetailPresenter2
import app.moment.presenter.PostPresenter
import app.moment.presenter.PostStatusPresenter
import app.session.UserSession
import app.util.AppCommonUtils
import app.util.ClickUtils
import app.util.CropLauncher
import app.util.SdkVersionChecker
import util.DownloadCenter
import app.util.ImageUtil
import app.util.RxUtils
import app.util.TimeUtils
import io.reactivex.functions.Consumer
import java.util.ArrayList

/**
 * Acts as the view for the reply, limit and like contracts and as the click consumer handed to
 * ClickUtils.clicks, so every registered tap lands in accept.
 */
class PostListPreviewActivity : BaseActivity<PostListPreviewBinding>(),
    MomentReplyContract.View2,
    MomentLimitContract.View2,
    Consumer<View>, MomentLikeContract.View2 {
    /**
     * Created in initViews for every viewer, owner or not; accept uses it to send like toggles.
     */
    private lateinit var postLikePresenter: PostPresenter

    companion object {
        const val TAG = "PostListPreviewActivity_"
        const val EXTRA_POST_LIST = "DATA_POST_LIST"
        const val EXTRA_CLICK_POST_ID = "DATA_CLICK_POST_ID"

        // 区分是否是自己的动态
        const val EXTRA_USER_ID = "DATA_USER_ID"

        /**
         * Packs the posts, the tapped post id and the owner's user id into the extras that
         * initViews reads back; the post id picks the opening page and the user id decides isSelf.
         */
        fun start(
            router: ActivityHelper,
            dataList: ArrayList<PostBean>,
            clickPostId: String,
            userId: Int
        ) {
            val args = Bundle()
            args.putParcelableArrayList(EXTRA_POST_LIST, dataList)
            args.putString(EXTRA_CLICK_POST_ID, clickPostId)
            args.putInt(EXTRA_USER_ID, userId)
            router.start(
                PostListPreviewActivity::class.java,
                args
            )

        }
    }

    /**
     * Holds one entry per image across all posts, in post order; it stays null until loadPosts
     * delivers its result, so the adapter reports zero pages until then.
     */
    var postList: ArrayList<PostListPreviewBean>? = null
    /**
     * Owner of the posts, read from EXTRA_USER_ID; it is 0 when the extra is missing.
     */
    @get:JvmName("getPostUserId") var userId = 0
    var isSelf = false
    lateinit var picListAdapter: PicListAdapter
    /**
     * Page bound most recently by bindPost; the menu, the save actions and the click handlers act
     * on it.
     */
    var currentPost: PostListPreviewBean? = null
    /**
     * Set by bindPost from whether the signed-in user is among the likes; accept sends 0 (unlike)
     * when true and 1 (like) otherwise.
     */
    var isLiked = false
    /**
     * Both presenters exist only when isSelf, matching the menu, which offers delete and privacy
     * items only to the owner; for other viewers the ?.apply calls simply do nothing.
     */
    private var postPresenter: PostDetailPresenter2? = null
    private var postActionPresenter: PostStatusPresenter? = null

    override fun initViews(bundle: Bundle?) {
        val parcelableArrayList =
            lifecycleHelper.getExtras().getParcelableArrayList<PostBean>(EXTRA_POST_LIST) as ArrayList<PostBean>
        val clickPostId = lifecycleHelper.getExtras().getString(EXTRA_CLICK_POST_ID).toString()
        userId = lifecycleHelper.getExtras().getInt(EXTRA_USER_ID, 0)
        // Compares the owner with the signed-in user; the result gates the presenters, the menu
        // items and part of bindPost.
        isSelf = userId == UserSession.getInstance().user.userId
        // With no posts the screen shows an error and returns before the adapter, the listeners
        // and the toolbar are set up.
        if (parcelableArrayList.isEmpty()) {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error))
            return
        }
        picListAdapter = PicListAdapter()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, diffPosition: Int) {

            }

            // Every page change rebinds the toolbar and bottom bar to the post that owns the newly
            // selected image.
            override fun onPageSelected(position: Int) {
               bindPost(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        ClickUtils.clicks(binding.llGoDetail, this)
        binding.viewPager.adapter = picListAdapter

        // Starts the asynchronous flattening; the pager has no pages until it succeeds.
        loadPosts(parcelableArrayList, clickPostId)
        binding.toolbar.setTitleSize(16)
        binding.toolbar.setSubTitleSize(12)
        binding.toolbar.setSubTitleColor(R.color.c_sub_title)
        postLikePresenter = PostPresenter(this)

        // The owner always gets the more icon; for other users it depends on their config, fetched
        // below.
        if (isSelf) {
            binding.toolbar.setRightIcon(R.mipmap.ic_more_white) {
                showMoreMenu()
            }
        } else {
            // For other users, only an entry with configKey 6 whose configValue does not start
            // with "1" adds the more icon; a failed request, an empty list or no such entry leaves
            // the toolbar without it.
            MomentApi.INSTANCE.getOtherConfig(userId, "6", object : ApiSubscriber<MutableList<MomentSettingBean>>() {
                override fun onFailure(e: ApiException?) {
                }

                override fun onSuccess(datas: MutableList<MomentSettingBean>?) {
                    if (!datas.isNullOrEmpty()) {
                        for (data in datas) {
                            if (data.configKey == 6) {
                                if (!data.configValue.startsWith("1")) {
                                    binding.toolbar.setRightIcon(R.mipmap.ic_more_white) {
                                        showMoreMenu()
                                    }
                                }
                            }
                        }
                    }
                }

            })
        }

        if (isSelf) {
            postPresenter = PostDetailPresenter2(this)
            postActionPresenter = PostStatusPresenter(this)
        }
    }

    /**
     * Offers a single save item for the given page. On SDKs where saving needs
     * WRITE_EXTERNAL_STORAGE, the permission is requested first and
     * SaveImageFromDialogPermissionCallback saves the image once it is granted.
     */
    fun showSaveDialog(bean: PostListPreviewBean, position: Int) {
        val items: ArrayList<ListDialog.Item> = ArrayList()
        items.add(
            ListDialog.Item(
                AppCommonUtils.getString2(R.string.save),
                111,
                R.color.c_ffffff
            )
        )
        val sheetDialog = ListDialog(
            this, AppCommonUtils.getString2(R.string.cancel), items,
            object : ListDialog.ItemListener {
                override fun onItemSelected(item: ListDialog.Item, position: Int) {
                    // Id 111 is the only item added above, so this matches the save entry.
                    if (item.id.toInt() == 111) {
                        if (SdkVersionChecker.canSaveWithoutPermission()) {
                            DownloadCenter.getInstance()
                                .saveImage(this@PostListPreviewActivity, bean.picUrl)
                        } else {
                            CropLauncher.CropBuilder.of(this@PostListPreviewActivity)
                                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build()
                                .startFragment(SaveImageFromDialogPermissionCallback(this@PostListPreviewActivity, bean))
                        }
                    }
                }

                override fun onCancel() {

                }
            })
        sheetDialog.setStyle(1002)
        sheetDialog.show()
    }

    /**
     * Expands each post into one preview bean per media entry, then moves to the first image of
     * the post whose id equals clickPostId.
     */
    fun loadPosts(posts: ArrayList<PostBean>, clickPostId: String) {
        RxUtils.subscribeAsync(object : ApiSubscriber<ArrayList<PostListPreviewBean>>() {
            override fun onSuccess(resultList: ArrayList<PostListPreviewBean>) {
                this@PostListPreviewActivity.postList = resultList
                picListAdapter.notifyDataSetChanged()
                val listSize = postList?.size ?: 0
                // Scans pages in order and stops at the first match, which is the first image of
                // the tapped post; if nothing matches, the pager stays on page 0 and no page is
                // bound.
                for (i in 0 until listSize) {
                    val currentPost = this@PostListPreviewActivity.postList?.get(i)
                    if (clickPostId == currentPost?.postBean?.post?.postId) {
                        // bindPost is also called directly, because setting the page the pager
                        // already shows (index 0) raises no page-selected callback.
                        binding.viewPager.currentItem = i
                        bindPost(i)
                        break
                    }
                }
            }

            override fun onFailure(e: ApiException) {
                Toaster.show(AppCommonUtils.getString2(R.string.data_error))
            }

        }) { emitter ->
            val picList = ArrayList<PostListPreviewBean>()
            // Example: posts with 3 and 2 media give 5 pages; the first post's pages carry
            // picIndex 1 to 3 with size 3 and the second's carry 1 to 2 with size 2, which
            // bindPost shows as "1/3", "2/3" and so on.
            posts.forEach { post ->
                val size = post.post?.contentMedias?.size!!
                post.post?.contentMedias!!.let { picUrlList ->
                    var picIndex = 1
                    for (picUrl in picUrlList) {
                        val postListPreviewBean =
                            PostListPreviewBean(picUrl, post, picIndex, size)
                        picList.add(postListPreviewBean)
                        picIndex++
                    }
                }
            }
            // The whole list is emitted once, and onSuccess above receives it.
            emitter.onNext(picList)
        }
    }

    /**
     * Applies a like change from PostSelLikeEvent to the stored PostBean. Type 0 removes every
     * like by the signed-in user, type 1 appends a like created for the current user, and any
     * other type changes nothing. The current page is rebound in both handled cases.
     */
    fun updateLikeState(type: Int, postBean: PostBean) {
        when (type) {
            0 -> {
                val likes = postBean.likes
                if (likes.isNullOrEmpty()) {
                    bindPost(binding.viewPager.currentItem)
                    return
                }
                // Example: likes [A, me] with type 0 become [A], and bindPost then shows 1 as the
                // count with the unliked icon.
                val iterator = likes!!.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (UserSession.getInstance().user.userId == next.user.userId) {
                        iterator.remove()
                    }
                }
                bindPost(binding.viewPager.currentItem)
            }
            1 -> {
                var likes = postBean.likes
                // A null or empty list is replaced by a new one, which is stored back on the bean
                // so later reads see the added like.
                if (likes.isNullOrEmpty()) {
                    likes = ArrayList()
                }
                val likeBean = MomentLikeBean()
                likeBean.createTime = System.currentTimeMillis()
                likeBean.user = MomentUserBean.createBySelf()
                likes!!.add(likeBean)
                postBean.likes = likes
                bindPost(binding.viewPager.currentItem)
            }
        }
    }

    /**
     * Refreshes the toolbar and bottom bar from the page at position. Friends of the owner, the
     * owner and type-1 users see the date title, the index subtitle, the text, and the like and
     * comment counts. Everyone else sees only the text, with the bottom bar and lock icon hidden.
     */
    private fun bindPost(position: Int) {
        var isFriend = FriendListManager.getInstance().isFriend(userId)
        currentPost = postList?.get(position)
        if (isFriend || isSelf || AppCommonUtils.isUserType1()) {
            binding.llBottomBar.visibility = View.VISIBLE
            // The subtitle is the image's index within its post over that post's image count, e.g.
            // "2/3".
            binding.toolbar.setSubTitle(
                String.format(
                    "%d/%d",
                    currentPost?.position,
                    currentPost?.totalCount
                )
            )
            binding.toolbar.setTitle(
                TimeUtils.formatTime(
                    currentPost?.postBean?.post?.createTime!!,
                    TimeUtils.getDefaultFormat()
                )
            )
            val text = currentPost?.postBean?.post?.contentText
            if ((text != null && text.isEmpty())) {
                binding.tvContent.text = ""
            } else {
                binding.tvContent.text = currentPost?.postBean?.post?.contentText
            }
            // A null or empty likes list shows the praise label instead of a count.
            if (currentPost?.postBean?.likes.isNullOrEmpty()) {
                isLiked = false
                binding.tvPraiseNum.text = AppCommonUtils.getString2(R.string.praise)
                binding.ivPraiseState.setImageResource(R.mipmap.ic_praise)
            } else {
                // When likes are present the count is always shown; only the icon and isLiked
                // depend on whether the signed-in user is among them.
                if (MomentFilter.INSTANCE.isCurrentUserLiked(currentPost?.postBean?.likes)) {
                    isLiked = true
                    binding.ivPraiseState.setImageResource(R.mipmap.ic_praise_click)
                } else {
                    isLiked = false
                    binding.ivPraiseState.setImageResource(R.mipmap.ic_praise)
                }
                binding.tvPraiseNum.text = currentPost?.postBean?.likes?.size.toString()
            }

            // Zero comments shows the comment label instead of a number.
            if (currentPost?.postBean?.commentsCount == 0) {
                binding.tvCommonNum.text = AppCommonUtils.getString2(R.string.comment)

            } else {
                binding.tvCommonNum.text = currentPost?.postBean?.commentsCount.toString()
            }
            // A post with limit 1 is dimmed to 30% with the lock icon, and its praise and content
            // views are disabled so accept is not reached through them. Any other limit restores
            // full opacity and re-attaches the click handlers.
            if (currentPost?.postBean?.post?.limit == 1) {
                binding.llContent.alpha = 0.3f
                binding.ivPraiseState.alpha = 0.3f
                binding.tvPraiseNum.alpha = 0.3f
                binding.tvCommonNum.alpha = 0.3f
                binding.ivLockState.visibility = View.VISIBLE
                binding.ivPraiseState.isEnabled = false
                binding.llContent.isEnabled = false
            } else {
                binding.ivLockState.visibility = View.GONE
                binding.ivPraiseState.isEnabled = true
                binding.llContent.isEnabled = true
                binding.llContent.alpha = 1f
                binding.ivPraiseState.alpha = 1f
                binding.tvPraiseNum.alpha = 1f
                binding.tvCommonNum.alpha = 1f
                ClickUtils.clicks(binding.ivPraiseState, this)
                ClickUtils.clicks(binding.llContent, this)
            }
        } else {
            binding.ivLockState.visibility = View.GONE
            binding.llBottomBar.visibility = View.GONE
            val text = currentPost?.postBean?.post?.contentText
            if ((text != null && text.isEmpty())) {
                binding.tvContent.text = ""
            } else {
                binding.tvContent.text = currentPost?.postBean?.post?.contentText
            }
        }
    }

    /**
     * Builds the action sheet for the current page. The owner gets one privacy item chosen by
     * limit (0 offers set private, any other value set open), then save and delete; other users
     * get only save. The item ids route the choice in onItemSelected.
     */
    private fun showMoreMenu() {
        val items: ArrayList<ListDialog.Item> = ArrayList()
        if (isSelf) {
            if (currentPost?.postBean?.post?.limit == 0) {
                items.add(
                    ListDialog.Item(
                        AppCommonUtils.getString2(R.string.set_private),
                        111,
                        R.color.c_ffffff
                    )
                )
            } else {
                items.add(
                    ListDialog.Item(
                        AppCommonUtils.getString2(R.string.set_open),
                        222,
                        R.color.c_ffffff
                    )
                )
            }
            items.add(
                ListDialog.Item(
                    AppCommonUtils.getString2(R.string.save),
                    333,
                    R.color.c_ffffff
                )
            )
            items.add(
                ListDialog.Item(
                    AppCommonUtils.getString2(R.string.delete),
                    444,
                    R.color.c_ffffff
                )
            )
        } else {
            items.add(
                ListDialog.Item(
                    AppCommonUtils.getString2(R.string.save),
                    333,
                    R.color.c_ffffff
                )
            )

        }

        val sheetDialog = ListDialog(
            this, AppCommonUtils.getString2(R.string.cancel), items,
            object : ListDialog.ItemListener {
                override fun onItemSelected(item: ListDialog.Item, position: Int) {
                    when (item.id.toInt()) {
                        // Delete asks for confirmation first; on confirm it shows loading and
                        // calls sendReply with the post id, and the view callbacks showPostDeleted
                        // and showReplyCount dismiss that loading dialog.
                        444 -> {
                            val dialog = ActionDialog(this@PostListPreviewActivity)
                            dialog.setExtraText(AppCommonUtils.getString2(R.string.tip))
                            dialog.setMessage(AppCommonUtils.getString2(R.string.text_post_delete))
                            dialog.setConfirmText(AppCommonUtils.getString2(R.string.text_confirm))
                            dialog.setCancelText(AppCommonUtils.getString2(R.string.cancel))
                            dialog.setCancelListener { dialog -> dialog.dismiss() }
                            dialog.setConfirmListenerFor { dialog ->
                                dialog.dismiss()
                                LoadingDialog.showLoading(this@PostListPreviewActivity)
                                this@PostListPreviewActivity.postPresenter?.apply {
                                    sendReply(this@PostListPreviewActivity.currentPost?.postBean?.post?.postId ?: "")
                                }
                            }
                            dialog.show()
                        }
                        // Saves the current page's image; when the permission must be requested
                        // first, PreviewSaveImagePermissionCallback reads currentPost at the
                        // moment the permission is granted.
                        333 -> {
                            if (SdkVersionChecker.canSaveWithoutPermission()) {
                                DownloadCenter.getInstance()
                                    .saveImage(this@PostListPreviewActivity, currentPost?.picUrl)

                            } else {
                                CropLauncher.CropBuilder.of(this@PostListPreviewActivity)
                                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build()
                                    .startFragment(PreviewSaveImagePermissionCallback(this@PostListPreviewActivity))
                            }
                        }
                        // 222 requests limit 0 and 111 requests limit 1, matching the set open and
                        // set private labels; showLimitMessage and showLimitResult handle the
                        // reply.
                        222 -> {
                            LoadingDialog.showLoading(this@PostListPreviewActivity)
                            postActionPresenter?.apply {
                                checkTextLimit(currentPost?.postBean?.post?.postId ?: "", userId, 0)
                            }
                        }
                        111 -> {
                            LoadingDialog.showLoading(this@PostListPreviewActivity)
                            postActionPresenter?.apply {
                                checkTextLimit(currentPost?.postBean?.post?.postId ?: "", userId, 1)
                            }
                        }
                        else -> {

                        }
                    }
                }

                override fun onCancel() {

                }
            })
        sheetDialog.setStyle(1002)
        sheetDialog.show()
    }

    /**
     * Drops every page belonging to postId, since one post spans several pages. When no pages
     * remain the screen closes; otherwise the pager refreshes and rebinds whatever page now sits
     * at the current index.
     */
    fun removePostById(postId: String) {
        val postListIterator = postList?.iterator()
        while (postListIterator?.hasNext() == true) {
            val next = postListIterator.next()
            if (postId == next.postBean.post?.postId) {
                postListIterator.remove()
            }
        }
        if (postList != null && postList!!.isEmpty()) {
            finish()
        } else {
            picListAdapter.notifyDataSetChanged()
            bindPost(binding.viewPager.currentItem)
        }

    }


    /**
     * Pager adapter over postList: one PhotoView per page, loaded from the page's image URL with a
     * default placeholder.
     */
    inner class PicListAdapter : PagerAdapter() {

        /**
         * instantiateItem returns the view itself as the page key, so an identity comparison is
         * enough.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun getCount(): Int {
            return postList?.size ?: 0
        }

        /**
         * POSITION_NONE makes the pager drop and recreate every page on each notifyDataSetChanged,
         * so a removed post's images disappear after removePostById.
         */
        override fun getItemPosition(object_: Any): Int {
            return POSITION_NONE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = PhotoView(this@PostListPreviewActivity)
            ImageUtil.loadUrl(
                photoView, UrlManager.getImageUrl(postList?.get(position)?.picUrl),
                R.mipmap.ic_default_main
            )
            container.addView(photoView)
            return photoView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /**
     * Each presenter callback below first dismisses the loading dialog shown before its request.
     */
    override fun showReplyCount(replyCount: Int) {
        LoadingDialog.dismissAll()
        if (replyCount == 200007) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_your_moments_feature_has_been_blocked))
        } else {
            AppCommonUtils.showRequestErrorToast(replyCount)
        }
    }

    /**
     * Broadcasts the deletion; any subscriber, including this class's PostDeleteEvent handler, can
     * then drop the post's pages.
     */
    override fun showPostDeleted(postId: String) {
        LoadingDialog.dismissAll()
        EventBus.getDefault().post(PostDeleteEvent(postId))
    }

    override fun showLikeCount(commentCount: Int) {
        LoadingDialog.dismissAll()
        when (commentCount) {
            200007 -> Toaster.show(AppCommonUtils.getString2(R.string.text_your_moments_feature_has_been_blocked))
            200004 -> Toaster.show(AppCommonUtils.getString2(R.string.permission_less))
            else -> AppCommonUtils.showRequestErrorToast(commentCount)
        }

    }

    /**
     * The like result is applied through PostSelLikeEvent and updateLikeState, not directly here.
     */
    override fun showLikeResult(postId: String, type: Int) {
        LoadingDialog.dismissAll()
        EventBus.getDefault().post(PostSelLikeEvent(postId, type))
    }

    override fun showLimitResult(commentCount: Int) {
        LoadingDialog.dismissAll()
        when (commentCount) {
            200007 -> Toaster.show(AppCommonUtils.getString2(R.string.text_your_moments_feature_has_been_blocked))
            else -> AppCommonUtils.showRequestErrorToast(commentCount)
        }
    }

    /**
     * Toasts the new state for limit 0 or 1 (other values give no toast), then broadcasts the
     * change so the handler below can update the limit and rebind.
     */
    override fun showLimitMessage(postId: String, limit: Int) {
        LoadingDialog.dismissAll()
        when (limit) {
            0 -> Toaster.show(AppCommonUtils.getString2(R.string.set_to_public))
            1 -> Toaster.show(AppCommonUtils.getString2(R.string.set_to_private))
        }
        EventBus.getDefault().post(
            PostLimitChangeEvent(
                postId,
                limit
            )
        )

    }

    override fun createBinding(): PostListPreviewBinding {
        return PostListPreviewBinding.inflate(layoutInflater)
    }

    /**
     * Single click dispatcher for the views registered through ClickUtils.clicks.
     */
    override fun accept(view: View) {
        when (view.id) {
            // Opens the comment screen with the current post's id, its owner, comments and likes;
            // a missing post id becomes an empty string.
            R.id.iv_common, binding.llContent.id -> {
                PostAddCommentActivity.companion.start(
                    lifecycleHelper,
                    currentPost?.postBean?.post?.postId ?: "",
                    userId, currentPost?.postBean?.comments,
                    currentPost?.postBean?.likes
                )

            }
            // isLiked picks the direction, 0 to unlike and 1 to like, and also sends the ids
            // collected from the current likes.
            R.id.iv_praise_state -> {
                LoadingDialog.showLoading(this)
                postLikePresenter.apply {
                    toggleLike(
                        currentPost?.postBean?.post?.postId ?: "", userId,
                        if (isLiked) 0 else 1,
                        MomentFilter.INSTANCE.collectLikeUserIds(currentPost?.postBean?.likes)
                    )
                }
            }
            R.id.ll_go_detail -> {
                val postId = currentPost?.postBean?.post?.postId
                MomentDetailActivity.start(this, postId, userId)
            }
        }
    }

    /**
     * Runs on the main thread because it changes the adapter and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostDeleteEvent) {
        removePostById(event.postId)
    }

    /**
     * Updates the limit on the first page of the matching post and stops; the current page is
     * rebound whether or not a match was found.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostLimitChangeEvent) {
        this.postList?.let {
            for (item in it) {
                if (event.postId == item.postBean.post?.postId) {
                    item.postBean.post?.limit = event.newLimit
                    break
                }
            }
        }
        bindPost(binding.viewPager.currentItem)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostSelLikeEvent) {
        this.postList?.let {
            for (item in it) {
                if (item.postBean.post?.postId == event.postId) {
                    updateLikeState(event.likeState, item.postBean)
                    break
                }
            }
        }
    }

    /**
     * Lowers the stored comment count by one on the first page of the matching post, then rebinds
     * so a count of 0 shows the label again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostCommentDelEvent) {
        this.postList?.let {
            for (item in it) {
                if (event.postId == item.postBean.post?.postId) {
                    item.postBean.commentsCount -= 1
                    break
                }
            }
        }
        bindPost(binding.viewPager.currentItem)
    }

    /**
     * Raises the stored comment count by one on the first page of the matching post, then rebinds
     * the current page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostCommentAddEvent) {
        this.postList?.let {
            for (item in it) {
                if (event.postId == item.postBean.post?.postId) {
                    item.postBean.commentsCount += 1
                    break
                }
            }
        }
        bindPost(binding.viewPager.currentItem)
    }

}
