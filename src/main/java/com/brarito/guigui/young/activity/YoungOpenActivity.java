/*
 * Walks the user through entering a four-digit teen-mode password twice, then asks the presenter
 * to open teen mode. The first full entry is kept in firstPassword and the field is cleared for a
 * confirmation entry. A match either reveals the age picker, when no age is stored yet, or sends
 * the request at once. A mismatch wipes both passwords and starts over. A click on the view with
 * id tv_open_young sends the same request. Success stores the age and the open flag in
 * TeenModeManager and closes the screen; failure dismisses the loading dialog and shows an error
 * toast.
 */
package com.brarito.guigui.young.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.views.SeparatedEditText;
import com.hjq.toast.Toaster;

import dialog.LoadingDialog;

import app.binding.YoungOpenBinding;

import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.KeyboardUtils;

import teenmode.TeenModeManager;

import youngcontract.OpenPasswordContract;

import youngpresenter.PasswordPresenter;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class YoungOpenActivity extends BaseActivity<YoungOpenBinding> implements OpenPasswordContract.OpenPasswordView, Consumer<View> {

    @Nullable
    public PasswordPresenter presenter;

    /**
     * An empty value means the first entry is still awaited; a mismatch resets it to empty.
     */
    @Nullable
    public String firstPassword = "";
    @Nullable
    public String confirmPassword = "";
    /**
     * An empty value means no age is known, which sends a confirmed password to the age screen
     * instead of straight to the request.
     */
    @Nullable
    public String youngAge = "";

    @Override
    @NotNull
    public YoungOpenBinding createBinding() {
        return YoungOpenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        presenter = new PasswordPresenter(this);

        // Fires on every change, so handlePasswordInput has to ignore partial input.
        binding.pinInput.setTextChangedListener(new SeparatedEditText.TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence text) {
                handlePasswordInput();
            }

            @Override
            public void onTextCleared(CharSequence text) {
            }
        });

        // The latest picker choice replaces youngAge, and that is the age saved once the request
        // succeeds.
        binding.pickerView.setOnClickItemPickerUIListener((oldPos, newPos, newValue) -> youngAge = newValue);

        binding.titlePassword.setText(AppCommonUtils.getString2(R.string.set_listener_password));
        binding.descPassword.setText(AppCommonUtils.getString2(R.string.set_listener_password_desc));
        // Read from preferences with an empty default, so a first-time user gets the age step
        // after confirming.
        youngAge = AppPreferences.getInstance().getStringOrDefault("YOUNG_AGE_", "");

        ClickUtils.clicks(binding.openYoungText, this);
    }

    private void handlePasswordInput() {
        String input = String.valueOf(binding.pinInput.getText());
        // Only exactly four characters count; for example "123" does nothing and waits for the
        // next digit.
        if (input.length() != 4) {
            return;
        }
        if (TextUtils.isEmpty(firstPassword)) {
            firstPassword = input;
            binding.titlePassword.setText(AppCommonUtils.getString2(R.string.confirm_listener_password));
            binding.descPassword.setText(AppCommonUtils.getString2(R.string.confirm_listener_password_desc));
            // Clearing the field lets the same input collect the confirmation entry.
            binding.pinInput.clearText();
            return;
        }
        confirmPassword = input;
        // Intrinsics.areEqual is a null-safe equals.
        if (Intrinsics.areEqual(firstPassword, input)) {
            KeyboardUtils.hideSoftInputFromView(binding.getRoot());
            if (TextUtils.isEmpty(youngAge)) {
                // no age stored yet: ask for it before opening
                binding.passwordLayout.setVisibility(View.GONE);
                binding.ageSelectLayout.setVisibility(View.VISIBLE);
                // Seeds youngAge with the picker's current value, so an untouched picker still
                // yields an age.
                youngAge = binding.pickerView.getSelectedValue();
            } else {
                LoadingDialog.showLoading(this);
                if (presenter != null) {
                    presenter.openYoungMode(confirmPassword);
                }
            }
        } else {
            // Both fields are reset, so the next full entry is treated as a new first password.
            Toaster.show(AppCommonUtils.getString2(R.string.password_two_not_match));
            firstPassword = "";
            confirmPassword = "";
            binding.titlePassword.setText(AppCommonUtils.getString2(R.string.re_set_listener_password));
            binding.descPassword.setText(AppCommonUtils.getString2(R.string.re_set_listener_password_desc));
            binding.pinInput.clearText();
        }
    }

    @Override
    public void onRequestFailed(int failedCode) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(failedCode);
    }

    @Override
    public void onRequestSucceeded() {
        LoadingDialog.dismissAll();
        // The age is stored before the open flag.
        TeenModeManager.INSTANCE.setYoungAge(youngAge);
        TeenModeManager.INSTANCE.setYoungModeOpen(true);
        finish();
    }

    @Override
    public void accept(@Nullable View view) {
        // A null view gives a null id, which matches nothing and is ignored.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.tv_open_young) {
            LoadingDialog.showLoading(this);
            if (presenter != null) {
                presenter.openYoungMode(confirmPassword);
            }
        }
    }
}
