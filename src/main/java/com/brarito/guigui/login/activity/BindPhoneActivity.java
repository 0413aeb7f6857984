/*
 * Two-page flow to bind or change the account's phone number: page 0 takes the number and page 1
 * takes the SMS code. sendCode stores the number and country code, then asks verifyCodePresenter
 * to send a code. On success showMessage starts the countdown and moves to page 1. onCodeInput
 * then calls sendCodePresenter.bindPhone, and onBindSuccess writes the new number, plus any new
 * login key, into UserSession. The step field picks the request type for both the send and the
 * bind calls, and the two showError overloads turn server codes into toasts.
 */
package com.brarito.guigui.login.activity;

import com.brarito.guigui.userCenter.activity.ActivityArgs;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import app.login.fragment.BindPhoneFragment;
import app.login.fragment.VerifyCodeFragment;
import app.login.presenter.BindPhonePresenter;
import app.login.presenter.BindThirdPartyPresenter;
import event.AuthResultEvent;
import app.session.UserSession;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import app.binding.BindPhoneActivityBinding;
import dialog.LoadingDialog;
import login.BindPhoneContract;
import login.ResetPasswordContract;
import com.brarito.guigui.login.bean.BindPhoneBean;
import com.brarito.guigui.login.bean.User;
import ui.base.ViewBindingFragment;
import app.util.AppCommonUtils;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

import androidx.fragment.app.FragmentPagerAdapter;

public class BindPhoneActivity extends BaseActivity<BindPhoneActivityBinding> implements BindPhoneContract.View2, VerifyCodeFragment.Callback, ResetPasswordContract.View2 {

    public static final String DATA_OLD_PHONE_CODE_KEY = "DATA_OLD_PHONE_CODE";

    public VerifyCodeFragment codeFragment;
    public BindPhoneFragment phoneFragment;

    public BindPhoneContract.Presenter sendCodePresenter;
    public ResetPasswordContract.Presenter verifyCodePresenter;


    /**
     * Set by sendCode and read again by showMessage and onBindSuccess, so the number that is saved
     * is the one the code was sent to.
     */
    public String newPhone;
    public String oldPhoneCode;
    public String countryCode = "+86";

    public static final int STEP_FIRST = 1;
    public static final int STEP_SECOND = 2;
    /**
     * STEP_FIRST is used when the session has no user or no mobile. STEP_SECOND is used when a
     * mobile is already bound and an old-phone code was passed in.
     */
    public int step;

    public BindPagerAdapter pagerAdapter;

