/*
 * Drives login for a login screen through four flows: one-key carrier auth (type 11), QQ (9),
 * WeChat (8) and phone plus code (7). SDK results arrive as EventBus events on the main thread.
 * Each credential is exchanged for a TokenBean, which is stored in UserSession before the
 * logged-in user is fetched. The shared loginType field records the active flow and later decides
 * which profile is fetched when error 20002 leads into registration. Server errors go through
 * handleLoginError, which maps codes to registration, account selection, toasts or real-name
 * authentication, and every result reaches the view through runOnView.
 */
package app.login.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.activity.AccountSelectActivity;
import com.brarito.guigui.login.bean.AuthenticationUser;
import com.brarito.guigui.login.bean.QQUserInfo;
import com.brarito.guigui.login.bean.RegisterInfo;
import com.brarito.guigui.login.bean.TokenBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.wxapi.bean.WeChatUserInfoBean;
import com.hjq.toast.Toaster;
import com.tencent.tauth.Tencent;

import account.AccountManager;
import analytics.event.LoginEventReporter;
import analytics.event.LogTracker;
import app.api.UserAccountApi;
import app.auth.result.AuthResult;
import app.auth.result.CodeResult;
import app.auth.result.MessageResult;
import app.auth.result.PlaceholderBean;
import app.device.token.AliAuthManager;
import app.device.token.QqManager;
import app.login2.CodeRepository;
import app.login2.LogoutRepository;
import app.login2.RegisterRepository;
import app.login2.ThirdPartyLoginRepository;
import app.manager2.RegisterReporter;
import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.EventBusUtils;
import app.util.JsonUtils;
import app.util.LogUtils2;
import app.util.MatchApplyPresenter;
import app.util.SafeNumbers;
import app.base.BasePresenter;
import dialog.LoadingDialog;
import androidx.annotation.Nullable;
import login.RegisterContract;
import login.ThirdPartyLoginContract;
import login.UserContract;
import login.UserInfoContract;
import org.greenrobot.eventbus.ThreadMode;
import teenmode.TeenModeManager;
import org.greenrobot.eventbus.Subscribe;
import wechat.WeChatApi;

public class LoginPresenter extends BasePresenter<ThirdPartyLoginContract.View2> implements ThirdPartyLoginContract.Presenter {
    public static final String TAG = "LoginPresenter_";
    /**
     * Set to null in onDestroy, so every use checks it for null and for isFinishing before showing
     * or dismissing dialogs.
     */
    public BaseActivity activity;
    /**
     * Exchanges SDK credentials for a TokenBean and fetches QQ or WeChat profile data during
     * registration.
     */
    public ThirdPartyLoginContract.Model loginModel;
    public UserContract.Model accountModel;
    public UserInfoContract.Model wechatModel;
    public RegisterContract.Model registerModel;
    /**
     * Last token received in onTokenSuccess; stays null until a token request succeeds and is
     * handed to handleLoginError after a failed user fetch.
     */
    public TokenBean token;
    /**
     * Flow marker read by handleLoginError and the event reporters; several show* helpers
     * overwrite it just before notifying the view.
     */
    public int loginType;

    public LoginPresenter(BaseActivity activity, ThirdPartyLoginContract.View2 view) {
        super(view);
        // Must happen before any SDK callback fires, or the onEvent subscribers never receive
        // CodeResult, MessageResult, AuthResult or PlaceholderBean; it is undone in onDestroy.
        EventBusUtils.register(this);
        this.loginModel = new ThirdPartyLoginRepository();
        this.wechatModel = new CodeRepository();
        this.accountModel = new LogoutRepository();
        this.registerModel = new RegisterRepository();
        this.activity = activity;
        WeChatApi.getInstance().register(activity);
        QqManager.getInstance().initTencent(activity);
    }

    @Override
    public void loadData() {
        //一键登录
        loginType = 11;
        // When the environment supports one-key auth, the outcome comes back later as an
        // AuthResult event; otherwise the view is told at once through showAliAuthFallback with
        // code -9.
        if (AliAuthManager.getInstance().isEnvAvailable()) {
            //环境可用，则开始拉起授权页
            AliAuthManager.getInstance().requestLoginToken();
        } else {
            LogUtils2.log("AliAuthManager_", "该手机网络环境不支阿里持一键登录");
            runOnView(view -> showAliAuthFallback(view));
        }
    }

