/*
 * Settings screen that shows whether teen mode is open and routes clicks to its actions. The
 * cache-clearing row opens a confirmation dialog; confirming shows a loading dialog and asks
 * VoidRequestPresenter for a request. Its callbacks dismiss the loading dialog and show a success
 * or a failure toast. Other rows open YoungCloseActivity with page type 2, YoungEditActivity or
 * the about page. A CloseEvent finishes the screen.
 */
package com.brarito.guigui.young.activity;

import android.os.Bundle;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.userCenter.activity.AboutUsActivity;
import com.hjq.toast.Toaster;

import app.binding.ActivityYoungSettingBinding;

import app.presenter5.VoidRequestPresenter;

import app.util.AppCommonUtils;
import app.util.ClickUtils;

import dialog.ActionDialog;
import dialog.LoadingDialog;

import app.contract2.StringCallbacks;

import teenmode.TeenModeManager;

import events.CloseEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.functions.Consumer;

public final class YoungSettingActivity extends BaseActivity<ActivityYoungSettingBinding> implements Consumer<View>, StringCallbacks.View2 {

    @Nullable
    public StringCallbacks.Commands presenter;

    @Override
    @NotNull
    public ActivityYoungSettingBinding createBinding() {
        return ActivityYoungSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        presenter = new VoidRequestPresenter(this);
        ClickUtils.clicks(binding.llClearCache, this);
        ClickUtils.clicks(binding.tvLoginOut, this);
        ClickUtils.clicks(binding.llHealthyModel, this);
        ClickUtils.clicks(binding.rlVersion, this);
        updateHealthyModeState();
    }

    /**
     * initViews calls this once, so the label shows the flag as it was at creation unless
     * something calls it again.
     */
    public final void updateHealthyModeState() {
        if (TeenModeManager.INSTANCE.isYoungModeOpen()) {
            binding.tvHealthModel.setTextColor(AppCommonUtils.getColorValue(R.color.c_bt_main_color));
            binding.tvHealthModel.setText(getResources().getString(R.string.text_is_open));
        } else {
            binding.tvHealthModel.setTextColor(AppCommonUtils.getColorValue(R.color.c_999999));
            binding.tvHealthModel.setText(getResources().getString(R.string.text_is_close));
        }
    }

    private void showClearCacheDialog() {
        ActionDialog dialog = new ActionDialog(this);
        dialog.setMessage(getString(R.string.clear_cache_tip));
        // The loading dialog is shown before the request and is dismissed by either presenter
        // callback.
        dialog.setConfirmListenerFor(d -> {
            LoadingDialog.showLoading(this);
            if (presenter != null) {
                presenter.requestString();
            }
        });
        dialog.show();
    }

    @Override
    public void accept(@Nullable View view) {
        Integer id = view != null ? view.getId() : null;
        // Each click is matched against the ids in turn; a null or unmatched id falls through
        // every branch and does nothing.
        if (id == null || id != R.id.ll_clear_cache) {
            if (id == null || id != R.id.tv_login_out) {
                if (id == null || id != R.id.ll_healthy_model) {
                    if (id != null && id == R.id.rl_version) {
                        AboutUsActivity.launcher.open(this);
                    }
                } else {
                    lifecycleHelper.startActivity(YoungEditActivity.class);
                }
            } else {
                Bundle args = new Bundle();
                // Uses the same key string as YoungUseTipActivity.PAGE_TYPE_KEY.
                args.putInt("INTENT_PAGE_TYPE", 2);
                lifecycleHelper.startActivity(YoungCloseActivity.class, args);
            }
        } else {
            showClearCacheDialog();
        }
    }

    /**
     * Success callback for the cache request.
     */
    @Override
    public void showStringEmpty() {
        LoadingDialog.dismissAll();
        Toaster.show(R.string.clear_cache_success);
    }

    /**
     * The code and message are ignored; every failure gets the same generic toast.
     */
    @Override
    public void showStringResult(int errorCode, @Nullable String errorMessage) {
        LoadingDialog.dismissAll();
        Toaster.show(R.string.clear_cache_failed);
    }

    /**
     * Runs on the main thread so finish() is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull CloseEvent event) {
        finish();
    }
}
