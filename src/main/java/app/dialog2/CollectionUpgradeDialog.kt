/*
 * Shows a centered popup for a reached collection level, with both of its images picked by the
 * level number. showCollectUpgradeDialog builds the dialog on the main dispatcher and shows it
 * with outside-touch and back-press dismissal.
 */
package app.dialog2

import android.content.Context
import com.brarito.guigui.R
import app.binding.DialogCollectionUpgradeBinding
import app.util.AppCommonUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// 收集有礼的升级弹窗
class CollectionUpgradeDialog(context: Context,val level:Int) : CenterPopupView(context) {
    companion object {
        fun showCollectUpgradeDialog(context: Context,level :Int) {
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = CollectionUpgradeDialog(context,level)
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true).dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(dialog)
                    .show()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_collection_upgrade
    }

    lateinit var binding: DialogCollectionUpgradeBinding
    override fun onCreate() {
        super.onCreate()
        binding = DialogCollectionUpgradeBinding.bind(popupImplView)

        // Resources are looked up by name at runtime, so level 3 loads the mipmaps named
        // icon_collection_diamond_3 and icon_collect_level_3. Adding a level means adding mipmaps
        // with both names.
        var resIdDiamond = AppCommonUtils.getResourceId(context,"icon_collection_diamond_$level","mipmap")
        binding.ivPic.setImageResource(resIdDiamond)
        var resIdLevel = AppCommonUtils.getResourceId(context,"icon_collect_level_$level","mipmap")
        binding.ivLevel.setImageResource(resIdLevel)

    }

}
