/*
 * Callback for IM requests: it receives a typed result on success or the client's ErrorCode on
 * failure.
 */
package callback;

import io.rong.imlib.RongIMClient;

/**
 * IM接口请求回调
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onError(RongIMClient.ErrorCode code);

}
