/*
 * Runs an account-cancellation screen: the user requests a verification code, types it, and
 * confirms in a dialog before the code is sent to a SettingsPresenter. Clicks on the registered
 * views go through accept, which either opens the confirmation dialog or shows a loading dialog
 * and calls presenter.reloadData. The View2 callbacks each dismiss the loading dialog.
 * showEmptyState starts the 60-second resend countdown, showLoading opens CancelSuccessDialog, and
 * showCount and showItem show error toasts. The success dialog logs the user out when its own
 * 10-second countdown ends or when its cancel callback fires.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.login.bean.User;
import com.hjq.toast.Toaster;

import app.binding.CancelAccountCodeBinding;

import app.contract2.GenericCallbacks;
import app.presenter5.SettingsPresenter;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.SafeNumbers;
import app.util.ShapeBuilder;

import dialog.ActionDialog;
import dialog.LoadingDialog;
import dialog.ThreeButtonDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

public class CancelAccountCodeActivity extends BaseActivity<CancelAccountCodeBinding> implements Consumer<View>, GenericCallbacks.View2 {
    /**
     * Created in initViews with this activity as its view, so it must not be used before initViews
     * runs.
     */
    public SettingsPresenter presenter;

    /**
     * Resend-code timer. It stays null until the first startCountdown, is replaced on each
     * restart, and is cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;

    public androidx.activity.result.ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        presenter = new SettingsPresenter(this);
        // Submit button background is a state list: grey when normal, green when selected, radius
        // 28. The text watcher below toggles the selected state.
        ShapeBuilder.newInstance()
                .setRadius(28.0F)
                .setBackgroundColor(R.color.c_404245)
                .buildNormal()
                .setBackgroundColor(R.color.c_73EEB2)
                .buildSelected()
                .applyStateList(binding.tvCancelAccount);

        ClickUtils.clicks(binding.tvReGetCode, this);
        ClickUtils.clicks(binding.tvCancelAccount, this);
        ClickUtils.clicks(binding.llCode, this);
        User user = UserSession.getInstance().getUser();
        // Phone field is prefilled only when a user exists and both prefix and mobile are
        // non-empty. The two parts are joined with no separator.
        if (user != null && !TextUtils.isEmpty(user.mobile) && !TextUtils.isEmpty(user.getMobilePrefix())) {
            binding.idEtInputPhoneNum.setText(user.getMobilePrefix() + user.mobile);
        }
        binding.etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty input switches the button to the cancel-account label and selected
                // look. Clearing the field restores the validate label and the unselected look.
                if (s.length() > 0) {
                    binding.tvCancelAccount.setText(AppCommonUtils.getString2(R.string.cancel_account));
                    binding.tvCancelAccount.setSelected(true);
                } else {
                    binding.tvCancelAccount.setText(R.string.text_Validate_and_logout);
                    binding.tvCancelAccount.setSelected(false);

                }
            }
        });
    }

    public final void showCancelConfirmDialog(String input) {
        // Empty input returns silently with no dialog. accept has already trimmed the text, so a
        // whitespace-only entry also lands here.
        if (TextUtils.isEmpty(input)) {
            return;
        }

        ThreeButtonDialog dialog = new ThreeButtonDialog(this);
        dialog.setSingleButtonMode(false);
        dialog.setContent(AppCommonUtils.getString2(R.string.cancenl_account_confirm_title));
        dialog.setTitleText(AppCommonUtils.getString2(R.string.cancenl_account_confirm_desc));
        dialog.setCancelText( AppCommonUtils.getString2(R.string.cancel_account_confirm));
        dialog.setCancelTextColor(AppCommonUtils.getColorValue(R.color.c_ff566a));
        dialog.setThirdText(AppCommonUtils.getString2(R.string.cancel_account_cancel));
        dialog.setThirdTextColor(AppCommonUtils.getColorValue(R.color.c_222222));
        dialog.setOnButtonClickListener(new ThreeButtonDialog.OnThreeButtonClickListener() {
            // This callback is the one that actually submits. It closes the dialog, shows loading
            // and passes the code to the presenter as an int.
            @Override
            public void onCancel() {
                dialog.dismiss();
                LoadingDialog.showLoading(CancelAccountCodeActivity.this);
                presenter.selectItem(SafeNumbers.INSTANCE.toInt(input));
            }

            // This path abandons cancellation entirely: it closes the dialog and finishes the
            // activity.
            @Override
            public void onConfirm() {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onClose() {

            }
        });
        dialog.show();

    }

    @Override
    public CancelAccountCodeBinding createBinding() {
        return CancelAccountCodeBinding.inflate(getLayoutInflater());
    }

    /**
     * Cancels the timer but keeps the reference, then re-enables the button with its initial
     * label. onFinish also calls this when 60 seconds elapse.
     */
    public void resetCodeButton() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.tvReGetCode.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
        binding.tvReGetCode.setSelected(false);
        binding.tvReGetCode.setEnabled(true);
        binding.tvReGetCode.setText(R.string.text_get_verification_code);
    }

    private void setCodeButtonCountingDown() {
        binding.tvReGetCode.setTextColor(AppCommonUtils.getColorValue(R.color.c_6a748d));
        binding.tvReGetCode.setSelected(true);
        binding.tvReGetCode.setEnabled(false);
        // Label shows 60 at once, matching the timer length, so the button does not show stale
        // text before the first tick.
        binding.tvReGetCode.setText(String.format(getString(R.string.text_re_get_code_cd_1), "60"));

    }

    public void startCountdown() {
        // Any running timer is cancelled first, so repeated code requests never leave two timers
        // writing to the same label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        setCodeButtonCountingDown();
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division truncates. For example, 59,980 ms left gives 59 on the label.
                int seconds = (int) (millisUntilFinished / 1000);
                // Any Throwable from updating the label is swallowed, so a failed update cannot
                // escape the timer callback.
                try {
                      updateCountdownText(seconds);
                } catch (Throwable throwable) {
                }

            }

            public void onFinish() {
                resetCodeButton();
            }
        }.start();

    }

    public void updateCountdownText(int remainTimer) {
        binding.tvReGetCode.setText(String.format(getString(R.string.text_re_get_code_cd_1), String.valueOf(remainTimer)));
    }

    @Override
    public void showEmptyState() {
        // Countdown starts before the loading dialog is dismissed, so the button is already
        // disabled when the screen becomes interactive again.
        startCountdown();
        LoadingDialog.dismissOnMain(this);
    }

    @Override
    public void showCount(int code) {
        AppCommonUtils.showRequestErrorToast(code);
        LoadingDialog.dismissOnMain(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks and onFinish from touching this activity's views after it is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void showLoading() {
        LoadingDialog.dismissOnMain(this);
        // Loading is dismissed before the dialog opens, so the two dialogs never overlap.
        new CancelSuccessDialog(this).show();
    }

    @Override
    public void showItem(int code) {
        LoadingDialog.dismissOnMain(this);
        // 20045: the account has already been cancelled
        if (code == 20045) {
            Toaster.show(AppCommonUtils.getString2(R.string.yonghu_already_cancel_account));
            UserSession.getInstance().logout(true);
        } else {
            Toaster.show(String.format(AppCommonUtils.getString2(R.string.request_failed_desc), code));
        }
    }

    /**
     * Shown after cancellation. A 10-second timer is built in the constructor but only started in
     * show. Each tick rewrites the cancel button label with the remaining seconds, and both the
     * timer finishing and the cancel callback log the user out.
     */
    public static class CancelSuccessDialog extends ActionDialog{
        public CountDownTimer countDownTimer;
        public CancelSuccessDialog(@NonNull Context context) {
            super(context);
            countDownTimer = new CountDownTimer(10*1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    int seconds = (int) (millisUntilFinished / 1000);
                    // Label is recomputed every second from the truncated remaining time, for
                    // example 9,990 ms gives 9.
                    setCancelText(String.format(AppCommonUtils.getString2(R.string.text_I_see_1),seconds));
                }

                public void onFinish() {
                    setCancelText( AppCommonUtils.getString2(R.string.i_know));
                    UserSession.getInstance().logout(true);
                }
            };
        }

        private void stopCountdown() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

        @Override
        public void bindListeners() {
            super.bindListeners();
            // Outside touches are ignored, so the dialog only goes away through its cancel
            // callback or stays until the timer logs the user out.
            setCanceledOnTouchOutside(false);
            setMessage(AppCommonUtils.getString2(R.string.text_have_success_acction_30));
            // Initial label only. The first onTick replaces it with the formatted resource string.
            setCancelText("我知道了（%1$sS）");
            getMessageView().setVisibility(View.GONE);
            setCancelListener(new ActionDialog.CancelCallback(){

                @Override
                public void onCancel(ActionDialog dialog) {
                    // Timer is stopped before logging out, so onFinish cannot run afterwards.
                    stopCountdown();
                    UserSession.getInstance().logout(true);
                }
            });

        }

        @Override
        public void show() {
            super.show();
            // Countdown begins only once the dialog is visible, not when it is constructed.
            countDownTimer.start();
        }
    }

    @Override
    public void accept(View view) throws Exception {
        // Only the submit and resend ids are handled. Clicks on any other registered view fall
        // through with no action.
        int vId = view.getId();
        if (vId == R.id.tv_cancel_account) {
            String code = binding.etInputContent.getText().toString().trim();
            showCancelConfirmDialog(code);
        } else if (vId == R.id.tv_re_get_code) {
            LoadingDialog.showLoading(this);
            presenter.reloadData();
        }
    }
}
