package app.device.token;

import app.tracking.AnalyticsReporter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.netease.htprotect.HTProtect;
import com.netease.htprotect.HTProtectConfig;
import com.netease.htprotect.callback.GetTokenCallback;

import app.api.UserAccountApi;
import app.device.DeviceInfo;
import app.net.ApiSubscriber;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.AppPreferences;

/**
 * 设备安全令牌管理器。
 *
 * 负责获取、缓存和上传 HTProtect 设备令牌。
 *
 * 获取流程：
 * 1. 检查本地缓存，有则直接使用
 * 2. 无缓存则异步调用 SDK 获取令牌
 * 3. SDK 返回后上传到服务端，成功后写入缓存
 *
 * 错误处理（服务端返回的错误码）：
 * - 46005：3 秒后重试上传
 * - 46006：重新获取令牌，最多连续 {@code MAX_RETRY} 次
 *
 * @see DeviceInfo
 */
public final class DeviceTokenManager {

    public static final String CACHE_KEY = "com.sws.yindui.YDDevice2";

    /** 46006 最大重试次数 */
    public static final int MAX_RETRY = 5;
    /** 需延迟 3 秒后重试上传的错误码（服务端返回） */
    public static final int CODE_RETRY_SDK = 46005;
    /** 需要重新获取 Token 的错误码 */
    public static final int CODE_TOKEN_FAILED = 46006;
    /** 3 秒（毫秒） */
    public static final long TOKEN_TIMEOUT_MS = 3000;
    /** How often an upload waiting for the nav table looks for it (milliseconds). */
    public static final long NAV_WAIT_MS = 100;
    /** {@link HTProtect#getTokenAsync} 第一个参数需要 int 类型的毫秒数 */
    public static final int TOKEN_TIMEOUT_MILLIS = (int) TOKEN_TIMEOUT_MS;

    public static final DeviceTokenManager INSTANCE = new DeviceTokenManager();
    /**
     * Bound to the main looper, so the 1 s SDK retry and the 46005 re-upload both run on the main
     * thread.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** 标识当前是否有一条 token 获取/上传批次在飞——防止并发重复触发 */
    public static boolean logicRunning;
    /** 当前连续重试次数（仅 46006 错误码使用） */
    public static int retryCount;

    // ──────────────────────────  生命周期  ────────────────────────────────

    /**
     * 尝试从本地缓存恢复令牌，若无缓存则异步调用 SDK 获取。
     */
    public void init() {
        start();
    }

    // ──────────────────────────  内部逻辑  ────────────────────────────────

    /**
     * 入口：启动令牌流程。有缓存直接使用，无缓存触发 SDK 获取。
     */
    public void start() {
        log("onStart2");
        // The empty default makes a missing key and a cache emptied by clearCache take the same
        // fetch path.
        String cached = AppPreferences.getInstance().getStringOrDefault(CACHE_KEY, "");
        if (TextUtils.isEmpty(cached)) {
            AnalyticsReporter.INSTANCE.reportTokenFetch(0);
            fetchToken("onStart2");
        } else {
            DeviceInfo.INSTANCE.setGuiGuiToken(cached);
            log("local cache " + cached);
        }
    }

    /**
     * 调用 SDK 异步获取令牌。已在获取中则直接忽略（防止并发重复调用）。
     *
     * @param where 触发来源（用于日志和上传追踪）
     */
    public void fetchToken(String where) {
        if (logicRunning) {
            log("logicRunning " + where + " ,return wait result");
            return;
        }
        // Set before any SDK work so a second trigger that arrives while this batch's callback is
        // pending returns at the guard above. Every exit path of the batch has to clear it, or
        // later fetches are ignored.
        logicRunning = true;

        HTProtectConfig config = new HTProtectConfig();
        // The SDK is initialised on every fetch, ahead of getTokenAsync, with the product id
        // resource.
        HTProtect.init(App.appContext, AppCommonUtils.getString2(R.string.netease_product_id_2),
                (code, msg) -> log("code is:" + code + " String is:" + msg), config);

        long startTime = System.currentTimeMillis();
        // Captures startTime and where from this call, so the reported duration and source belong
        // to this attempt only.
        GetTokenCallback tokenCallback = result -> {
            long spendTIme = System.currentTimeMillis() - startTime;
            log("async code:" + result.code);
            if (result.code == 200) {
                log(spendTIme + " ms async token:" + result.token);
                uploadToken(result.token, where);
                AnalyticsReporter.INSTANCE.reportSdkTokenResult(AnalyticsReporter.TokenStatus.Success.getValue(), result.code, spendTIme);
            } else {
                log("sdk token fail code =" + result.code + ",token = " + result.token);
                AnalyticsReporter.INSTANCE.reportSdkTokenResult(AnalyticsReporter.TokenStatus.error.getValue(), result.code, spendTIme);
                // SDK 失败后释放 logicRunning，1 秒后重试
                logicRunning = false;
                // The flag is cleared before scheduling, so the delayed retry passes through
                // fetchToken's guard again. If another trigger started a batch within that second,
                // the retry is dropped.
                MAIN_HANDLER.postDelayed(this::retry, 1000);
            }
        };
        AnalyticsReporter.INSTANCE.reportSdkTokenStart(0);
        HTProtect.getTokenAsync(TOKEN_TIMEOUT_MILLIS, AppCommonUtils.getString2(R.string.netease_business_id_2), tokenCallback);
    }

