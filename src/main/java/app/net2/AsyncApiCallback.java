/*
 * Keeps the same contract as ApiCallback, but each Retrofit callback hands its work to a shared
 * thread pool. As a result, onSuccess and onError run on a pool thread rather than the thread that
 * delivered the callback. The pool is created lazily on first use through Companion and is shared
 * by every instance, whatever T is. Exceptions raised while handling a response become onError;
 * exceptions raised while handling a failure are only printed.
 */
package app.net2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.base.bean.BaseBean;
import com.brarito.guigui.base.request.exception.ApiException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLException;

import kotlin.Lazy;
import kotlin.LazyKt;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public abstract class AsyncApiCallback<T> implements Callback<BaseBean<T>> {

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public static final Lazy<ExecutorService> executorLazy=LazyKt.lazy(()-> createExecutor());

    public static final ExecutorService createExecutor() {
        // 创建固定大小的线程池，大小至少为4
        int cpuCores = Runtime.getRuntime().availableProcessors();
        // Ensures at least four threads even on small devices: 2 cores gives 4 threads, and 8
        // cores gives 8.
        int corePoolSize = Math.max(4, cpuCores); // 核心线程数
        ExecutorService executor = Executors.newFixedThreadPool(corePoolSize);
        System.out.println("AppAsyncCallBack: 创建线程池，CPU核心数=" + cpuCores + "，线程池大小=" + corePoolSize);
        return executor;
    }

    @Override
    public void onResponse(@NotNull Call<BaseBean<T>> call, @NotNull Response<BaseBean<T>> response) {
        // Work is queued, so onResponse returns at once. When several calls finish together, their
        // callbacks may run in a different order than the responses arrived.
        Companion.executorOf(Companion).execute(() -> {
            try {
                if (!response.isSuccessful()) {
                    onError(new ApiException(-2, "HTTP " + response.code() + ": " + response.message()));
                    return;
                }

                BaseBean<T> body = response.body();
                if (body == null) {
                    onError(new ApiException(-3, "响应数据为空"));
                    return;
                }

                if (body.requestSuccess()) {
                    onSuccess(body.dataInfo);
                } else {
                    onError(new ApiException(body.code, body.tip, body.dataInfo));
                }
            } catch (Exception e) {
                e.printStackTrace();
                onError(new ApiException(-6, "数据处理异常: " + e.getMessage()));
            }
        });
    }




    @Override
    public void onFailure(@NotNull Call<BaseBean<T>> call, @NotNull Throwable t) {
        Companion.executorOf(Companion).execute(() -> {
            try {
                ErrorHandler.logException(t);
                final ApiException apiException;

                // Uses the same mapping and order as ApiCallback.onFailure; the specific
                // IOException subclasses must stay ahead of the IOException branch.
                if (t instanceof SocketTimeoutException) {
                    apiException = new ApiException(-101, "网络请求超时，请检查网络连接");
                } else if (t instanceof UnknownHostException) {
                    apiException = new ApiException(-102, "无法连接到服务器，请检查网络");
                } else if (t instanceof ConnectException) {
                    apiException = new ApiException(-103, "服务器连接失败，请稍后重试");
                } else if (t instanceof SSLException) {
                    apiException = new ApiException(-104, "安全连接失败，请检查网络环境");
                } else if (t instanceof JsonSyntaxException || t instanceof JsonParseException) {
                    apiException = new ApiException(-5, "数据解析失败");
                } else if (t instanceof IOException) {
                    apiException = new ApiException(-100, "网络连接异常: " + (t.getMessage() != null ? t.getMessage() : "未知错误"));
                } else {
                    apiException = new ApiException(-6, t.getMessage() != null ? t.getMessage() : "未知错误");
                }

                onError(apiException);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public abstract void onSuccess(@Nullable T data);
    public abstract void onError(@NotNull ApiException exception);

    public static final class Companion{
        public Companion(){
        }
        public final ExecutorService getExecutor(){
            return executorLazy.getValue();
        }
        /**
         * Static accessor used by both callbacks. Any Companion yields the same pool, because the
         * executor lives in the outer static field.
         */
        public static final ExecutorService executorOf(Companion companion){
            return companion.getExecutor();
        }

    }
}
