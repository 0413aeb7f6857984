/*
 * Bottom-sliding dialog that lets the user pick backpack items and regular gifts for one receiver
 * and send them together in one batch to light stars. Callers pass the receiver through
 * setReceiveUser or setGiftWall, which show a loading dialog and ask the presenter for data. The
 * presenter answers through the View2 callbacks, and showGiftMap stores the two lists, clears
 * their selection flags and redraws. GiftAdapter lays both lists out as one grid, and its holders
 * toggle selection directly on the beans while sharing one selectedCount. Tapping the confirm
 * layout runs accept, which checks the balance and hands the selected beans to the presenter
 * through sendGifts; showSendResult then closes the dialog.
 */
package app.dialog2

import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.LantaRenApi
import app.binding.DialogClickStarPanelBinding
import app.binding.ItemClickStarGiftBinding
import app.binding.ItemClickStarNoDataBinding
import app.binding.ItemClickStarTitleBinding
import app.binding.ItemHomeFootViewBinding
import app.contract2.BatchGoodsSendCallbacks
import app.event.StarSuccessEvent
import app.holder.BindingViewHolder
import app.manager2.PackageManager2
import app.presenter5.ClickStarGiftPresenter
import app.util.AppCommonUtils
import app.util.ClickUtils
import app.util.GoodsRewardHelper
import app.util.ImageUtil
import app.network2.UrlManager
import com.brarito.guigui.R
import com.brarito.guigui.gift.bean.BaseGiftPanelBean
import com.brarito.guigui.gift.bean.GiftInfo
import com.brarito.guigui.gift.bean.PackageInfoBean
import com.brarito.guigui.login.bean.UserInfo
import com.brarito.guigui.userCenter.bean.GiftWallInfo
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp
import com.hjq.toast.Toaster
import dialog.BaseDialog
import dialog.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resource.WalletManager
import org.greenrobot.eventbus.EventBus
import io.reactivex.functions.Consumer
import dialog.ConfirmDialog2

/**
 * Description: 点亮星星礼物面板
 */
