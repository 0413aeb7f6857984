/*
 * Asks the user to confirm removing a ring or keepsake and reports the confirmation through
 * RemoveRingTokenCallBack. showDialog stores the contract info and callback before showing, since
 * onCreate reads contractInfo to pick the wording. onCreate builds the tips text with one
 * highlighted phrase, routes the clicks of both buttons to accept through ClickUtils.clicks, and
 * starts a three-second countdown that keeps the confirm button disabled. The timer is cancelled
 * in onDestroy, so its callbacks stop touching the views once the popup is gone.
 */
package app.dialog2

import android.content.Context
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.brarito.guigui.R
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean
import app.binding.RemoveRingTokenDialogBinding
import app.util.AppCommonUtils
import app.util.ClickUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.reactivex.functions.Consumer
import java.util.Arrays

// 移除信物弹窗
class RemoveRingTokenDialog(context: Context) : CenterPopupView(context), Consumer<View> {

    /**
     * Null until onCreate binds the inflated view, which is why every use goes through safe calls.
     */
    private var binding: RemoveRingTokenDialogBinding? = null

    private var countDownTimer: CountDownTimer? = null

    private var contractInfo: UserContractInfoBean? = null

    /**
     * Optional; if no callback is set, confirming only dismisses the popup.
     */
    private var removeCallBack: RemoveRingTokenCallBack? = null

    companion object {
        fun showDialog(context: Context, contractInfoBean: UserContractInfoBean, callBack: RemoveRingTokenCallBack) {
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = RemoveRingTokenDialog(context)
                dialog.setData(contractInfoBean)
                dialog.setRemoveRingTokenCallBack(callBack)
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true).dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(dialog)
                    .show()
            }

        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_remove_ring_token
    }

    //设置数据
    fun setData(data: UserContractInfoBean){
        this.contractInfo = data
    }
    //设置监听器
    fun setRemoveRingTokenCallBack(callBack: RemoveRingTokenCallBack){
        this.removeCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        binding = RemoveRingTokenDialogBinding.bind(popupImplView)
        var content = ""
        // The same template is filled in both cases: the ring or keepsake noun is the first
        // argument and the highlighted phrase is the second.
        if (isRingContract()){
            content = String.format(AppCommonUtils.getString2(R.string.text_remove_ring_token_tips),
                AppCommonUtils.getString2(R.string.text_ring),AppCommonUtils.getString2(R.string.text_remove_ring_token_tips_1))
        }else{
            content = String.format(AppCommonUtils.getString2(R.string.text_remove_ring_token_tips),
                AppCommonUtils.getString2(R.string.text_keepsake),AppCommonUtils.getString2(R.string.text_remove_ring_token_tips_1))
        }
        val spannableString = SpannableString(content)
        val colorSpan = ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ff566a))
        // The highlighted range comes from searching the formatted text for the phrase, so the
        // colour follows the phrase wherever the template places it.
        val startIndex = content.indexOf(AppCommonUtils.getString2(R.string.text_remove_ring_token_tips_1))
        val endIndex = startIndex + AppCommonUtils.getString2(R.string.text_remove_ring_token_tips_1).length
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val whiteColorSpan = ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff))
        // The text before and after the highlighted phrase is coloured white. Each range gets its
        // own span object, since Android keeps only the last range for a given span object.
        spannableString.setSpan(whiteColorSpan, 0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff)),
            endIndex,
            content.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.tvTips?.text = spannableString
        // Both buttons send their clicks to accept, which tells them apart by view id.
        binding?.tvThinkAbout?.let { ClickUtils.clicks(it, this) }
        binding?.tvFix?.let { ClickUtils.clicks(it, this) }

        // Counts down from 3000 ms in 1000 ms steps. Each tick shows the confirm label with the
        // remaining whole seconds in full-width brackets, truncated so that 2999 ms shows 2, and
        // keeps the button disabled. onFinish then restores the plain label and enables the
        // button.
        countDownTimer = object : CountDownTimer(3*1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second = millisUntilFinished/1000
                binding?.tvFix?.text = AppCommonUtils.getString2(R.string.text_confirm) + "\uff08$second\uff09"
                binding?.tvFix?.isEnabled = false
            }

            override fun onFinish() {
                binding?.tvFix?.text = AppCommonUtils.getString2(R.string.text_confirm)
                binding?.tvFix?.isEnabled = true
            }

        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * Cancel only dismisses; confirm calls onConfirm first and then dismisses. Other ids and a
     * null view are ignored.
     */
    override fun accept(t: View?) {
        when(t?.id){
            R.id.tvThinkAbout->{
                dismiss()
            }
            R.id.tvFix->{
                removeCallBack?.onConfirm()
                dismiss()
            }
        }
    }

    // 合约类型 1、7、8 显示为戒指，其余显示为信物
    fun isRingContract():Boolean{
        // A missing contract or type counts as 0, which falls through to the keepsake wording.
        return when(contractInfo?.contractType ?: 0){
            1->true
            7->true
            8->true
            else->false
        }
    }


    interface RemoveRingTokenCallBack{
        fun onConfirm()
    }
}
