/*
 * Runs the verification-code step. setPhoneAndCode stores the number and area code and starts a
 * 60-second resend countdown, and a completed code entry goes to the host LoginActivity as
 * verifyAndLogin(countryCode + phone, code). While the countdown runs, the resend button is
 * disabled and its label counts down; onFinish restores it. Clicks on back and resend route
 * through accept by view id, and the timer is kept in a field so onDestroy can cancel it.
 */
package app.login.fragment;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.KeyboardUtils;
import app.util.MatchUtils;

import app.binding.PhoneLoginCodeFragmentBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.StrokeEditText;
import com.brarito.guigui.login.activity.LoginActivity;
import com.hjq.toast.Toaster;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.base.ViewBindingFragment;

import io.reactivex.functions.Consumer;

public final class VerifyCodeFragment2 extends ViewBindingFragment<PhoneLoginCodeFragmentBinding> implements Consumer<View> {
    /**
     * Countdown length and tick interval; startCountdown passes the same values as literals.
     */
    public static final long COUNTDOWN_MILLIS = 60000L;
    public static final long TICK_MILLIS = 1000L;
    @NotNull
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    @Nullable
    public String phone;
    @Nullable
    public String countryCode;
    /**
     * True from showCountdownStarted until resetCountdown runs; read through isCounting.
     */
    public boolean counting;
    /**
     * Host activity, set by the factory and again in onAttach. While it is null, back and resend
     * show a data-error toast and a finished code entry is dropped.
     */
    @Nullable
    public LoginActivity activity;
    /**
     * Most recently started countdown, cancelled and cleared in onDestroy.
     */
    @Nullable
    public CountDownTimer timer;

