/*
 * Runs a phone-number login screen built on a two-page ViewPager: page 0 holds the phone-input
 * fragment and page 1 the code-input fragment, and both fragments call back into this activity's
 * public methods (sendVerifyCode, verifyAndLogin, handleBack, refreshLoginState). A code request
 * goes through verifyCodePresenter, and its result comes back through showMessage, which moves to
 * page 1, or through showError, which re-enables resend. Login attempts (verification code, a
 * one-key token from AliAuthManager, or the automatic presenter start) report back through
 * onUserLoaded or onRequestFailed. A loaded user passes through handleLoginUser, which stores it
 * in UserSession and then shows a nickname dialog, starts phone binding, or goes home. The setup
 * steps in initViews depend on their order.
 */
package com.brarito.guigui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.bean.BaseBean;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.AuthenticationUser;
import com.brarito.guigui.login.bean.BindPhoneBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.permission.verify.PermissionVerifier;
import com.hjq.toast.Toaster;
import com.snail.antifake.jni.EmulatorDetectUtil;

import app.dialog4.NicknameDialog;
import app.login.fragment.LoginFragment;
import app.login.fragment.VerifyCodeFragment2;
import app.login.presenter.BindThirdPartyPresenter;
import app.login.presenter.LoginPresenter;
import app.idverify.AppVerifyLauncher;
import app.idverify.BindPhoneLauncher;
import app.idverify.VerifyCallback;
import app.manager2.DialogQueue;
import app.manager2.RoomManager;
import app.session.UserSession;
import app.device.token.AliAuthManager;
import app.auth.result.AuthResult;
import app.util.AppCommonUtils;
import app.util.JsonUtils;
import app.util.LogUtils2;
import app.util.MatchApplyPresenter;
import app.util.SafeNumbers;
import analytics.event.LoginEventReporter;
import login.agreement.LoginCallback;
import login.ThirdPartyLoginContract;
import login.ResetPasswordContract;
import app.binding.ActivityPhoneLoginBinding;
import dialog.LoadingDialog;
import dialog.NoticeDialog;
import activity.ActivityStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;
import ui.base.ViewBindingFragment;
import pager.BaseFragmentPagerAdapter;
import com.brarito.guigui.userCenter.activity.ActivityArgs;

/**
 * 登录页
 */
