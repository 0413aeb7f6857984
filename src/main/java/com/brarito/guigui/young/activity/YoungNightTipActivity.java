/*
 * Blocks use at night until the four-digit password is entered. The separated input submits to a
 * VerifyPresenter as soon as it holds four characters. On success, the current time is stored
 * under YOUNG_NIGHT_TIP_LAST_TIME and the screen finishes. That is the only path in this class
 * that closes it. Errors passed through onProgressUpdate reach handleError. The back key never
 * dismisses the tip: a double press within two seconds exits the app instead.
 */
package com.brarito.guigui.young.activity;

import static app.util.AppCommonUtils.getString2;
import static app.util.AppCommonUtils.showRequestErrorToast;
import static app.util.ClickUtils.clicks;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.views.SeparatedEditText;
import com.hjq.toast.Toaster;

import contract.TipViews.UseTipView;

import app.binding.YoungNightTipBinding;

import dialog.LoadingDialog;

import app.im.RongYunManager;

import app.manager2.RoomManager;

import app.CustomerServiceOpener;

import activity.ActivityStack;

import app.util.AppPreferences;

import verify.VerifyPresenter;

import io.reactivex.functions.Consumer;

/**
 * 深夜提醒
 */
public final class YoungNightTipActivity extends BaseActivity<YoungNightTipBinding> implements UseTipView, Consumer<View> {

    /**
     * Set by the first back press and cleared after 2000 ms, the same pattern as the home screen's
     * exit flag.
     */
    public boolean exitTip;

    public VerifyPresenter verifyPresenter;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 初始化密码验证器
        verifyPresenter = new VerifyPresenter(this);

        // 配置输入框：4个数字输满自动触发提交
        binding.editText.setTextChangedListener(new SeparatedEditText.TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence c) {
                submitPassword();
            }

            @Override
            public void onInputComplete(CharSequence c) {
            }
        });

        // 监听找回密码
        clicks(binding.tvFindPassword, this);
    }

    /**
     * 自动提交密码
     */
    public void submitPassword() {
        String password = String.valueOf(binding.editText.getText());
        if (password.length() == 4) { // 确保输入完整
            LoadingDialog.showLoading(this);
            // Always uses verifyPassword, with no close or logout variant.
            if (verifyPresenter != null) verifyPresenter.verifyPassword(password);
        }
    }

    @Override
    public void onVerifyFailed(int i) {
    }

    /**
     * 统一错误处理
     */
    public void handleError(int code) {
        // Unlike the close screen, a wrong password here clears the input without updating a
        // description or reopening the keyboard.
        if (code == 10003) {
            Toaster.show(getString2(R.string.password_error));
            binding.editText.clearText();
        } else {
            showRequestErrorToast(code);
        }
    }

    /**
     * 密码验证成功回调
     */
    @Override
    public void onVerifySucceeded() {
        LoadingDialog.dismissAll();
        // 记录今日已弹出深夜提醒
        AppPreferences.getInstance().putLong("YOUNG_NIGHT_TIP_LAST_TIME", System.currentTimeMillis());
        finish();
    }


    @Override
    public void onProgressUpdate(int progress) {
        LoadingDialog.dismissAll();
        // The int passed in here is handled as an error code.
        handleError(progress);
    }

    @Override
    public void onVerifyReset() {

    }

    /**
     * 框架监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, @Nullable KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true on both paths means back can exit the whole app but cannot skip the
            // password.
            if (exitTip) {
                if (RoomManager.getInstance().isInRoom()) {
                    RoomManager.getInstance().exitRoom();
                }
                RongYunManager.getInstance().disconnect2();
                ActivityStack.getInstance().finishAll();
            } else {
                Toaster.show(R.string.quit_app_agin_desc);
                exitTip = true;
                new Handler().postDelayed(() -> exitTip = false, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void accept(@Nullable View view) {
        Integer id = view != null ? view.getId(): null;
        if (id != null&&id == R.id.tv_find_password) {
            // With no way to recover the password in the app, the find-password link opens
            // customer service.
            CustomerServiceOpener.INSTANCE.openCustomerService();
        }
    }

    @NotNull
    @Override
    public YoungNightTipBinding createBinding() {
        return YoungNightTipBinding.inflate(getLayoutInflater());
    }
}