    @Override
    @NotNull
    public PhoneLoginCodeFragmentBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        PhoneLoginCodeFragmentBinding inflated = PhoneLoginCodeFragmentBinding.inflate(inflater, parent, false);
        return inflated;
    }

    public final void bindClickListeners() {
        PhoneLoginCodeFragmentBinding form = this.binding;
        ClickUtils.clicks(form.ivBack, this);
        ClickUtils.clicks(form.tvReGetCode, this);
    }

    public final void bindPhoneWatcher() {
        PhoneLoginCodeFragmentBinding form = this.binding;
        final StrokeEditText codeInputView = form.etInputContent;
        codeInputView.setTextChangedListener(new StrokeEditText.TextChangedListener() {
            @Override
            public void onInputComplete(@NotNull CharSequence text) {
                // Nothing is sent until both a phone and a non-empty code exist. Example: area
                // "+86", phone "13800138000" and code "1234" send "+8613800138000" with "1234".
                if (!TextUtils.isEmpty(phoneOf(VerifyCodeFragment2.this)) && !TextUtils.isEmpty(text)) {
                    String currentPhone = phoneOf(VerifyCodeFragment2.this);
                    if (currentPhone != null) {
                        VerifyCodeFragment2 fragment = VerifyCodeFragment2.this;
                        String phoneString = countryCodeOf(fragment) + currentPhone;
                        LoginActivity loginActivity = loginActivityOf(fragment);
                        if (loginActivity != null) {
                            loginActivity.verifyAndLogin(phoneString, text.toString());
                        }
                    }
                }

            }

            @Override
            public void onTextChanged(@NotNull CharSequence changeText) {
            }
        });
    }

    private final void showCountdownStarted() {
        this.counting = true;
        PhoneLoginCodeFragmentBinding form = this.binding;
        form.tvReGetCode.setEnabled(false);
        // The sent-to line shows the area code and a masked phone. The resend label starts at 60
        // before the first tick arrives.
        TextView sendCodeView = form.tvSendCode;
        String code = this.countryCode;
        String maskedPhone = MatchUtils.maskPhone(this.phone);
        sendCodeView.setText(AppCommonUtils.getFormattedString(R.string.text_send_code_result_2, code, maskedPhone));
        TextView resendView = form.tvReGetCode;
        String template = AppCommonUtils.getString2(R.string.text_re_get_code_cd);
        // Arrays.copyOf only builds the one-element argument array for String.format.
        String countdownText = String.format(template, Arrays.copyOf(new Object[]{"60"}, 1));
        resendView.setText(countdownText);
    }

    public final void showDataError() {
        Toaster.show(R.string.data_error);
    }

    public final void showKeyboard() {
        PhoneLoginCodeFragmentBinding form = this.binding;
        // Does nothing when the view binding is not available.
        if (form != null) {
            StrokeEditText codeInputView = form.etInputContent;
            if (codeInputView != null) {
                KeyboardUtils.showSoftInput(codeInputView);
            }
        }

    }

    public final void startCountdown() {
        this.showCountdownStarted();
        CountDownTimer countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59999 ms remaining shows 59.
                int second = (int) (millisUntilFinished / (long) 1000);
                showRemainingSeconds(VerifyCodeFragment2.this, second);
            }

            @Override
            public void onFinish() {
                // When the time runs out, counting ends and resend becomes available again.
                VerifyCodeFragment2.this.resetCountdown();
            }
        };
        // start returns the same timer, which is kept for onDestroy.
        this.timer = countDownTimer.start();
    }

    private final void updateCountdownText(int second) {
        TextView resendView = this.binding.tvReGetCode;
        String template = AppCommonUtils.getString2(R.string.text_re_get_code_cd);
        String countdownText = String.format(template, Arrays.copyOf(new Object[]{String.valueOf(second)}, 1));
        resendView.setText(countdownText);
    }

    public final void clearInput() {
        // Empties the code boxes without touching the countdown.
        this.binding.etInputContent.clearText();
    }

    public final void resetCountdown() {
        this.counting = false;
        PhoneLoginCodeFragmentBinding form = this.binding;
        form.tvReGetCode.setEnabled(true);
        form.tvReGetCode.setText(AppCommonUtils.getString2(R.string.text_re_get_code));
    }

    /**
     * Re-enables resend without changing the countdown state or label; accept disables the button
     * on each resend tap.
     */
    public final void enableResend() {
        this.binding.tvReGetCode.setEnabled(true);
    }

    /**
     * Stores the target number and starts a new countdown on every call. These values must be set
     * before a code entry can be submitted.
     */
    public final void setPhoneAndCode(@Nullable String phone, @Nullable String countryCode) {
        this.phone = phone;
        this.countryCode = countryCode;
        this.startCountdown();
    }

    @Override
    public void initViews() {
        this.bindClickListeners();
        this.bindPhoneWatcher();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further tick and finish callbacks, which would otherwise keep writing
        // to the views after destroy.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        this.timer = null;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Only a LoginActivity host replaces the factory-supplied activity.
        if (context instanceof LoginActivity) {
            VerifyCodeFragment2.attachActivity(this, (LoginActivity) context);
        }
    }

    @Override
    public void accept(@Nullable View view) {
        Integer clickedId;
        if (view != null) {
            clickedId = view.getId();
        } else {
            clickedId = null;
        }

        if (clickedId != null && clickedId == R.id.tv_re_get_code) {
            // The button is disabled before the request so repeated taps send nothing further; it
            // stays disabled when there is no host.
            this.binding.tvReGetCode.setEnabled(false);
            LoginActivity loginActivity = this.activity;
            if (loginActivity != null) {
                loginActivity.sendVerifyCode(this.phone, this.countryCode);
            } else {
                this.showDataError();
            }
        } else if (clickedId != null && clickedId == R.id.iv_back) {
            LoginActivity loginActivity = this.activity;
            if (loginActivity != null) {
                loginActivity.handleBack();
            } else {
                this.showDataError();
            }
        }

    }

    /**
     * Static accessors used by the code-entry listener and the timer callbacks.
     */
    public static final LoginActivity loginActivityOf(VerifyCodeFragment2 fragment) {
        return fragment.activity;
    }

    public static final String countryCodeOf(VerifyCodeFragment2 fragment) {
        return fragment.countryCode;
    }

    public static final String phoneOf(VerifyCodeFragment2 fragment) {
        return fragment.phone;
    }

    public static final void attachActivity(VerifyCodeFragment2 fragment, LoginActivity activity) {
        fragment.activity = activity;
    }

    public static final void showRemainingSeconds(VerifyCodeFragment2 fragment, int second) {
        fragment.updateCountdownText(second);
    }

    public final boolean isCounting() {
        return this.counting;
    }

    public static final class Factory {
        public Factory() {
        }

        @NotNull
        public final VerifyCodeFragment2 newInstance(@NotNull LoginActivity activity) {
            VerifyCodeFragment2 fragment = new VerifyCodeFragment2();
            VerifyCodeFragment2.attachActivity(fragment, activity);
            return fragment;
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
