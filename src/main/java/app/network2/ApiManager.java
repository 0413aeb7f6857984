/*
 * Lazily builds one Retrofit instance on the fully intercepted OkHttp client from
 * HttpClientFactory.buildClient, and creates the account and common service interfaces from it on
 * first access. A handler-driven idle timer fires one minute after it is armed and rearms itself;
 * each firing sends a keep-online request when a session token exists and the top screen is not
 * the account-select, login or authentication web view screen. ResponseUnwrapper, an RxJava
 * Function over the response envelope, restarts that timer on every response and turns failed or
 * empty envelopes into ApiException.
 */
package app.network2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.base.bean.BaseBean;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.activity.AccountSelectActivity;
import com.brarito.guigui.login.activity.LoginActivity;
import com.brarito.guigui.main.activity.AuthenticationWebViewActivity;

import app.thread.SafeHandler;

import app.api.UserAccountApi;
import app.api.ApiService;

import app.session.UserSession;

import activity.ActivityStack;

import okhttp3.OkHttpClient;

import service.CommonApi;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.reactivex.functions.Function;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiManager {

    @NotNull
    public static final String BASE_URL = ServerSetting.resolve("https://api.example/");

    @NotNull
    public static final ApiManager INSTANCE = new ApiManager();

    // 配置变量（支持动态修改）
    public static int connectTimeoutMs = 10000;
    public static int readTimeoutMs = 60000;

    // 闲置相关
    public static final int IDLE_DELAY_MS = 60 * 1000;

    /**
     * Kotlin's lazy with no mode argument is synchronized, so createRetrofit runs at most once
     * even when threads race on first access.
     */
    @NotNull
    public static final Lazy retrofitHolder = LazyKt.lazy(ApiManager::createRetrofit);

    /**
     * Both service holders call getRetrofit, so first access to either one also creates the shared
     * Retrofit instance.
     */
    @NotNull
    public static final Lazy accountApiHolder = LazyKt.lazy(ApiManager::createAccountService);

    @NotNull
    public static final Lazy commonApiHolder = LazyKt.lazy(ApiManager::createCommonService);

    @SuppressLint("HandlerLeak")
    @NotNull
    public static final Handler idleHandler = new SafeHandler() {
        @Override
        public void handleMessage(Message msg) {
            // The keep-online call is skipped without a token or while a sign-in related screen is
            // on top; a null top activity fails every instanceof test and so counts as not a
            // sign-in screen.
            if (UserSession.getInstance().isTokenPresent()) {
                Activity screen = ActivityStack.getInstance().getTopActivity();
                if (!(screen instanceof AccountSelectActivity)
                        && !(screen instanceof LoginActivity)
                        && !(screen instanceof AuthenticationWebViewActivity)) {
                    UserAccountApi.keepUserOnline();
                }
            }
            // Rearming on every firing is what makes the ping periodic; without it the handler
            // would fire once and stop.
            INSTANCE.resetIdleTimer();
        }
    };

    /**
     * The RxJava2 call adapter lets service methods return Rx types, and the Gson converter maps
     * bodies; the connect and read timeout fields here are not read by this builder chain.
     */
    public static final Retrofit createRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder httpBuilder = HttpClientFactory.buildClient();
        return builder.client(httpBuilder.build())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BASE_URL)
                .build();
    }

    public static final CommonApi createCommonService() {
        return INSTANCE.getRetrofit().create(CommonApi.class);
    }

    public static final ApiService createAccountService() {
        return INSTANCE.getRetrofit().create(ApiService.class);
    }

    public final int getConnectTimeout() {
        return connectTimeoutMs;
    }

    @NotNull
    public final Retrofit getRetrofit() {
        return (Retrofit) retrofitHolder.getValue();
    }

    @NotNull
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

    /**
     * Same three-screen test the idle handler applies inline; returns false when there is no top
     * activity.
     */
    public final boolean isOnAuthScreen() {
        Activity screen = ActivityStack.getInstance().getTopActivity();
        return screen instanceof AccountSelectActivity
                || screen instanceof LoginActivity
                || screen instanceof AuthenticationWebViewActivity;
    }

    /**
     * Removing before posting keeps at most one pending message, so calls push the ping back
     * instead of stacking: calls at 0s and 30s leave a single firing at 90s.
     */
    public final void resetIdleTimer() {
        idleHandler.removeMessages(111);
        idleHandler.sendEmptyMessageDelayed(111, IDLE_DELAY_MS);
    }

    /**
     * Nothing rearms the timer after this until resetIdleTimer is called again, either directly or
     * by a response passing through ResponseUnwrapper.
     */
    public final void cancelIdleTimer() {
        idleHandler.removeMessages(111);
    }

    public static final class ResponseUnwrapper<T> implements Function<BaseBean<T>, T> {

        @Nullable
        @Override
        public T apply(@NotNull BaseBean<T> tBaseRxBean) {
            // Every unwrapped response, failed or not, counts as activity and postpones the next
            // keep-online by the full delay.
            INSTANCE.resetIdleTimer();
            if (!tBaseRxBean.requestSuccess()) {
                throw new ApiException(tBaseRxBean.code, tBaseRxBean.timestamp, tBaseRxBean.dataInfo, tBaseRxBean.tip);
            }

            T data = tBaseRxBean.dataInfo;
            // A successful envelope with no payload is turned into an error, because RxJava 2 does
            // not allow a mapping function to return null.
            if (data == null) {
                throw new ApiException(tBaseRxBean.code, tBaseRxBean.timestamp, tBaseRxBean.tip);
            }
            return data;
        }
    }
}
