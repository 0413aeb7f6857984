/*
 * Asks for a four-digit password, either to turn off teen mode or to confirm logout, depending on
 * an int page type read from the launch extras. Each edit of the input calls submitPassword, which
 * acts only at four characters: it shows a loading dialog and passes the password to a
 * VerifyPresenter. The presenter answers through the UseTipView callbacks, and each one first
 * dismisses that dialog. Success logs the session out, a reset turns teen mode off and closes the
 * screen, and error codes go to handleError.
 */
package com.brarito.guigui.young.activity;

import static app.util.AppCommonUtils.getString2;
import static app.util.AppCommonUtils.showRequestErrorToast;

import android.os.BaseBundle;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.views.SeparatedEditText;
import com.hjq.toast.Toaster;

import contract.TipViews.UseTipView;

import app.binding.YoungCloseBinding;

import dialog.LoadingDialog;

import app.session.UserSession;

import teenmode.TeenModeManager;

import app.util.KeyboardUtils;

import verify.VerifyPresenter;

/**
 * 关闭时少年模式
 */
public final class YoungCloseActivity extends BaseActivity<YoungCloseBinding> implements UseTipView {

    public static final int TYPE_CLOSE = 1;

    public static final int TYPE_LOGOUT = 2;

    public static final String INTENT_PAGE_TYPE_KEY = "INTENT_PAGE_TYPE";

    /**
     * Stays TYPE_CLOSE when the extras are null or lack the key. Only TYPE_LOGOUT changes the
     * title, the hint and which presenter method is called.
     */
    public int pageType = TYPE_CLOSE;

    public VerifyPresenter presenter;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        BaseBundle args = lifecycleHelper.getExtras();
        if (args != null) {
            pageType = args.getInt(INTENT_PAGE_TYPE_KEY, TYPE_CLOSE);
        }
        presenter = new VerifyPresenter(this);
        // Submitting on every change works because submitPassword ignores text shorter than four
        // characters.
        binding.editText.setTextChangedListener(new SeparatedEditText.TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence c) {
                submitPassword();
            }

            @Override
            public void onInputComplete(CharSequence c) {

            }
        });
        updateTitleAndHint();

    }

    private void handleError(int code) {
        // For code 10003 the wrong-password text is shown both as a toast and in the description.
        // The input is then emptied, and focus and the keyboard come back after 800 ms. Any other
        // code gets the shared request-error toast.
        if (code == 10003) {
            Toaster.show(getString2(R.string.password_error));
            binding.tvDesc.setText(getString2(R.string.password_error));
            binding.editText.clearText();
            // 延时重新弹出键盘
            binding.editText.postDelayed(() -> {
                // The delayed runnable can run after the screen is gone, so it checks the binding
                // first.
                if (binding != null) {
                    binding.editText.requestFocus();
                    KeyboardUtils.toggleSoftInput2(this);
                }
            }, 800);
        } else {
            showRequestErrorToast(code);
        }
    }

    @Override
    public void onProgressUpdate(int progress) {
        LoadingDialog.dismissAll();
        // The int passed in here is handled as an error code, the same way onVerifyFailed handles
        // its code.
        handleError(progress);
    }

    @Override
    public void onVerifySucceeded() {
        LoadingDialog.dismissAll();
        UserSession.getInstance().logout(true);
    }

    @Override
    public void onVerifyFailed(int code) {
        LoadingDialog.dismissAll();
        handleError(code);

    }

    @Override
    public void onVerifyReset() {
        LoadingDialog.dismissAll();
        TeenModeManager.INSTANCE.setTeenModeEnabled(false);
        finish();
    }

    public void updateTitleAndHint() {
        if (pageType == TYPE_LOGOUT) {
            binding.toolbar.setTitle(getString2(R.string.login_out));
            binding.tvDesc.setText(getString2(R.string.logout_password_is_listener));
        } else {
            binding.toolbar.setTitle(getString2(R.string.close_young_model));
            binding.tvDesc.setText(getString2(R.string.input_password_confirm));
        }
    }


    private void submitPassword() {
        String password = String.valueOf(binding.editText.getText());
        // Typing "123" does nothing. The fourth digit of "1234" sends exactly one request.
        if (password.length() == 4) { // 确保输入完整
            LoadingDialog.showLoading(this);
            if (pageType == TYPE_LOGOUT) {
                if (presenter != null) presenter.verifyPassword(password);
            } else {
                if (presenter != null) presenter.verifyPasswordForClose(password);
            }

        }
    }


    @NotNull
    @Override
    public YoungCloseBinding createBinding() {
        return YoungCloseBinding.inflate(getLayoutInflater());
    }
}
