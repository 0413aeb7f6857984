/*
 * Lock screen that asks for the four-digit teen-mode password before the user may go on. pageType,
 * read from the launch extras, picks the description text and decides whether success also clears
 * the YOUNG_VERIFY_FIRST preference. Each complete entry goes to VerifyPresenter, and its
 * callbacks end the loading dialog. Success resets YOUNG_USE_TIME to 0, posts ModeChangedEvent and
 * closes the screen; failure either clears the field or shows a request-error toast. The back key
 * never just closes the screen: it warns first and exits the whole app on a second press. The
 * find-password link opens customer service.
 */
package com.brarito.guigui.young.activity;

import android.os.BaseBundle;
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

import app.CustomerServiceOpener;
import app.binding.YoungUseTipBinding;
import app.im.RongYunManager;
import app.manager2.RoomManager;

import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.ClickUtils;

import activity.ActivityStack;

import dialog.LoadingDialog;

import contract.TipViews;

import events.ModeChangedEvent;

import org.greenrobot.eventbus.EventBus;

import youngpresenter.VerifyPresenter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.reactivex.functions.Consumer;

public final class YoungUseTipActivity extends BaseActivity<YoungUseTipBinding> implements TipViews.UseTipView, Consumer<View> {

    /**
     * Holds no members; the constants live on the activity class itself.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final String PAGE_TYPE_KEY = "INTENT_PAGE_TYPE";
    public static final int PAGE_TYPE_DEFAULT = 1;
    public static final int PAGE_TYPE_VERIFY = 2;

    /**
     * Stays PAGE_TYPE_DEFAULT when there are no extras or the key is absent.
     */
    public int pageType = PAGE_TYPE_DEFAULT;
    @Nullable
    public VerifyPresenter verifyPresenter;
    /**
     * True only during the two seconds after a first back press.
     */
    public boolean exitPending;

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    @NotNull
    public YoungUseTipBinding createBinding() {
        return YoungUseTipBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        BaseBundle args = lifecycleHelper.getExtras();
        // For example, extras with INTENT_PAGE_TYPE set to 2 select the verify text; no extras
        // give 1.
        pageType = args != null ? args.getInt(PAGE_TYPE_KEY, PAGE_TYPE_DEFAULT) : PAGE_TYPE_DEFAULT;

        verifyPresenter = new VerifyPresenter(this);
        binding.editText.setTextChangedListener(new SeparatedEditText.TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence text) {
                verifyPassword();
            }

            @Override
            public void onTextCleared(CharSequence text) {
            }
        });

        ClickUtils.clicks(binding.tvFindPassword, this);

        if (pageType == PAGE_TYPE_VERIFY) {
            binding.tvDesc.setText(AppCommonUtils.getString2(R.string.input_password_confirm));
        } else {
            binding.tvDesc.setText(AppCommonUtils.getString2(R.string.use_tip_desc));
        }
    }

    private void verifyPassword() {
        String password = String.valueOf(binding.editText.getText());
        // Only a full four-character entry is sent, so each new digit of a shorter entry triggers
        // no request.
        if (password.length() != 4) {
            return;
        }
        // Shown before the request; both onVerifyFailed and onVerifySucceeded dismiss it.
        LoadingDialog.showLoading(this);
        if (verifyPresenter != null) {
            verifyPresenter.verifyPassword(password);
        }
    }

    @Override
    public void onProgressUpdate(int progress) {
    }

    @Override
    public void onVerifyReset() {
    }

    @Override
    public void onVerifyFailed(int errorCode) {
        LoadingDialog.dismissAll();
        handleVerifyError(errorCode);
    }

    @Override
    public void onVerifySucceeded() {
        LoadingDialog.dismissAll();
        // Resets the stored use-time counter after a correct password.
        AppPreferences.getInstance().putInt("YOUNG_USE_TIME", 0);
        if (pageType == PAGE_TYPE_VERIFY) {
            AppPreferences.getInstance().putBoolean("YOUNG_VERIFY_FIRST", false);
        }
        EventBus.getDefault().post(new ModeChangedEvent());
        finish();
    }

    private void handleVerifyError(int errorCode) {
        // Code 10003 gets the password_error message and an emptied field for another try; every
        // other code goes to the shared request-error toast.
        if (errorCode == 10003) {
            Toaster.show(AppCommonUtils.getString2(R.string.password_error));
            binding.editText.clearText();
        } else {
            AppCommonUtils.showRequestErrorToast(errorCode);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @Nullable KeyEvent event) {
        // Returning true in both branches consumes the back key, so the screen is never closed by
        // it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // a second back press within two seconds leaves the app
            if (exitPending) {
                // Leaves any active room before disconnecting and finishing every activity on the
                // stack.
                if (RoomManager.getInstance().isInRoom()) {
                    RoomManager.getInstance().exitRoom();
                }
                RongYunManager.getInstance().disconnect2();
                ActivityStack.getInstance().finishAll();
            } else {
                Toaster.show(R.string.quit_app_agin_desc);
                exitPending = true;
                // Clears the flag 2000 ms later; presses 1.5 s apart exit the app, while presses
                // 2.5 s apart only repeat the warning.
                new Handler().postDelayed(() -> exitPending = false, 2000L);
            }
            return true;
        }
        // Any other key keeps the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void accept(@Nullable View view) {
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.tv_find_password) {
            CustomerServiceOpener.INSTANCE.openCustomerService();
        }
    }
}