public final class LoginActivity extends BaseActivity<ActivityPhoneLoginBinding>
        implements ResetPasswordContract.View2, ThirdPartyLoginContract.View2 {
    /**
     * Handles code login, one-key login, user loading and event reporting. It is created in
     * initPresenters and released in onDestroy.
     */
    public LoginPresenter loginPresenter;
    
    /**
     * Called from requestVerifyCode to send a verification code. Its outcome arrives in
     * showMessage (success) or showError (failure).
     */
    public BindThirdPartyPresenter verifyCodePresenter;

    /**
     * 当前验证码所属的手机号
     */
    public @Nullable String phone;
    /**
     * 当前选中的国家码
     */
    public @NotNull String countryCode = "+86";

    /**
     * Position 0 of the pager. Both fragments must be assigned before the PagerAdapter is built,
     * because its constructor reads these two fields.
     */
    public LoginFragment phoneInputFragment;
    /**
     * Position 1 of the pager. It receives the phone and country code in showMessage, and its
     * countdown state gates requestVerifyCode.
     */
    public VerifyCodeFragment2 codeInputFragment;
    /**
     * onPause and onResume forward to the current page through this adapter, so they assume
     * initViewPager has already run.
     */
    public PagerAdapter adapter;
    /**
     * Kept in a field so onDestroy can remove it from the pager.
     */
    public @Nullable ViewPager.OnPageChangeListener pageChangeListener;

    @NotNull
    public static final String TAG = "LoginActivity";
    /**
     * Milliseconds to wait after a page is selected before asking the code page to show its
     * keyboard.
     */
    public static final long PAGE_SWITCH_DELAY = 800L;
    /**
     * Two back presses on page 0 that fall within this many milliseconds of each other exit the
     * app (see onKeyDown).
     */
    public static final long BACK_PRESS_INTERVAL = 2000L;
    
    /**
     * Time of the last back press that showed the quit hint. It starts at 0, so the first press
     * always shows the hint, because the current time minus 0 exceeds 2000.
     */
    public long lastBackPressTime2;

    /**
     * Identity-verification launcher. Its type is set to 1 in initAuthentication, it is handed to
     * PermissionVerifier in onAuthenticationStatus, and it is nulled in onDestroy so that later
     * status callbacks skip it.
     */
    public @Nullable AppVerifyLauncher authenticationHelper;

    /**
     * Launched by startBindPhone when the logged-in user has no mobile number. Its result comes
     * back in the callback set in initAuthentication.
     */
    public @Nullable BindPhoneLauncher bindPhoneHelper;

    

    @Override
    public @NotNull ActivityPhoneLoginBinding createBinding() {
        return ActivityPhoneLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable final Bundle savedInstanceState) {
        applyStatusBarStyle(105);
        LoginEventReporter.INSTANCE.reportLoginExposure();
        
        // Presenters come first because initCallbacks may use loginPresenter at once. The pager
        // also comes before initCallbacks, because a one-key failure calls onRequestFailed, which
        // reads codeInputFragment.
        initPresenters();
        initViewPager();
        initCallbacks();
        initAuthentication();
    }

    private void initPresenters() {
        
        // The null checks keep any presenter that already exists instead of replacing it.
        if (loginPresenter == null) {
            loginPresenter = new LoginPresenter(this, this);
        }
        
        if (verifyCodePresenter == null) {
            verifyCodePresenter = new BindThirdPartyPresenter(this);
        }
    }

    private void initViewPager() {
        
        phoneInputFragment = LoginFragment.Companion.newInstance(this);
        
        codeInputFragment = VerifyCodeFragment2.Companion.newInstance(this);
        
        // Built after both fragments because its constructor adds the phone page and then the code
        // page, which fixes their positions at 0 and 1.
        adapter = new PagerAdapter();
        
        binding.viewPager.setAdapter(adapter);
        
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            
            @Override
            public void onPageSelected(int position) {
                // The keyboard request is delayed by 800 ms. The runnable can fire after the
                // activity is closing, so showKeyboardIfVisible checks that state first.
                binding.viewPager.postDelayed(() -> showKeyboardIfVisible(position), PAGE_SWITCH_DELAY);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
    }
    
    private void showKeyboardIfVisible(int position) {
        // Returns early when the delayed call arrives after the activity has started finishing or
        // is destroyed. Only position 1 asks for the keyboard.
        if (isDestroyed() || isFinishing()) return;
        
        if (position == 1) {
            codeInputFragment.showKeyboard();
        }
    }

    private void initAuthentication() {
        authenticationHelper = new AppVerifyLauncher(this, new VerifyCallback() {
            @Override
            public void onVerifyResult(int verifyType, boolean success) {
                // Verification type 1 reloads user info through loginPresenter. Any other type
                // only shows a completion toast. The success flag is not consulted in this
                // callback.
                if (1 == verifyType) {
                    LogUtils2.i("dev Authentication", "回掉成功 回掉页面1");
                    loginPresenter.loadUserInfo();
                } else {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_certification_completed));
                }
            }
        });
        authenticationHelper.setType(1);

        bindPhoneHelper = new BindPhoneLauncher(this, new VerifyCallback() {
            @Override
            public void onVerifyResult(int verifyType, boolean success) {
                // After a successful binding, the user currently held in UserSession goes home;
                // requireNonNull throws if that user is null. On failure, a toast is shown after a
                // 200 ms delay.
                if (success) {
                    final User user = UserSession.getInstance().getUser();
                    Objects.requireNonNull(user);
                    goHome(user);
                } else {
                    Toaster.delayedShow(R.string.login_failed_reason_bind_phone, 200L);
                }
            }
        });
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    /**
     * 发送验证码（供Fragment调用）
     */
    public void sendVerifyCode(@Nullable String phone, @Nullable String countryCode) {
        requestVerifyCode(phone, countryCode);
        
    }

    public void showLoginConfirmDialog(@NotNull User user) {
        NicknameDialog dialog = new NicknameDialog(this);
        // Both confirm and cancel continue with handleLoginUser(user, false). The false argument
        // skips the nickname check, so the flow moves on to phone binding or home instead of
        // reopening this dialog.
        dialog.setCallback(new NicknameDialog.Callback2() {
            @Override
            public void onSuccess() {
                handleLoginUser(user, false);
            }

            @Override
            public void onCancel() {
                handleLoginUser(user, false);
            }
        });
        dialog.show();
        DialogQueue.getInstance().show4(dialog);
    }

    public void startBindPhone(@NotNull User user) {
        // Does nothing once onDestroy has nulled the launcher.
        if (bindPhoneHelper != null) {
            bindPhoneHelper.launchBindPhone();
        }
    }

    /**
     * 处理返回键（供Fragment调用）
     */
    public void handleBack() {
        // On page 1, back returns to page 0 with animation. On page 0, or without a binding, the
        // activity finishes.
        if (binding != null && binding.viewPager.getCurrentItem() > 0) {
            binding.viewPager.setCurrentItem(0, true);
        } else {
            finish();
        }
    }

    // ==================== Fragment适配器 ====================

    public final class PagerAdapter extends BaseFragmentPagerAdapter {
        /**
         * Filled in the constructor with the phone page and then the code page, so getCount
         * returns 2 and getItem accepts position 0 or 1.
         */
        public final @Nullable List<ViewBindingFragment<?>> fragments = new ArrayList<>();

        public PagerAdapter() {
            super(getSupportFragmentManager());
            
            fragments.add(phoneInputFragment);
            
            fragments.add(codeInputFragment);
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public @NotNull Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Calls onDestroy directly on each held fragment. It is used from the activity's
         * onDestroy.
         */
        public void destroyFragments() {
            if (fragments != null) {
                for (ViewBindingFragment<?> fragment : fragments) {
                    fragment.onDestroy();
                }
            }
        }
    }

    /**
     * updateUser runs first so that the session checks below see this user. The checks are then
     * tried in order: the nickname restriction (only when isShowRandomName is true), then a
     * missing mobile number, then home. For example, a user from onUserLoaded with a restricted
     * nickname gets the dialog; the dialog calls back with false, so that user then goes to phone
     * binding if the mobile is empty, otherwise home.
     */
    public void handleLoginUser(@NotNull User user,boolean isShowRandomName) {
        UserSession.getInstance().updateUser(user, false);
        // 登录并检查昵称是否为默认昵称
        if (isShowRandomName && UserSession.getInstance().isNickNameRestricted()) {
            // 展示修改昵称弹窗
            showLoginConfirmDialog(user);
        } else if (UserSession.getInstance().isMobileEmpty()) {
            LogUtils2.w("LoginActivity", "登录需要强制绑定手机号 && 手机号为空，开始绑定手机号");
            startBindPhone(user);
        } else {
            goHome(user);
        }
    }

    public void initCallbacks() {
        AliAuthManager.getInstance().startAuth(new LoginCallback() {
            @Override
            public void onCodeReceived(int code) {
            }

            @Override
            public void onFlagChanged(boolean b) {
                // The auth flow toggles the shared loading dialog through this flag. onItemChosen
                // always dismisses it before handling the result.
                if (b) {
                    LoadingDialog.showLoading(LoginActivity.this);
                } else {
                    LoadingDialog.dismissAll();
                }
            }

            @Override
            public void onItemChosen(AuthResult authResultEvent) {
                LoadingDialog.dismissAll();
                if (authResultEvent.success) {
                    // On success, the event is reported with code 11 and "0", then the token is
                    // used for one-key login. On failure, the token's code is converted to an int
                    // with -9 as the default, reported as event 8, and routed to onRequestFailed
                    // with requestId 11. For example, an unparsable code becomes -9, which is not
                    // 700000 or 700001, so the failure toast is shown.
                    loginPresenter.reportLoginEvent(11, "0", authResultEvent.tokenRet.getMsg());
                    loginPresenter.loginByOneKey(authResultEvent.tokenRet.getToken());
                } else {
                    int errorCode = SafeNumbers.INSTANCE.toIntOrDefault(authResultEvent.tokenRet.getCode(), -9);
                    loginPresenter.reportLoginEvent(8, String.valueOf(errorCode), authResultEvent.tokenRet.getMsg());
                    onRequestFailed(11, errorCode, null);
                }
            }
        });

        // 非模拟器环境才自动发起登录
        boolean isEmulator = EmulatorDetectUtil.isEmulator(LoginActivity.this);
        // On an emulator, no loading dialog is shown and the presenter is neither started nor
        // asked to load data.
        if (!isEmulator) {
            LoadingDialog.showLoading(LoginActivity.this);
            loginPresenter.onStart();
            loginPresenter.loadData();
        }
    }


    /**
     * 详细的资源清理
     */
    @Override
    public void onDestroy() {
        // Tears down in this order: remove the page listener, destroy the fragments through the
        // adapter and directly, destroy the presenter, then null both launchers so that later
        // startBindPhone or onAuthenticationStatus calls skip them.
        super.onDestroy();
        if (pageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = null;
        
        // 清理适配器中的Fragment
        if (adapter != null) {
            adapter.destroyFragments();
        }
        
        // 清理Fragment
        if (phoneInputFragment != null) {
            phoneInputFragment.onDestroy();
        }
        if (codeInputFragment != null) {
            codeInputFragment.onDestroy();
        }
        
        if (loginPresenter != null) {
            loginPresenter.onDestroy();
        }
        authenticationHelper = null;
        bindPhoneHelper = null;
    }

    /**
     * 双击退出
     */
    @Override
    public boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
        // On page 0, a press more than 2000 ms after the last hint records the time and shows the
        // hint; a press within 2000 ms leaves any room and calls ActivityStack.finishAll(). For
        // example, a press at 10000 shows the hint, and a press at 11500 (1500 ms later) exits. On
        // page 1, back goes to page 0. Both cases consume the event; other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int currentItem = binding.viewPager.getCurrentItem();
            if (currentItem == 0) {
                if (System.currentTimeMillis() - lastBackPressTime2 > BACK_PRESS_INTERVAL) {
                    lastBackPressTime2 = System.currentTimeMillis();
                    Toaster.show(R.string.quit_app_agin_desc);
                } else {
                    if (RoomManager.getInstance().isInRoom()) {
                        RoomManager.getInstance().exitRoom();
                    }
                    ActivityStack.getInstance().finishAll();
                }
                return true;
            } else {
                binding.viewPager.setCurrentItem(0, true);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    
    // ==================== Companion ====================

    @NotNull
    public static final Companion Companion = new Companion();
    
    public static final class Companion {
        public Companion() {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause only to the fragment on the current page. It relies on the adapter
        // created in initViews.
        if (adapter.getCount() > 0 ){
            adapter.getItem(binding.viewPager.getCurrentItem()).onPause();
        }
    }

    @Override
    public void showMessage(@Nullable String msg) {
        LoadingDialog.dismissAll();
        // 验证码发送成功后，切换到验证码输入页
        if (codeInputFragment != null) {
            // Passes the phone and country code that requestVerifyCode stored to the code page,
            // then selects page 1, which schedules the delayed keyboard request.
            codeInputFragment.setPhoneAndCode(phone, countryCode);
            binding.viewPager.setCurrentItem(1, true);
        }
        
        // 验证码发送成功，上报
        LoginEventReporter.INSTANCE.reportLoginSdk(7, "0", "send verify code success");
    }

    @Override
    public void showError(@NotNull ApiException e) {
        // Reports the failure code and shows a toast only for the codes listed in the switch; any
        // other code shows nothing. Resend is re-enabled on the code page in every case.
        int code = e.getCode();
        LoadingDialog.dismissAll();
        // 验证码发送失败，上报
        LoginEventReporter.INSTANCE.reportLoginSdk(7, String.valueOf(code), "send verify code failed");
        
        switch (code) {
            case 30005:
                Toaster.show(R.string.send_verify_more_desc);
                break;
            case 10016:
                Toaster.show(R.string.the_phone_bind_other_account);
                break;
            case 90007:
                Toaster.show(R.string.frequent_operation);
                break;
            case 10023:
            case 20032:
                Toaster.show(R.string.text_bind_limit);
                break;
            default:
                break;
        }

        if (codeInputFragment != null) {
            codeInputFragment.enableResend();
        }
    }

    public void requestVerifyCode(@Nullable String phone, @Nullable String countryCode) {
        // A blank phone number, or a request while the code page is still counting down, shows a
        // toast and sends nothing.
        if (phone == null || StringsKt.isBlank(phone)) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_please_input_phone_number));
            return;
        }

        if (codeInputFragment.isCounting()) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_please_try_again_in_one_minute));
            return;
        }

        LoginEventReporter.INSTANCE.reportAccountSelect(7);
        LoadingDialog.showLoading(this);
        // The phone and country code are stored before the request so that showMessage can hand
        // them to the code page. A null country code falls back to +86.
        this.phone = phone;
        this.countryCode = countryCode != null ? countryCode : "+86";

        // The country code is prefixed directly, so "+86" with "5551234" is sent as "+865551234".
        String fullPhone = this.countryCode + phone;
        verifyCodePresenter.resetPassword(fullPhone, "");
    }

    public void loginWithQq() {
        if (loginPresenter != null) {
            loginPresenter.onResume();
        }
    }

    public void loginWithWeChat() {
        if (loginPresenter != null) {
            loginPresenter.onPause();
        }
    }

    public void goHome(@NotNull final User user) {
        // Writes the session's current token back through saveToken, marks the user as logged in,
        // opens HomeActivity, subscribes MatchApplyPresenter to refresh, and finishes this screen.
        UserSession.getInstance().saveToken(UserSession.getInstance().getToken());
        UserSession.getInstance().onLogin(user);
        ActivityArgs.start(HomeActivity.class);
        MatchApplyPresenter.getInstance().subscribeRefresh();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the resume only to the fragment on the current page.
        if (adapter.getCount() > 0) {
            adapter.getItem(binding.viewPager.getCurrentItem()).onResume();
        }
    }

    public void showPhoneBanned(ApiException e) {
        // Each missing piece (a null exception, null dataInfo, or data that does not parse) falls
        // back to the generic ban toast. Otherwise dataInfo is round-tripped through JSON into a
        // BindPhoneBean, and a ban dialog is shown with its mobile, over time and reason.
        if (e == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_phone_ban));
            return;
        }

        final Object dataInfo = e.getDataInfo();
        if (dataInfo == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_phone_ban));
            return;
        }

        final BindPhoneBean bindPhoneBean = JsonUtils.fromJsonToBean(JsonUtils.beanToJson(dataInfo), BindPhoneBean.class);
        if (bindPhoneBean == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_phone_ban));
            return;
        }

        final String phone = bindPhoneBean.getMobile();
        final Number overTime = bindPhoneBean.getOverTime();
        // The dialog's callback is doNothing, so closing the dialog triggers no further action
        // here.
        NoticeDialog.showBanInfoWithId(phone, 0L, overTime.longValue(), bindPhoneBean.getReason(), this, () -> doNothing());
    }

    public static void doNothing() {}

    // ==================== 账号登录处理 ====================

    /**
     * 验证验证码并登录
     */
    public void verifyAndLogin(@NotNull String phone, @Nullable String code) {
        // A blank or null code shows a toast and stops before the loading dialog or any request.
        if (code == null || StringsKt.isBlank(code)) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_please_input_verify_code));
            return;
        }
        
        LoadingDialog.showLoading(this);
        if (loginPresenter != null) {
            loginPresenter.login(phone, code);
        }
    }

    /**
     * 刷新登录状态（供Fragment调用）
     */
    public void refreshLoginState() {
        // Asks the presenter to load its data again. This has no effect if the presenter is null.
        if (loginPresenter != null) {
            loginPresenter.loadData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the presenter after the framework handles them.
        if (loginPresenter != null) {
            loginPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onUserLoaded(@Nullable User user) {
        // A null user only dismisses the loading dialog and writes a log line. Otherwise the user
        // enters handleLoginUser with the nickname check enabled.
        LoadingDialog.dismissAll();
        if (user == null) {
            LogUtils2.w("LoginPresenter_", "登录异常，user信息为NULL");
            return;
        }

        handleLoginUser(user,true);
    }

    @Override
    public void onRequestFailed(int requestId, int code, @Nullable BaseBean bean) {
        LoadingDialog.dismissAll();
        // A failure can come before the code page has its view (one-key login failing at start).
        if (codeInputFragment != null && codeInputFragment.getView() != null) {
            codeInputFragment.clearInput();
        }
        // requestId 11 is the one-key path from initCallbacks. It shows a toast unless the code is
        // 700000 or 700001. Other requestIds only dismiss the loading dialog and clear the code
        // input.
        if (requestId == 11) {
            if (code != 700000 && code != 700001) {
                Toaster.show(R.string.text_fetch_login_phone_fail);
            }
        }
    }

    @Override
    public void onAuthenticationStatus(int certificationType, @NotNull AuthenticationUser authenticationUser) {
        LoadingDialog.dismissAll();
        // Verification is skipped after onDestroy has nulled the launcher.
        if (authenticationHelper!= null) {
            PermissionVerifier.INSTANCE.verify(this, authenticationUser, authenticationHelper);
        }
    }
    
}
