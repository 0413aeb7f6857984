/*
 * Verifies the old phone number with a code before a new number is bound. A VerifyCodeFragment in
 * fl_container drives the flow. Resend requests go to the reset presenter with the joined country
 * code and phone, and success starts the fragment's countdown. An entered code goes to the bind
 * presenter, and its hideLoading callback opens BindPhoneActivity for a result, passing the old
 * code along. An OK result from that screen closes this one through onBackPressed.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.activity.BindPhoneActivity;
import com.brarito.guigui.login.bean.BindPhoneBean;
import com.hjq.toast.Toaster;

import androidx.annotation.Nullable;

import dialog.LoadingDialog;

import app.login.presenter.BindPhonePresenter;
import app.login.presenter.BindThirdPartyPresenter;

import app.binding.VerifyOldPhoneBinding;

import login.BindPhoneContract;
import login.ResetPasswordContract;

import app.login.fragment.VerifyCodeFragment;

import app.util.AppCommonUtils;

public class VerifyOldPhoneActivity extends BaseActivity<VerifyOldPhoneBinding> implements VerifyCodeFragment.Callback, BindPhoneContract.View2, ResetPasswordContract.View2 {
    /**
     * The same value is passed as the literal 5 in hideLoading; onActivityResult checks only
     * resultCode, not this request code.
     */
    public static final int REQUEST_BIND_PHONE = 5;
    public VerifyCodeFragment fragment;
    public ResetPasswordContract.Presenter phonePresenter;
    public BindPhoneContract.Presenter verifyPresenter;
    public String countryCode;
    public String phone;
    /**
     * Kept from onCodeInput so that hideLoading can forward it to BindPhoneActivity.
     */
    public String oldCode;

    @Override
    public VerifyOldPhoneBinding createBinding() {
        return VerifyOldPhoneBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        this.verifyPresenter = new BindPhonePresenter(this);
        this.phonePresenter = new BindThirdPartyPresenter(this);
        this.fragment = VerifyCodeFragment.newInstance(this, true);
        // The fragment is created with this activity as its callback, so code input and resend
        // requests come back here.
        this.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, this.fragment).commit();
    }

    @Override
    public void onCodeInput(String oldPhone, String code) {
        LoadingDialog.showLoading(this);
        this.oldCode = code;
        // Only the code is sent; the loading dialog is closed by hideLoading or
        // showVerifyCodeError.
        this.verifyPresenter.sendVerifyCode(this.oldCode);
    }

    @Override
    public void onResendCode(String phone, String countryCode) {
        LoadingDialog.showLoading(this);
        this.phone = phone;
        this.countryCode = countryCode;
        // Joined with no separator: country code 44 and phone 12345 give 4412345, which is sent
        // with the argument "2".
        String mobile = this.countryCode + this.phone;
        this.phonePresenter.resetPassword(mobile, "2");
    }

    @Override
    public void showMessage(String mobile) {
        LoadingDialog.dismissAll();
        // Starts the countdown with the phone and country saved in onResendCode rather than the
        // mobile argument.
        this.fragment.startCountDown(this.phone, this.countryCode);
    }

    @Override
    public void showError(ApiException e) {
        LoadingDialog.dismissAll();
        // Re-enables resending so the user can retry after a failed send.
        this.fragment.enableResend();
        AppCommonUtils.showApiErrorToast(e);
    }

    @Override
    public void showError(int code, String message) {
    }

    /**
     * Receives error codes from code verification: 20025 means a wrong code and 30004 an expired
     * one.
     */
    @Override
    public void showVerifyCodeError(int code) {
        LoadingDialog.dismissAll();
        switch(code) {
            case 20025:
                Toaster.show(R.string.text_input_code_err);
                break;
            case 30004:
                Toaster.show(R.string.verify_code_expired);
                break;
            default:
                AppCommonUtils.showRequestErrorToast(code);
        }

    }

    /**
     * Besides closing the loading dialog, this opens BindPhoneActivity for a result with the old
     * code under DATA_OLD_PHONE_CODE.
     */
    @Override
    public void hideLoading() {
        LoadingDialog.dismissAll();
        Bundle bundle = new Bundle();
        bundle.putString("DATA_OLD_PHONE_CODE", this.oldCode);
        lifecycleHelper.startForResult(BindPhoneActivity.class, bundle, 5);
    }

    @Override
    public void onBindSuccess(BindPhoneBean bean) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The new phone was bound
        if (resultCode == RESULT_OK) {
            this.onBackPressed();
        }

    }
}
