/*
 * Shows a full-screen popup that runs CarPlayView playback for a car id and user, closing it when
 * playback finishes, the root is tapped or back is pressed. The arguments must be stored before
 * the popup is created, because onCreate reads them to start playback, and playback is stopped
 * again on dismiss.
 */
package app.shop.dialog

import android.content.Context
import app.binding.DialogPlayCarFullScreenBinding
import com.brarito.guigui.R
import com.brarito.guigui.car.view.CarPlayView
import com.brarito.guigui.login.bean.UserInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PlayCarFullScreenDialog(context: Context) : FullScreenPopupView(context) {

    companion object {
        fun showDialog(context: Context, carId: Int, user: UserInfo) {
            // Built and shown on the main dispatcher, so the caller returns before the popup
            // appears.
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = PlayCarFullScreenDialog(context)
                // Must happen before show, since onCreate consumes these values.
                dialog.setCarPlayArgs(carId, user)
                com.lxj.xpopup.XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .moveUpToKeyboard(true)
                    .hasStatusBarShadow(false)
                    .dismissOnTouchOutside(false)
                    .hasNavigationBar(false)
                    .enableDrag(false)
                    .isViewMode(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .hasShadowBg(false)
                    .asCustom(dialog)
                    .show()
            }
        }
    }

    private lateinit var binding: DialogPlayCarFullScreenBinding

    private var carId: Int? = null
    private var userInfo: UserInfo? = null

    fun setCarPlayArgs(carId: Int, userInfo: UserInfo?) {
        this.carId = carId
        this.userInfo = userInfo
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_play_car_full_screen
    override fun onCreate() {
        super.onCreate()
        binding = DialogPlayCarFullScreenBinding.bind(popupImplView)
        // If either value is missing, nothing plays, but the finish and tap handlers are still
        // attached.
        if (carId != null && userInfo != null) {
            binding.carPlayView.play(carId!!, userInfo!!)
        }
        binding.carPlayView.setCarPlayCallback(object : CarPlayView.CarPlayCallback {
            override fun onFinish() {
                binding.carPlayView.stop()
                dismiss()
            }
        })
        // The popup covers the whole screen and outside touches are disabled, so this root click
        // is the tap-to-close path.
        binding.root.setOnClickListener { dismiss() }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every close path (back press, tap or finish), so playback never outlives the
        // popup.
        binding.carPlayView.stop()
    }

}
