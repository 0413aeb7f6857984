/*
 * Builds the voice home screen from three independent fetches via StaticResourceManager: up to
 * four quick-match room entries, a banner carousel, and one child page per room classification in
 * a ViewPager2 linked to a TabLayout. Tapping a quick entry starts a match. The start time is
 * stored in mRoomMatchTime and sent to RoomMatchPresenter, a 15-second timeout coroutine is armed,
 * and a SystemMatchRoomSuccessMessage whose actionId equals that time ends the match. The reload
 * button waits for three concurrent resource checks and then repeats the three fetches. AppBar
 * offset changes drive ToolbarAnimator, and EventBus registration spans initViews to onDestroy.
 */
package home.voice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brarito.guigui.R
import com.brarito.guigui.base.request.exception.ApiException
import com.brarito.guigui.bussinessModel.api.message.system.SystemMatchRoomSuccessMessage
import com.brarito.guigui.common.bean.BannerRoomItemBean
import com.brarito.guigui.common.bean.RoomClassificationItemBean
import com.brarito.guigui.common.bean.RoomIndexItemBean
import com.brarito.guigui.main.activity.LeaderBoardActivity
import com.brarito.guigui.permission.verify.PermissionVerifier
import com.brarito.guigui.search.activity.SearchActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.toast.Toaster
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.contract5.RoomMatchContract
import app.presenter2.RoomMatchPresenter
import app.presenter4.StaticResourcePresenter
import app.net.ApiSubscriber
import app.network2.UrlManager
import app.util.AppCommonUtils
import app.util.AppNavigator
import app.util.ClickUtils
import app.util.EventBusUtils
import app.util.ImageUtil
import app.util.JsonUtils
import app.util.MmkvCache
import app.util.VibratorUtils
import analytics.event.InviteRoomState
import app.binding.HomeVoicePagerBinding
import dialog.LoadingDialog
import dialog.RoomMatchingDialog
import resource.StaticResourceManager
import toolbar.animation.ToolbarAnimator
import ui.base.LazyLoadFragment
import ui.base.ViewBindingFragment
import ui.contract.ResourceContracts
import ui.model.NoWheatEvent
import ui.model.RefreshState
import adapter.BaseQuickAdapter2
import app.lantaren.event.RefreshEvent
import tracking.MatchReporter

/**
 * 语音首页Pager Fragment。
 *
 * 负责分类Tab分页、房间匹配加入、Banner/快捷入口展示、资源检查后的重新加载，以及AppBar吸顶时的Toolbar切换。
 */
class HomeVoicePagerFragment : ViewBindingFragment<HomeVoicePagerBinding>(), Consumer<View>, RoomMatchContract.RoomMatchView {
    /**
     * Replaced on every showClassifications call; the old mediator is detached first so it stops
     * syncing tabs with a pager whose adapter is being swapped.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var toolbarAnimator: ToolbarAnimator? = null
    /**
     * The same list instance is handed to PagerAdapter and read by the refresh listener by pager
     * position, so its order must match the tab order built in showClassifications.
     */
    private val fragments: MutableList<LazyLoadFragment<*>> = mutableListOf()
    private var pagerAdapter: PagerAdapter? = null
    private var roomMatchPresenter: RoomMatchPresenter? = null

    //上次的偏移比例
    private var lastOffsetFraction = 0f
    /**
     * Stays null when no activity is attached at initViews time, which is why every use goes
     * through a safe call.
     */
    private var roomMatchingDialog: RoomMatchingDialog? = null

    /**
     * 当前匹配的发起时间戳，同时用于校验匹配结果的 actionId，0 表示未在匹配。
     */
    private var mRoomMatchTime: Long = 0

    /**
     * 当前发起匹配的房间项，用于上报匹配耗时。
     */
    private var mSelectedRoom: RoomIndexItemBean? = null

    /**
     * 匹配加入超时计时 Job
     */
    private var matchTimeoutJob: Job? = null

