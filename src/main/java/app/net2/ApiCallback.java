/*
 * Adapts Retrofit's two-way callback for BaseBean-wrapped responses into a single
 * onSuccess/onError pair. onResponse checks three things in order: the HTTP status, a missing
 * body, and then the envelope's own success flag. onFailure maps transport and parsing throwables
 * to negative error codes. Subclasses see only the unwrapped payload or an ApiException.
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

import javax.net.ssl.SSLException;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public abstract class ApiCallback<T> implements Callback<BaseBean<T>> {

    @Override
    public void onResponse(@NotNull Call<BaseBean<T>> call, @NotNull Response<BaseBean<T>> response) {
        // A non-2xx status is rejected before the body is read. For example, a 404 with message
        // "Not Found" becomes code -2 with text "HTTP 404: Not Found".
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
            // A server-side failure keeps the server's own code and tip, and passes dataInfo along
            // as well.
            onError(new ApiException(body.code, body.tip, body.dataInfo));
        }
    }

    @Override
    public void onFailure(@NotNull Call<BaseBean<T>> call, @NotNull Throwable t) {
        ErrorHandler.logException(t);

        // The four specific network types are IOException subclasses, so they are tested before
        // the generic IOException branch. If they were moved after it, all of them would collapse
        // into -100.
        final ApiException apiException;

        // 根据异常类型分类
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
            // Any other throwable, such as a RuntimeException raised while handling the call,
            // falls through to -6 with its own message.
            apiException = new ApiException(-6, t.getMessage() != null ? t.getMessage() : "未知错误");
        }

        onError(apiException);
    }

    public abstract void onSuccess(@Nullable T data);
    public abstract void onError(@NotNull ApiException exception);
}
