package app.shop.dialog

import android.content.Context
import app.binding.DialogPlayCarFullScreenBinding
import com.brarito.guigui.R
import com.brarito.guigui.car.view.CarPlayView
import com.brarito.guigui.login.bean.UserInfo
import gu.c_2
import hu.e_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PlayCarFullScreenDialog(context: Context) : e_2(context) {

    companion object {
        fun showDialog(context: Context, carId: Int, user: UserInfo) {
            // The dialog and its views are built on the main thread, whatever thread the caller is
            // on.
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = PlayCarFullScreenDialog(context)
                // The arguments must be set before the dialog is passed on below, because uc reads
                // them only once.
                dialog.setCarPlayArgs(carId, user)
                du.c_2.b_2(context)
                    .Z(true)
                    .N(true)
                    .M(true)
                    .H(false)
                    .I(false)
                    .b0(false)
                    .O(false)
                    .f0(false)
                    .o0(c_2.NoAnimation)
                    .S(false)
                    .r(dialog)
                    .Ac()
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
    override fun uc() {
        super.uc()
        binding = DialogPlayCarFullScreenBinding.bind(popupImplView)
        // Playback resources load only if setCarPlayArgs ran before this method; with a null user
        // the view stays empty, but the tap and finish handlers are still attached.
        if (carId != null && userInfo != null) {
            binding.carPlayView.loadResources(carId!!, userInfo!!)
        }
        binding.carPlayView.setCarPlayCallback(object : CarPlayView.CarPlayCallback {
            override fun onFinish() {
                // Playback is stopped before I9 is called.
                binding.carPlayView.stopPlay()
                I9()
            }
        })
        binding.root.setOnClickListener { I9() }
    }

    override fun vc() {
        super.vc()
        // Playback also stops here, which covers paths that bypass onFinish.
        binding.carPlayView.stopPlay()
    }

}
