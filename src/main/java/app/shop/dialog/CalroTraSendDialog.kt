/*
 * A bottom sheet that shows one goods item and lets the user pick one of its purchase options
 * before buying. The caller must pass the item through setData before the popup is created,
 * because onCreate reads it once in bindData. If the item is missing, the sheet dismisses itself
 * and shows an error toast. Option cards are built in rows by populateGoodsList, and the first
 * card starts selected. Each tap goes through onItemSelected, which updates selectedBean and the
 * price views. The buy button hands selectedBean to the navigator.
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
import app.binding.CalroTraSendBinding
import app.manager2.GoodsManager
import app.manager2.LabelManager
import app.util.AppCommonUtils
import app.util.AppNavigator
import app.util.ClickUtils
import app.util.DensityUtils
import app.util.ImageUtil
import app.util.NumberUtils
import app.util.SpanUtils
import app.util.TimeUtils
import app.view2.ViewVisibilityUtils
import com.brarito.guigui.R
import com.brarito.guigui.shop.bean.ShopGoodsInfoBeanListBean
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean
import com.hjq.toast.Toaster
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CalroTraSendDialog(context: Context) : com.lxj.xpopup.core.BottomPopupView(context) {
    /**
     * Set in onCreate from the popup's inflated content. It stays null until then, so every later
     * access uses safe calls.
     */
    private var binding: CalroTraSendBinding? = null
    private var goodsInfo: ShopGoodsInfoListBean? = null
    /**
     * The option the buy button acts on. It is set to the first option while the list is built and
     * replaced on each tap. It stays null when the list is empty.
     */
    private var selectedBean: ShopGoodsInfoBeanListBean? = null

    override fun onCreate() {
        super.onCreate()
        binding = CalroTraSendBinding.bind(popupImplView)
        // Draws a strike-through on the pre-discount price so it reads as the crossed-out original
        // next to the current price.
        binding?.tvOriginalPrice?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        bindListeners()
        bindData()
    }

    private fun bindListeners() {
        binding?.let { b ->
            ClickUtils.clicks(b.ivClose) { dismiss() }
            // Passes whatever selectedBean holds at tap time, so the buy action follows the latest
            // selection.
            ClickUtils.clicks(b.llBuy) { AppNavigator.openRelationWall(context, selectedBean, 2, 1) }
        }
    }

    private fun bindData() {
        val data = goodsInfo
        val b = binding
        // Without goods data or a binding, nothing can be shown, so the sheet closes itself
        // instead of showing empty views.
        if (data == null || b == null) {
            dismiss()
            Toaster.show(AppCommonUtils.getString2(R.string.text_data_error))
            return
        }
        setLabelTag(b.ivGoodsLevel)
        b.tvTitle.text = data.goodsName
        ImageUtil.loadObject(b.ivGoodsIcon, app.network2.UrlManager.getImageUrl(data.goodsPic))
        if (!data.goodsDesc.isNullOrEmpty()) {
            ViewVisibilityUtils.show(b.tvDesc)
            b.tvDesc.text = data.goodsDesc
        } else {
            ViewVisibilityUtils.hide(b.tvDesc)
        }
        populateGoodsList(data.shopGoodsInfoBeanList)
        setCollectionPoint(data)
        setRoomLevelTag(data)
    }

    /**
     * Builds the option grid: removes the old rows, then adds horizontal rows of fixed-width cards
     * to llData, centred.
     */
    private fun populateGoodsList(list: List<ShopGoodsInfoBeanListBean>) {
        binding?.llData?.removeAllViews()
        val n = list.size
        // four options are laid out two per row, any other count three per row
        val maxPerRow = if (n == 4) 2 else 3
        // Example: 5 options give maxPerRow 3 and ceil(5/3) = 2 rows. 4 options give 2 rows of 2.
        // An empty list gives 0 rows and leaves selectedBean unset.
        val rows = ceil(n.toFloat() / maxPerRow).toInt()
        for (i in 0 until rows) {
            val hbox = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_HORIZONTAL
            }
            val rowParam = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                topMargin = DensityUtils.dp2px(6f)
            }
            // The last row takes only what is left. For 5 options, row 0 gets min(3, 5) = 3 cards
            // and row 1 gets min(3, 2) = 2.
            val itemsInRow = minOf(maxPerRow, n - i * maxPerRow)
            for (j in 0 until itemsInRow) {
                val index = i * maxPerRow + j
                val bean = list[index]
                val card = LayoutInflater.from(context).inflate(R.layout.item_data_layout, null, false)
                val tvData = card.findViewById<TextView>(R.id.tvData)!!
                val tvRebate = card.findViewById<TextView>(R.id.tvRebate)!!
                // INVISIBLE rather than GONE keeps the rebate label's space, so cards with and
                // without a discount keep the same layout.
                if (bean.consumeDiscount == 0) {
                    tvRebate.visibility = View.INVISIBLE
                } else {
                    tvRebate.visibility = View.VISIBLE
                    tvRebate.text = "${bean.consumeDiscount}${AppCommonUtils.getString2(R.string.text_fold)}"
                }
                // Preselects the first option so the price shows and the buy button has a
                // selection before any tap.
                if (index == 0) {
                    tvData.isSelected = true
                    // The first option's price goes through formatNumber, as later selections
                    // do.
                    binding?.tvFragmentNum?.text = NumberUtils.formatNumber(bean.consumeGoodsNum, 0)
                    if (bean.consumeDiscount == 0) {
                        binding?.tvOriginalPrice?.visibility = View.GONE
                    } else {
                        binding?.tvOriginalPrice?.visibility = View.VISIBLE
                        binding?.tvOriginalPrice?.text = NumberUtils.formatNumber(bean.consumeOriginNum, 0)
                    }
                    selectedBean = bean
                } else {
                    tvData.isSelected = false
                }
                val dataFormatted = TimeUtils.formatExpireTime(bean.goodsExpireTime)
                val ss = dataFormatted
                val spannable = SpanUtils.sizeSpan(
                    ss,
                    0.9f,
                    SpanUtils.lastNonDigitIndex(ss)
                )
                tvData.text = spannable

                // Passes the card itself so onItemSelected can find the tapped card by reference
                // among all rows.
                ClickUtils.clicks(card) {
                    onItemSelected(bean, it)
                }

                val childParam = LinearLayout.LayoutParams(
                    DensityUtils.dp2px(72f),
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    leftMargin = DensityUtils.dp2px(4f)
                    rightMargin = DensityUtils.dp2px(4f)
                }
                hbox.addView(card, childParam)
            }
            binding?.llData?.addView(hbox, rowParam)
        }
    }

    /**
     * Moves the selection to the tapped card and shows that option's price and, if it has a
     * discount, its original price.
     */
    private fun onItemSelected(bean: ShopGoodsInfoBeanListBean, selectedView: View) {
        binding?.llData?.let {
            for (i in 0 until it.childCount) {
                // The cast holds because populateGoodsList clears llData and adds only
                // LinearLayout rows to it.
                val row = it.getChildAt(i) as ViewGroup
                for (j in 0 until row.childCount) {
                    val card = row.getChildAt(j)
                    val tv = card.findViewById<TextView>(R.id.tvData)!!
                    // Uses reference equality, so exactly one card is marked selected and all the
                    // others are cleared.
                    tv.isSelected = (card === selectedView)
                }
            }
        }
        selectedBean = bean
        binding?.tvFragmentNum?.text = NumberUtils.formatNumber(bean.consumeGoodsNum, 0)
        if (bean.consumeDiscount == 0) {
            binding?.tvOriginalPrice?.visibility = View.GONE
        } else {
            binding?.tvOriginalPrice?.visibility = View.VISIBLE
            binding?.tvOriginalPrice?.text = NumberUtils.formatNumber(bean.consumeOriginNum, 0)
        }
    }

    private fun setCollectionPoint(bean: ShopGoodsInfoListBean) {
        // Reads the item from the goods cache by type and id. If the item is not cached, the
        // collection label is hidden.
        val goods = GoodsManager.getInstance().getGoodsCached(bean.goodsType, bean.goodsId)
        if (goods == null) {
            binding?.tvCollectNum?.let { ViewVisibilityUtils.hide(it) }
        } else {
            val attr = goods.goodsAttrMap
            // Prefers the attribute's collectScore. When the attributes are missing or the score
            // is empty, it falls back to goodsWorth in the same format string.
            if (attr != null && !TextUtils.isEmpty(attr.collectScore)) {
                binding?.tvCollectNum?.let { ViewVisibilityUtils.show(it) }
                binding?.tvCollectNum?.text = String.format(
                    AppCommonUtils.getString2(R.string.text_collection_point),
                    attr.collectScore
                )
            } else {
                binding?.tvCollectNum?.let { ViewVisibilityUtils.show(it) }
                binding?.tvCollectNum?.text = String.format(
                    AppCommonUtils.getString2(R.string.text_collection_point),
                    goods.goodsWorth
                )
            }
        }
    }

    private fun setLabelTag(view: ImageView?) {
        // Looks up the grade label by its formatted description text. If no label is found, or it
        // has no icon, the view becomes INVISIBLE and its space is kept.
        val labelItem =
            LabelManager.getInstance().getLabelByDesc(String.format(AppCommonUtils.getString2(R.string.text_grade_d), this.goodsInfo?.goodsGrade))
        if (labelItem == null) {
            view?.visibility = View.INVISIBLE
        } else {
            val icon = labelItem.labelIcon
            if (TextUtils.isEmpty(icon)) {
                view?.visibility = View.INVISIBLE
            } else {
                view?.visibility = View.VISIBLE
                ImageUtil.loadObject(view, app.network2.UrlManager.getImageUrl(icon))
            }
        }
    }

    private fun setRoomLevelTag(bean: ShopGoodsInfoListBean) {
        val hot = bean.voiceHotLevelConfigItemBean
        // Shows the room-level icon only when the hot-level config has a resource bean. Otherwise
        // the view is hidden.
        if (hot?.voiceLevelResourceBean != null) {
            binding?.ivRoomLevel?.let { ViewVisibilityUtils.show(it) }
            ImageUtil.loadObject(
                binding?.ivRoomLevel,
                app.network2.UrlManager.getImageUrl(hot.voiceLevelResourceBean.shopIcon)
            )
        } else {
            binding?.ivRoomLevel?.let { ViewVisibilityUtils.hide(it) }
        }
    }

    /**
     * Lets the sheet grow to the full screen height.
     */
    override fun getMaxHeight(): Int = DensityUtils.getScreenHeight()

    override fun getImplLayoutId(): Int = R.layout.dialog_room_dress_send

    /**
     * Must be called before the popup is shown, because bindData reads goodsInfo only once, in
     * onCreate.
     */
    fun setData(date: ShopGoodsInfoListBean) {
        this.goodsInfo = date
    }

    companion object {
        fun showDialog(context: Context, date: ShopGoodsInfoListBean) {
            // Builds and shows the popup on the main thread, so callers may call this from any
            // thread. The popup is destroyed on dismiss and can be closed with back but not by an
            // outside touch.
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = CalroTraSendDialog(context).apply { setData(date) }
                com.lxj.xpopup.XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .moveUpToKeyboard(true)
                    .hasStatusBarShadow(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .isViewMode(false)
                    .asCustom(dialog)
                    .show()
            }
        }
    }
}
