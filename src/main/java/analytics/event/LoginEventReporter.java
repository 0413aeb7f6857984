/*
 * Reports app start and login-flow steps as AnalyticsEvents sent through EventDispatcher.INSTANCE.
 * Each method builds one event from a type constant, a boolean flag and up to three values, then
 * dispatches it immediately. The class keeps no state, so the methods may be called in any order.
 * The start ABI, home start and device reports pass false as the flag, and all the others pass
 * true.
 */
package analytics.event;

import android.os.Build;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dispatch.EventDispatcher;

import analytics.AnalyticsEvent;

/**
 * 登录和启动事件上报。
 * 提供登录流程、启动流程、账号选择等数据上报能力。
 */
public final class LoginEventReporter {
    public static final @NotNull LoginEventReporter INSTANCE = new LoginEventReporter();
    // 启动
    public static final @NotNull String APP_START = "\u542f\u52a8";
    // 登录曝光
    public static final @NotNull String LOGIN_EXPOSURE = "\u767b\u5f55\u66dd\u5149";
    // 一键登录唤起
    public static final @NotNull String ONE_KEY_LOGIN_WAKE = "\u4e00\u952e\u767b\u5f55\u5524\u8d77";
    // 点击登录
    public static final @NotNull String CLICK_LOGIN = "\u70b9\u51fb\u767b\u5f55";
    // 登录SDK
    public static final @NotNull String LOGIN_SDK = "\u767b\u5f55SDK";
    // 登录请求
    public static final @NotNull String LOGIN_REQUEST = "\u767b\u5f55\u8bf7\u6c42";
    // 获取用户信息
    public static final @NotNull String FETCH_USER_INFO = "\u83b7\u53d6\u7528\u6237\u4fe1\u606f";
    // 账号选择请求
    public static final @NotNull String ACCOUNT_SELECT_REQUEST = "\u8d26\u53f7\u9009\u62e9\u8bf7\u6c42";
    // 启动首页
    public static final @NotNull String APP_START_HOME = "\u542f\u52a8\u9996\u9875";
    // 设备
    public static final @NotNull String DEVICE = "\u8bbe\u5907";
    // 云盾获取失败
    public static final @NotNull String CLOUD_SHIELD_FAILED = "\u4e91\u76fe\u83b7\u53d6\u5931\u8d25";

    // 账号选择上报
    public final void reportAccountSelect(@Nullable Integer accountId) {
        // String.valueOf on a null Integer returns the text "null" and does not throw, so a
        // missing account id is sent as that four-letter string.
        AnalyticsEvent event = new AnalyticsEvent(
                ACCOUNT_SELECT_REQUEST,
                true,
                String.valueOf(accountId),
                null,
                null,
                24,
                null
        );
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 一键登录唤起上报
    public final void reportOneKeyLogin() {
        AnalyticsEvent event = new AnalyticsEvent(ONE_KEY_LOGIN_WAKE, true, null, null, null, 28, null);
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 启动abi上报
    public final void reportStartAbi() {
        // Joins every supported ABI with a trailing semicolon, e.g. arm64-v8a and armeabi-v7a give
        // "arm64-v8a;armeabi-v7a;"; if the array is null, the value sent is an empty string.
        StringBuilder cpuAbi = new StringBuilder();
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        if (supportedAbis != null) {
            for (String abi : supportedAbis) {
                cpuAbi.append(abi).append(";");
            }
        }
        AnalyticsEvent event = new AnalyticsEvent(APP_START, false, cpuAbi.toString(), null, null, 26, null);
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 设备上报
    public final void reportDevice(@Nullable Object deviceInfo) {
        // deviceInfo is typed Object, not String, and is passed through without any conversion
        // here.
        AnalyticsEvent event = new AnalyticsEvent(DEVICE, false, deviceInfo, null, null, 26, null);
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 获取用户信息上报
    public final void reportFetchUserInfo(int userId, int resultCode, @Nullable String message) {
        // The user id and result code go out as decimal text and the message goes out unchanged;
        // reportLoginRequest builds the same three-value shape under LOGIN_REQUEST.
        AnalyticsEvent event = new AnalyticsEvent(
                FETCH_USER_INFO,
                true,
                String.valueOf(userId),
                String.valueOf(resultCode),
                message
        );
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 启动首页上报
    public final void reportHomeStart() {
        AnalyticsEvent event = new AnalyticsEvent(APP_START_HOME, false, null, null, null, 30, null);
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 登录曝光上报
    public final void reportLoginExposure() {
        AnalyticsEvent event = new AnalyticsEvent(LOGIN_EXPOSURE, true, null, null, null, 28, null);
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 点击登录上报
    public final void reportClickLogin(int tab) {
        // The tab is sent as its decimal text, e.g. tab 1 gives "1", with no other values.
        AnalyticsEvent event = new AnalyticsEvent(CLICK_LOGIN, true, String.valueOf(tab), null, null, 24, null);
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 登录SDK上报
    public final void reportLoginSdk(int channel, @Nullable String detail, @Nullable String extra) {
        // The channel is sent as text, while detail and extra pass through unchanged, nulls
        // included.
        AnalyticsEvent event = new AnalyticsEvent(LOGIN_SDK, true, String.valueOf(channel), detail, extra);
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 登录请求上报
    public final void reportLoginRequest(int userId, int resultCode, @Nullable String message) {
        AnalyticsEvent event = new AnalyticsEvent(
                LOGIN_REQUEST,
                true,
                String.valueOf(userId),
                String.valueOf(resultCode),
                message
        );
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 云盾获取失败上报
    public final void reportCloudShieldFailed(int code) {
        // The cloud shield code is the only value, e.g. -1 gives "-1".
        AnalyticsEvent event = new AnalyticsEvent(CLOUD_SHIELD_FAILED, true, String.valueOf(code), null, null, 24, null);
        EventDispatcher.INSTANCE.dispatch(event);
    }

}
