/*
 * Displays a centered popup that previews one locker mount item. The companion show builds the
 * dialog on the main dispatcher, stores the mount and user info with setMountInfo, and shows it
 * through XPopup. onCreate then binds the views from those stored values, so setMountInfo has to
 * run before onCreate. The title, type name, grade label icon and picture all come from the
 * LockerMount. The dialog acts as its own click consumer and closes when the close icon is tapped.
 */
package app.dialog3

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.ItemDisplayHelper
import app.binding.UserCardPreviewBinding
import com.brarito.guigui.R
import com.brarito.guigui.login.bean.UserInfo
import com.brarito.guigui.userCenter.bean.LockerMount
import com.lxj.xpopup.XPopup
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.manager2.LabelManager
import app.network2.UrlManager
import com.lxj.xpopup.core.CenterPopupView
import app.util.AppCommonUtils
import app.util.ClickUtils
import app.util.ImageUtil
import app.util.LogUtils2

/**
 * Implements Consumer<View> so that ClickUtils can deliver clicks to accept.
 */
class UserCardCarPreviewDialog(context: Context) : CenterPopupView(context), Consumer<View> {
    private var lockerMount: LockerMount? = null
    private var userInfo: UserInfo? = null
    /**
     * Bound in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: UserCardPreviewBinding

    fun setMountInfo(lockerMount: LockerMount?, userInfo: UserInfo?) {
        this.lockerMount = lockerMount
        this.userInfo = userInfo
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_card_cra_preview
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view inflated from the layout returned by getImplLayoutId.
        binding = UserCardPreviewBinding.bind(popupImplView)
        ClickUtils.clicks(binding.ivClose, this)
        binding.tvTitle.text = lockerMount?.goodsName
        // A null goodsType leaves the text null, without calling ItemDisplayHelper.
        binding.tvGoodsType.text = lockerMount?.goodsType?.let {
            ItemDisplayHelper.getItemName(
                it
            )
        }
        bindLabel()
        bindGoodsIcon()
    }

    private fun bindGoodsIcon() {
        // The image URL is built by UrlManager from goodsIoc.
        ImageUtil.loadOriginal(
            binding.ivPic,
            UrlManager.buildImageUrl(lockerMount?.goodsIoc, 200)
        )
    }

    /**
     * Uses the grade string resource as a format pattern with goodsGrade and looks the result up
     * as a label description. The tag icon is hidden when no label matches or the matched label
     * has no icon.
     */
    private fun bindLabel() {
        //设置等级标签
        var itemLabel = AppCommonUtils.getString2(R.string.text_grade_d)
        itemLabel = String.format(itemLabel, lockerMount?.goodsGrade)
        LogUtils2.log("grade", itemLabel)
        val itemLabelBean = LabelManager.getInstance().getLabelByDesc(itemLabel)
        if (itemLabelBean == null) {
            binding.ivLabelTag.visibility = View.GONE
        } else {
            val labelIcon = itemLabelBean.labelIcon
            // TextUtils.isEmpty treats null and an empty string alike.
            if (TextUtils.isEmpty(labelIcon)) {
                binding.ivLabelTag.visibility = View.GONE
            } else {
                binding.ivLabelTag.visibility = View.VISIBLE
                ImageUtil.loadOriginal(binding.ivLabelTag, UrlManager.getImageUrl(labelIcon))
            }
        }
    }

    /**
     * Only ivClose is registered for clicks in onCreate; clicks on other ids are ignored.
     */
    override fun accept(view: View?) {
        if (view?.id == R.id.ivClose) {
            dismiss()
        }
    }

    companion object {
        /**
         * Builds and shows the dialog on the main thread; dismissal by back press or outside touch
         * follows the XPopup flags.
         */
        fun show(context: Context, lockerMount: LockerMount?, userInfo: UserInfo) {
            // No shadow background is drawn. The dialog is destroyed on dismiss, so each call
            // builds a new instance.
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = UserCardCarPreviewDialog(context)
                dialog.setMountInfo(lockerMount, userInfo)

                val builder = XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(false)
                    .asCustom(dialog)

                builder.show()
            }
        }
    }


}
