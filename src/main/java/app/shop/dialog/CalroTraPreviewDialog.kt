/*
 * Shows a bottom sheet that previews one shop goods item, lets the user pick one of its package
 * options, and then buy it, claim it for free or send it. The companion show method stores the
 * data and callbacks first. XPopup then calls onCreate, which binds the views, wires the clicks
 * and renders everything from goodsInfo. The chosen package is kept in selectedBean, which every
 * action button reads. Button state depends on the current room, the owned-package cache and the
 * room hot level. Free items also need an exchange-history request before their button is enabled.
 */
package app.shop.dialog

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ui.CalroTraDataManager
import app.manager2.GoodsManager
import app.manager2.LabelManager
import app.manager2.RoomManager
import app.net2.ApiCallback
import app.net2.ApiClient
import app.network2.UrlManager
import app.util.AppCommonUtils
import app.util.AppNavigator
import app.util.ClickUtils
import app.util.DensityUtils
import app.util.ImageUtil
import app.util.NumberUtils
import app.util.SpanUtils
import app.util.TimeUtils
import app.view2.ViewVisibilityUtils
import app.binding.DialogCalroTraPreviewBinding
import com.brarito.guigui.R
import com.brarito.guigui.base.request.exception.ApiException
import com.brarito.guigui.shop.bean.GoodsExchangeHistoryBean
import com.brarito.guigui.shop.bean.ShopGoodsInfoBeanListBean
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean
import com.hjq.toast.Toaster
import resource.WalletManager

/**
 * setData and setCallbacks must run before the popup is created, because initView reads goodsInfo
 * only once from onCreate and dismisses the dialog when it is still null.
 */