    /**
     * 当前注册的AppBar偏移监听器
     */
    private var appBarOffsetListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Inflates with attachToParent false, so the returned root is not yet added to container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HomeVoicePagerBinding {
        return HomeVoicePagerBinding.inflate(inflater, container, false)
    }

    /**
     * 资源检查回调类
     */
    private class ResourceCheckCallback(private val continuation: Continuation<Boolean>) : ResourceContracts.ResourceView {
        /**
         * Reports true for an updated resource and false for one already loaded; the success flag
         * is not read. Each presenter must call exactly one of these once, since a Kotlin
         * continuation resumed twice throws IllegalStateException.
         */
        override fun onResourceUpdated(resourceType: String?, success: Boolean) {
            continuation.resume(true)
        }

        override fun onResourceLoaded(resourceType: String?) {
            continuation.resume(false)
        }
    }

    /**
     * Hides the dialog, stops the timer and clears mRoomMatchTime to 0, so no later success
     * message can match the failed request's actionId.
     */
    override fun showSubmitError(e: ApiException) {
        roomMatchingDialog?.hide()
        cancelMatchTimeout()
        resetMatch()
    }

    /**
     * 检查资源并处理结果
     */
    private suspend fun checkRoomAvailable(type: String): Boolean {
        // Suspends the caller until the presenter invokes one of the ResourceCheckCallback
        // methods; if neither is called, the coroutine stays suspended and awaitAll in refreshData
        // does not return.
        return suspendCoroutine { continuation ->
            StaticResourcePresenter(ResourceCheckCallback(continuation)).onDownloaded(type)
        }
    }

    /**
     * Expands the AppBar with animation and starts a refresh each time the host resumes; binding
     * is checked for null because the view may not exist yet.
     */
    override fun onPostResume() {
        binding?.let {
            it.appBarLayout.setExpanded(true, true)
            it.refreshLayout.autoRefresh()
        }
    }

    /**
     * The calendar icon is shown only when ACTIVITY_ENTER is not restricted, and its red dot then
     * follows the cached flag; when restricted, both icon and dot are hidden.
     */
    private fun updateActivityEntry() {
        if (!PermissionVerifier.isRestricted("ACTIVITY_ENTER")) {
            binding.ivCalender.setVisibility(View.VISIBLE)
            updateCalendarState()
        } else {
            binding.ivCalender.setVisibility(View.GONE)
            binding.viewPoint.setVisibility(View.GONE)
        }
    }

    private fun updateRankEntry() {
        if (!PermissionVerifier.isRestricted("RANK")) {
            binding.ivHomeKing.setVisibility(View.VISIBLE)
        } else {
            binding.ivHomeKing.setVisibility(View.GONE)
        }
    }

    /**
     * 加载Banner数据
     */
    private fun loadBanners() {
        // Uses the same ACTIVITY_ENTER restriction as the calendar entry; when restricted, no
        // request is made at all.
        if (PermissionVerifier.isRestricted("ACTIVITY_ENTER")) {
            binding.banner.setVisibility(View.GONE)
            return
        }

        StaticResourceManager.getInstance().fetchBannerRooms(object : ApiSubscriber<List<BannerRoomItemBean>>() {
            override fun onFailure(e: ApiException) {
                binding.banner.setVisibility(View.GONE)
            }

            override fun onSuccess(bannerRoomItemBeans: List<BannerRoomItemBean>?) {
                // A null response is treated as an empty list, which makes showBanners hide the
                // carousel.
                showBanners(if (bannerRoomItemBeans != null) bannerRoomItemBeans else emptyList())
            }
        })
    }


    /**
     * 显示空状态视图
     */
    private fun showEmptyState() {
        // The reload button's clicks reach accept, which calls refreshData; pull-to-refresh stays
        // disabled until showClassifications turns it back on.
        binding.toolbar.setVisibility(View.GONE)
        binding.tabLayout.setVisibility(View.GONE)
        binding.viewPager.setVisibility(View.GONE)
        binding.llError.setVisibility(View.VISIBLE)
        binding.refreshLayout.setEnableRefresh(false)
        ClickUtils.clicks(binding.tvReload, this)
    }