    @Override
    public void onStart() {
        // Clears any stored session so that the hasToken check in loginByOneKey does not stop a
        // fresh one-key login.
        AccountManager.getInstance().getSession().clearSession();
    }

    @Override
    public void onResume() {
        // Starts the QQ flow; the SDK result returns as a MessageResult event, which either
        // requests a token or dismisses the loading dialog shown here.
        LoginEventReporter.INSTANCE.reportClickLogin(9);
        LogUtils2.log(TAG, "使用QQ登录");
        if (activity != null && !activity.isFinishing()) {
            //显示Loading弹框
            LoadingDialog.showLoading(activity);
        }
        loginType = 9;
        QqManager.getInstance().login2();
    }

    @Override
    public void onPause() {
        // Starts the WeChat flow; the authorization result returns as a CodeResult event.
        LoginEventReporter.INSTANCE.reportClickLogin(8);
        LogUtils2.log(TAG, "使用微信登录");
        // Without the WeChat app the flow ends here with a toast and an SDK report, and loginType
        // keeps its previous value because it is set only after this check.
        if (!WeChatApi.getInstance().getApi().isWXAppInstalled()) {
            Toaster.show(AppCommonUtils.getString2(R.string.please_install_weChat));
            reportLoginEvent(8, String.valueOf(8), "未安装微信");
            return;
        }
        loginType = 8;
        WeChatApi.getInstance().sendAuthRequest();
    }

