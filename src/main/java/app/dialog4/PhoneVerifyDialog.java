/*
 * Dialog that verifies a user's phone number. The user types an 11-character number and taps send
 * to request a code for userId, then enters the code and submits. Send stores the typed number in
 * code and shows a loader; on success it starts a 60-second CountDownTimer that keeps the send
 * button disabled and shows the seconds left. Submit needs both that stored number and the typed
 * code, then calls checkPhoneVerify. Results go to VerifyListener: onSuccess when the status is 1,
 * and onClose or onBack on close or cancel. dismiss always stops the timer.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.MobileVerifyResultBean;
import com.hjq.toast.Toaster;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.api.UserAccountApi;
import app.net.ApiSubscriber;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.binding.DialogVerifyMobileBinding;
import dialog.BaseDialog;
import dialog.LoadingDialog;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 手机号验证
 */
public final class PhoneVerifyDialog extends BaseDialog<DialogVerifyMobileBinding>
        implements Consumer<View> {

    @NotNull
    public final String userId;
    /**
     * True from the start of a countdown until it finishes. While it is set, the text watcher
     * keeps send disabled even if the number is edited.
     */
    public boolean sending;
    /**
     * Picks the callback the cancel button fires: onBack when true, onClose otherwise.
     */
    public boolean backOnCancel;

    /**
     * At most one timer runs at a time: startCountdown cancels the old one, and dismiss cancels
     * and clears it.
     */
    @Nullable
    public CountDownTimer timer;
    public final int countdownSeconds = 60;

    /**
     * Holds the phone number captured when send was last tapped, not the typed code. It is set
     * before the request result is known, and while empty it makes verifyCode return early.
     */
    @NotNull
    public String code = "";

    @Nullable
    public VerifyListener listener;

    public final void setSending(boolean sending) {
        this.sending = sending;
    }

    public final boolean isSending() {
        return this.sending;
    }


    public PhoneVerifyDialog(@NotNull Context context, boolean backOnCancel, @NotNull String userId) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        // 构造里初始化 code
        this.code = "";
        this.backOnCancel = backOnCancel;
    }

    @Override
    public void bindListeners() {
        // ADJUST_RESIZE lets the window resize when the soft keyboard opens, so the input fields
        // stay visible.
        Window window = getWindow();
        if (window != null) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setCanceledOnTouchOutside(false);

        if (binding != null) {
            // All four clicks route to accept, which dispatches on the view id.
            ClickUtils.clicks(binding.tvCancel, this);
            ClickUtils.clicks(binding.ivClose, this);
            ClickUtils.clicks(binding.tvSubmit, this);
            ClickUtils.clicks(binding.tvSend, this);
            binding.etPhoneNum.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                // Send is enabled only for exactly 11 characters with no countdown running. For
                // example, 10 characters, or sending set to true, keep it disabled.
                @Override public void afterTextChanged(Editable s) { binding.tvSend.setEnabled(!sending && s.length() == 11); }
            });
        }
    }

    @Override
    public void accept(@NotNull View view) throws Exception {
        switch (view.getId()) {
            case R.id.iv_close:
                if (listener != null) listener.onClose();
                dismiss();
                break;
            case R.id.tv_cancel:
                if (backOnCancel) {
                    if (listener != null) listener.onBack();
                } else {
                    if (listener != null) listener.onClose();
                }
                dismiss();
                break;
            case R.id.tv_send:
                sendCode();
                break;
            case R.id.tv_submit:
                verifyCode();
                break;
            default:
                break;
        }
    }

    @NotNull
    @Override
    public DialogVerifyMobileBinding inflateBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
        DialogVerifyMobileBinding inflate = DialogVerifyMobileBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void dismiss() {
        // 先执行父类的 dismiss 逻辑
        super.dismiss();

        // 检查 timer 是否存在，如果存在则取消
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void disableSendButton() {
        // sending is set first so the text watcher cannot re-enable the button; the full count,
        // for example "60s", is shown right away.
        sending = true;
        if (binding != null) {
            binding.tvSend.setEnabled(false);
        }
        if (binding != null) {
            TextView tvSend = binding.tvSend;
            tvSend.setText(countdownSeconds + "s");
        }
    }

    public final void onCountdownFinished() {
        // Clears sending and restores the send label. The button is re-enabled even if the number
        // no longer has 11 characters, until the next text change re-runs the watcher.
        sending = false;
        if (binding != null) {
            binding.tvSend.setEnabled(true);
        }
        if (binding != null) {
            TextView tvSend = binding.tvSend;
            tvSend.setText(getContext().getResources().getString(R.string.text_send));
        }
    }

    // 倒计时显示
    @SuppressLint("SetTextI18n")
    public final void updateCountdownText(int leftSeconds) {
        if (binding != null) {
            binding.tvSend.setText(leftSeconds + "s");
        }
    }

    public final void sendCode() {
        LoadingDialog.showLoading(getContext());
        String phone = binding != null
                ? binding.etPhoneNum.getText().toString()
                : "";
        // Because the number is stored before the request, a failed send still leaves code
        // non-empty, and verifyCode can then run.
        code = phone;  // 直接赋值
        UserAccountApi.sendPhoneCheckCode(phone, userId, new ApiSubscriber<Object>() {

            @Override
            public void onSuccess(Object model) {
                LoadingDialog.dismissAll();
                Toaster.show(R.string.text_has_send_code);
                startCountdown();
            }

            @Override
            public void onFailure(ApiException e) {
                LoadingDialog.dismissAll();
                // The three listed error codes each map to their own toast string. Any other code,
                // or -9 when no exception is given, goes to the generic request-error toast.
                Integer code = e != null ? e.getCode() : null;
                if (code != null && code == 49001) {
                    Toaster.show(R.string.http_code_49001);
                } else if (code != null && code == 49002) {
                    Toaster.show(R.string.http_code_49002);
                } else if (code != null && code == 49003) {
                    Toaster.show(R.string.http_code_49003);
                } else {
                    AppCommonUtils.showRequestErrorToast(e != null ? e.getCode() : -9);
                }
            }
        });
    }

    public final void startCountdown() {
        // Any running timer is cancelled first, so a repeated successful send restarts the count
        // instead of running two timers.
        if (timer != null) { timer.cancel(); timer = null; }
        disableSendButton();

        long millisInFuture = countdownSeconds * 1000L;
        timer = new CountDownTimer(millisInFuture, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder; for example, 59,400 ms left shows "59s".
                int currentSeconds = (int) (millisUntilFinished / 1000);
                updateCountdownText(currentSeconds);
            }

            @Override
            public void onFinish() {
                onCountdownFinished();
            }
        };
        timer.start();
    }

    /**
     * Two silent early returns: no number stored by a send, or an empty code field. Neither case
     * shows a toast or a loader.
     */
    public final void verifyCode() {
        // 如果 code 为空，则直接返回
        if (code.isEmpty()) return;

        // 这里避免 NPE，先检查 input 是否为空
        String input = binding != null && binding.etPhoneCode != null ?
                binding.etPhoneCode.getText().toString() : "";
        if (input.isEmpty()) return;

        LoadingDialog.showLoading(getContext());

        // Sends the stored number held in code, the typed input and userId.
        UserAccountApi.checkPhoneVerify(code, input, userId,
                new ApiSubscriber<MobileVerifyResultBean>() {

                    @Override
                    public void onSuccess(MobileVerifyResultBean bean) {
                        LoadingDialog.dismissAll();
                        // Only status 1 counts as passed. Any other status keeps the dialog open
                        // and shows a failure toast.
                        if (bean.getStatus() == 1) {
                            if (listener != null) listener.onSuccess();
                            dismiss();
                        } else {
                            Toaster.show(R.string.text_verify_un_pass);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        LoadingDialog.dismissAll();
                        // Same mapping as sendCode, plus one further code, 90004, with its own
                        // toast.
                        Integer code = e != null ? e.getCode() : null;
                        if (code != null && code == 49001) {
                            Toaster.show(R.string.http_code_49001);
                        } else if (code != null && code == 49002) {
                            Toaster.show(R.string.http_code_49002);
                        } else if (code != null && code == 49003) {
                            Toaster.show(R.string.http_code_49003);
                        } else if (code != null && code == 90004) {
                            Toaster.show(R.string.http_code_90004);
                        } else {
                            AppCommonUtils.showRequestErrorToast(e != null ? e.getCode() : -9);
                        }
                    }
                });
    }

    @NotNull
    public final String getUserId() {
        return userId;
    }

    public final int getCountdownSeconds() {
        return countdownSeconds;
    }

    @Nullable
    public final CountDownTimer getTimer() {
        return timer;
    }


    public final void setTimer(@Nullable CountDownTimer timer) {
        this.timer = timer;
    }

    @NotNull
    public final String getCode() {
        return code;
    }

    public final void setCode(@NotNull String code) {
        this.code = code;
    }

    public final void setListener(@Nullable VerifyListener listener) {
        this.listener = listener;
    }

    /**
     * onClose comes from the close icon, or from the cancel button when backOnCancel is false.
     * onBack comes only from cancel with backOnCancel true. onSuccess fires before the dialog is
     * dismissed.
     */
    public interface VerifyListener {
        void onClose();
        void onBack();
        void onSuccess();
    }
}
