/*
 * Shows the outcome of an exchange: amount received, diamonds used, remaining balance and time,
 * all passed in through showResult as preformatted strings. Its dismiss first closes the dialog,
 * then notifies an optional DismissListener, then posts an empty ReceiverEvent on the default
 * EventBus. ExchangeGoldDialog uses that listener to close itself as well.
 */
package app.dialog3;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brarito.guigui.R;

import app.util.AppCommonUtils;
import app.util.TimeUtils;
import app.util.WindowUtils;
import app.lantaren.event.ReceiverEvent;
import app.binding.DialogRoomExchangeResultBinding;
import dialog.BaseDialog;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;

public class ExchangeSuccessDialog extends BaseDialog<DialogRoomExchangeResultBinding> implements Consumer<View> {

    public DismissListener listener;

    public ExchangeSuccessDialog(@androidx.annotation.NonNull Context context) {
        super(context);
        // WindowUtils.setup is applied only when the dialog already has a window.
        if(getWindow() != null){
            WindowUtils.setup(getWindow());
        }
    }

    @Override
    public DialogRoomExchangeResultBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogRoomExchangeResultBinding.inflate(inflater,parent,false);
    }
    @Override
    public void bindListeners(){
    }

    @Override
    public void accept(View view) throws Exception {
        // Only the cancel id closes the dialog; any other id is ignored.
        int id = view.getId();
        if (id == R.id.tv_cancel){
            dismiss();
        }
    }

    //显示兑换结果：兑换数量、消耗钻石、剩余余额及交易时间
    public void showResult(String exchangeGold,String useDiamond,String diamondBalance,long createTime){

        // The title is prefix + amount + suffix with only the amount colored; for example, a
        // 4-character prefix and amount "12" give a span from 4 to 6.
        SpannableStringBuilder spannableTitle = new SpannableStringBuilder();
        String title2 = AppCommonUtils.getString2(R.string.text_Successful_exchange);
        String title3 = ""+exchangeGold;
        String title4 = AppCommonUtils.getString2(R.string.text_green_diamond);
        spannableTitle.append(title2+title3+title4);
        spannableTitle.setSpan(new ForegroundColorSpan(binding.tvExchangeGoldTitle.getResources().getColor(R.color.c_73EEB2)), title2.length(), title2.length() + title3.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvExchangeGoldTitle.setText(spannableTitle);
        binding.tvExchangeGoldNum.setText(exchangeGold);
        binding.tvUseDiamondNum.setText(useDiamond);
        binding.tvDiamondBalanceNum.setText(diamondBalance);
        // ExchangeGoldDialog passes System.currentTimeMillis() as createTime.
        binding.tvTransactionTime.setText(TimeUtils.formatDate(createTime,TimeUtils.getDefaultFormat()));
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }


    public void setDismissListener(DismissListener dismissListener){
        this.listener = dismissListener;
    }

    /**
     * Runs after the dialog's own dismiss and before the ReceiverEvent is posted.
     */
    public interface DismissListener{
        void onDismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The listener is optional; without one, only the event is posted.
        if (listener != null) {
            listener.onDismiss();
        }
        EventBus.getDefault().post(new ReceiverEvent(null));
    }
}
