/*
 * Runs a two-page identity check in a ViewPager: page 0 collects a phone number, and page 1
 * collects the code that was sent to it. A phone submitted on page 0 goes to the presenter's
 * sendCode with loading shown. Success arrives at showMessage, which moves to page 1, and failure
 * arrives at showError. A code entered on page 1 is posted as a CodeEvent on the EventBus, and the
 * outcome comes back as a ResultCodeEvent, where 0 finishes the screen. Leaving from page 1 needs
 * a confirmation first.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.hjq.toast.Toaster;

import app.event.CodeEvent;
import app.event.ResultCodeEvent;

import app.profile.PhoneVerifyFragment;
import app.profile.CodeInputFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

import dialog.LoadingDialog;

import dialog.ActionDialog;

import org.greenrobot.eventbus.ThreadMode;

import app.login.presenter.BindThirdPartyPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.binding.VerifyIdentityBinding;

import ui.base.ViewBindingFragment;

import login.ResetPasswordContract;

import pager.BaseFragmentPagerAdapter;

import app.util.AppCommonUtils;

public class VerifyIdentityActivity extends BaseActivity<VerifyIdentityBinding> implements ResetPasswordContract.View2 {
    /**
     * Implemented by BindThirdPartyPresenter; its sendCode results return through showMessage or
     * showError.
     */
    public ResetPasswordContract.Presenter presenter;
    public PhoneVerifyFragment phoneFragment;
    public CodeInputFragment codeFragment;
    public IdentityPagerAdapter pagerAdapter;

    @Override
    public VerifyIdentityBinding createBinding() {
        return VerifyIdentityBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        this.presenter = new BindThirdPartyPresenter(this);
        // Both fragments must be created before IdentityPagerAdapter, whose constructor copies
        // these two fields into its page list; building the adapter first would store nulls.
        this.phoneFragment = PhoneVerifyFragment.newInstance(new PhoneVerifyFragment.OnSendCodeListener() {
            @Override
            public void onSendCode(String phone) {
                LoadingDialog.showLoading(VerifyIdentityActivity.this);
                VerifyIdentityActivity.this.presenter.sendCode(phone);
            }
        });
        this.codeFragment = CodeInputFragment.newInstance(new CodeInputFragment.CodeInputListener() {
            @Override
            public void onCodeChanged(String phone, String code) {
                LoadingDialog.showLoading(VerifyIdentityActivity.this);
                // The code is not checked here; it is posted as a CodeEvent, and the loading
                // dialog stays up until onEvent receives the ResultCodeEvent.
                EventBus.getDefault().post(new CodeEvent(code));
            }
        });
        this.pagerAdapter = new IdentityPagerAdapter();
        this.binding.viewPager.setAdapter(this.pagerAdapter);
    }

    /**
     * Called after a code was sent: it moves to page 1 (the code fragment in the adapter order),
     * disables resending on the phone page and opens the keyboard on the code page.
     */
    @Override
    public void showMessage(String mobile) {
        LoadingDialog.dismissAll();
        this.binding.viewPager.setCurrentItem(1);
        this.phoneFragment.setSendCodeEnabled(false);
        this.codeFragment.showKeyboardDelayed();
    }

    @Override
    public void showError(ApiException e) {
        LoadingDialog.dismissAll();
        // Code 20041 only disables the send button without a toast; every other code shows the
        // generic request-error toast.
        switch(e.getCode()) {
            case 20041:
                this.phoneFragment.setSendCodeEnabled(false);
                break;
            default:
                AppCommonUtils.showRequestErrorToast(e.getCode());
        }

    }

    @Override
    public void onBackPressed() {
        // Page index above 0 means the code page, where leaving needs confirmation in a dialog;
        // page 0 finishes at once.
        if (this.binding.viewPager.getCurrentItem() > 0) {
            ActionDialog dialog = new ActionDialog(this);
            dialog.setMessage(this.getString(R.string.text_No_more_cash_can_be_withdrawn));
            dialog.setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
                @Override
                public void onConfirm(ActionDialog dialog) {
                    dialog.dismiss();
                    VerifyIdentityActivity.this.finish();
                }
            });
            dialog.show();
        } else {
            this.finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.pagerAdapter != null) {
            // Calls onDestroy directly on each page fragment held by the adapter.
            this.pagerAdapter.destroyFragments();
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(ResultCodeEvent event) {
        LoadingDialog.dismissAll();
        // 0 closes the screen, 60032 and 60033 show specific toasts, and any other code shows the
        // generic request-error toast.
        switch(event.resultCode) {
            case 0:
                this.finish();
                break;
            case 60032:
                Toaster.show(AppCommonUtils.getString2(R.string.withdraw_id_info_error));
                break;
            case 60033:
                Toaster.show(AppCommonUtils.getString2(R.string.text_input_code_err));
                break;
            default:
                AppCommonUtils.showRequestErrorToast(event.resultCode);
        }

    }

    /**
     * Fixed two-page adapter whose order, phone first and code second, matches setCurrentItem(1)
     * in showMessage.
     */
    public class IdentityPagerAdapter extends BaseFragmentPagerAdapter {
        public List<ViewBindingFragment> items = new ArrayList<>();

        public IdentityPagerAdapter() {
            super(VerifyIdentityActivity.this.getSupportFragmentManager());
            this.items.add(VerifyIdentityActivity.this.phoneFragment);
            this.items.add(VerifyIdentityActivity.this.codeFragment);
        }

        @Override
        public int getCount() {
            return this.items == null ? 0 : this.items.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.items.get(position);
        }

        public void destroyFragments() {
            if (this.items != null) {
                for (ViewBindingFragment item : this.items) {
                    item.onDestroy();
                }
            }

        }

        // No page state is saved
        @Override
        @Nullable
        public Parcelable saveState() {
            return null;
        }
    }
}
