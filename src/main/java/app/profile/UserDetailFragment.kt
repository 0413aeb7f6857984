/*
 * Shows a user's gift wall, backpack and contract sections as a grid list inside a lazily loaded
 * fragment. Once lazy data loads, the fragment observes the shared view model's gift map. Each
 * non-null map replaces the local copy and asks the presenter to build the list, using the three
 * section switch flags. The built list reaches the adapter through showItems. Taps on titles,
 * switches and gifts come back through the adapter, which rebuilds the list or opens dialogs.
 * Event bus registration starts in initLazyViews and ends in onDestroy.
 */
package app.profile

import app.profile.adapter.GiftWallHolder
import app.profile.adapter.TitleViewHolder
import app.profile.adapter.UserNoDataHolder
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.LazyLoadFragment
import app.binding.FragmentUserDetailGiftWallBinding
import app.binding.ItemUserDetailGiftWallBinding
import app.binding.ItemYonghuDetailTitleBinding
import app.binding.NoDataBinding
import com.brarito.guigui.R
import com.brarito.guigui.common.bean.GoodsItemBean
import com.brarito.guigui.gift.bean.BaseGiftPanelBean
import com.brarito.guigui.login.bean.UserInfo
import com.brarito.guigui.userCenter.activity.ContractDetailActivity
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity
import com.brarito.guigui.userCenter.bean.GiftWallInfo
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean
import com.brarito.guigui.userCenter.bean.UserDetailBean
import com.brarito.guigui.userCenter.bean.UserDetailContractBean
import com.brarito.guigui.userCenter.bean.UserDetailItem
import com.brarito.guigui.userCenter.bean.UserDetailNoDataBean
import com.brarito.guigui.userCenter.bean.UserDetailTitleBean
import com.hjq.toast.Toaster
import app.contract2.UserDetailContract
import app.dialog2.ClickStarPanelDialog
import app.event.GiftWallUpdateEvent
import app.holder.BindingViewHolder
import app.manager.LazyHelperHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.presenter5.UserDetailPresenter
import app.session.UserSession
import app.util.AppCommonUtils
import app.util.AppNavigator
import app.util.DensityUtils
import app.util.EventBusUtils
import app.accountsafe.UserCenterViewModel

class UserDetailFragment : LazyLoadFragment<FragmentUserDetailGiftWallBinding>(), UserDetailContract.View2 {

    private lateinit var userDetailPresenter: UserDetailPresenter
    private lateinit var newAdapter: DetailAdapter

    /**
     * Taken from the arguments in onViewReady; onDetailClick sends it to the contract screen when
     * this is not the user's own page.
     */
    private var userId = 0
    private var pageType = 0
    private var viewModel: UserCenterViewModel? = null
    /**
     * Width of the grid in spans: titles and empty rows take all 12, gift rows take 12 / 4 = 3 so
     * four fit per line, and anything else takes 1.
     */
    val spanCount = 12
    /**
     * These three flags start false and only onSwitchChanged changes them; loadDetail and
     * onGiftClick pass them to the presenter.
     */
    private var isGiftWallOpen = false
    private var isBackpackOpen = false
    private var isContractOpen = false
    /**
     * Stays null until showItems runs, and getItemCount treats null as zero rows.
     */
    private var detailItems: List<UserDetailItem>? = null
    /**
     * Keyed by notice type; onGiftClick pairs key 2 with the gift wall switch, key 1 with the
     * backpack switch and key 0 with the contract switch.
     */
    private var giftWallMap = SparseArray<List<GiftWallInfo>>()