class CalroTraPreviewDialog(context: Context) : com.lxj.xpopup.core.BottomPopupView(context) {
    /**
     * Stays null until onCreate binds it; every access is null-safe, so view updates called before
     * that do nothing.
     */
    private var binding: DialogCalroTraPreviewBinding? = null
    private var goodsInfo: ShopGoodsInfoListBean? = null
    /**
     * Package option currently chosen. renderPackageOptions sets it to the first entry and a tap
     * replaces it; it stays null when the package list is empty, and it is what the callbacks and
     * the relation wall receive.
     */
    private var selectedBean: ShopGoodsInfoBeanListBean? = null
    /**
     * Run by the buy button with the selected package just before the dialog dismisses; when null,
     * the tap only dismisses.
     */
    private var onExchangeCallback: ((ShopGoodsInfoBeanListBean?) -> Unit)? = null
    /**
     * Run by the free-claim button in the same way as onExchangeCallback.
     */
    private var onConfirmCallback: ((ShopGoodsInfoBeanListBean?) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_room_dress_preview

    /**
     * Caps the sheet at 80% of the screen height; for example, a 2000 px screen gives 1600.
     */
    override fun getMaxHeight(): Int = (DensityUtils.screenHeight() * 0.8f).toInt()

    override fun onCreate() {
        super.onCreate()
        // Must come before initClick and initView, since both work only through binding.
        binding = DialogCalroTraPreviewBinding.bind(popupImplView)
        // Strike-through is added to the paint's existing flags, which are kept.
        binding?.tvOriginalPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        initClick()
        initView()
    }

    /**
     * The return inside the nested let skips the error path. Reaching the dismiss and toast below
     * means goodsInfo or binding was null.
     */
    fun initView() {
        goodsInfo?.let { data ->
            binding?.let { b ->
                setLabelTag(b.ivGoodsLevel)
                b.tvTitle.text = data.goodsName
                ImageUtil.loadUrlAsGif(b.ivGoodsIcon, UrlManager.getImageUrl(data.goodsPic))

                if (data.goodsDesc.isNullOrEmpty()) {
                    ViewVisibilityUtils.hide(b.tvDesc)
                } else {
                    ViewVisibilityUtils.show(b.tvDesc)
                    b.tvDesc.text = data.goodsDesc
                }

                val packageList = data.shopGoodsInfoBeanList
                // Runs before updateStateViews so that selectedBean already holds the first option
                // when the buttons are configured.
                renderPackageOptions(packageList)
                updateStateViews(data)
                setCollectionPoint(data)
                setRoomLevelTag(data)
                return
            }
        }
        dismiss()
        Toaster.show(AppCommonUtils.getString2(R.string.text_data_error))
    }

    private fun setCollectionPoint(data: ShopGoodsInfoListBean) {
        // Reads the goods cache by type and id; a cache miss hides the collection-point text
        // entirely.
        val goodsItemBean = GoodsManager.getInstance().getGoodsCached(data.goodsType, data.goodsId)
        if (goodsItemBean == null) {
            binding?.tvCollectNum?.let { ViewVisibilityUtils.hide(it) }
        } else {
            val goodsAttrMap = goodsItemBean.goodsAttrMap
            // collectScore takes precedence when present and non-empty; otherwise goodsWorth from
            // the same cached item is formatted into the same string.
            if (goodsAttrMap != null && !TextUtils.isEmpty(goodsAttrMap.collectScore)) {
                binding?.tvCollectNum?.let { ViewVisibilityUtils.show(it) }
                binding?.tvCollectNum?.text =
                    String.format(
                        AppCommonUtils.getString2(R.string.text_collection_point),
                        goodsAttrMap.collectScore
                    )
            } else {
                binding?.tvCollectNum?.let { ViewVisibilityUtils.show(it) }
                binding?.tvCollectNum?.text = String.format(
                    AppCommonUtils.getString2(R.string.text_collection_point),
                    goodsItemBean.goodsWorth
                )
            }
        }
    }

    private fun setLabelTag(iB: ImageView?) {
        // Builds a grade description by formatting goodsGrade into the text_grade_d string, then
        // looks the label up by that exact text.
        val labelData = String.format(
            AppCommonUtils.getString2(R.string.text_grade_d),
            this.goodsInfo?.goodsGrade
        )

        val labelItemBean = LabelManager.getInstance().getLabelByDesc(labelData)

        if (labelItemBean == null) {
            // INVISIBLE keeps the icon's space in the layout, unlike GONE, so the title area does
            // not shift when no label matches.
            iB?.visibility = View.INVISIBLE
        } else {
            val labelIcon = labelItemBean.labelIcon
            if (TextUtils.isEmpty(labelIcon)) {
                iB?.visibility = View.INVISIBLE
            } else {
                iB?.visibility = View.VISIBLE
                ImageUtil.loadOriginal(iB, UrlManager.getImageUrl(labelIcon))
            }
        }
    }

    private fun setRoomLevelTag(data: ShopGoodsInfoListBean) {
        // The icon is hidden through the elvis branches when either voiceHotLevelConfigItemBean or
        // its voiceLevelResourceBean is null; otherwise shopIcon is loaded through the logged
        // image URL.
        data.voiceHotLevelConfigItemBean?.let { room ->
            room.voiceLevelResourceBean?.let { levelData ->
                binding?.ivRoomLevel?.let { ViewVisibilityUtils.show(it) }
                ImageUtil.loadOriginal(
                    binding?.ivRoomLevel,
                    UrlManager.getLoggedImageUrl(levelData.shopIcon)
                )
            } ?: binding?.ivRoomLevel?.let { ViewVisibilityUtils.hide(it) }
        } ?: binding?.ivRoomLevel?.let { ViewVisibilityUtils.hide(it) }
    }

    /**
     * Posting defers the measurement until after layout, so the heights are current.
     */
    fun scrollToBottom() {
        binding?.scrollView?.let { scrollView ->
            scrollView.post {
                // 内容高度超过可视区域时滚动到底部
                val height = scrollView.height
                // Scrolls only when the content is taller than the viewport; for example, content
                // 900 px in a 600 px scroll view scrolls down, while 500 px does not.
                if (scrollView.getChildAt(0).height > height) {
                    scrollView.fullScroll(View.FOCUS_DOWN)
                }
            }
        }
    }

    fun setupScrollViewListener() {
        // The listener is never removed, so every global layout pass of the scroll view triggers
        // scrollToBottom again.
        binding?.scrollView?.viewTreeObserver?.addOnGlobalLayoutListener {
            scrollToBottom()
        }
    }

    /**
     * 根据shopGoodsState和consumeGoodsNum动态显示相应按钮组
     */
    fun updateStateViews(data: ShopGoodsInfoListBean) {
        // 统一处理shopGoodsState == 1的场景
        if (data.shopGoodsState == 1) {
            // 隐藏所有相关组件
            binding?.llBuy?.let { ViewVisibilityUtils.hide(it) }
            // With state 1, both the price/buy row and the button frame are hidden, and no
            // ownership or history check runs.
            binding?.flButton?.let { ViewVisibilityUtils.hide(it) }
        } else {
            // Only the first package option decides between the free and paid button groups. An
            // empty shopGoodsInfoBeanList reaching this branch hides the button area.
            val firstBean = data.shopGoodsInfoBeanList.firstOrNull()
            if (firstBean == null) {
                binding?.flButton?.let { ViewVisibilityUtils.hide(it) }
                return
            }
            binding?.flButton?.let { ViewVisibilityUtils.show(it) }

            // A zero cost on the first package selects the free-claim group and hides the price
            // and buy row; any other value does the reverse.
            if (firstBean.consumeGoodsNum == 0) {
                binding?.llPrice?.let { ViewVisibilityUtils.hide(it) }
                binding?.llButton?.let { ViewVisibilityUtils.hide(it) }
                binding?.tvFree?.let { ViewVisibilityUtils.show(it) }
                updateReceiveButton(data, firstBean)
            } else {
                binding?.llPrice?.let { ViewVisibilityUtils.show(it) }
                binding?.llButton?.let { ViewVisibilityUtils.show(it) }
                binding?.tvFree?.let { ViewVisibilityUtils.hide(it) }
                updatePurchaseButton(data)
            }
        }
    }

    /**
     * 更新购买按钮状态
     */
    fun updatePurchaseButton(data: ShopGoodsInfoListBean) {
        // A non-null package entry for this goodsId is treated as already owned.
        val packageEntry = CalroTraDataManager.INSTANCE.getPackage(data.goodsId)
        val roomInfo = RoomManager.getInstance().roomInfoValue

        // Branch order matters. The null room check comes first, so roomInfo is non-null in later
        // branches, and ownership wins over the hot-level check. For example, an owned item in a
        // room at level 3 that needs level 5 still shows as owned.
        when {
            roomInfo == null -> {
                // 房间无效 -> 灰色锁定购买按钮
                binding?.tvBuy?.setBackgroundResource(R.drawable.bg_858585_535353_r24)
                binding?.tvBuy?.text = AppCommonUtils.getString2(R.string.text_buy)
                binding?.tvBuy?.isEnabled = false
                binding?.tvBuy?.isClickable = false
            }

            packageEntry != null -> {
                // 已拥有 -> 彩色已拥有按钮
                binding?.tvBuy?.setBackgroundResource(R.drawable.bg_fdffa9_67d39e_r24_shape)
                binding?.tvBuy?.text = AppCommonUtils.getString2(R.string.text_have_owned)
                binding?.tvBuy?.isEnabled = false
                binding?.tvBuy?.isClickable = false
            }

            // Locks the button when the room's hot level is below the item's requirement; for
            // example, roomHotLevel 3 against requireRoomHotLevel 5 disables it.
            roomInfo.roomHotLevel < data.requireRoomHotLevel -> {
                // 热力值不足 -> 灰色锁定购买按钮
                binding?.tvBuy?.setBackgroundResource(R.drawable.bg_858585_535353_r24)
                binding?.tvBuy?.text = AppCommonUtils.getString2(R.string.text_buy)
                binding?.tvBuy?.isEnabled = false
                binding?.tvBuy?.isClickable = false
            }

            else -> {
                // 未拥有 -> 彩色购买按钮
                binding?.tvBuy?.setBackgroundResource(R.drawable.bg_fdffa9_67d39e_r24_shape)
                binding?.tvBuy?.text = AppCommonUtils.getString2(R.string.text_buy)
                binding?.tvBuy?.isEnabled = true
                binding?.tvBuy?.isClickable = true
            }
        }
    }

    /**
     * 更新领取按钮状态
     */
    fun updateReceiveButton(
        data: ShopGoodsInfoListBean,
        shopGoodsInfo: ShopGoodsInfoBeanListBean
    ) {
        // Uses the same ownership and room checks and the same order as updatePurchaseButton. Only
        // the final case differs, and it defers to the server.
        val packageEntry = CalroTraDataManager.INSTANCE.getPackage(data.goodsId)
        val roomInfo = RoomManager.getInstance().roomInfoValue

        when {
            roomInfo == null -> {
                // 房间无效 -> 灰色锁定按钮
                binding?.tvFree?.setBackgroundResource(R.drawable.bg_858585_535353_r24)
                binding?.tvFree?.text = AppCommonUtils.getString2(R.string.text_receive_for_free)
                binding?.tvFree?.isEnabled = false
                binding?.tvFree?.isClickable = false
            }

            packageEntry != null -> {
                // 已拥有 -> 彩色已拥有按钮
                binding?.tvFree?.setBackgroundResource(R.drawable.bg_fdffa9_67d39e_r24_shape)
                binding?.tvFree?.text = AppCommonUtils.getString2(R.string.text_have_owned)
                binding?.tvFree?.isEnabled = false
                binding?.tvFree?.isClickable = false
            }

            roomInfo.roomHotLevel < data.requireRoomHotLevel -> {
                // 热力值不足 -> 灰色锁定按钮
                binding?.tvFree?.setBackgroundResource(R.drawable.bg_858585_535353_r24)
                binding?.tvFree?.text = AppCommonUtils.getString2(R.string.text_receive_for_free)
                binding?.tvFree?.isEnabled = false
                binding?.tvFree?.isClickable = false
            }

            else -> {
                // 未拥有 -> 需要调用API检查兑换记录，然后确定按钮状态
                loadExchangeHistory(shopGoodsInfo)
            }
        }
    }

    /**
     * Asynchronous request keyed by the package's goodsShopId. Until it answers, tvFree keeps
     * whatever state it had before, and the callbacks write through binding even if the dialog has
     * already closed.
     */
    fun loadExchangeHistory(shopGoodsInfo: ShopGoodsInfoBeanListBean) {
        val url: String = UrlManager.getNavUrl("shop_item_exchange_history")
        ApiClient.INSTANCE.getApiService().getExchangeHistory(url, shopGoodsInfo.goodsShopId)
            .enqueue(object : ApiCallback<List<GoodsExchangeHistoryBean?>?>() {
                override fun onSuccess(data: List<GoodsExchangeHistoryBean?>?) {
                    // A null or empty history means the item was never claimed. Any non-empty
                    // list, even one holding only null entries, counts as claimed.
                    if (data.isNullOrEmpty()) {
                        // 未领取过 -> 彩色领取按钮
                        binding?.tvFree?.setBackgroundResource(R.drawable.bg_fdffa9_67d39e_r24_shape)
                        binding?.tvFree?.text =
                            AppCommonUtils.getString2(R.string.text_receive_for_free)
                        binding?.tvFree?.isEnabled = true
                        binding?.tvFree?.isClickable = true
                    } else {
                        // 已领取过 -> 显示已领取
                        binding?.tvFree?.setBackgroundResource(R.drawable.bg_858585_535353_r24)
                        binding?.tvFree?.text = AppCommonUtils.getString2(R.string.already_get)
                        binding?.tvFree?.isEnabled = false
                        binding?.tvFree?.isClickable = false
                    }
                }

                // A failed request locks the button with the already-claimed text, the same as a
                // non-empty history.
                override fun onError(e: ApiException) {
                    // 出错时按已领取处理
                    binding?.tvFree?.setBackgroundResource(R.drawable.bg_858585_535353_r24)
                    binding?.tvFree?.text = AppCommonUtils.getString2(R.string.already_get)
                    binding?.tvFree?.isEnabled = false
                    binding?.tvFree?.isClickable = false
                }
            })
    }

    private fun renderPackageOptions(packageList: List<ShopGoodsInfoBeanListBean>) {
        // Clears earlier rows so that re-rendering does not append duplicate options.
        binding?.llData?.removeAllViews()
        val totalItems = packageList.size
        // Four options lay out as 2 per row; any other count uses 3. Rows round up: 4 gives 2 rows
        // of 2, 5 gives rows of 3 and 2, and 0 gives no rows, leaving selectedBean null.
        val maxDisplayItems = if (totalItems == 4) 2 else 3
        val rows = Math.ceil((totalItems.toFloat() / maxDisplayItems).toDouble()).toInt()
        for (row in 0 until rows) {
            val rowLayout = LinearLayout(context)
            rowLayout.orientation = LinearLayout.HORIZONTAL
            rowLayout.gravity = Gravity.CENTER_HORIZONTAL

            val rowParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            rowParams.gravity = Gravity.CENTER_HORIZONTAL
            rowParams.topMargin = DensityUtils.dp(2f)
            val startIndex = row * maxDisplayItems
            val endIndex = startIndex + maxDisplayItems

            for (i in startIndex until endIndex) {
                // Stops the last row early when it is only partly filled.
                if (i >= totalItems) break

                val packageBean = packageList[i]
                val dataLayout: View =
                    LayoutInflater.from(context).inflate(R.layout.item_data_layout, null, false)
                val tvData = dataLayout.findViewById<TextView>(R.id.tvData)
                val tvRebate = dataLayout.findViewById<TextView>(R.id.tvRebate)

                // INVISIBLE keeps cells the same height whether or not they show a rebate. The
                // rebate text is the discount number followed by the text_fold string.
                if (packageBean.consumeDiscount == 0) {
                    tvRebate?.visibility = View.INVISIBLE
                } else {
                    tvRebate?.visibility = View.VISIBLE
                    tvRebate?.text =
                        (packageBean.consumeDiscount.toString()) +
                                AppCommonUtils.getString2(R.string.text_fold)
                }

                // The first option starts selected, and its cost and original price fill the price
                // area, just as a tap on it would.
                if (i == 0) {
                    if (tvData != null) {
                        tvData.isSelected = true
                    }
                    // The default is formatted with NumberUtils, as a tap formats it.
                    binding?.tvFragmentNum?.text =
                        NumberUtils.formatNumber(packageBean.consumeGoodsNum, 0)
                    if (packageBean.consumeDiscount != 0) {
                        binding?.tvOriginalPrice?.visibility = View.VISIBLE
                        binding?.tvOriginalPrice?.text =
                            NumberUtils.formatNumber(packageBean.consumeOriginNum, 0)
                    } else {
                        binding?.tvOriginalPrice?.visibility = View.GONE
                    }
                    selectedBean = packageBean
                } else {
                    if (tvData != null) {
                        tvData.isSelected = false
                    }
                }

                // Formats the expiry time and passes the index of the last non-digit character to
                // SpanUtils.sizeSpan together with a 0.9 factor.
                val expireText: String = TimeUtils.formatTime(packageBean.goodsExpireTime)
                val lastNonDigit: Int = SpanUtils.lastNonDigitIndex(expireText)
                val styled = SpanUtils.sizeSpan(expireText, 0.9f, lastNonDigit)
                if (tvData != null) {
                    tvData.text = styled
                }

                // On tap, only the tapped cell's tvData is marked selected, compared by identity
                // across all rows. The selection and price area are then updated. The button group
                // is not re-evaluated and keeps the state set from the first option.
                ClickUtils.clicks(dataLayout) {
                    val childCount = binding?.llData?.childCount ?: 0
                    for (j in 0 until childCount) {
                        // Every child of llData is a row LinearLayout added by this method, which
                        // is what makes the cast hold.
                        val childView = binding!!.llData.getChildAt(j) as ViewGroup
                        val grandChildCount = childView.childCount
                        for (k in 0 until grandChildCount) {
                            val grandChild = childView.getChildAt(k)
                            val tv =
                                grandChild.findViewById<TextView>(R.id.tvData)
                            tv?.isSelected = grandChild === dataLayout
                        }
                    }
                    selectedBean = packageBean
                    binding?.tvFragmentNum?.text =
                        NumberUtils.formatNumber(packageBean.consumeGoodsNum, 0)
                    if (packageBean.consumeDiscount != 0) {
                        binding?.tvOriginalPrice?.visibility = View.VISIBLE
                        binding?.tvOriginalPrice?.text =
                            NumberUtils.formatNumber(packageBean.consumeOriginNum, 0)
                    } else {
                        binding?.tvOriginalPrice?.visibility = View.GONE
                    }
                }

                // Each cell is 72 dp wide with 4 dp on each side, so a full row of 3 takes 3 × (72
                // + 8) = 240 dp.
                val itemParams = LinearLayout.LayoutParams(
                    DensityUtils.dp(72f), ViewGroup.LayoutParams.WRAP_CONTENT
                )
                itemParams.leftMargin = DensityUtils.dp(4f)
                itemParams.rightMargin = DensityUtils.dp(4f)
                rowLayout.addView(dataLayout, itemParams)
            }

            // The row is attached only after all its cells are added. Each row after the first
            // sits 2 dp below the previous one.
            binding?.llData?.addView(rowLayout, rowParams)
        }
    }

    private fun initClick() {
        binding?.let { b ->
            ClickUtils.clicks(b.ivClose) {
                dismiss()
            }

            ClickUtils.clicks(b.tvSend) {
                // Compares the wallet balance with the selected cost; with no selection the cost
                // counts as 0. A shortfall opens the recharge dialog instead of navigating.
                if (WalletManager.getInstance().balance < (selectedBean?.consumeGoodsNum ?: 0)) {
                    AppCommonUtils.showRechargeDialogVerified(context)
                    return@clicks
                }
                // Passes the selected package, possibly null, along with the fixed arguments 2 and
                // 1.
                AppNavigator.openRelationWall(context, selectedBean, 2, 1)
            }

            ClickUtils.clicks(b.tvBuy) {
                // The callback runs before dismiss, so it sees the selection while the dialog is
                // still showing.
                onExchangeCallback?.invoke(selectedBean)
                dismiss()
            }

            ClickUtils.clicks(b.tvFree) {
                onConfirmCallback?.invoke(selectedBean)
                dismiss()
            }
        }
    }

    /**
     * Only stores the data; the views are filled later by initView during onCreate.
     */
    fun setData(date: ShopGoodsInfoListBean) {
        this.goodsInfo = date
    }

    companion object {
        /**
         * 显示房间装扮礼包详情弹窗
         *
         * @param context   上下文
         * @param date      弹窗数据
         * @param onExchange 点击购买按钮回调
         * @param onConfirm 点击领取按钮回调
         */
        fun show(
            context: Context,
            date: ShopGoodsInfoListBean,
            onExchange: ((ShopGoodsInfoBeanListBean?) -> Unit)? = null,
            onConfirm: ((ShopGoodsInfoBeanListBean?) -> Unit)? = null
        ) {
            // Data and callbacks are set on the new instance before XPopup shows it, which
            // satisfies the order that onCreate relies on.
            val dialog = CalroTraPreviewDialog(context)
            dialog.setData(date)
            dialog.setCallbacks(onExchange, onConfirm)
            // Destroy-on-dismiss means each show call builds a fresh dialog. Back press closes it,
            // while outside taps and drag do not.
            com.lxj.xpopup.XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .moveUpToKeyboard(true)
                .hasStatusBarShadow(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .isViewMode(false)
                .asCustom(dialog).show()
        }
    }

    /**
     * Either callback may be null; its button then only dismisses the dialog.
     */
    fun setCallbacks(
        onExchange: ((ShopGoodsInfoBeanListBean?) -> Unit)?,
        onConfirm: ((ShopGoodsInfoBeanListBean?) -> Unit)?
    ) {
        this.onExchangeCallback = onExchange
        this.onConfirmCallback = onConfirm
    }
}
