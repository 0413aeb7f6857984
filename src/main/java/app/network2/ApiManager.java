package app.network2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import b60.l_2;
import b60.m_2;

import com.brarito.guigui.base.bean.BaseBean;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.activity.AccountSelectActivity;
import com.brarito.guigui.login.activity.LoginActivity;
import com.brarito.guigui.main.activity.AuthenticationWebViewActivity;

import handler.SafeHandler;

import app.api.UserAccountApi;
import app.api.ApiService;

import app.session.UserSession;

import activity.ActivityStack;

import okhttp3.OkHttpClient;

import service.CommonApi;

import v10.i0_2;
import v10.k0_2;

import wz.o_2;

import x60.e0_2;

import y60.g_2;

public final class ApiManager {

    @l_2
    public static final String BASE_URL = "https://api.example/";

    @l_2
    public static final ApiManager INSTANCE = new ApiManager();

    // 配置变量（支持动态修改）
    public static int connectTimeoutMs = 10000;
    public static int readTimeoutMs = 60000;

    // 闲置相关
    public static final int IDLE_DELAY_MS = 60 * 1000;

    /**
     * Each holder builds its value on first getValue(); the service holders depend on
     * retrofitHolder, so the Retrofit instance is created first.
     */
    @l_2
    public static final i0_2 retrofitHolder = k0_2.c(ApiManager::createRetrofit);

    @l_2
    public static final i0_2 accountApiHolder = k0_2.c(ApiManager::createAccountService);

    @l_2
    public static final i0_2 commonApiHolder = k0_2.c(ApiManager::createCommonService);

    @SuppressLint("HandlerLeak")
    @l_2
    public static final Handler idleHandler = new SafeHandler() {
        @Override
        public void handleMessage(Message msg) {
            // No keep-alive while the login, account-select or authentication web screens are on
            // top, but the timer is still rearmed.
            if (UserSession.getInstance().isTokenPresent()) {
                Activity screen = ActivityStack.getInstance().getTopActivity();
                if (screen instanceof AccountSelectActivity) return;
                if (screen instanceof LoginActivity) return;
                if (screen instanceof AuthenticationWebViewActivity) return;
                UserAccountApi.keepUserOnline();
            }
            INSTANCE.resetIdleTimer();
        }
    };

    public static final e0_2 createRetrofit() {
        e0_2.b_2 builder = new e0_2.b_2();
        OkHttpClient.Builder httpBuilder = HttpClientFactory.buildClient();
        return builder.j(httpBuilder.build())
                .b(z60.a_2.a())
                .a(g_2.d())
                .c(BASE_URL)
                .f();
    }

    public static final CommonApi createCommonService() {
        return INSTANCE.getRetrofit().g(CommonApi.class);
    }

    public static final ApiService createAccountService() {
        return INSTANCE.getRetrofit().g(ApiService.class);
    }

    public final int getConnectTimeout() {
        return connectTimeoutMs;
    }

    @l_2
    public final e0_2 getRetrofit() {
        return (e0_2) retrofitHolder.getValue();
    }

    @l_2
    public final ApiService getAccountApi() {
        return (ApiService) accountApiHolder.getValue();
    }

    public final CommonApi getCommonApi() {
        return (CommonApi) commonApiHolder.getValue();
    }

    public final int getReadTimeout() {
        return readTimeoutMs;
    }

    public final void setConnectTimeout(int timeout) {
        connectTimeoutMs = timeout;
    }

    public final void setReadTimeout(int timeout) {
        readTimeoutMs = timeout;
    }

    public final boolean isOnAuthScreen() {
        Activity screen = ActivityStack.getInstance().getTopActivity();
        return screen instanceof AccountSelectActivity
                || screen instanceof LoginActivity
                || screen instanceof AuthenticationWebViewActivity;
    }

    public final void resetIdleTimer() {
        // Removing the pending message first keeps at most one message 111 queued, so repeated
        // calls push the deadline back instead of stacking pings.
        idleHandler.removeMessages(111);
        idleHandler.sendEmptyMessageDelayed(111, IDLE_DELAY_MS);
    }

    public final void cancelIdleTimer() {
        idleHandler.removeMessages(111);
    }

    public static final class ResponseUnwrapper<T> implements o_2<BaseBean<T>, T> {

        @m_2
        @Override
        public T apply(@l_2 BaseBean<T> tBaseRxBean) {
            // Any successful API round trip counts as activity and postpones the keep-alive ping.
            INSTANCE.resetIdleTimer();
            if (!tBaseRxBean.requestSuccess()) {
                throw new ApiException(tBaseRxBean.code, tBaseRxBean.timestamp, tBaseRxBean.dataInfo, tBaseRxBean.tip);
            }

            T data = tBaseRxBean.dataInfo;
            // A successful response with null data is also raised as ApiException, so callers
            // never receive null.
            if (data == null) {
                throw new ApiException(tBaseRxBean.code, tBaseRxBean.timestamp, tBaseRxBean.tip);
            }
            return data;
        }
    }
}
