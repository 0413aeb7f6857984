/*
 * A centred confirmation popup with two buttons. Cancel only closes it. Buy opens MallActivity
 * with the argument 0 and then closes the popup. showDialog builds and shows it on the main
 * thread.
 */
package app.shop.dialog

import android.content.Context
import com.brarito.guigui.R
import com.brarito.guigui.shop.activity.MallActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.binding.DialogTransferCardNoBinding
import app.util.ClickUtils

class TransferCardNoDialog(context: Context) : com.lxj.xpopup.core.CenterPopupView(context) {
    private var binding: DialogTransferCardNoBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_transfer_card_no

    override fun onCreate() {
        super.onCreate()
        binding = DialogTransferCardNoBinding.bind(popupImplView)
        binding?.let { b ->
            ClickUtils.clicks(b.tvCancel) { dismiss() }
            // Starts the activity first and then dismisses the popup, so the navigation uses the
            // context before the popup goes away.
            ClickUtils.clicks(b.tvBuy) {
                MallActivity.start(context, 0)
                dismiss()
            }
        }
    }

    companion object {
        fun showDialog(context: Context) {
            // Posts to the main thread so this can be called from any thread. The popup closes on
            // back but not on an outside tap, and it is destroyed on dismiss.
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = TransferCardNoDialog(context)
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