    companion object FACTORY {
        const val USER_ID_KEY = "userId"
        const val IS_SELF_KEY = "isSelf"
        const val PAGE_TYPE_KEY = "pageType"

        // The view model is set on the instance instead of the bundle, so it lives only as long as
        // this object.
        fun newInstance(userId: Int, isSelf: Boolean, pageType: Int, viewModel: UserCenterViewModel?): UserDetailFragment {
            val bundle = Bundle()
            bundle.putInt(USER_ID_KEY, userId)
            bundle.putBoolean(IS_SELF_KEY, isSelf)
            bundle.putInt(PAGE_TYPE_KEY, pageType)
            val userDetailFragment = UserDetailFragment()
            userDetailFragment.viewModel = viewModel
            userDetailFragment.arguments = bundle
            return userDetailFragment
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserDetailGiftWallBinding {
        return FragmentUserDetailGiftWallBinding.inflate(inflater, container, false)
    }

    override fun onPairLoaded(id1: Int, id2: Int) {
    }

    override fun initLazyViews() {
        super.initLazyViews()
        // The matching unregister is in onDestroy, so onEvent can run while the fragment is
        // registered, from here until it is destroyed.
        EventBusUtils.register(this)
    }

    override fun onViewReady() {
        super.onViewReady()

        // Bundle.getInt gives 0 for a missing key, so the elvis fallbacks here and on the page
        // type only apply when arguments itself is null.
        userId = arguments?.getInt(USER_ID_KEY) ?: 0
        // 11536 is the page type used when none is passed
        pageType = arguments?.getInt(PAGE_TYPE_KEY) ?: 11536
        // The view model is not in the arguments, so a fragment the system recreates takes the
        // profile screen's own again.
        viewModel = viewModel ?: (activity as? NewUserDetailActivity)?.viewModel

        userDetailPresenter = UserDetailPresenter(this)
        // The cast requires the recycler's parent to be a LinearLayout, and the height is pinned
        // to the full screen height.
        val layoutParams = binding.recyclerView.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = DensityUtils.getScreenHeight()
        binding.recyclerView.layoutParams = layoutParams

        newAdapter = DetailAdapter()
        val gridLayoutManager = GridLayoutManager(this.context, spanCount)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The view types here must match what getItemViewType returns, or rows fall to a
                // width of one span.
                return when (newAdapter.getItemViewType(position)) {
                    // title and empty rows take the whole line
                    500, 501 -> {
                        spanCount
                    }
                    // gift rows show four to a line
                    1004, 1005, 1006 -> {
                        spanCount / 4
                    }
                    else -> {
                        1
                    }
                }
            }
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = newAdapter
        binding.recyclerView.isNestedScrollingEnabled = true
    }

    /**
     * Every rebuild sends the whole current map plus all three switch states, so one switch change
     * redraws every section; the other two arguments are always null.
     */
    private fun loadDetail() {
        userDetailPresenter.buildGiftWall(giftWallMap, null, isGiftWallOpen, isBackpackOpen, isContractOpen, null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    private fun observeGiftWall() {
        // If no view model was found, nothing is observed and the list stays empty; null emissions
        // are skipped.
        viewModel?.giftWallMap?.observe(viewLifecycleOwner,
            Observer {
                if (it != null) {
                    giftWallMap = it
                    loadDetail()
                }
            })
    }

    override fun loadLazyData() {
        super.loadLazyData()
        // The list only starts filling when the lazy loader calls this, not when the view is
        // created.
        observeGiftWall()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GiftWallUpdateEvent) {
        // This only redraws the rows already held; it does not rebuild them through the presenter.
        newAdapter.notifyDataSetChanged()
    }

    override fun onCountUpdated(t: Int) {
    }

    override fun onMedalLoaded(t: Int) {
    }

    override fun onStatusChanged(t: Int) {
    }

    override fun onCountLoaded(t: Int) {
    }

    override fun onPackageCount(t: Int) {
    }

    override fun showUserDetail(t: UserDetailBean?) {

    }

    override fun showItems(t: List<UserDetailItem>?) {
        // The whole list is replaced and fully redrawn, with no diffing.
        detailItems = t
        newAdapter.notifyDataSetChanged()
    }

    override fun showGoodsItem(goods: GoodsItemBean?, itemId: Int, animate: Boolean, coord: GoodsNumInfoBean?) {
    }

    override fun showGiftPanel(bean: BaseGiftPanelBean?, guard: Int, show: Boolean,
                               item: GoodsNumInfoBean?, msg: Int) {
    }

    override fun showContract(t: UserDetailContractBean?) {
    }

    override fun showContractList(t: List<UserDetailContractBean?>?) {
    }

    override fun onRetry(pos: Int) {

    }

    /**
     * As an inner class, the adapter reads the fragment's items, map, flags and page type
     * directly, and it is also the listener for its own holders.
     */
    inner class DetailAdapter : RecyclerView.Adapter<BindingViewHolder<*, *>>(), TitleViewHolder.TitleActionListener, GiftWallHolder.LordeTra {
        override fun onTitleClick(data: UserDetailTitleBean?) {
            if (giftWallMap != null && context != null) {
                // A null notice type looks up key 0, and a key missing from the SparseArray gives
                // null, which leads to the error toast.
                val goodsNotices = giftWallMap[data?.noticeType ?: 0]
                if (goodsNotices != null && !goodsNotices.isEmpty()) {
                    val dialog = ClickStarPanelDialog(context!!)
                    val userDetail = viewModel?.userDetail?.value
                    // The dialog gets a new ArrayList of the entries, plus a user built from the
                    // view model's current detail, which may be null.
                    dialog.setGiftWall(ArrayList(goodsNotices), UserInfo.buildUserDetail(userDetail))
                    dialog.show()
                } else {
                    Toaster.show(AppCommonUtils.getString2(R.string.data_error))
                }
            } else {
                Toaster.show(AppCommonUtils.getString2(R.string.data_error))
            }
        }

        override fun getItemViewType(position: Int): Int {
            // A row with data type 3 becomes 501 and one with data type 1 becomes 500; for
            // example, a row with data type 2 and item type 1005 returns 1005.
            val detailItem = detailItems?.get(position)
            // data type 3 is an empty row (501), 1 a title row (500); other rows use their item type
            return when (detailItem?.dataType?.toInt()) {
                3 -> {
                    501
                }
                1 -> {
                    500
                }
                else -> {
                    detailItems?.get(position)?.itemType?.toInt()!!
                }
            }
        }

        override fun onBindViewHolder(holder: BindingViewHolder<*, *>, position: Int) {
            // Each branch casts the row to the bean its holder expects, so the list built for a
            // view type must hold that bean class, or the cast throws.
            when (holder) {
                is GiftWallHolder -> {
                    val item = detailItems?.get(position)
                    holder.bind((item as GiftWallInfo), position)
                }
                is TitleViewHolder -> {
                    holder.bind((detailItems?.get(position) as UserDetailTitleBean), position)
                }
                is UserNoDataHolder -> {
                    holder.bind((detailItems?.get(position) as UserDetailNoDataBean), position)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *> {
            val inflater = LayoutInflater.from(parent.context)
            // Both 501 and any unknown type get the empty-row holder, so unexpected types still
            // show something.
            return when (viewType) {
                501 -> {
                    UserNoDataHolder(NoDataBinding.inflate(inflater, parent, false))
                }
                500 -> {
                    TitleViewHolder(ItemYonghuDetailTitleBinding.inflate(inflater, parent, false), pageType, this)
                }
                1004, 1005, 1006 -> {
                    // Title and gift holders both get the page type and this adapter as the
                    // listener for their callbacks.
                    GiftWallHolder(ItemUserDetailGiftWallBinding.inflateWithParent(inflater, parent, false), pageType, this)
                }
                else -> {
                    UserNoDataHolder(NoDataBinding.inflate(inflater, parent, false))
                }
            }
        }

        override fun onSwitchChanged(data: UserDetailTitleBean, isOpen: Boolean) {
            // The title's item type picks the flag. Setting a flag to the value it already has
            // returns early, so no rebuild runs. For example, opening the backpack switch when
            // isBackpackOpen is false sets it true and calls loadDetail.
            when (data.itemType.toInt()) {
                1004 -> {
                    if (isGiftWallOpen == isOpen) {
                        return
                    }
                    isGiftWallOpen = isOpen
                }
                1005 -> {
                    if (isBackpackOpen == isOpen) {
                        return
                    }
                    isBackpackOpen = isOpen
                }
                1006 -> {
                    if (isContractOpen == isOpen) {
                        return
                    }
                    isContractOpen = isOpen
                }
                else -> {
                    return
                }
            }
            loadDetail()
        }

        override fun onGiftClick(data: GiftWallInfo) {
            // The dialog helper comes from a shared holder, keyed by the current context.
            val giftListDialog = LazyHelperHolder.getInstance().getHelper(context)

            // The list shown holds the same notice type as the tapped gift, filtered by that
            // section's switch; any other notice type passes a null list.
            val goods: MutableList<GiftWallInfo>? = when (data.goodsNoticeType) {
                2 -> {
                    userDetailPresenter.filterGiftWall(giftWallMap[data.goodsNoticeType], isGiftWallOpen)
                }
                1 -> {
                    userDetailPresenter.filterGiftWall(giftWallMap[data.goodsNoticeType], isBackpackOpen)
                }
                0 -> {
                    userDetailPresenter.filterGiftWall(giftWallMap[data.goodsNoticeType], isContractOpen)
                }
                else -> {
                    null
                }
            }

            // 11535 is the user's own page
            giftListDialog.showGifts(goods, data, pageType == 11535)
            giftListDialog.show()
        }

        override fun onDetailClick(data: UserDetailTitleBean) {
            // 1002 is the contract title row
            if (data.itemType.toInt() == 1002) {
                val bundle = Bundle()
                // On the user's own page, the id comes from the logged-in session; otherwise it is
                // the profile's userId.
                bundle.putInt("user_id", if (pageType == 11535) {
                    UserSession.getInstance().user.userId
                } else {
                    userId
                })
                AppNavigator.startActivityWithBundle(context, ContractDetailActivity::class.java, bundle)
            }
        }

        override fun getItemCount(): Int {
            // A null list counts as zero rows, so nothing is drawn until showItems delivers data.
            return detailItems?.size ?: 0
        }
    }
}
