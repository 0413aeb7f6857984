/*
 * Drives one-tap phone-number login through the PhoneNumberAuthHelper SDK, shared as one instance
 * through INSTANCE. startAuth must come first: it builds a token listener around the given
 * LoginCallback, creates the helper, registers the SDK key, records envAvailable, prefetches the
 * login page and installs a UI-click listener. configureLoginUi or configureBindPhoneUi then
 * styles the SDK page, and requestLoginToken opens it. Results arrive asynchronously in the token
 * listener, which maps the SDK's result codes onto AuthResult and flag calls on the callback.
 * releaseAuth tears the helper down and nulls the shared fields, and the success branch calls it
 * itself.
 */
package app.device.token;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.hjq.toast.Toaster;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import analytics.event.LoginEventReporter;
import app.auth.result.AuthResult;
import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.LogUtils2;
import dialog.LoadingDialog;
import login.agreement.LoginCallback;
import app.view2.ViewStyler;

import org.json.JSONObject;

/**
 * All state lives in public instance fields of the single INSTANCE, so each startAuth overwrites
 * the listener, helper and callback left by the previous one.
 */
public class AliAuthManager {

    public static final String TAG = "AliAuthManager_";

    /**
     * Created eagerly when the class loads; getInstance hands out this same object.
     */
    public static final AliAuthManager INSTANCE = new AliAuthManager();

    /**
     * Callback from the latest startAuth, nulled by releaseAuth; the listeners built in startAuth
     * capture the loginCallback parameter directly rather than reading this field.
     */
    public LoginCallback callback;

    /**
     * Rebuilt on every startAuth and given to the helper both at creation and through
     * setAuthListener; releaseAuth detaches it with setAuthListener(null) before nulling it.
     */
    public TokenResultListener tokenListener;

    /**
     * Null before the first startAuth, after releaseAuth, and when the native library fails to
     * load before assignment. requestLoginToken, releaseAuth and the listeners check for null,
     * while preFetchLoginPage and both configure methods dereference it directly and so need a
     * helper created by startAuth.
     */
    public PhoneNumberAuthHelper authHelper;
    // 超时时间
    public final int timeoutMillis = 8000;

    public static AliAuthManager getInstance() {
        return INSTANCE;
    }

    /**
     * Result of checkEnvAvailable from the latest startAuth; it starts false and keeps its
     * previous value if UnsatisfiedLinkError is thrown before the check runs.
     */
    public boolean envAvailable;
    /**
     * Last isChecked value reported by a 700003 click event through parseCheckedJson; releaseAuth
     * does not reset it, so it carries over between login attempts.
     */
    public boolean protocolChecked;

    public AliAuthManager() {
        protocolChecked = false;
    }

    public boolean isEnvAvailable() {
        return envAvailable;
    }


    /**
     * 预加载一键登录页面
     */
    public void preFetchLoginPage() {

        // Asks the helper to prepare the login page in advance, using the 8000 from timeoutMillis
        // as the timeout. The listener only logs either outcome, so a failed prefetch never
        // reaches the callback. Only startAuth calls this, right after authHelper is assigned,
        // which is why no null check is made here.
        authHelper.accelerateLoginPage(timeoutMillis, new PreLoginResultListener() {

            @Override
            public void onTokenSuccess(final String vendor) {
                LogUtils2.log(TAG, "预取号成功::" + vendor);
            }

            @Override
            public void onTokenFailed(final String vendor, final String ret) {
                LogUtils2.log(TAG, "预取号失败:vendor:" + vendor);
                LogUtils2.log(TAG, "预取号失败:ret:" + ret);
            }
        });
    }

