/*
 * Shows a bottom popup previewing one permanent dress item from a user's detail: its name, type
 * name, image, grade badge and collection score, plus a play button that opens a full-screen
 * playback dialog. showDialog creates the view, passes the item and user detail to setData, then
 * shows it through an XPopup builder. onCreate runs when the popup is built; it binds the layout
 * and fills every view from the two stored fields. setData must therefore come before the popup is
 * created, or both fields read null and the views stay empty or hidden.
 */
package app.dialog2

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.ItemDisplayHelper
import app.binding.UserDetailCarDialogBinding
import app.manager2.GoodsManager
import app.manager2.LabelManager
import app.network2.UrlManager
import app.shop.dialog.PlayCarFullScreenDialog
import app.util.AppCommonUtils
import app.util.ClickUtils
import app.util.ImageUtil
import app.util.LogUtils2
import com.brarito.guigui.R
import com.brarito.guigui.common.bean.GoodsItemBean
import com.brarito.guigui.login.bean.UserInfo
import com.brarito.guigui.userCenter.bean.PermanentDressItemBean
import com.brarito.guigui.userCenter.bean.UserDetailBean
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.reactivex.functions.Consumer

class CarPreviewDialog(context: Context): BottomPopupView(context), Consumer<View> {

    companion object {

        /**
         * Both arguments may be null. The popup still opens, and the update methods leave their
         * views blank or hidden.
         */
        fun showDialog(context: Context, dressItem: PermanentDressItemBean?, userDetail: UserDetailBean?) {
            // Build and show the popup on the main thread
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = CarPreviewDialog(context)
                dialog.setData(dressItem, userDetail)
                // The builder is written out in full because this class's own parent,
                // BottomPopupView, comes from another XPopup package.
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

    lateinit var binding: UserDetailCarDialogBinding;
    /**
     * Written only by setData and read in onCreate and its helpers. When it is null, the name,
     * title, type and image receive no data.
     */
    private var dressItem: PermanentDressItemBean? = null;
    private var userDetail: UserDetailBean? = null;

    open override fun getImplLayoutId(): Int = R.layout.dialog_user_detail_car_priveview

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate() {
        super.onCreate();
        // Binding must happen after super.onCreate, because binding is lateinit and every step
        // below, including both update methods, reads it.
        binding = UserDetailCarDialogBinding.bind(getPopupImplView())

        // Taps on ivClose are routed to accept, which dismisses when it sees that id.
        ClickUtils.clicks(binding.ivClose, this);

        binding.tvGoodsName.text = dressItem?.goodsName;
        binding.tvTitle.text = dressItem?.goodsName;

        // A null goodsType yields null text, which clears the label; the null check is what keeps
        // the !! from throwing.
        val typeName = if (dressItem?.goodsType != null) ItemDisplayHelper.getItemName(dressItem?.goodsType!!) else null;
        binding.tvGoodsType.text = typeName;

        // Built once here and captured by the play click below, so later changes to userDetail are
        // not seen.
        val user = UserInfo.buildUserDetail(userDetail)

        ImageUtil.loadOriginal(binding.ivPic, UrlManager.buildImageUrl(dressItem?.goodsIoc, 200));
        ClickUtils.clicks(binding.ivPlay) {
            // A tap does nothing unless both the item and its goodsId exist; the id is converted
            // with toInt before it is passed on.
            if (dressItem != null && dressItem?.goodsId != null) {
                val goodsId = dressItem!!.goodsId!!.toInt();
                PlayCarFullScreenDialog.showDialog(context, goodsId, user!!);
            }
        }

        updateGradeBadge();
        updateCollectScore()
    }

    private fun updateGradeBadge() {
        // The grade is formatted into text_grade_d, and that exact text is the lookup key in
        // LabelManager. The badge shows only when a matching label has a non-empty icon; otherwise
        // it is GONE and takes no space.
        val desc = String.format(AppCommonUtils.getString2(R.string.text_grade_d), dressItem?.goodsGrade);
        LogUtils2.log("grade", desc)
        val labelItem = LabelManager.getInstance().getLabelByDesc(desc);
        if (labelItem == null) {
            binding.ivLabelTag.visibility = View.GONE;
        } else {
            val labelIcon = labelItem.labelIcon
            if (TextUtils.isEmpty(labelIcon)) {
                binding.ivLabelTag.visibility = View.GONE;
            } else {
                binding.ivLabelTag.visibility = View.VISIBLE;
                ImageUtil.loadOriginal(binding.ivLabelTag, UrlManager.getImageUrl(labelIcon));
            }
        }
    }

    private fun updateCollectScore() {
        // A missing type or id falls back to 0, so the cache lookup always runs. On a cache miss
        // the count is INVISIBLE, which keeps its space, unlike the badge.
        val goodsType = dressItem?.goodsType ?: 0
        val goodsId = dressItem?.goodsId ?: 0

        val goodsBean: GoodsItemBean? =
            GoodsManager.getInstance().getGoodsCached(goodsType, goodsId)

        if (goodsBean == null) {
            binding.tvCollectNum.visibility = View.INVISIBLE
        } else {
            val goodsAttrMap = goodsBean.goodsAttrMap
            // collectScore is used when present. With no attribute map or an empty score,
            // goodsWorth fills the same collection string instead.
            if (goodsAttrMap == null || TextUtils.isEmpty(goodsAttrMap.collectScore)) {
                binding.tvCollectNum.visibility = View.VISIBLE;
                binding.tvCollectNum.text = String.format(
                    AppCommonUtils.getString2(R.string.text_collection_point),
                    goodsBean.goodsWorth
                )
            } else {
                binding.tvCollectNum.visibility = View.VISIBLE;
                binding.tvCollectNum.text = String.format(
                    AppCommonUtils.getString2(R.string.text_collection_point),
                    goodsAttrMap.collectScore
                )
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * Only ivClose is handled; taps from any other id are ignored.
     */
    override fun accept(view: View?) {
        when (view?.id) {
            R.id.ivClose -> {
                this.dismiss();
            }

        }
    }

    /**
     * Only stores the values; the views are filled later in onCreate, so calling this after
     * creation changes nothing on screen.
     */
    fun setData(dressItem: PermanentDressItemBean?, userDetail: UserDetailBean?) {
        this.dressItem = dressItem;
        this.userDetail = userDetail;
    }
}