class ClickStarPanelDialog(context: Context) : BaseDialog<DialogClickStarPanelBinding>(context),
    BatchGoodsSendCallbacks.View2, Consumer<View?> {

    companion object {
        /**
         * Number of grid columns; the span lookup in bindListeners gives full-width rows exactly
         * this many spans.
         */
        const val SPAN_COUNT = 5

        //最多可选择数量
        const val MAX_SELECT_COUNT = 30

        /**
         * Keys read from the SparseArray handed to showGiftMap: 1 holds the backpack list, 2 the
         * regular gift list.
         */
        const val KEY_PACKAGE_LIST = 1
        const val KEY_GIFT_LIST = 2

        // RecyclerView 布局类型
        const val VIEW_TYPE_HEADER = 1000 // 背包 Header
        const val VIEW_TYPE_GIFT_HEADER = 1001 // 常规礼物 Header
        const val VIEW_TYPE_EMPTY_PACKAGE = 1002 // 背包空占位
        const val VIEW_TYPE_EMPTY_GIFT = 1003 // 常规礼物空占位
        const val VIEW_TYPE_PACKAGE_ITEM = 1004 // 背包礼物
        const val VIEW_TYPE_GIFT_ITEM = 1005 // 常规礼物
        const val VIEW_TYPE_CONFIRM = 1006 // 确定按钮
    }

    /**
     * Read by sendGifts, so setReceiveUser or setGiftWall must run before a send; otherwise Kotlin
     * throws UninitializedPropertyAccessException on the access.
     */
    private lateinit var receiveUserInfo: UserInfo
    /**
     * Both lists stay null until showGiftMap fills them. Selection state lives on the beans
     * themselves (selectNum for backpack items, isSelect for gifts), not in a separate set.
     */
    private var packageList: List<PackageInfoBean>? = null
    private var giftList: List<GiftInfo>? = null
    /**
     * Number of currently selected rows across both lists; incremented and decremented by the
     * holders' click handlers and reset to 0 in showGiftMap.
     */
    private var selectedCount = 0
    private lateinit var adapter: GiftAdapter

    // P 层
    private lateinit var presenter: BatchGoodsSendCallbacks.Commands

    /**
     * Creates the adapter and presenter that setGiftWall, setReceiveUser and showGiftMap use, so
     * it must have run before any of them is called.
     */
    override fun bindListeners() {
        val layoutManager = GridLayoutManager(context, SPAN_COUNT)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The lookup reads adapter, which is assigned a few lines below; this only works
                // because RecyclerView asks for span sizes at layout time, after the adapter is
                // set.
                val type = adapter.getItemViewType(position)
                // Header / 占位 / 确认按钮 占满一行，礼物按照占一格
                return when (type) {
                    VIEW_TYPE_HEADER,
                    VIEW_TYPE_GIFT_HEADER,
                    VIEW_TYPE_EMPTY_PACKAGE,
                    VIEW_TYPE_EMPTY_GIFT,
                    VIEW_TYPE_CONFIRM -> SPAN_COUNT

                    else -> 1
                }
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        adapter = GiftAdapter()
        binding.recyclerView.adapter = adapter
        presenter = ClickStarGiftPresenter(this)
        ClickUtils.clicks(binding.confirmLayout, this)
    }

    /**
     * Click handler for the confirm layout registered in bindListeners; any exception inside, such
     * as a non-numeric total in totalGoldNumText, dismisses all loading dialogs and shows the
     * failure toast.
     */
    override fun accept(v: View?) {
        //发送礼物
        if (v?.id == R.id.ll_confirm) {
            // 1当前余额是否足够
            try {
                // The total is read back from the label that updateTotalPrice writes, so it counts
                // only selected regular gifts by goodsInfo.goodsWorth; backpack items add nothing
                // to it.
                val totalPrice = binding.totalGoldNumText.text.toString().toInt()
                if (WalletManager.getInstance().getBalance() >= totalPrice) {
                    //2背包选择或礼物墙选择
                    val selectedList = ArrayList<BaseGiftPanelBean>()
                    var hasGift = false
                    val packageList = this.packageList
                    // Backpack items count as selected when selectNum is above 0; their prices are
                    // not added to needStar.
                    if (!packageList.isNullOrEmpty()) {
                        for (packageInfo in packageList) {
                            if (packageInfo.selectNum > 0) {
                                selectedList.add(packageInfo)
                                hasGift = true
                            }
                        }
                    }
                    val giftList = this.giftList

                    var needStar = 0
                    if (!giftList.isNullOrEmpty()) {
                        for (gift in giftList) {
                            if (gift.isSelect) {
                                selectedList.add(gift)
                                // needStar sums goodsPrice, a different field from the goodsWorth
                                // shown in the total label. Example: two selected gifts with
                                // goodsPrice 5 and 8 give needStar 13.
                                needStar += gift.goodsPrice
                                hasGift = true
                            }
                        }
                    }
                    // hasGift is true as soon as any bean from either list is added, so this toast
                    // appears only when nothing at all is selected.
                    if (!hasGift) {//未选择礼物
                        Toaster.show(AppCommonUtils.getString2(R.string.need_star_one_gift))
                        return
                    }
                    if (selectedList.isNotEmpty()) {
                        //4点亮星数弹窗
                        if (needStar > 0) {
                            context?.let {
                                val confirmDialog = ConfirmDialog2(it)
                                // The star count is shown as the cancel button's text, and sending
                                // happens from onCancel; onConfirm only closes the prompt.
                                confirmDialog.setCancelText(needStar.toString())
                                confirmDialog.show()
                                confirmDialog.setListener(object :
                                    ConfirmDialog2.ConfirmListener {
                                    override fun onConfirm() {
                                        confirmDialog.dismiss()
                                    }

                                    override fun onCancel() {
                                        sendGifts(selectedList)
                                        confirmDialog.dismiss()
                                    }

                                })
                            }
                        } else {
                            sendGifts(selectedList)
                        }
                    }
                } else {// 3余额不足弹窗
                    // Balance below the label's total opens the recharge page and sends nothing.
                    AppCommonUtils.showRechargeDialogWithPage(context)
                }
            } catch (e: Exception) {
                LoadingDialog.dismissAll()
                Toaster.show(R.string.click_star_gift_fail)
            }
        }
    }

    /**
     * 点亮指定数量的星星队列
     */
    private fun sendGifts(selectedList: List<BaseGiftPanelBean>) {
        // Loading is shown before the uid check so that both branches below end with the loading
        // state settled: dismissed here on uid 0, or later by one of the View2 callbacks.
        LoadingDialog.showLoading(context)
        val proxyUser = UserInfo.buildSelf()
        // The sender's own user info is serialised to a JSON string and passed to the presenter
        // together with the receiver id and the selected beans.
        val loadUserExtInfoStr = LantaRenApi.userInfoToJsonString(proxyUser)
        val targetUid = receiveUserInfo.userId
        // A receiver id of 0 returns before the request is made. The loading shown above is then
        // dismissed here.
        if (targetUid == 0) {
            LoadingDialog.dismissAll()
            return
        } else {
            presenter.showGiftPanel(targetUid, loadUserExtInfoStr, selectedList)
        }
    }

    /**
     * Loading stays visible until the presenter reports back through showGiftMap or one of the
     * error callbacks.
     */
    fun setGiftWall(giftInfos: ArrayList<GiftWallInfo>?, userInfo: UserInfo) {
        LoadingDialog.showLoading(context)//刷新礼物面板
        receiveUserInfo = userInfo
        presenter.showGiftWall(giftInfos)
    }

    /**
     * Sums goodsInfo.goodsWorth of selected regular gifts only. Example: selected gifts worth 10
     * and 25 write "35"; a null or empty list writes "0".
     */
    private fun updateTotalPrice() {
        val giftList = this.giftList
        if (!giftList.isNullOrEmpty()) {
            var totalPrice = 0
            for (gift in giftList) {
                if (gift.isSelect) {
                    totalPrice += gift.goodsInfo.goodsWorth
                }
            }
            binding.totalGoldNumText.text = totalPrice.toString()
        } else {
            binding.totalGoldNumText.text = "0"
        }
    }

    /**
     * Stores the receiver and asks the presenter for that user's data; the answer arrives through
     * the View2 callbacks, which dismiss the loading shown here.
     */
    fun setReceiveUser(userInfo: UserInfo) {
        LoadingDialog.showLoading(context)
        this.receiveUserInfo = userInfo
        presenter.showGiftCount(receiveUserInfo.userId)
    }

    override fun getEnterAnimation(): Animation? {
        return AnimationUtils.loadAnimation(
            context, R.anim.anim_slide_open_from_bottom
        )
    }

    override fun getExitAnimation(): Animation? {
        return AnimationUtils.loadAnimation(
            context, R.anim.anim_slide_close_to_bottom
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup): DialogClickStarPanelBinding {
        return DialogClickStarPanelBinding.inflate(inflater, viewGroup, false)
    }

    override fun showSendError(errorCode: Int) {
        AppCommonUtils.showRequestErrorToast(errorCode)
    }

    /**
     * Error code 60003 opens the recharge page; any other code gets the generic request-error
     * toast. Loading is dismissed in both cases.
     */
    override fun showSendCount(errorCode: Int) {
        LoadingDialog.dismissAll()
        when (errorCode) {
            60003 -> {
                // 弹出充值弹窗
                AppCommonUtils.showRechargeDialogWithPage(context)
            }
            else -> {
                AppCommonUtils.showRequestErrorToast(errorCode)
            }
        }
    }

    /**
     * The casts are unchecked: the values under KEY_PACKAGE_LIST and KEY_GIFT_LIST are trusted to
     * hold PackageInfoBean and GiftInfo items. A missing key leaves that list null, which the
     * adapter shows as a placeholder row.
     */
    override fun showGiftMap(resultMap: SparseArray<MutableList<Any>>) {
        LoadingDialog.dismissAll()
        packageList = resultMap.get(KEY_PACKAGE_LIST) as List<PackageInfoBean>?
        giftList = resultMap.get(KEY_GIFT_LIST) as List<GiftInfo>?
        packageList?.let {
            // Beans may be reused from an earlier load, so their selection marks are cleared to
            // match the zeroed selectedCount below.
            it.forEach { p ->
                p.selectNum = 0
            }
        }
        giftList?.let {
            it.forEach { p ->
                p.isSelect = false
            }
        }
        // Each new result resets selectedCount along with the flags.
        selectedCount = 0
        // Full redraw because section sizes, and therefore every row position, may have changed.
        adapter.notifyDataSetChanged()
        updateTotalPrice()
    }

    /**
     * Dismisses loading and passes the value to the request-error toast as its code.
     */
    override fun showSendProgress(progress: Int) {
        LoadingDialog.dismissAll()
        AppCommonUtils.showRequestErrorToast(progress)
    }

    override fun showSendResult(
            refreshPackage: Boolean,
            batchGoodsSendRespList: MutableList<BatchGoodsSendResp>?
    ) {
        LoadingDialog.dismissAll()
        Toaster.show(AppCommonUtils.getString2(R.string.click_star_success))
        if (refreshPackage) {// 刷新用户背包
            // Reloads the user's backpack only when the presenter signals that backpack items were
            // used.
            PackageManager2.getInstance().loadPackages(false)
        }
        // GlobalScope outlives this dialog, so the StarSuccessEvent is still posted on the main
        // thread 2 seconds after dismiss() below has run.
        GlobalScope.launch(Dispatchers.Main) {
            delay(2000)
            EventBus.getDefault().post(StarSuccessEvent())
        }

        dismiss()
        // Responses, when present, are passed to GoodsRewardHelper after the dialog has been
        // dismissed.
        batchGoodsSendRespList?.let {
            GoodsRewardHelper.sendGoodsList(it)
        }
    }

    /**
     * 礼物适配器
     */
    inner class GiftAdapter : RecyclerView.Adapter<BindingViewHolder<*, *>>() {

        /**
         * Each section contributes its list size, or 1 for the placeholder when the list is null
         * or empty. Example: 3 backpack items and 4 gifts give 1 + 1 + 3 + 4 + 1 = 10 rows; both
         * lists empty give 5.
         */
        override fun getItemCount(): Int {
            var packageCount = packageList?.size ?: 1
            if (packageCount == 0) packageCount = 1

            var giftCount = giftList?.size ?: 1
            if (giftCount == 0) giftCount = 1

            return 1 + 1 +
                    packageCount +
                    giftCount +
                    1
        }

        /**
         * Walks the fixed layout: backpack header at 0, backpack rows or one placeholder, gift
         * header, gift rows or one placeholder, confirm last. With 3 backpack items and 4 gifts: 0
         * header, 1–3 backpack, 4 gift header, 5–8 gifts, 9 confirm.
         */
        override fun getItemViewType(position: Int): Int {
            var pos = position

            // 背包标题
            if (pos == 0) return VIEW_TYPE_HEADER
            pos--

            // 背包数据或背包占位
            var size = if (!packageList.isNullOrEmpty()) packageList?.size ?: 1 else 1
            if (size == 0) size = 1

            if (pos < size) {
                return if (packageList.isNullOrEmpty()) {
                    VIEW_TYPE_EMPTY_PACKAGE
                } else {
                    VIEW_TYPE_PACKAGE_ITEM
                }
            }

            pos -= size

            // 常规礼物标题
            if (pos == 0) return VIEW_TYPE_GIFT_HEADER
            pos--

            // 常规礼物数据或占位
            size = if (!giftList.isNullOrEmpty()) giftList?.size ?: 1 else 1
            if (size == 0) size = 1

            if (pos < size) {
                return if (giftList.isNullOrEmpty()) {
                    VIEW_TYPE_EMPTY_GIFT
                } else {
                    VIEW_TYPE_GIFT_ITEM
                }
            }

            // 确认按钮
            return if (position == itemCount - 1) {
                VIEW_TYPE_CONFIRM
            } else {
                VIEW_TYPE_GIFT_ITEM
            }
        }

        /**
         * Both item types share ItemClickStarGiftBinding; they differ only in the holder class,
         * which decides how the row is bound and clicked.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *> {
            when (viewType) {

                VIEW_TYPE_HEADER,
                VIEW_TYPE_GIFT_HEADER -> {
                    return HeaderHolder(
                        ItemClickStarTitleBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }

                VIEW_TYPE_EMPTY_PACKAGE,
                VIEW_TYPE_EMPTY_GIFT -> {
                    return EmptyHintHolder(
                        ItemClickStarNoDataBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }

                VIEW_TYPE_PACKAGE_ITEM -> {
                    return PackageGiftItemHolder(
                        ItemClickStarGiftBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }

                VIEW_TYPE_GIFT_ITEM -> {
                    return GiftItemHolder(
                        ItemClickStarGiftBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }

                VIEW_TYPE_CONFIRM -> {
                    return ConfirmHolder(
                        ItemHomeFootViewBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }

                else -> {
                    return EmptyHintHolder(
                        ItemClickStarNoDataBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            }
        }

        /**
         * Headers and placeholders receive their position as data, because their holders choose
         * text by position alone.
         */
        override fun onBindViewHolder(holder: BindingViewHolder<*, *>, position: Int) {
            if (holder is HeaderHolder) {
                holder.bind(position, position)
            } else if (holder is EmptyHintHolder) {
                holder.bind(position, position)
            } else if (holder is PackageGiftItemHolder) {
                // Backpack rows start right after the header at position 0, so position 1 maps to
                // index 0.
                val index = position - 1
                holder.bind(packageList!![index], position)
            } else if (holder is GiftItemHolder) {
                // Skips the backpack header, the backpack section (its size or 1 for the
                // placeholder) and the gift header. Example: with 3 backpack items, position 5
                // gives 5 - 1 - 3 - 1 = 0.
                val index = position - 1 - (if (packageList.isNullOrEmpty()) 1 else packageList?.size ?: 1) - 1
                holder.bind(giftList!![index], position)
            }
        }
    }

    inner class HeaderHolder(viewBinding: ItemClickStarTitleBinding) : BindingViewHolder<Int, ItemClickStarTitleBinding>(viewBinding) {
        override fun bind(data: Int, position: Int) {
            // Position 0 is always the backpack header; any other header position is the
            // regular-gift header.
            if (position == 0) {
                binding.tvTitle.text = AppCommonUtils.getString2(R.string.my_package)
            } else {
                binding.tvTitle.text = AppCommonUtils.getString2(R.string.panel_gift)
            }
        }
    }

    /**
     * 背包点亮星星 holder
     */
    inner class PackageGiftItemHolder(viewBinding: ItemClickStarGiftBinding) : BindingViewHolder<PackageInfoBean, ItemClickStarGiftBinding>(viewBinding) {
        override fun bind(data: PackageInfoBean, position: Int) {
            binding.giftName.text = if (TextUtils.isEmpty(data.goodsName)) {
                ""
            } else {
                data.goodsName
            }
            // 背包库存
            if (data.goodsNum <= 0) {
                binding.goodsNum.visibility = View.INVISIBLE
                ImageUtil.setGray(binding.giftPic, true)
            } else {
                ImageUtil.setGray(binding.giftPic, false)
                binding.goodsNum.text = "${data.goodsNum}"
                binding.goodsNum.visibility = View.VISIBLE
            }
            binding.giftWorth.text = String.format(AppCommonUtils.getString2(R.string.gold_d), data.goodsWorth)
            ImageUtil.loadOriginal(
                binding.giftPic,
                UrlManager.buildImageUrl(data.goodsIoc, 200)
            )

            // Highlight follows selectNum so rebinding after notifyItemChanged reflects the
            // toggle.
            if (data.selectNum > 0) {
                itemView.setBackgroundResource(R.drawable.bg_gift_panel_gift_select)
            } else {
                itemView.setBackgroundResource(0)
            }
            // The listener is registered again on every bind, so the click always acts on the bean
            // currently bound to this view.
            ClickUtils.clicks(itemView) {
                onItemClick(data, this@ClickStarPanelDialog, position, it)
            }
        }

        /**
         * Toggles selectNum between 0 and 1, so a backpack item counts as one unit however many
         * are in stock. Adding a row is refused with a toast once selectedCount reaches
         * MAX_SELECT_COUNT.
         */
        private fun onItemClick(packageInfo: PackageInfoBean, dialog: ClickStarPanelDialog, position: Int, view: View) {
            // Exactly 0 stock shows the item's description as a toast, or the generic failure text
            // when the description is empty, and leaves selection unchanged.
            if (packageInfo.goodsNum == 0) {
                if (TextUtils.isEmpty(packageInfo.goodsDesc)) {
                    Toaster.show(R.string.click_star_gift_fail)
                } else {
                    Toaster.show(packageInfo.goodsDesc)
                }
                return
            }
            if (packageInfo.selectNum > 0) {
                selectedCount--
                packageInfo.selectNum = 0
                adapter.notifyItemChanged(position)
            } else {
                if (selectedCount >= MAX_SELECT_COUNT) {
                    Toaster.show(R.string.click_star_select_over_max_count)
                    return
                }
                selectedCount++
                packageInfo.selectNum = 1
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * 礼物点亮星星holder
     */
    inner class GiftItemHolder(viewBinding: ItemClickStarGiftBinding) : BindingViewHolder<GiftInfo, ItemClickStarGiftBinding>(viewBinding) {
        override fun bind(data: GiftInfo, position: Int) {
            // Regular gifts have no stock count, so that view is hidden entirely.
            binding.goodsNum.visibility = View.GONE
            binding.giftName.text = if (TextUtils.isEmpty(data.goodsName)) {
                ""
            } else {
                data.goodsName
            }
            binding.giftWorth.text = String.format(AppCommonUtils.getString2(R.string.gold_d), data.goodsInfo.goodsWorth)
            ImageUtil.loadOriginal(
                binding.giftPic,
                UrlManager.buildImageUrl(data.goodsIcon, 200)
            )

            if (data.isSelect) {
                itemView.setBackgroundResource(R.drawable.bg_gift_panel_gift_select)
            } else {
                itemView.setBackgroundResource(0)
            }
            ClickUtils.clicks(itemView) {
                onItemClick(data, this@ClickStarPanelDialog, position, it)
            }
        }

        /**
         * Same toggle and shared cap as for backpack items, plus a refresh of the total label,
         * because only regular gifts count toward the total.
         */
        private fun onItemClick(giftInfo: GiftInfo, dialog: ClickStarPanelDialog, position: Int, view: View) {
            if (giftInfo.isSelect) {
                selectedCount--
                giftInfo.isSelect = false
                adapter.notifyItemChanged(position)
                updateTotalPrice()
            } else {
                if (selectedCount >= MAX_SELECT_COUNT) {
                    Toaster.show(R.string.click_star_select_over_max_count)
                    return
                }
                selectedCount++
                giftInfo.isSelect = true
                adapter.notifyItemChanged(position)
                updateTotalPrice()
            }
        }
    }

    /**
     * 空礼物
     */
    inner class EmptyHintHolder(viewBinding: ItemClickStarNoDataBinding) : BindingViewHolder<Int, ItemClickStarNoDataBinding>(viewBinding) {
        override fun bind(data: Int, position: Int) {
            // Position 1 is the backpack placeholder because the backpack section starts right
            // after its header; every other placeholder position belongs to the gift section.
            if (position == 1) {
                binding.tvNoData.text = AppCommonUtils.getString2(R.string.package_no_star_gift)
            } else {
                binding.tvNoData.text = AppCommonUtils.getString2(R.string.gift_panel_no_star_gift)
            }
        }
    }

    /**
     * 确定点亮星星 holder
     */
    inner class ConfirmHolder(viewBinding: ItemHomeFootViewBinding) : BindingViewHolder<Int, ItemHomeFootViewBinding>(viewBinding) {
        /**
         * Binds nothing: the row only inflates the footer layout and has no data of its own.
         */
        override fun bind(data: Int, position: Int) {
        }
    }
}