    /**
     * 授权开始
     */
    public void startAuth(LoginCallback loginCallback) {

        // Each call replaces the callback, listener and helper references of any earlier call
        // without releasing them first.
        this.callback = loginCallback;

        // 回调
        tokenListener = new TokenResultListener() {

            @Override
            public void onTokenSuccess(final String ret) {
                LogUtils2.log(TAG, "onTokenSuccess::" + ret);

                // The raw JSON string from the SDK is parsed into a TokenRet, and the branch below
                // is chosen by its code string.
                TokenRet tokenRet = JsonUtils.fromJsonToBean(ret, TokenRet.class);

                //解析结果并回调
                switch (tokenRet.getCode()) {
                    // Code 600000 is the one branch that hands the callback a successful
                    // AuthResult with the token. It then calls releaseAuth, which nulls
                    // authHelper, so the hideLoginLoading check after the switch is skipped on
                    // this path.
                    case "600000":
                        if (null != loginCallback) {
                            //认证结果和 token
                            loginCallback.onItemChosen(new AuthResult(true, tokenRet));
                        }
                        //释放
                        releaseAuth();
                        break;
                    // Code 600001 leaves the page open: the callback's flag goes false and a
                    // one-key-login event is reported, but no AuthResult is delivered.
                    case "600001":
                        if (null != loginCallback) {
                            loginCallback.onFlagChanged(false);
                        }
                        LoginEventReporter.INSTANCE.reportOneKeyLogin();
                        break;
                    // Code 600015 only shows the text_request_timeout toast; the callback hears
                    // nothing.
                    case "600015":
                        Toaster.show(AppCommonUtils.getString2(R.string.text_request_timeout));
                        break;
                    // Every other code counts as a failure: the callback gets a failed AuthResult
                    // carrying the TokenRet, then its flag is set false, and the helper stays
                    // alive.
                    default:
                        if (null != loginCallback) {
                            loginCallback.onItemChosen(new AuthResult(false, tokenRet));
                            loginCallback.onFlagChanged(false);
                        }
                        break;
                }
                // Reached for every code, but after a 600000 success authHelper is already null,
                // so only the other branches hide the loading indicator here.
                if (null != authHelper) {
                    authHelper.hideLoginLoading();
                }
            }


            @Override
            public void onTokenFailed(final String ret) {
                // The loading indicator is hidden before the callback runs; unlike the default
                // branch of onTokenSuccess, onFlagChanged is not called here and nothing is
                // released.
                if (null != authHelper) {
                    authHelper.hideLoginLoading();
                }
                LogUtils2.log(TAG, "onTokenFailed::" + ret);
                TokenRet tokenRet = JsonUtils.fromJsonToBean(ret, TokenRet.class);
                if (null != loginCallback) {
                    loginCallback.onItemChosen(new AuthResult(false, tokenRet));
                }
            }
        };
        // Only UnsatisfiedLinkError is caught, for when the SDK's native library cannot load.
        // authHelper may then still be null, and the setUIClickListener call at the end of this
        // method is then skipped.
        try {
            authHelper = PhoneNumberAuthHelper.getInstance(App.appContext, tokenListener);
            authHelper.setAuthSDKInfo(AppCommonUtils.getString2(R.string.ALI_AUTH_LOGIN_KEY));
            // 环境检查
            envAvailable = authHelper.checkEnvAvailable();
            authHelper.setAuthListener(tokenListener);
            //预取号
            preFetchLoginPage();
        } catch (UnsatisfiedLinkError ignored) {

        }

        // Routes the SDK page's click codes: 700002 may flag the callback and report a click
        // event, 700003 stores the checkbox state, and any other code is only logged.
        AuthUIControlClickListener AuthUIControlClickListeners = new AuthUIControlClickListener() {

            @Override
            public void onClick(String code, Context context, String jsonObj) {

                // A null jsonObj is logged as an empty string.
                LogUtils2.log(TAG, "OnUIControlClick:code" + "=" + code + ", jsonObj" + "=" + (jsonObj == null ? "" : jsonObj));
                switch (code) {
                    // For 700002 the isChecked field decides: true sets the callback flag to true
                    // and reports click event 11, false does nothing. Null, missing or malformed
                    // JSON throws inside the try and is printed and swallowed.
                    case "700002":
                        try {
                            JSONObject jsonObject = new JSONObject(jsonObj);
                            // 从jsonObj中取出协议勾选状态
                            boolean isChecked = jsonObject.getBoolean("isChecked");
                            if (isChecked) {
                                if (loginCallback != null) {
                                    loginCallback.onFlagChanged(true);
                                }
                                LoginEventReporter.INSTANCE.reportClickLogin(11);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // For 700003 only protocolChecked is updated; the callback is not notified.
                    case "700003":
                        // 解析协议勾选状态
                        parseCheckedJson(jsonObj);
                        break;
                }
            }
        };
        // This listener is set on every call, after the try block, whenever a helper exists.
        if (null != authHelper) {
            authHelper.setUIClickListener(AuthUIControlClickListeners);
        }
    }

    /**
     * 手机免密授权登陆框
     */
    public void requestLoginToken() {
        // Opens the SDK login page and asks for a token with the 8000 timeout; the outcome comes
        // back later through tokenListener. Does nothing if startAuth never created a helper or
        // releaseAuth has already run.
        if (authHelper != null) {
            authHelper.getLoginToken(App.appContext, timeoutMillis);
        }
    }

    /**
     * 授权释放
     */
    public void releaseAuth() {
        // The helper's custom view and XML configs, its prefetch info and its listener are all
        // cleared before the page is quit.
        if (authHelper != null) {
            // 清除自定义控件设置
            authHelper.removeAuthRegisterViewConfig();
            authHelper.removeAuthRegisterXmlConfig();

            authHelper.clearPreInfo();

            authHelper.setAuthListener(null);
            authHelper.quitLoginPage();
        }
        // These fields are nulled even when there was no helper, so calling releaseAuth twice is
        // harmless, and a fresh startAuth is needed before configuring or requesting again.
        tokenListener = null;
        authHelper = null;
        callback = null;
    }

    /**
     * 是否同意协议
     */
    public final void parseCheckedJson(String checkedJson) {
        // Reads the isChecked boolean from the click payload. Null input, malformed JSON or a
        // missing or non-boolean isChecked throws inside the try, is printed, and leaves
        // protocolChecked at its previous value.
        try {
            JSONObject json = new JSONObject(checkedJson);
            boolean isChecked = json.getBoolean("isChecked");
            protocolChecked = isChecked;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 配置绑定手机的ui
     */
    public void configureBindPhoneUi() {
        // Styles the SDK page for binding a phone number; authHelper is used without a null check,
        // so startAuth must have created it first.
        authHelper.closeAuthPageReturnBack(true);

        //自定义按钮
        AuthRegisterXmlConfig authRegisterXmlConfig = new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.view_custom_bind_phone, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The layout's tvSwitch is relabelled and underlined; tapping it dismisses
                        // all loading dialogs and quits the SDK page, but unlike releaseAuth it
                        // keeps the helper, its listeners and its configs.
                        TextView tvSwitch = (TextView) findViewById(R.id.tvSwitch);        //切换其他号码
                        tvSwitch.setText(AppCommonUtils.getString2(R.string.bind_by_other_num));                  //修改字样
                        ViewStyler.underline(tvSwitch);
                        tvSwitch.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (null != authHelper) {
                                    LoadingDialog.dismissAll();
                                    authHelper.quitLoginPage();
                                }
                            }

                        });
                    }
                }).build();
        //添加自定义按钮
        authHelper.addAuthRegisterXmlConfig(authRegisterXmlConfig);

        // Vertical positions here use the OffsetY setters for slogan, number field, login button
        // and switch text, whereas configureLoginUi places its slogan, number and button with the
        // _B setters.
        AuthUIConfig.Builder builder = new AuthUIConfig.Builder()
                .setStatusBarColor(AppCommonUtils.getColorValue(R.color.c_transparent))
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setLightColor(false)
                .setNavHidden(true)
                .setSloganOffsetY(168)
                .setSloganTextColor(AppCommonUtils.getColorValue(R.color.c_80ffffff))
                .setSloganTextSizeDp(11)
                .setNumberColor(AppCommonUtils.getColorValue(R.color.white))
                .setNumFieldOffsetY(200)
                .setNumberSizeDp(24)
                .setNumberTypeface(Typeface.DEFAULT_BOLD)
                .setLogBtnText(AppCommonUtils.getString2(R.string.phone_quick_bind))
                .setLogBtnTextColor(AppCommonUtils.getColorValue(R.color.c_222222))
                .setLogBtnOffsetY(252)
                .setLogBtnTextSizeDp(16)
                .setLogBtnWidth(275)
                .setLogBtnHeight(56)
                .setLogBtnBackgroundPath("bg_ali_login_btn")
                .setSwitchAccText("")
                .setSwitchAccTextColor(AppCommonUtils.getColorValue(R.color.c_80ffffff))
                .setSwitchAccTextSizeDp(12)
                .setSwitchOffsetY(318)
                .setAppPrivacyColor(AppCommonUtils.getColorValue(R.color.c_80ffffff), AppCommonUtils.getColorValue(R.color.white))
                .setPrivacyOffsetY_B(60)
                .setPrivacyOffsetX(40)
                .setPrivacyState(true)
                .setPrivacyTextSize(11)
                .setPrivacyBefore(AppCommonUtils.getString2(R.string.text_login_new_phone_tip1))
                .setPrivacyEnd("")
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setCheckedImgPath("ic_main_round_select")
                .setUncheckedImgPath("ic_main_round_unselect");


        // The privacy alert measures 80 by 60, converted with DensityUtils.dp2px before being
        // passed as width and height; configureLoginUi uses 100 by 80.
        int DialogWidth = 80;
        int PrivacyAlertHeight = 60;

        int width = DensityUtils.dp2px(DialogWidth);
        int height = DensityUtils.dp2px(PrivacyAlertHeight);
        // Apart from width and height, this privacy-alert chain matches the one in
        // configureLoginUi, so a style change made in one needs repeating in the other to keep
        // both pages alike.
        builder.setPrivacyAlertIsNeedAutoLogin(true)                //隐私协议授权页点击同意协议后，是否直接执行授权页的点击一键登录事件
                .setPrivacyAlertIsNeedShow(true)                //是否需要自定义的隐私协议弹窗显示
                .setPrivacyAlertWidth(width)              //宽度
                .setPrivacyAlertTitleTextSize(16)           //隐私协议弹框里面title的字体大小
                .setPrivacyAlertAlignment(Gravity.CENTER)    //隐私协议弹框的对齐方式：居中
                .setPrivacyAlertContentTextSize(12)       //隐私协议内容的字体大小
                .setPrivacyAlertTitleColor(AppCommonUtils.getColorValue(R.color.c_ffffff))    //隐私协议弹框里面标题的颜色
                .setPrivacyAlertContentColor(AppCommonUtils.getColorValue(R.color.c_73EEB2))  //隐私协议弹框里面协议名称的颜色
                .setPrivacyAlertContentBackgroundColor(AppCommonUtils.getColorValue(R.color.c_2b2d30)) //隐私协议弹框里面内容栏的整体颜色
                .setPrivacyAlertBackgroundColor(AppCommonUtils.getColorValue(R.color.c_2b2d30)) //隐私协议弹框除开内容栏的整体颜色
                .setPrivacyAlertTitleBackgroundColor(AppCommonUtils.getColorValue(R.color.c_2b2d30)) //隐私协议弹框里面标题栏的背景颜色
                .setPrivacyAlertContentBaseColor(AppCommonUtils.getColorValue(R.color.c_ffffff))   // 隐私协议弹框里面文字的颜色
                .setPrivacyAlertCornerRadiusArray(new int[]{20, 20, 20, 20}) // 隐私协议弹框里面圆角大小
                .setPrivacyAlertContentHorizontalMargin(16)  //设置隐私协议框里面内容栏与弹框的左右边距
                .setPrivacyAlertCloseImagPath("ic_close_green")    //隐私协议弹框里面关闭按钮的图片
                .setPrivacyAlertBtnHeigth(40)                   //隐私协议弹框里面按钮的高度
                .setPrivacyAlertBtnWidth(200)                 //隐私协议弹框里面按钮的宽度
                .setPrivacyAlertMaskIsNeedShow(true)            //是否显示隐私协议弹框背景蒙层
                .setPrivacyAlertMaskAlpha(0.7f)                 //隐私协议弹框背景蒙层的透明度
                .setPrivacyAlertCloseImgWidth(22)               //隐私协议框里面关闭图片的宽度
                .setPrivacyAlertCloseImgHeight(22)              //隐私协议框里面关闭图片的高度
                .setPrivacyAlertBtnBackgroundImgPath("bg_73eeb2_r20") //隐私协议框里面同意按钮的背景图片
                .setPrivacyAlertBtnTextColor(AppCommonUtils.getColorValue(R.color.c_222222))// 设置隐私协议框里面同意按钮的文字颜色
                .setTapPrivacyAlertMaskCloseAlert(false)
                .setPrivacyAlertHeight(height);                 //高度

        authHelper.setAuthUIConfig(builder.create());
    }

    /**
     * 配置登陆ui
     */
    public void configureLoginUi() {
        // Styles the SDK page for normal login and, like configureBindPhoneUi, needs the helper
        // from startAuth because it is dereferenced without a check.
        authHelper.closeAuthPageReturnBack(true);
        //自定义按钮
        AuthRegisterXmlConfig authRegisterXmlConfig = new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.view_custom_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // Only tv_other_login_type gets a handler: it dismisses loading dialogs
                        // and quits the page while leaving the helper configured, the same as the
                        // switch link on the bind page.
                        findViewById(R.id.tv_other_login_type).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (null != authHelper) {
                                    LoadingDialog.dismissAll();
                                    authHelper.quitLoginPage();
                                }
                            }
                        });
                    }
                }).build();
        //添加自定义按钮
        authHelper.addAuthRegisterXmlConfig(authRegisterXmlConfig);

        // Compared with the bind page this adds a logo and two app agreement entries, wraps vendor
        // agreement names in the given prefix and suffix, and hides the built-in switch-account
        // link; the checkbox is shown with custom checked and unchecked images.
        AuthUIConfig.Builder builder = new AuthUIConfig.Builder()
                .setStatusBarColor(AppCommonUtils.getColorValue(R.color.c_transparent))
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setLightColor(false)
                .setNavHidden(true)
                .setLogoImgPath("ic_app_page_logo")
                .setLogoWidth(100)
                .setLogoHeight(100)
                .setLogoOffsetY(208)
                .setSloganTextSizeDp(9)
                .setSloganTextColor(AppCommonUtils.getColorValue(R.color.c_dddddd))
                .setSloganOffsetY_B(220)
                .setNumberColor(AppCommonUtils.getColorValue(R.color.c_ffffff))
                .setNumberSizeDp(24)
                .setNumFieldOffsetY_B(238)
                .setLogBtnText(AppCommonUtils.getString2(R.string.phone_quick_login))
                .setLogBtnTextColor(AppCommonUtils.getColorValue(R.color.c_222222))
                .setLogBtnTextSizeDp(16)
                .setLogBtnWidth(275)
                .setLogBtnHeight(56)
                .setLogBtnBackgroundPath("bg_ali_login_btn")
                .setLogBtnOffsetY_B(150)
                .setSwitchAccHidden(true)
                .setAppPrivacyOne(AppCommonUtils.getString2(R.string.text_yonghu_agreement), "https://www.agreements.example/disclaimer_yt.html?other=user&new=1&_at=10")                                    //设置开发者隐私条款1名称和 URL
                .setAppPrivacyTwo(AppCommonUtils.getString2(R.string.text_yonghu_private_agree), "https://www.agreements.example/disclaimer_yt.html?other=privacy&new=1&_at=10")                                 //设置开发者隐私条款2名称和 URL
                .setAppPrivacyColor(AppCommonUtils.getColorValue(R.color.c_888888), AppCommonUtils.getColorValue(R.color.c_73EEB2))                       //设置隐私条款1、2名称字体颜色
                .setProtocolLayoutGravity(Gravity.CENTER)           //隐私协议的位置，这里居中
                .setProtocolGravity(Gravity.CENTER)                 //隐私协议文本的对齐方式
                .setPrivacyOffsetY_B(30)
                .setPrivacyTextSize(10)                             //设置隐私条款字体大小
                .setVendorPrivacyPrefix("《")                       //运营商协议名称前缀
                .setVendorPrivacySuffix("》")                       //运营商协议名称后缀
                .setPrivacyBefore(AppCommonUtils.getString2(R.string.text_agree))                                // 页面中，授权协议前的描述
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setCheckedImgPath("ic_main_round_select")
                .setUncheckedImgPath("ic_main_round_unselect");

        // This privacy alert is 100 by 80, converted with DensityUtils.dp2px the same way as on
        // the bind page.
        int DialogWidth = 100;
        int PrivacyAlertHeight = 80;

        int width = DensityUtils.dp2px(DialogWidth);
        int height = DensityUtils.dp2px(PrivacyAlertHeight);
        builder.setPrivacyAlertIsNeedAutoLogin(true)                //隐私协议授权页点击同意协议后，是否直接执行授权页的点击一键登录事件
                .setPrivacyAlertIsNeedShow(true)                //是否需要自定义的隐私协议弹窗显示
                .setPrivacyAlertWidth(width)              //宽度
                .setPrivacyAlertTitleTextSize(16)           //隐私协议弹框里面title的字体大小
                .setPrivacyAlertAlignment(Gravity.CENTER)    //隐私协议弹框的对齐方式：居中
                .setPrivacyAlertContentTextSize(12)       //隐私协议内容的字体大小
                .setPrivacyAlertTitleColor(AppCommonUtils.getColorValue(R.color.c_ffffff))    //隐私协议弹框里面标题的颜色
                .setPrivacyAlertContentColor(AppCommonUtils.getColorValue(R.color.c_73EEB2))  //隐私协议弹框里面协议名称的颜色
                .setPrivacyAlertContentBackgroundColor(AppCommonUtils.getColorValue(R.color.c_2b2d30)) //隐私协议弹框里面内容栏的整体颜色
                .setPrivacyAlertBackgroundColor(AppCommonUtils.getColorValue(R.color.c_2b2d30)) //隐私协议弹框除开内容栏的整体颜色
                .setPrivacyAlertTitleBackgroundColor(AppCommonUtils.getColorValue(R.color.c_2b2d30)) //隐私协议弹框里面标题栏的背景颜色
                .setPrivacyAlertContentBaseColor(AppCommonUtils.getColorValue(R.color.c_ffffff))   // 隐私协议弹框里面文字的颜色
                .setPrivacyAlertCornerRadiusArray(new int[]{20, 20, 20, 20}) // 隐私协议弹框里面圆角大小
                .setPrivacyAlertContentHorizontalMargin(16)  //设置隐私协议框里面内容栏与弹框的左右边距
                .setPrivacyAlertCloseImagPath("ic_close_green")    //隐私协议弹框里面关闭按钮的图片
                .setPrivacyAlertBtnHeigth(40)                   //隐私协议弹框里面按钮的高度
                .setPrivacyAlertBtnWidth(200)                 //隐私协议弹框里面按钮的宽度
                .setPrivacyAlertMaskIsNeedShow(true)            //是否显示隐私协议弹框背景蒙层
                .setPrivacyAlertMaskAlpha(0.7f)                 //隐私协议弹框背景蒙层的透明度
                .setPrivacyAlertCloseImgWidth(22)               //隐私协议框里面关闭图片的宽度
                .setPrivacyAlertCloseImgHeight(22)              //隐私协议框里面关闭图片的高度
                .setPrivacyAlertBtnBackgroundImgPath("bg_73eeb2_r20") //隐私协议框里面同意按钮的背景图片
                .setPrivacyAlertBtnTextColor(AppCommonUtils.getColorValue(R.color.c_222222))// 设置隐私协议框里面同意按钮的文字颜色
                .setTapPrivacyAlertMaskCloseAlert(false)
                .setPrivacyAlertHeight(height);                 //高度

        authHelper.setAuthUIConfig(builder.create());
    }

}
