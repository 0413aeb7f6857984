/*
 * Shows a bottom popup that previews one ring token: a grade label icon, its name, description and
 * collection points, and a goods preview. setData must store the bean before onCreate runs,
 * because onCreate calls bindData only once and reads the stored bean then. showDialog keeps that
 * order on the main thread. Clicks on the close icon reach accept through ClickUtils, and accept
 * dismisses the popup.
 */
package app.dialog2

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.binding.DialogRingTokenPreviewBinding
import app.manager2.LabelManager
import app.network2.UrlManager
import app.util.AppCommonUtils
import app.util.ClickUtils
import app.util.ImageUtil
import app.util.LogUtils2
import com.brarito.guigui.R
import com.brarito.guigui.common.bean.LabelItemBean
import com.brarito.guigui.userCenter.bean.UserCommonTokenRingBean
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.reactivex.functions.Consumer

class RingTokenPreviewDialog(context: Context) : BottomPopupView(context), Consumer<View?> {
    private lateinit var binding: DialogRingTokenPreviewBinding
    /**
     * This stays null until setData is called; bound while null, the text views get null and the
     * preview uses id 0, the default type and an empty picture.
     */
    private var ringToken: UserCommonTokenRingBean? = null

    override fun onCreate() {
        super.onCreate()
        binding = DialogRingTokenPreviewBinding.bind(this.getPopupImplView())
        ClickUtils.clicks(binding.ivClose, this)
        bindData()
    }

    override fun getImplLayoutId(): Int {
       return R.layout.dialog_ring_token_preview
    }

    fun setData(data: UserCommonTokenRingBean) {
        this.ringToken = data
    }

    private fun bindData() {
        // The grade is formatted into a string resource, and that text is the key for the label
        // lookup.
        val s = AppCommonUtils.getString2(R.string.text_grade_d)
        val format= String.format(s, ringToken?.goodsGrade)
        LogUtils2.log("grade", format)
        val item:LabelItemBean? = LabelManager. getInstance().getLabelByDesc(format)
        // The tag image shows only when a label matches and its icon is non-empty; otherwise it is
        // hidden.
        if (item == null) {
            binding.ivLabelTag.setVisibility(View.GONE)
        } else {
            val icon = item.labelIcon
            if (TextUtils.isEmpty(icon)) {
                binding.ivLabelTag.setVisibility(View.GONE)
            } else {
                binding.ivLabelTag.setVisibility(View.VISIBLE)
                // The icon path goes through UrlManager.getImageUrl before it is loaded.
                ImageUtil.loadOriginal(binding.ivLabelTag, UrlManager.getImageUrl(icon))
            }
        }

        // The title and the goods name views both show goodsName.
        binding.tvTitle.text = ringToken?.goodsName
        binding.tvGoodsName.text = ringToken?.goodsName
        binding.tvDescription.text = ringToken?.goodsDesc
        val s2 = AppCommonUtils.getString2(R.string.text_collection_point)
        val format2 = String.format(s2, ringToken?.goodsCollectionPoint)
        binding.tvCollectNum.text = format2

        val id = ringToken?.goodsId ?: 0
        // 35 is the goods type used when none is known
        val type = ringToken?.goodsType ?: 35
        val pic = ringToken?.goodsPic ?: ""
        binding.goodsPreview.bindGoods(type, id, pic, null, null)
    }

    companion object {
        fun showDialog(context: Context, data: UserCommonTokenRingBean) {
            GlobalScope.launch(Dispatchers.Main) {
                val dialog2 = RingTokenPreviewDialog(context)
                // The data is set before show() so that it is in place when onCreate binds it.
                dialog2.setData(data)
                com.lxj.xpopup.XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(true)
                    .moveUpToKeyboard(true).hasStatusBarShadow(false).dismissOnTouchOutside(false)
                    .enableDrag(false).isViewMode(false).asCustom(dialog2).show()
            }

        }
    }

    override fun accept(view: View?) {
        // The id check means only the close icon dismisses the popup, even if other views are
        // routed here.
        if (view?.id == R.id.ivClose) {
            dismiss()
        }

    }
}
