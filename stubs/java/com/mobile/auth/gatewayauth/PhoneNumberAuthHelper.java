/*
 * Stand-in for the Aliyun number-auth SDK's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth),
 * the one-key login service, which no registry serves. It plays the carrier gateway's part for
 * the stand-in device: the environment is available when the device has a ready SIM whose line
 * number it can read (TelephonyManager), and getLoginToken hands back, through the
 * TokenResultListener and on the main looper, first code 600001 (login page up) and then code
 * 600000 with a login token made for that number. No page is drawn.
 *
 * Token form (for the backend stand-in that takes it at login_third):
 *   "onekey." + base64url(phone number, UTF-8, no padding) + "." + 32 random hex digits
 */
package com.mobile.auth.gatewayauth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PhoneNumberAuthHelper {

    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";
    public static final String CODE_ERROR_NO_MOBILE_NETWORK_FAIL = "600008";
    public static final String CODE_ERROR_USER_CANCEL = "700000";

    private static PhoneNumberAuthHelper instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private String sdkInfo;
    private boolean closeReturnBack;
    private String prefetchedNumber;
    private boolean pageShown;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        // One helper per application: a new application (a new start of the app) gets its own.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new PhoneNumberAuthHelper(context);
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
        // The app adds no view configs, only xml ones.
    }

    public void closeAuthPageReturnBack(boolean returnBack) {
        this.closeReturnBack = returnBack;
    }

    /** True when the device has a ready SIM and its line number can be read. */
    public boolean checkEnvAvailable() {
        return !TextUtils.isEmpty(readPhoneNumber());
    }

    public void accelerateLoginPage(int timeout, final PreLoginResultListener preListener) {
        final String number = readPhoneNumber();
        final String vendor = vendorName();
        mainHandler.post(() -> {
            if (TextUtils.isEmpty(number)) {
                prefetchedNumber = null;
                if (preListener != null) {
                    preListener.onTokenFailed(vendor, failure(CODE_ERROR_NO_SIM_FAIL, "no SIM number").toJsonString());
                }
            } else {
                prefetchedNumber = number;
                if (preListener != null) {
                    preListener.onTokenSuccess(vendor);
                }
            }
        });
    }

    public void getLoginToken(Context context, int timeout) {
        final String number = prefetchedNumber != null ? prefetchedNumber : readPhoneNumber();
        mainHandler.post(() -> {
            TokenResultListener l = listener;
            if (l == null) {
                return;
            }
            if (TextUtils.isEmpty(number)) {
                l.onTokenFailed(failure(CODE_ERROR_NO_MOBILE_NETWORK_FAIL, "no mobile number on this device").toJsonString());
                return;
            }
            pageShown = true;
            l.onTokenSuccess(result(CODE_START_AUTHPAGE_SUCCESS, "auth page shown", null).toJsonString());
            // The stand-in page has no button to wait for: the token follows at once.
            TokenResultListener after = listener;
            if (after != null && pageShown) {
                after.onTokenSuccess(result(CODE_SUCCESS, "success", makeToken(number)).toJsonString());
            }
        });
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
        pageShown = false;
    }

    public void clearPreInfo() {
        prefetchedNumber = null;
    }

    // ---- stand-in helpers ----

    private TokenRet result(String code, String msg, String token) {
        TokenRet ret = new TokenRet();
        ret.setVendorName(vendorName());
        ret.setCode(code);
        ret.setMsg(msg);
        ret.setRequestId(UUID.randomUUID().toString());
        ret.setToken(token);
        return ret;
    }

    private TokenRet failure(String code, String msg) {
        return result(code, msg, null);
    }

    private static String makeToken(String number) {
        String phone = Base64.encodeToString(number.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        return "onekey." + phone + "." + UUID.randomUUID().toString().replace("-", "");
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private String readPhoneNumber() {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
                return null;
            }
            String number = tm.getLine1Number();
            return TextUtils.isEmpty(number) ? null : number;
        } catch (SecurityException e) {
            return null;
        }
    }

    private String vendorName() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null) {
            return "";
        }
        switch (op) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return "CMCC";
            case "46001":
            case "46006":
            case "46009":
                return "CUCC";
            case "46003":
            case "46005":
            case "46011":
                return "CTCC";
            default:
                return op;
        }
    }
}
