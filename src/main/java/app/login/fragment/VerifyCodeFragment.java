/*
 * Handles SMS code entry with a 60-second resend countdown, in two modes. In isVerifyOld mode it
 * checks the signed-in user's current number: initViews reads the number and prefix from
 * UserSession and offers a send button that starts the flow. Otherwise it waits for the host to
 * call startCountDown with the new number. In both modes, complete input sends countryCode plus
 * phone and the code to Callback.onCodeInput, and resend taps send the stored phone and code to
 * onResendCode. The fragment owns the timer and cancels it on restart and in onDestroy.
 */
package app.login.fragment;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.StrokeEditText;
import com.brarito.guigui.login.bean.User;
import com.hjq.toast.Toaster;

import app.binding.FragmentVerifyCodeBinding;
import ui.base.ViewBindingFragment;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.KeyboardUtils;
import util.PhoneUtils;
import io.reactivex.functions.Consumer;

public class VerifyCodeFragment extends ViewBindingFragment<FragmentVerifyCodeBinding> implements Consumer<View> {
    public CountDownTimer countDownTimer;
    public boolean countingDown;
    public String phone;
    public String countryCode;
    /**
     * Selects the old-number mode, which prefills from the session and masks the number shown in
     * the tip.
     */
    public boolean isVerifyOld;
    public Callback callback;

    /**
     * Runs when the timer finishes: it clears countingDown and restores the resend label.
     */
    private void resetCodeButton() {
        countingDown = false;
        binding.tvReGetCode.setEnabled(true);
        binding.tvReGetCode.setText(R.string.text_re_get_code);
    }

    public static VerifyCodeFragment newInstance(Callback callback, boolean isVerifyOld) {
        VerifyCodeFragment fragment = new VerifyCodeFragment();
        fragment.callback = callback;
        fragment.isVerifyOld = isVerifyOld;
        return fragment;
    }

    /**
     * Shows 60 at once, before the first tick updates it.
     */
    public final void setCountingDown() {
        countingDown = true;
        binding.tvReGetCode.setEnabled(false);
        binding.tvReGetCode.setText(String.format(getString(R.string.text_re_get_code_cd), "60"));
    }

    public void enableResend() {
        binding.tvReGetCode.setEnabled(true);
    }

    public void showKeyboard() {
        // The binding check lets the host call this before the view exists or after it is gone.
        if (binding != null) {
            KeyboardUtils.showSoftInput(binding.etCode);
        }
    }

    public void startCountDown(String phoneNO, String countryCode) {
        // The unmasked number is stored before masking; masking only changes the tip text.
        phone = phoneNO;
        this.countryCode = countryCode;
        if (isVerifyOld) {
            phoneNO = PhoneUtils.INSTANCE.maskPhone(phoneNO);
        }
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
        }
        binding.tvTip.setText(AppCommonUtils.getFormattedString(R.string.text_send_code_result_2, countryCode, phoneNO));
        setCountingDown();
        (countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onFinish() {
                resetCodeButton();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Truncating division: 30 999 ms remaining shows 30.
                int seconds = (int) (millisUntilFinished / 1000L);
                binding.tvReGetCode.setText(String.format(getString(R.string.text_re_get_code_cd), String.valueOf(seconds)));
            }
        }).start();
    }

    @Override
    public void initViews() {
        // Without a session user the fragment logs out, shows a toast and returns before any click
        // or input listener is wired.
        if (isVerifyOld) {
            User user = UserSession.getInstance().getUser();
            if (user == null) {
                UserSession.getInstance().logout(false);
                Toaster.show(R.string.login_expired_desc);
                return;
            }
            binding.tvTitle.setText(R.string.text_change_phone);
            String mobilePrefix = user.getMobilePrefix();
            // phone and countryCode come from the session here, so the first send and any code
            // input use them before startCountDown is called.
            String mobile = phone = user.mobile;
            countryCode = mobilePrefix;
            String maskedPhone = mobilePrefix + PhoneUtils.INSTANCE.maskPhone(mobile);
            binding.tvTip.setText(AppCommonUtils.getFormattedString(R.string.text_change_old_phone, maskedPhone));
            // The button starts enabled with the send label, so the first tap requests a code
            // through onResendCode.
            binding.tvReGetCode.setText(R.string.text_send_code);
            binding.tvReGetCode.setEnabled(true);
        }
        ClickUtils.clicks(binding.ivBack, this);
        ClickUtils.clicks(binding.tvReGetCode, this);
        binding.etCode.setTextChangedListener(new StrokeEditText.TextChangedListener() {
            @Override
            public void onInputComplete(CharSequence text) {
                // The completed input is passed on only when a callback was given to newInstance.
                if (callback != null) {
                    String fullPhone = countryCode + phone;
                    callback.onCodeInput(fullPhone, text.toString());
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence) {}
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from writing to the button after the fragment is destroyed.
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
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
                // Disabled at once to stop repeated sends; the countdown starts only when the host
                // calls startCountDown, and enableResend re-enables the button.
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
    public FragmentVerifyCodeBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentVerifyCodeBinding.inflate(inflater, viewGroup, false);
    }

    public boolean isCountingDown() {
        return countingDown;
    }

    public interface Callback {
        void onCodeInput(String phone, String code);

        void onResendCode(String phone, String countryCode);
    }
}