    @Override
    public BindPhoneActivityBinding createBinding() {
        return BindPhoneActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setKeyboardHideEnabled(false);
        sendCodePresenter = new BindPhonePresenter(this);
        verifyCodePresenter = new BindThirdPartyPresenter(this);
        if (ActivityArgs.get() != null) {
            oldPhoneCode = ActivityArgs.get().getString(DATA_OLD_PHONE_CODE_KEY);
        }
        if (UserSession.getInstance().getUser() != null && !TextUtils.isEmpty(UserSession.getInstance().getUser().mobile)) {
            if (!TextUtils.isEmpty(oldPhoneCode)) {
                step = STEP_SECOND;
            }
        } else {
            step = STEP_FIRST;
        }

        // Both fragments must exist before the adapter is built, because its constructor reads
        // them through the static getters.
        phoneFragment = BindPhoneFragment.newInstance(this, step);
        codeFragment = VerifyCodeFragment.newInstance(this, false);

        if (pagerAdapter == null) {
            pagerAdapter = new BindPagerAdapter();
            binding.viewPager.setAdapter(pagerAdapter);
        }

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // After a one-second delay, landing on page 1 opens the keyboard for code entry.
                // The null check on binding skips this if the screen has been torn down in the
                // meantime.
                binding.viewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) {
                            return;
                        }
                        if (position == 1) {
                            getCodeFragment(BindPhoneActivity.this).showKeyboard();
                        }

                    }
                }, 1000);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public void onCodeInput(String userInput, String code) {
        LoadingDialog.showLoading(this);
        // request type: "1" binds a first number, "3" changes the bound one
        switch (step) {
            case STEP_FIRST:
                sendCodePresenter.bindPhone("1", userInput, code, oldPhoneCode);
                break;
            case STEP_SECOND:
                sendCodePresenter.bindPhone("3", userInput, code, oldPhoneCode);
                break;
        }
    }

    @Override
    public void onResendCode(String userInput, String countryCode) {
        sendCode(userInput, countryCode);
    }

    @Override
    public void onBackPressed() {
        // Back on the code page returns to the number page rather than leaving the screen.
        if (binding.viewPager.getCurrentItem() > 0) {
            binding.viewPager.setCurrentItem(0, true);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Calls onDestroy on each pager fragment before the activity's own teardown.
        if (pagerAdapter != null) {
            pagerAdapter.destroyFragments();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to whichever page is showing; onResume below does the same for
        // resume.
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            pagerAdapter.getItem(binding.viewPager.getCurrentItem()).onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            pagerAdapter.getItem(binding.viewPager.getCurrentItem()).onResume();
        }
    }


    public static VerifyCodeFragment getCodeFragment(BindPhoneActivity activity) {
        return activity.codeFragment;
    }

    public static BindPhoneFragment getPhoneFragment(BindPhoneActivity activity) {
        return activity.phoneFragment;
    }


    /**
     * Holds a fixed list of two pages: index 0 is phoneFragment and index 1 is codeFragment.
     */
    public class BindPagerAdapter extends FragmentPagerAdapter {

        public List<ViewBindingFragment> fragments;

        public BindPagerAdapter() {
            super(getSupportFragmentManager());
            fragments = new ArrayList<>();
            fragments.add(getPhoneFragment(BindPhoneActivity.this));
            fragments.add(getCodeFragment(BindPhoneActivity.this));
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        public void destroyFragments() {
            if (fragments != null) {
                for (ViewBindingFragment fragment : fragments) {
                    fragment.onDestroy();
                }
            }
        }

        /**
         * Returning null means the pager keeps no adapter state across recreation.
         */
        @Nullable
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    /**
     * 获取验证码过程中出现的错误信息
     */
    @Override
    public void showError(ApiException e) {
        // Errors from sending the code: known codes map to specific toasts and any other code goes
        // to the generic request-error toast. In every case the loading dialog is dismissed and
        // resending is enabled again.
        int responseCode = e.getCode();
        LoadingDialog.dismissAll();
        switch (responseCode) {
            case 90007:
                Toaster.show(AppCommonUtils.getString2(R.string.frequent_operation));
                break;
            case 10023:
                Toaster.show(AppCommonUtils.getString2(R.string.text_bind_limit));
                break;
            case 10016:
                Toaster.show(AppCommonUtils.getString2(R.string.the_phone_bind_other_account));
                break;
            case 20032:
                Toaster.show(AppCommonUtils.getString2(R.string.text_bind_limit));
                break;
            case 20024:
                Toaster.show(AppCommonUtils.getString2(R.string.text_the_mobile_phone_numbers_are_consistent));
                break;
            case 30005:
                Toaster.show(AppCommonUtils.getString2(R.string.send_verify_more_desc));
                break;
            default:
                AppCommonUtils.showRequestErrorToast(responseCode);
        }
        codeFragment.enableResend();
    }

    @Override
    public void showVerifyCodeError(int errorCode) {

    }

    @Override
    public void showError(int responseCode, String message) {
        // Errors from the bind call: the dialog is dismissed first, then showVerifyError picks the
        // message.
        LoadingDialog.dismissAll();
        showVerifyError(responseCode, message);
    }

    public final void showVerifyError(int responseCode, String message) {
        switch (responseCode) {
            // Both codes mean a wrong code was entered, so the entered digits are cleared for
            // another try.
            case 10022:
            case 20025:
                Toaster.show(getString(R.string.text_input_code_err));
                codeFragment.clearCode();
                break;
            default:
                AppCommonUtils.showRequestErrorToast(responseCode);
        }
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Called when the code has been sent. It starts the resend countdown for the stored number and
     * slides to the code page.
     */
    @Override
    public void showMessage(String msg) {
        LoadingDialog.dismissAll();
        codeFragment.startCountDown(newPhone, countryCode);
        binding.viewPager.setCurrentItem(1, true);
    }

    @Override
    public void onBindSuccess(BindPhoneBean data) {
        User user;
        switch (step) {
            // For a first binding, the screen returns RESULT_OK and closes only when a session
            // user exists, but AuthResultEvent is posted either way.
            case STEP_FIRST:
                LoadingDialog.dismissAll();
                user = UserSession.getInstance().getUser();
                if (user != null) {
                    user.mobile = newPhone;
                    user.mobilePrefix = countryCode;
                    UserSession.getInstance().setUser(user);
                    setResult(RESULT_OK);
                    finish();
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(new AuthResultEvent());
                break;
            case STEP_SECOND:
                LoadingDialog.dismissAll();
                user = UserSession.getInstance().getUser();
                if (user != null) {
                    user.mobile = newPhone;
                    user.mobilePrefix = countryCode;
                    UserSession.getInstance().setUser(user);
                }
                // Changing the number may return a new login key, which replaces the saved token
                // when it is not empty.
                if (data != null && !TextUtils.isEmpty(data.loginKey)) {
                    UserSession.getInstance().saveToken(data.loginKey);
                }
                Toaster.show(R.string.text_modify_success);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * send the phone number
     *
     * @param phone       user input
     * @param countryCode user select
     */
    public void sendCode(String phone, String countryCode) {
        // While the countdown runs, a new send is refused with a try-again toast, and the stored
        // number stays as it was.
        if (codeFragment.isCountingDown()) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_please_try_again_in_one_minute));
            return;
        }

        newPhone = phone;
        this.countryCode = countryCode;
        // The country code is prefixed directly, so "+86" and "123" become "+86123".
        String mobileWithCode = countryCode + phone;
        switch (step) {
            case STEP_FIRST:
                LoadingDialog.showLoading(this);
                // "1" and "3" follow the same rule as the bind request types in onCodeInput.
                verifyCodePresenter.resetPassword(mobileWithCode, "1");
                break;
            case STEP_SECOND:
                LoadingDialog.showLoading(this);
                verifyCodePresenter.resetPassword(mobileWithCode, "3");
                break;
        }
    }
}