    @Override
    public void login(String phone, String code) {
        LogUtils2.log(TAG, "使用手机号码登录");
        loginType = 7;
        // The phone and verification code are sent through registerAccount; success continues with
        // onTokenSuccess for type 7, failure with onTokenError.
        loginModel.registerAccount(phone, code, new ApiSubscriber<TokenBean>() {
            @Override
            public void onFailure(com.brarito.guigui.base.request.exception.ApiException e) {
                // Only the phone number is reported, with the code replaced by asterisks, e.g.
                // phone plus ":***;;" plus the server message.
                String s = phone + ":***";
                LoginPresenter.reportLoginStatus(LoginPresenter.this, 7, e.getCode(), s + ";;" + e.getMessage());
                onTokenError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(TokenBean tokenBean) {
                onTokenSuccess(tokenBean, 7);
                LoginPresenter.reportLoginStatus(LoginPresenter.this, 7, 0, "success");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtils2.log(TAG, "onActivityResult:requestCode:" + requestCode + "---resultCode:" + resultCode);
        // Only these two request codes are forwarded to the Tencent SDK, with QqManager as the
        // listener; any other result is only logged.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, QqManager.getInstance());
        }
    }

    @Override
    public void onDestroy() {
        LogUtils2.log(TAG, "LoginPresenter销毁");
        // Unregisters from EventBus and releases the WeChat, QQ and one-key singletons that the
        // constructor set up; the activity reference is dropped so late callbacks skip UI work.
        EventBusUtils.unregister(this);
        activity = null;
        WeChatApi.getInstance().unregister();
        QqManager.getInstance().release();
        AliAuthManager.getInstance().releaseAuth();
    }

    // -----------------------------------------微信登录回调start------------------------------------------

    /**
     * 微信登录授权回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeResult event) {
        // On success the loading dialog is shown before the server exchange, because the WeChat
        // authorization screen did not show one.
        if (event.success) {
            if (activity != null && !activity.isFinishing()) {
                LoadingDialog.showLoading(activity);
            }
            requestWeChatToken(event.code);
            reportLoginEvent(8, "0", "success");
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_wechat_authorization_failed_procedure));
            // On failure the event's code itself is reported as the failure code.
            reportLoginEvent(8, event.code, "wechat auth fail");
        }
    }

    /**
     * 使用微信凭证,请求Token
     */
    public final void requestWeChatToken(String token) {
        LogUtils2.log(TAG, "微信登录Token授权成功，开始尝试获取用户Token");
        // The WeChat code goes as login type 8 (loginByWeChat).
        loginModel.loginByWeChat(token, new ApiSubscriber<TokenBean>() {
            @Override
            public void onFailure(ApiException e) {
                onTokenError(e.getCode(), e.getMessage());
                LoginPresenter.reportLoginStatus(LoginPresenter.this, 8, e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(TokenBean tokenBean) {
                onTokenSuccess(tokenBean, 8);
                LoginPresenter.reportLoginStatus(LoginPresenter.this, 8, 0, "success");
            }
        });
    }

    public void onWeChatUserInfoError(ApiException e) {
    }

    //-----------------------------------------微信登录回调end------------------------------------------


    //-----------------------------------------QQ登录回调start------------------------------------------

    /**
     * 使用QQ凭证,请求Token
     */
    public final void requestQqToken(String openId, String access_token) {
        LogUtils2.log(TAG, "QQ登录Token授权成功，开始尝试获取用户Token");
        // The QQ openId and access token go through bindAccount; success moves on to
        // onTokenSuccess for type 9.
        loginModel.bindAccount(openId, access_token, new ApiSubscriber<TokenBean>() {
            @Override
            public void onFailure(ApiException e) {
                onTokenError(e.getCode(), e.getMessage());
                LoginPresenter.reportLoginStatus(LoginPresenter.this, 9, e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(TokenBean tokenBean) {
                LoginPresenter.reportLoginStatus(LoginPresenter.this, 9, 0, "success");
                onTokenSuccess(tokenBean, 9);
            }
        });
    }

    /**
     * QQ登录授权回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageResult event) {
        LogUtils2.log(TAG, "QQ登录结果回调");
        if (event.success) {
            reportLoginEvent(9, "0", event.message);
            // The credentials are read from the QqManager singleton, not from the event, so
            // QqManager must hold them when the success event is posted.
            requestQqToken(QqManager.getInstance().getOpenId2(), QqManager.getInstance().getAccessToken2());
        } else {
            if (activity != null && !activity.isFinishing()) {
                // Closes the loading dialog that onResume opened for the QQ flow.
                LoadingDialog.dismissAll();
            }
            // The view receives type 9 with the fixed code -9, and the event message is also shown
            // as a toast.
            runOnView(view -> showQqFailure(view));
            Toaster.show(event.message);
            reportLoginEvent(9, String.valueOf(9), event.message);
        }
    }


    /**
     * 获取QQ用户信息
     */
    public void onQqUserInfo(QQUserInfo qqUserInfo) {
        // Builds registration data from a QQ profile. Sex is 1 when the gender text contains the
        // localized male string, 2 when it contains the female one, and otherwise stays unset. A
        // nickname longer than 8 characters is cut to its first 8, e.g. "abcdefghij" becomes
        // "abcdefgh". A missing avatar becomes an empty string.
        String gender;
        String figureurl_qq = qqUserInfo.getFigureurl_qq();
        RegisterInfo register = new RegisterInfo();
        gender = qqUserInfo.getGender();
        if (!TextUtils.isEmpty(gender)) {
            if (gender.contains(AppCommonUtils.getString2(R.string.text_male))) {
                register.sex = 1;
            } else if (gender.contains(AppCommonUtils.getString2(R.string.text_female))) {
                register.sex = 2;
            }
        }
        if (!TextUtils.isEmpty(qqUserInfo.getNickname())) {
            String nickName;
            if (qqUserInfo.getNickname().length() > 8) {
                nickName = qqUserInfo.getNickname().substring(0, 8);
            } else {
                nickName = qqUserInfo.getNickname();
            }
            register.nickName = nickName;
        }
        register.picUrl = TextUtils.isEmpty(figureurl_qq) ? "" : figureurl_qq;
        register(register);
    }

    public void onQqUserInfoError(ApiException e) {
    }

    /**
     * Registers a new account. A failure is logged under the current loginType, and 20086 opens
     * authentication with page 4; other failures go to handleLoginError with a null token. Success
     * sets IS_REGISTER and then handles the returned user.
     */
    private void register(RegisterInfo register) {
        registerModel.register(register, new ApiSubscriber<Object>() {

            @Override
            public void onFailure(ApiException e) {
                LogTracker.tracker.logEvent(LoginPresenter.getLoginType(LoginPresenter.this), String.valueOf(e.getCode()), e.getMessage());
                // 20086 需要先实名认证
                if (LoginPresenter.handleAuthRequired(LoginPresenter.this, e, 4)) {
                    return;
                }
                LoginPresenter.notifyLoginError(LoginPresenter.this, e, null);
            }

            @Override
            public void onSuccess(Object user) {
                LogTracker.tracker.logEvent(LoginPresenter.getLoginType(LoginPresenter.this), "0", "success");
                if (LoginPresenter.getActivity(LoginPresenter.this) != null && !LoginPresenter.getActivity(LoginPresenter.this).isFinishing()) {
                    LoadingDialog.dismissAll();
                }
                AppPreferences.getInstance().putBoolean("IS_REGISTER", true);
                LoginPresenter.notifyLoginSuccess(LoginPresenter.this, user);
            }
        });
    }

    //-----------------------------------------QQ登录回调end------------------------------------------

    //-----------------------------------------一键登录回调start------------------------------------------


    /**
     * 授权结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AuthResult event) {
        // A successful one-key auth reports the SDK message and exchanges the carrier token for a
        // TokenBean.
        if (event.success) {
            reportLoginEvent(11, "0", event.tokenRet.getMsg());
            loginByOneKey(event.tokenRet.getToken());
        } else {
            // A non-numeric SDK code becomes -9, which is passed both to the report and to the
            // view through showRetry.
            int code = SafeNumbers.INSTANCE.toIntOrDefault(event.tokenRet.getCode(), -9);
            reportLoginEvent(11, String.valueOf(code), event.tokenRet.getMsg());
            runOnView(view -> showRetry(code, view));
        }
    }

    /**
     * 结束登录页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlaceholderBean event) {
        //结束登录页
        LogUtils2.log(TAG, "结束登录页");
        // Closes the login activity when another part of the app posts PlaceholderBean, if the
        // activity is still held.
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 使用一键登录凭证，请求Token
     */
    public void loginByOneKey(String code) {
        // Exchanges a one-key token for a TokenBean, unless the session already holds a token, in
        // which case no request is made.
        LogUtils2.log(TAG, "阿里一键登录Token授权成功，开始尝试获取用户Token");
        if (activity != null && !activity.isFinishing()) {
            LoadingDialog.showLoading(activity);
        }
        // If a token already exists, the server call is skipped, so the loading dialog shown above
        // is closed again.
        if (hasToken()) {
            LoadingDialog.dismissAll();
            return;
        }
        // The one-key token goes as login type 11 with the "ali_new" config (loginByQq, whose name
        // does not match the flow it serves).
        loginModel.loginByQq(code, new ApiSubscriber<TokenBean>() {
            @Override
            public void onFailure(ApiException e) {
                onTokenError(e.getCode(), e.getMessage());
                LoginPresenter.reportLoginStatus(LoginPresenter.this, 11, e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(TokenBean tokenBean) {
                onTokenSuccess(tokenBean, 11);
                LoginPresenter.reportLoginStatus(LoginPresenter.this, 11, 0, "success");
            }
        });
    }

    //-----------------------------------------一键登录回调end------------------------------------------

    /**
     * @title Token请求错误
     */
    public void onTokenError(int code, String msg) {
        // The dialog is closed first so that every token failure leaves no loading dialog open
        // while the activity is alive.
        if (activity != null && !activity.isFinishing()) {
            LoadingDialog.dismissAll();
        }
        // Codes 10022 and 20025 are treated as a wrong verification code: a fixed toast is shown
        // and showCodeError reports type 7. Any other code gets the generic toast for that code.
        if (code != 10022 && code != 20025) {
            AppCommonUtils.showRequestErrorToast(code);
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_input_code_err));
            runOnView(view -> showCodeError(code, view));
        }
    }

    /**
     * @Title Token获取成功
     */
    public void onTokenSuccess(TokenBean tokenBean, int loginType) {
        // Stored so that a later failed user fetch can pass this token on to handleLoginError.
        token = tokenBean;
        TeenModeManager.INSTANCE.applyMode(tokenBean.teenageMode);
        // On the first teen-mode login both flags are set once; later logins skip this because
        // YOUNG_VERIFY_FIRST_LOGIN is already true.
        if (tokenBean.teenageMode) {
            if (!AppPreferences.getInstance().getBooleanOrDefault("YOUNG_VERIFY_FIRST_LOGIN", false)) {
                AppPreferences.getInstance().putBoolean("YOUNG_VERIFY_FIRST_LOGIN", true);
                AppPreferences.getInstance().putBoolean("YOUNG_VERIFY_FIRST", true);
            }
        }
        // The token is placed in the session before loadUserInfo starts the user request.
        UserSession.getInstance().setToken(tokenBean.token);
        System.currentTimeMillis();
        loadUserInfo();
    }

    public void loadUserInfo() {
        // On error: dismiss the dialog and report the failure. Code 20086 opens authentication
        // with page 1; otherwise handleLoginError runs only when a token has been stored, and
        // nothing further happens without one. On success the returned data is handed to
        // handleUserInfo.
        fetchUser(new ApiCallback<Object>() {
            @Override
            public void onError(ApiException e) {
                if (LoginPresenter.getActivity(LoginPresenter.this) != null && !LoginPresenter.getActivity(LoginPresenter.this).isFinishing()) {
                    LoadingDialog.dismissAll();
                }
                LoginEventReporter.INSTANCE.reportFetchUserInfo(LoginPresenter.getLoginType(LoginPresenter.this), e.getCode(), e.getMessage());
                // 20086 需要先实名认证
                if (LoginPresenter.handleAuthRequired(LoginPresenter.this, e, 1)) {
                    return;
                }
                if (LoginPresenter.getToken(LoginPresenter.this) != null) {
                    LoginPresenter.notifyLoginError(LoginPresenter.this, e, LoginPresenter.getToken(LoginPresenter.this));
                }
            }

            @Override
            public void onSuccess(Object data) {
                if (LoginPresenter.getActivity(LoginPresenter.this) != null && !LoginPresenter.getActivity(LoginPresenter.this).isFinishing()) {
                    LoadingDialog.dismissAll();
                }
                LoginEventReporter.INSTANCE.reportFetchUserInfo(LoginPresenter.getLoginType(LoginPresenter.this), 0, "");
                LoginPresenter.notifyLoginSuccess(LoginPresenter.this, data);
            }
        });
    }


    public final void fetchUser(ApiCallback<Object> callback) {
        UserAccountApi.getLoginUser(callback);
    }

    /**
     * Returns true only for code 20086, and false for a null exception. The exception's dataInfo
     * is turned into an AuthenticationUser by a JSON round trip and passed to the view with the
     * caller's page: 1 after the user fetch, 3 after registerAccount and 4 after register.
     */
    public final boolean checkAuthRequired(ApiException e, int page) {
        if (e == null || e.getCode() != 20086) {
            return false;
        }
        String json = JsonUtils.beanToJson(e.getDataInfo());
        AuthenticationUser bean = JsonUtils.parseJsonToBean(json, AuthenticationUser.class);
        runOnView(view -> showAuthentication(page, bean, view));
        return true;
    }

    /**
     * Registration path for flows other than QQ and WeChat, reached from handleLoginError on code
     * 20002. It uses the account model rather than the register model.
     */
    public final void registerAccount() {
        accountModel.loadUser(new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e) {
                LogTracker.tracker.logRegisterResult(String.valueOf(e.getCode()), e.getMessage());
                // 20086 需要先实名认证
                if (LoginPresenter.handleAuthRequired(LoginPresenter.this, e, 3)) {
                    return;
                }
                AppCommonUtils.showApiErrorToast(e);
            }

            @Override
            public void onSuccess(Object o) {
                LogTracker.tracker.logRegisterResult("0", "");
                AppPreferences.getInstance().putBoolean("IS_REGISTER", true);
                LoginPresenter.notifyLoginSuccess(LoginPresenter.this, o);
            }
        });
    }

    public final boolean hasToken() {
        // True when UserSession already holds a token; loginByOneKey uses this to skip the server
        // exchange.
        boolean tokenPresent = UserSession.getInstance().isTokenPresent();
        if (tokenPresent) {
            LogUtils2.log(TAG, "already token");
        }
        return tokenPresent;
    }

    public final void logLoginResult(int loginType, String code, String message) {
        LogTracker.tracker.logResult(loginType, code, message);
    }

    public static void showUser(User user, ThirdPartyLoginContract.View2 view) {
        view.onUserLoaded(user);
    }

    /**
     * Reports the current loginType, unlike the helpers below, which first set the type for their
     * own flow.
     */
    public final void showLoginError(int code, ThirdPartyLoginContract.View2 view) {
        view.onRequestFailed(loginType, code, null);
    }

    public final void showCodeError(int code, ThirdPartyLoginContract.View2 view) {
        loginType = 7;
        view.onRequestFailed(7, code, null);
    }

    public final void showQqFailure(ThirdPartyLoginContract.View2 view) {
        loginType = 9;
        view.onRequestFailed(9, -9, null);
    }

    public final void showRetry(int code, ThirdPartyLoginContract.View2 view) {
        loginType = 11;
        view.onRequestFailed(11, code, null);
    }

    public final void showAliAuthFallback(ThirdPartyLoginContract.View2 view) {
        loginType = 11;
        view.onRequestFailed(11, -9, null);
    }

    public static void showAuthentication(int page, AuthenticationUser bean, ThirdPartyLoginContract.View2 view) {
        view.onAuthenticationStatus(page, bean);
    }

    /**
     * Static relays below forward to instance members so that anonymous callbacks can reach
     * presenter state; each only delegates.
     */
    public static void reportLoginResult(LoginPresenter presenter, int loginType, String code, String message) {
        presenter.logLoginResult(loginType, code, message);
    }

    public static BaseActivity getActivity(LoginPresenter presenter) {
        return presenter.activity;
    }

    public static int getLoginType(LoginPresenter presenter) {
        return presenter.loginType;
    }

    public static TokenBean getToken(LoginPresenter presenter) {
        return presenter.token;
    }

    public static void notifyLoginError(LoginPresenter presenter, ApiException e, TokenBean token) {
        presenter.handleLoginError(e, token);
    }

    public static void notifyLoginSuccess(LoginPresenter presenter, Object user) {
        presenter.handleUserInfo(user);
    }

    public static boolean handleAuthRequired(LoginPresenter presenter, ApiException e, int page) {
        return presenter.checkAuthRequired(e, page);
    }

    public static void registerWeChatUser(LoginPresenter presenter, WeChatUserInfoBean weChatUserInfoBean) {
        presenter.handleWeChatUser(weChatUserInfoBean);
    }

    private void handleWeChatUser(WeChatUserInfoBean weChatUserInfoBean) {
        RegisterInfo register = new RegisterInfo();
        register.sex = weChatUserInfoBean.sex;
        if (!TextUtils.isEmpty(weChatUserInfoBean.nickname)) {
            String nickName;
            if (weChatUserInfoBean.nickname.length() > 8) {
                nickName = weChatUserInfoBean.nickname.substring(0, 8);
            } else {
                nickName = weChatUserInfoBean.nickname;
            }
            register.nickName = nickName;
        }
        register.picUrl = TextUtils.isEmpty(weChatUserInfoBean.headimgurl) ? "" : weChatUserInfoBean.headimgurl;
        register(register);
    }

    /**
     * The untyped response is serialized to JSON and parsed as User, so any response whose fields
     * match User can be shown, including dataInfo from code 20021.
     */
    public final void handleUserInfo(Object data) {
        if (activity != null && !activity.isFinishing()) {
            LoadingDialog.dismissAll();
        }
        String json = JsonUtils.toJson(data);
        User user = JsonUtils.fromJsonToBean(json, User.class);
        runOnView(view -> showUser(user, view));
    }

    public final void handleLoginError(ApiException e, TokenBean token) {
        if (activity != null && !activity.isFinishing()) {
            LoadingDialog.dismissAll();
        }
        // Code 20002 branches on loginType: 9 fetches the QQ profile and registers, 8 fetches the
        // WeChat profile with the token and registers, and any other type calls registerAccount.
        int code = e.getCode();
        Object dataInfo = e.getDataInfo();
        switch (code) {
            case 20002:
                // register() reaches here with a null token, so the token is checked first.
                if (token != null) {
                    // Marks the token holder as registered and reports the registration before the
                    // profile fetch starts.
                    MatchApplyPresenter.getInstance().markAbRegistered(token.token);
                }
                RegisterReporter.getInstance().reportRegister();
                if (loginType == 9) {
                    loginModel.getQqUserInfo(new ApiSubscriber<QQUserInfo>() {
                        @Override
                        public void onFailure(ApiException e) {
                            onQqUserInfoError(e);
                            LoginPresenter.reportLoginResult(LoginPresenter.this, 9, String.valueOf(e.getCode()), e.getMessage());
                        }

                        @Override
                        public void onSuccess(QQUserInfo o) {
                            onQqUserInfo(o);
                            LoginPresenter.reportLoginResult(LoginPresenter.this, 9, "0", "QQ SUCCESS");
                        }
                    });
                } else if (loginType == 8) {
                    loginModel.getWeChatUserInfo(token, new ApiSubscriber<WeChatUserInfoBean>() {
                        @Override
                        public void onFailure(ApiException e) {
                            onWeChatUserInfoError(e);
                            LoginPresenter.reportLoginResult(LoginPresenter.this, 8, String.valueOf(e.getCode()), e.getMessage());
                        }

                        @Override
                        public void onSuccess(WeChatUserInfoBean o) {
                            LoginPresenter.registerWeChatUser(LoginPresenter.this, o);
                            LoginPresenter.reportLoginResult(LoginPresenter.this, 8, "0", "WE CHAT SUCCESS");
                        }
                    });
                } else {
                    registerAccount();
                }
                break;
            case 20021:
                // For 20021 the error's dataInfo is handled as if it were the user returned on
                // success.
                handleUserInfo(dataInfo);
                break;
            case 20022:
                // 多个账号
                String listJson = JsonUtils.toJson(dataInfo);
                Bundle bundle = new Bundle();
                bundle.putString("DATA_USER_LIST", listJson);
                if (token != null) {
                    bundle.putString("DATA_TOKEN", token.token);
                }
                // Uses the activity's helper while it is alive, and otherwise starts the screen
                // from the application context.
                if (activity != null && !activity.isFinishing()) {
                    activity.lifecycleHelper.startActivity(AccountSelectActivity.class, bundle);
                } else {
                    AppNavigator.startActivityWithBundle(App.appContext, AccountSelectActivity.class, bundle);
                }
                break;
            case 20009:
                Toaster.show(R.string.nick_name_contain_key);
                break;
            case 20070:
                Toaster.show(AppCommonUtils.getString2(R.string.text_Use_a_mobile_phone_to_create_the_file));
                break;
            case 20075:
                Toaster.show(AppCommonUtils.getString2(R.string.text_unable_to_log_in_using_the_current_device));
                break;
            case 20071:
                Toaster.show(AppCommonUtils.getString2(R.string.text_Unable_to_log_in_using_the_current_device));
                break;
            case 20074:
                Toaster.show(AppCommonUtils.getString2(R.string.text_please_use_your_mobile_phone_to_register));
                break;
            case 20086:
                //需要实名认证
                runOnView(view -> showLoginError(code, view));
                break;
            default:
                // Any unlisted code falls back to the generic toast for that code.
                AppCommonUtils.showRequestErrorToast(code);
                break;
        }
    }

    /**
     * Reports steps of the platform SDK, whereas sendLoginStatus reports the outcome of the server
     * token request.
     */
    public void reportLoginEvent(int loginType, String code, String desc) {
        LoginEventReporter.INSTANCE.reportLoginSdk(loginType, code, desc);
    }

    public final void sendLoginStatus(int type, int what, String message) {
        LoginEventReporter.INSTANCE.reportLoginRequest(type, what, message);
    }

    public static void reportLoginStatus(LoginPresenter presenter, int type, int what, String message) {
        presenter.sendLoginStatus(type, what, message);
    }
}
