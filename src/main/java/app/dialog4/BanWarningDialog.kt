/*
 * Shows a blocking warning popup whose title, message and button text come from a UserWarningBean,
 * with the button disabled until a countdown of warningTime seconds ends. The companion show
 * builds the dialog, stores the bean through setData and hands it to XPopup on the main thread.
 * onCreate then reads the stored bean, fills the views and starts the timer. Back press, outside
 * touch and drag are all turned off, so the button is the way out, and onDismiss cancels any
 * running timer.
 */
package app.dialog4

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import app.binding.BanWarningBinding
import com.brarito.guigui.R
import com.brarito.guigui.bussinessModel.bean.UserWarningBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BanWarningDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: BanWarningBinding

    private var countDownTimer: CountDownTimer? = null

    private var warningBean: UserWarningBean? = null

    companion object {
        /**
         * Launching on Dispatchers.Main lets callers on any thread use this. setData runs before
         * show so that onCreate finds the bean already stored.
         */
        fun show(context: Context, userWarningBean: UserWarningBean) {
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = BanWarningDialog(context)
                dialog.setData(userWarningBean)
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .moveUpToKeyboard(false)
                    .hasStatusBarShadow(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .isViewMode(false)
                    .asCustom(dialog)
                    .show()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ban_warning
    }

    fun setData(userWarningBean: UserWarningBean) {
        warningBean = userWarningBean
    }

    override fun onCreate() {
        super.onCreate()
        binding = BanWarningBinding.bind(getPopupImplView())

        // Title and message keep whatever the layout holds when the bean or the field is null.
        warningBean?.let {
            it.warningTitle?.let { title ->
                binding.tvTitle.text = title
            }
        }

        warningBean?.let {
            it.warningMessage?.let { message ->
                binding.textDesc.text = message
            }
        }

        val buttonText = warningBean?.warningButtonText
        binding.tvFix.text = buttonText
        binding.tvFix.isEnabled = false

        binding.tvFix.setOnClickListener {
            onButtonClicked(it)
        }

        startCountdown()
    }

    private fun onButtonClicked(view: View) {
        dismiss()
    }

    override fun onDismiss() {
        // Cancelling stops later onTick or onFinish calls from writing into the views of a
        // dismissed popup.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDismiss()
    }

    // 倒计时结束后按钮才可点击
    private fun startCountdown() {
        val warningButtonText = warningBean?.warningButtonText
        val warningTime = warningBean?.warningTime ?: return
        val totalSeconds = warningTime.toInt()

        countDownTimer?.cancel()

        // A zero or negative time enables the button at once and shows its plain text.
        if (totalSeconds <= 0) {
            binding.tvFix.isEnabled = true
            binding.tvFix.text = warningButtonText
            return
        }
        countDownTimer = object : CountDownTimer((totalSeconds * 1000).toLong(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 4999 ms left shows as 4s.
                val seconds = millisUntilFinished / 1000
                binding.tvFix.text = "$warningButtonText (${seconds}s)"
            }

            override fun onFinish() {
                binding.tvFix.isEnabled = true
                binding.tvFix.text = warningButtonText
            }
        }
        countDownTimer?.start()
    }
}