    /**
     * 显示分类列表
     */
    private fun showClassifications(list: List<RoomClassificationItemBean>) {
        binding.tabLayout.setVisibility(View.VISIBLE)
        binding.viewPager.setVisibility(View.VISIBLE)
        binding.llError.setVisibility(View.GONE)
        binding.refreshLayout.setEnableRefresh(true)
        // Cleared rather than reassigned so the refresh listener keeps reading the same list
        // instance that the new adapter receives.
        fragments.clear()

        tabLayoutMediator?.detach()
        for (item in list) {
            // Each classification gets one child page, in the sorted order. Its argument is the
            // JSON of roomMatchInfos, or an empty string when that list is null or empty.
            fragments.add(HomeVoiceChildFragment.Companion().newInstance(
                    if (item.roomMatchInfos.isNullOrEmpty()) "" else JsonUtils.beanToJson(item.roomMatchInfos)))
        }

        pagerAdapter = PagerAdapter(this, fragments)
        // Keeps one page on each side of the current page created.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.setAdapter(pagerAdapter)

        // Tab text is read from list by position; this lines up with fragments because both are
        // built from the same list in the same order.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager,
                TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                    tab.setText(list[position].name)
                })
        tabLayoutMediator?.attach()
    }

    /**
     * 加载房间类目
     */
    private fun loadRoomIndex() {
        StaticResourceManager.getInstance().fetchRoomIndexes(object : ApiSubscriber<List<RoomIndexItemBean>>() {
            override fun onFailure(e: ApiException) {
                binding.kongView.setVisibility(View.GONE)
                binding.toolbar.setVisibility(View.GONE)
            }

            override fun onSuccess(roomIndexItemBeans: List<RoomIndexItemBean>?) {
                // Sorts ascending by index and keeps the first four. For example, indexes 5, 1, 3,
                // 2, 4 yield the entries with 1, 2, 3, 4.
                val sortedList = roomIndexItemBeans?.sortedWith(compareBy { it.index }) ?: emptyList()
                val tempRoomMatchArrayList: List<RoomIndexItemBean> = sortedList.take(4)
                showRoomIndex(tempRoomMatchArrayList)
            }
        })
    }

    /**
     * 加载分类Tab数据
     */
    private fun loadClassifications() {
        StaticResourceManager.getInstance().fetchRoomClassifications(object : ApiSubscriber<List<RoomClassificationItemBean>>() {
            override fun onFailure(e: ApiException) {
                showEmptyState()
            }

            override fun onSuccess(classificationItemBeans: List<RoomClassificationItemBean>?) {
                // An empty or null result shows the error state. A non-empty result is drawn only
                // while the fragment is added and has an activity; otherwise it is dropped.
                val sortedList = classificationItemBeans?.sortedWith(compareBy { it.index })
                        ?: emptyList()
                if (sortedList.isEmpty()) {
                    showEmptyState()
                } else if (isAdded() && getActivity() != null) {
                    showClassifications(sortedList)
                }
            }
        })
    }

    private fun initMatchDialog() {
        // Cancelling the dialog both stops the timeout and resets the match, the same cleanup
        // showSubmitError performs.
        roomMatchingDialog = activity?.let { RoomMatchingDialog.create(it, viewLifecycleOwner) { cancelMatchTimeout(); resetMatch() } }
    }

    /**
     * 开始匹配流程
     */
    private fun startMatch(item: RoomIndexItemBean) {
        // The room is stored first so onEvent can report its name with the match duration.
        mSelectedRoom = item
        roomMatchingDialog?.show()
        mRoomMatchTime = System.currentTimeMillis()
        // The millisecond timestamp doubles as the request id: onEvent compares its string form
        // with the incoming actionId.
        roomMatchPresenter?.selectRoomMatch(
                mRoomMatchTime,
            item.roomMatchInfos
        )
        // Any earlier timer is cancelled before a new job replaces matchTimeoutJob.
        cancelMatchTimeout()
        startMatchTimeoutTimer()
    }

    override fun showMatchSuccess() {
    }

    /**
     * 预拉取资源以加载分类列表
     */
    private fun preloadResources() {
        StaticResourcePresenter(object : ResourceContracts.ResourceView {
            override fun onResourceLoaded(resourceType: String) {
                loadClassifications()
                LoadingDialog.dismissAll()
            }

            override fun onResourceUpdated(resourceType: String, success: Boolean) {
                loadClassifications()
                LoadingDialog.dismissAll()
            }
        }).onDownloaded("room_classification")
    }

    /**
     * 重置匹配状态
     */
    private fun resetMatch() {
        // A time of 0 marks "not matching"; any result arriving after this is ignored by the
        // actionId check.
        mRoomMatchTime = 0
        roomMatchPresenter?.startRoomMatch()
        roomMatchingDialog?.hide()
    }

    private fun onResourcesUpdated() {
    }

    /**
     * An empty list hides the carousel, so only non-empty lists reach the adapter.
     */
    private fun showBanners(bannerRoomItemBeans: List<BannerRoomItemBean>) {
        if (bannerRoomItemBeans.isEmpty()) {
            binding.banner.setVisibility(View.GONE)
            return
        }

        binding.banner.setVisibility(View.VISIBLE)
        // setAdapter returns the banner, which allows chaining the indicator. The adapter keeps a
        // fragment reference so a click can resolve the current context.
        binding.banner.setAdapter(BannerAdapter2(bannerRoomItemBeans, this))
                .setIndicator(RectangleIndicator(binding.banner.getContext()))
        binding.banner.start()
    }

    /**
     * With no entries, the quick-entry view, toolbar and grid are all hidden and no AppBar
     * listener is registered.
     */
    private fun showRoomIndex(tempRoomMatchArrayList: List<RoomIndexItemBean>) {
        if (tempRoomMatchArrayList.isEmpty()) {
            binding.kongView.setVisibility(View.GONE)
            binding.toolbar.setVisibility(View.GONE)
            binding.recycleView.setVisibility(View.GONE)
            return
        }

        binding.kongView.setVisibility(View.VISIBLE)
        binding.toolbar.setVisibility(View.VISIBLE)
        binding.recycleView.setVisibility(View.VISIBLE)

        // The same up-to-four entries feed both kongView and the grid below it, and clicks from
        // either go through the JOIN_ROOM permission check before startMatch.
        binding.kongView.setData(tempRoomMatchArrayList)
        setupKongGrid(tempRoomMatchArrayList)
        // Each successful room-index load registers another one-shot layout listener, and each of
        // those replaces the previously registered offset listener.
        setupAppBarListener()
        binding.kongView.setOnImageViewClickListener { item -> onRoomItemClick(item) }
    }

    override fun hideMatchDialog() {
    }

    /**
     * 初始化快捷入口网格
     */
    private fun setupKongGrid(data: List<RoomIndexItemBean>) {
        val adapter = RoomIndexAdapter()
        // The span count equals the item count, so all entries sit in one row; four entries give
        // four columns. It is never 0 here because showRoomIndex returns early on an empty list,
        // and GridLayoutManager rejects a span count below 1.
        val layoutManager = GridLayoutManager(context, data.size)
        binding.recycleView.setLayoutManager(layoutManager)
        binding.recycleView.setAdapter(adapter)
        adapter.setNewData(data.toMutableList())
        adapter.setOnItemClickListener { _, view, position -> onRoomAdapterItemClick(adapter, view, position) }
    }

    private inner class RoomIndexAdapter : BaseQuickAdapter2<RoomIndexItemBean, BaseViewHolder>(R.layout.item_kong_layout_small_view) {
        override fun convert(holder: BaseViewHolder, item: RoomIndexItemBean) {
            // Only topPic is bound, loaded as a GIF through UrlManager's image URL.
            ImageUtil.loadUrlAsGif(holder.getView<ImageView>(R.id.ivPic), UrlManager.getImageUrl(item.topPic))
        }
    }

    /**
     * 处理房间项点击事件（来自适配器）
     */
    private fun onRoomAdapterItemClick(adapter: RoomIndexAdapter, view: View, position: Int) {
        // Returns silently when detached or when the JOIN_ROOM check fails; otherwise the tapped
        // entry is taken from the adapter by position.
        val context = getContext() ?: return
        if (!PermissionVerifier.checkPermission(context, "JOIN_ROOM")) {
            return
        }

        val item = adapter.getItem(position)
        startMatch(item)
    }

    /**
     * 处理房间匹配项点击事件（来自KongView）
     */
    private fun onRoomItemClick(item: RoomIndexItemBean) {
        val context = getContext() ?: return
        if (!PermissionVerifier.checkPermission(context, "JOIN_ROOM")) {
            return
        }
        startMatch(item)
    }

    /**
     * 启动匹配超时计时
     * 15秒后如果没有匹配成功，自动重置匹配状态
     */
    private fun startMatchTimeoutTimer() {
        // A new Main-thread scope not tied to the fragment's lifecycle; the job is stopped only
        // through matchTimeoutJob. After 15000 ms it resets the match and shows the no-rooms
        // toast.
        matchTimeoutJob = CoroutineScope(Dispatchers.Main).launch {
            delay(15000L)
            resetMatch()
            Toaster.show(AppCommonUtils.getString2(R.string.text_there_are_no_eligible_rooms_available))
        }
    }

    /**
     * 取消匹配超时计时
     */
    private fun cancelMatchTimeout() {
        // Nulled after cancelling so a later cancel call is a no-op.
        matchTimeoutJob?.cancel()
        matchTimeoutJob = null
    }

    override fun initViews() {
        // Must precede any match, since match results arrive only as EventBus messages to onEvent;
        // unregistered in onDestroy.
        EventBusUtils.register(this@HomeVoicePagerFragment)

        roomMatchPresenter = RoomMatchPresenter(this)
        binding.refreshLayout.setEnableLoadMore(false)
        ClickUtils.clicks(binding.rlSearch, this)
        ClickUtils.clicks(binding.ivHomeKing, this)
        ClickUtils.clicks(binding.ivCalender, this)

        // The three loaders run as independent requests, so banners, quick entries and tabs can
        // appear in any order.
        updateActivityEntry()
        initMatchDialog()
        loadRoomIndex()
        loadBanners()
        loadClassifications()
        updateRankEntry()

        // Posted so the animator is created after the toolbar is laid out. Until then,
        // toolbarAnimator is null and onOffsetChanged skips all toolbar work.
        binding.toolbar.post {
            toolbarAnimator = ToolbarAnimator(binding.toolbar)
        }
        binding.refreshLayout.setOnRefreshListener {
            // The refresh is delegated to the child page at the current position. With no child
            // page it finishes at once, and a RefreshState(false) event is posted on every pull.
            val position = binding.viewPager.getCurrentItem()
            val childFragment: LazyLoadFragment<*>? = fragments.getOrNull(position)
            if (childFragment == null) {
                binding.refreshLayout.finishRefresh()
            } else {
                if (childFragment is HomeVoiceChildFragment) {
                    childFragment.bindRefreshLayout(binding.refreshLayout)
                }
            }
            EventBus.getDefault().post(RefreshState(false))
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // binding is checked for null because this runs after the view may be gone; stopping the
        // carousel halts its autoplay.
        binding?.banner?.stop()
        tabLayoutMediator?.detach()

        toolbarAnimator?.reset()
        // Cancelled so the pending resetMatch and toast do not run after the fragment is
        // destroyed.
        matchTimeoutJob?.cancel()

        // The dialog is released before it is dismissed.
        roomMatchingDialog?.release()
        roomMatchingDialog?.dismiss()


        EventBusUtils.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 设置AppBarLayout偏移变化监听器
     */
    private fun setupAppBarListener() {
        // 布局完成后再注册偏移监听
        binding.appBarLayout.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Removed first, so each registration runs only once, on the next layout pass.
                    override fun onGlobalLayout() {
                        // 移除监听器，只执行一次
                        binding.appBarLayout.viewTreeObserver
                                .removeOnGlobalLayoutListener(this)

                        val listener =
                            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
                                this@HomeVoicePagerFragment.onOffsetChanged(
                                    appBarLayout.totalScrollRange,
                                    verticalOffset
                                )
                            }
                        // Removes the previous offset listener, so at most one such listener calls
                        // onOffsetChanged however many times showRoomIndex runs.
                        appBarOffsetListener?.let { binding.appBarLayout.removeOnOffsetChangedListener(it) }
                        appBarOffsetListener = listener
                        binding.appBarLayout.addOnOffsetChangedListener(listener)
                    }
                })
    }

    /**
     * 处理AppBarLayout偏移变化
     * 当偏移接近90%时显示Toolbar
     */
    private fun onOffsetChanged(totalScrollRange: Int, verticalOffset: Int) {
        // 计算当前偏移比例 (0.0 到 1.0)
        val offsetFraction =
            abs(verticalOffset).toFloat() / totalScrollRange

        // 只在比例有显著变化时才处理
        if (abs(offsetFraction - this.lastOffsetFraction) < 0.01f) {
            // Changes below 0.01 are skipped, and lastOffsetFraction is left as is. A move from
            // 0.500 to 0.505 is ignored, but a later 0.512 is handled because it is compared with
            // 0.500.
            return
        }

        this.lastOffsetFraction = offsetFraction

        // 当偏移比例大于0.9时显示Toolbar，否则隐藏
        if (offsetFraction > 0.9f) {
            // With totalScrollRange 300, an offset of -280 gives 0.933 and shows the toolbar,
            // while -270 gives exactly 0.9 and takes the hide branch. The isVisible checks keep
            // animations from restarting on every step.
            if (toolbarAnimator != null && !toolbarAnimator!!.isVisible) {
                toolbarAnimator?.show()
                // 显示toolbar时，bigLayout隐藏
                binding.llBig.animate().alpha(0f).setDuration(100).start()
            }
        } else {
            if (toolbarAnimator != null && toolbarAnimator!!.isVisible) {
                toolbarAnimator?.hide()
                // 隐藏toolbar时，bigLayout显示
                binding.llBig.animate().alpha(1f).setDuration(100).start()
            }
        }
    }

    override fun showLoadError(e: ApiException) {
    }

    @Throws(Exception::class)
    override fun accept(view: View) {
        // Single dispatcher for every view registered through ClickUtils.clicks in this fragment,
        // branching on view id.
        val id = view.id
        if (id == R.id.rl_search) {
            loadingDialog.start(SearchActivity::class.java)
        } else if (id == R.id.ivCalender) {
            AppNavigator.openWebView(getContext(), UrlManager.getNavUrl("gg_calendar"))
            // Clearing the flag and then calling updateCalendarState turns the red dot INVISIBLE
            // once the calendar is opened.
            MmkvCache.INSTANCE.putValue("CALENDER_ACTIVITY", false)
            updateCalendarState()
        } else if (id == R.id.iv_home_king) {
            LeaderBoardActivity.start(requireActivity(), 0)
        } else if (id == R.id.tvReload) {
            refreshData()
        }
    }

    private fun refreshData() {
        // The loading dialog opened here is closed in the finally block, whether the checks
        // succeed or throw.
        LoadingDialog.showLoading(context)
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // 并发检查所有资源
                val results = listOf(
                        async { checkRoomAvailable("room_index") },
                        async { checkRoomAvailable("banner_room") },
                        async { checkRoomAvailable("room_classification") }
                ).awaitAll()

                // 检查完成后依次加载各部分数据
                for (i in results.indices) {
                    // Only the number of results is used, not their Boolean values, so each of the
                    // three loaders runs once per reload in this order: room index, banners,
                    // classifications.
                    when (i) {
                        0 -> {
                            //类目
                            loadRoomIndex()
                        }

                        1 -> {
                            //banner
                            loadBanners()
                        }

                        2 -> {
                            //分类信息
                            loadClassifications()
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the checks replaces the content with the error state, keeping
                // the reload button available.
                showEmptyState()
                e.printStackTrace()
            } finally {
                // 隐藏加载Dialog
                LoadingDialog.dismissAll()
            }
        }

    }

    private fun updateCalendarState() {
        // The default true keeps the dot visible until the calendar has been opened at least once.
        if (MmkvCache.INSTANCE.getBoolean("CALENDER_ACTIVITY", true))
            binding.viewPoint.setVisibility(View.VISIBLE)
        else
            binding.viewPoint.setVisibility(View.INVISIBLE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NoWheatEvent) {
        onResourcesUpdated()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent?) {
        // Re-applies both permission-based entries and refetches banners; quick entries and tabs
        // are left as they are.
        updateActivityEntry()
        updateRankEntry()
        loadBanners()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SystemMatchRoomSuccessMessage) {
        // These run before the actionId check, so every such message hides the dialog and stops
        // the current timer.
        roomMatchingDialog?.hide()
        cancelMatchTimeout()
        // Matches only the request in flight: a start time of 1234 is accepted only with actionId
        // "1234". After a reset, the time is 0 and earlier results are dropped.
        if (mRoomMatchTime.toString() != event.actionId) return
        if (event.isSuccess) {
            val currentTime = System.currentTimeMillis()
            // The duration is measured from the start time, so a start at 1000 and arrival at 4500
            // reports 3500 ms.
            val duration = currentTime - mRoomMatchTime
            MatchReporter.report(mSelectedRoom?.name, duration)
            VibratorUtils.getInstance().vibrate(500)
            InviteRoomState.report(InviteRoomState.RoomAction.ROOM_MATCH)
            AppNavigator.joinRoomWithAction(getContext(), event.roomId, event.roomType, "", event.actionId, true)
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_there_are_no_eligible_rooms_available))
        }
    }

    /**
     * Returns the instances prebuilt in showClassifications instead of creating new ones; the item
     * count follows the shared list's size.
     */
    class PagerAdapter(fragment: Fragment, val fragmentList: List<LazyLoadFragment<*>>) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getItemCount(): Int {
            return fragmentList.size
        }
    }

    private class BannerAdapter2(list: List<BannerRoomItemBean>, private val fragment: HomeVoicePagerFragment) :
            BannerImageAdapter<BannerRoomItemBean>(list) {
        /**
         * Each bind loads the banner picture with a default placeholder and wires a click that
         * opens targetUrl as a deep link in the fragment's current context.
         */
        override fun onBindView(holder: BannerImageHolder, data: BannerRoomItemBean, position: Int, size: Int) {
            ImageUtil.loadUrl(holder.imageView, UrlManager.getImageUrl(data.pic), R.mipmap.ic_default_banner)
            ClickUtils.clicks(holder.imageView) { AppNavigator.handleDeepLink(fragment.getContext(), data.targetUrl) }
        }
    }

    companion object {
        /**
         * Arguments are set to an empty Bundle; the fragment reads no arguments.
         */
        fun newInstance(): HomeVoicePagerFragment {
            val args = Bundle()
            val fragment = HomeVoicePagerFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