    /**
     * 46006 专用重试（由 UpdateTokenCallback 触发）。
     *
     * 执行流程：
     * 1. 重置 logicRunning 标志（让 SDK 可以重新获取）
     * 2. 递增 retryCount 并检查是否超过 MAX_RETRY
     * 3. 未超限则调 fetchToken 重新获取
     */
    public void retryOnCode46006Instance() {
        // Cleared first so the fetchToken call below is not rejected by its own guard.
        logicRunning = false;
        retryCount++;
        // With MAX_RETRY at 5, the 1st to 4th 46006 each refetch and the 5th stops. retryCount goes
        // back to 0 after a successful upload, so only consecutive 46006 replies add up.
        if (retryCount >= MAX_RETRY) {
            log("46006 count " + retryCount + ", return ");
            return;
        }
        fetchToken("46006");
    }

    /** 重新获取令牌（用于异常场景，如 160001），不重置计数器 */
    public void onRetry160001() {
        log("rec 160001 reget token");
        AnalyticsReporter.INSTANCE.reportTokenFetch(1);
        fetchToken("sys 1600001");
    }

    public void log(String msg) {
    }

    /** 重试入口 */
    public void retry() {
        fetchToken("retry");
    }

    /** 清空本地令牌缓存 */
    public void clearCache() {
        AppPreferences.getInstance().putString(CACHE_KEY, "");
    }

    /**
     * 上传令牌到业务服务端。
     *
     * 成功：更新缓存 → 释放 logicRunning。
     * 失败：
     *   - {@code CODE_RETRY_SDK} → 3 秒后重试上传
     *   - {@code CODE_TOKEN_FAILED} → 释放 logicRunning，重新获取 Token
     *   - 其他 → 释放 logicRunning
     */
    public void uploadToken(String id, String where) {
        log("updateToken where = " + where);
        // An empty SDK token ends the batch without calling the server.
        if (TextUtils.isEmpty(id)) {
            log("updateToken id is empty");
            logicRunning = false;
            return;
        }
        // The nav table loads with the splash (getNavUrl restarts the splash without it): until
        // then the upload waits, looking again every NAV_WAIT_MS, so the token is there for a
        // login (loginThird) right after the table lands.
        if (!UrlManager.hasNavCache()) {
            MAIN_HANDLER.postDelayed(() -> uploadToken(id, where), NAV_WAIT_MS);
            return;
        }
        long startTime = System.currentTimeMillis();
        UserAccountApi.submitDeviceToken(id, new UpdateTokenCallback(startTime, id));
    }

    public void uploadToken(String id) {
        uploadToken(id, "got token");
    }

    // ──────────────────────────  内嵌回调类  ────────────────────────────────

    /**
     * 令牌上传结果回调。
     *
     * 成功时更新缓存与 {@link DeviceInfo}，并释放 logicRunning。
     * 失败时根据错误码分流：46005 → 3 秒后重试上传；46006 → retryCount++ + 重新获取；其他 → 释放 logicRunning。
     */
    public static final class UpdateTokenCallback extends ApiSubscriber<String> {
        private final long startTime;
        private final String requestId;

        public UpdateTokenCallback(long startTime, String requestId) {
            this.startTime = startTime;
            this.requestId = requestId;
        }

        @Override
        public void onSuccess(String response) {
            long spendTIme = System.currentTimeMillis() - startTime;
            if (response != null) {
                // The server response, not the uploaded SDK token, is what gets cached and handed
                // to DeviceInfo.
                AppPreferences.getInstance().putString(CACHE_KEY, response);
                DeviceInfo.INSTANCE.setGuiGuiToken(response);
                AnalyticsReporter.INSTANCE.reportTokenUpload(0, requestId, spendTIme);
                retryCount = 0;
            }
            setLogicRunning(false);
            DeviceTokenManager.logFromStatic(INSTANCE, "update success " + response + " " + spendTIme + " ms");
        }

        @Override
        public void onFailure(ApiException errorResponse) {
            DeviceTokenManager.logFromStatic(INSTANCE, "update fail " + errorResponse);
            long spendTIme = System.currentTimeMillis() - startTime;
            // A null exception is reported to analytics as code 1. code2 is then null, so it falls
            // through to the plain release branch.
            int code = errorResponse != null ? errorResponse.getCode() : 1;
            AnalyticsReporter.INSTANCE.reportTokenUpload(code, requestId, spendTIme);
            Integer code2 = (errorResponse != null) ? errorResponse.getCode() : null;
            if (code2 != null && code2 == CODE_RETRY_SDK) {
                // 延迟 3 秒后重试上传
                DeviceTokenManager.getMainHandler().removeCallbacksAndMessages(null);
                DeviceTokenManager.getMainHandler().postDelayed(() -> {
                    // Uploads the same token again rather than asking the SDK for a new one.
                    DeviceTokenManager.updateTokenFromStatic(INSTANCE, requestId, "46005 retry");
                }, TOKEN_TIMEOUT_MS);
            } else if (code2 != null && code2 == CODE_TOKEN_FAILED) {
                // 重新获取令牌
                DeviceTokenManager.retryOnCode46006(INSTANCE);
            } else {
                // 其他错误，释放 logicRunning 允许下次触发
                DeviceTokenManager.setLogicRunning(false);
            }
        }
    }

    // ──────────────────────────  静态辅助  ────────────────────────────────

    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    public static void retryOnCode46006(DeviceTokenManager mgr) {
        mgr.retryOnCode46006Instance();
    }

    public static void logFromStatic(DeviceTokenManager mgr, String msg) {
        mgr.log(msg);
    }

    public static void setLogicRunning(boolean running) {
        logicRunning = running;
    }

    public static void updateTokenFromStatic(DeviceTokenManager mgr, String id, String where) {
        mgr.uploadToken(id, where);
    }

}
