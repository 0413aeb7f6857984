/*
 * Handles SMS code entry with a 60-second resend countdown. The host calls startCountDown after a
 * code is sent; it stores the phone and country code, shows the masked number and restarts the
 * timer. When the code field reports complete input, countryCode plus phone and the code go to
 * Callback.onCodeInput, and a resend tap calls onResendCode with the same values. The fragment
 * owns the timer: it cancels it before each restart and in onDestroy, and isCountingDown exposes
 * the countdown state.
 */
package app.login.fragment;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.StrokeEditText;

import app.binding.FragmentPhoneCodeBinding;
import ui.base.ViewBindingFragment;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.KeyboardUtils;
import util.PhoneUtils;
import io.reactivex.functions.Consumer;

public class PhoneCodeFragment extends ViewBindingFragment<FragmentPhoneCodeBinding> implements Consumer<View> {
    /**
     * At most one timer runs, because startCountDown cancels the previous one before creating the
     * next.
     */
    public CountDownTimer countDownTimer;
    /**
     * True from setCountingDown until the timer finishes.
     */
    public boolean countingDown;
    public String phone;
    public Callback callback;
    /**
     * Stays "+86" until startCountDown supplies a code.
     */
    public String countryCode = "+86";

    private void setCountingDown() {
        countingDown = true;
        binding.tvReGetCode.setEnabled(false);
        // Shows 60 right away so the button never shows an empty count before the first tick.
        binding.tvReGetCode.setText(String.format(getString(R.string.text_re_get_code_cd), "60"));
    }

    private void resetCodeButton() {
        countingDown = false;
        binding.tvReGetCode.setEnabled(true);
        binding.tvReGetCode.setText(R.string.text_re_get_code);
    }

    public static PhoneCodeFragment newInstance(Callback callback) {
        PhoneCodeFragment fragment = new PhoneCodeFragment();
        fragment.callback = callback;
        return fragment;
    }

    public void enableResend() {
        // Re-enables the button without touching countingDown or its label.
        binding.tvReGetCode.setEnabled(true);
    }

    public void showKeyboard() {
        KeyboardUtils.showSoftInput(binding.etCode);
    }

    /**
     * Must be called after the view binding exists, since it writes the tip and button texts at
     * once.
     */
    public void startCountDown(String phoneNO, String countryCode) {
        phone = phoneNO;
        this.countryCode = countryCode;
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.countDownTimer = null;
        }
        binding.tvTip.setText(AppCommonUtils.getFormattedString(R.string.text_send_code_result_2, countryCode, PhoneUtils.INSTANCE.maskPhone(phone)));
        setCountingDown();
        (this.countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onFinish() {
                resetCodeButton();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59 400 ms remaining shows 59.
                int seconds = (int) (millisUntilFinished / 1000L);
                binding.tvReGetCode.setText(String.format(getString(R.string.text_re_get_code_cd), String.valueOf(seconds)));
            }
        }).start();
    }

    @Override
    public void initViews() {
        ClickUtils.clicks(binding.ivBack, this);
        ClickUtils.clicks(binding.tvReGetCode, this);
        binding.etCode.setTextChangedListener(new StrokeEditText.TextChangedListener() {
            @Override
            public void onInputComplete(CharSequence text) {
                // Exceptions thrown by the callback are caught and printed so the input listener
                // keeps working.
                try {
                    if (callback != null) {
                        // Example: "+86" and "13800000000" are joined into "+8613800000000".
                        String fullPhone = countryCode + phone;
                        callback.onCodeInput(fullPhone, text.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence) {}
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks from writing to the button after the fragment is destroyed.
        super.onDestroy();
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id != R.id.iv_back) {
            if (id == R.id.tv_re_get_code) {
                // The button is disabled at once to stop repeated taps; a new countdown starts
                // only when the host calls startCountDown again, and enableResend undoes the
                // disable.
                binding.tvReGetCode.setEnabled(false);
                Callback callback = this.callback;
                if (callback != null) {
                    callback.onResendCode(phone, countryCode);
                }
            }
        } else {
            getActivity().onBackPressed();
        }
    }

    public void clearCode() {
        binding.etCode.clearText();
    }

    @Override
    public FragmentPhoneCodeBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentPhoneCodeBinding.inflate(inflater, viewGroup, false);
    }

    public boolean isCountingDown() {
        return countingDown;
    }

    public interface Callback {
        void onCodeInput(String phone, String code);

        void onResendCode(String phone, String countryCode);
    }
}
