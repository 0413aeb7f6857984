/*
 * Counts down on a TextView: each tick keeps the view disabled and appends the remaining whole
 * seconds to the confirm or refuse text. At the end it re-enables the view with the plain text.
 */
package app.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.brarito.guigui.R;

/**
 * 按钮倒计时：计时期间禁用 TextView 并在文字后显示剩余秒数
 */
public class ResponseCountdownTimer extends CountDownTimer {
    public int sourceType;
    public TextView textView;

    /**
     * @param textView          控件
     * @param millisInFuture    总计时时间
     * @param countDownInterval 计时间隔
     * @param sourceType        计时类型 1 确认 2 拒绝
     */
    public ResponseCountdownTimer(TextView textView, long millisInFuture, long countDownInterval, int sourceType) {
        // The countdown begins only when start() is called on this timer.
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.sourceType = sourceType;
    }

    @Override
    public void onTick(long l) {
        textView.setEnabled(false);
        // A sourceType other than 1 or 2 only disables the view and leaves its text as it is.
        switch (sourceType) {
            case 1:
                // Integer division truncates, e.g. 9500 ms left shows （9）.
                textView.setText(AppCommonUtils.getString2(R.string.text_confirm) + "（" + l / 1000 + "）");
                break;
            case 2:
                textView.setText(AppCommonUtils.getString2(R.string.text_refuse) + "（" + l / 1000 + "）");
                break;
        }
    }

    @Override
    public void onFinish() {
        // Re-enabled for every sourceType, even one whose text is never changed.
        textView.setEnabled(true);
        switch (sourceType) {
            case 1:
                textView.setText(AppCommonUtils.getString2(R.string.text_confirm));
                break;
            case 2:
                textView.setText(AppCommonUtils.getString2(R.string.text_refuse));
                break;
        }

    }
}
