/*
 * Adapts an RxJava Observer into two callbacks: each emitted value goes to onSuccess, and each
 * error becomes one ApiException for onFailure. An ApiException with code 0 is sent to onSuccess
 * as null. A socket timeout becomes code -13, and any other throwable becomes code -9 carrying its
 * localized message.
 */
package app.net;

import com.brarito.guigui.base.request.exception.ApiException;

import java.net.SocketTimeoutException;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public abstract class ApiSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T value) {
        onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        ApiException exception;
        if (e instanceof ApiException) {
            exception = (ApiException) e;
            // code 0 counts as a success without data
            if (exception.getCode() == 0) {
                onSuccess(null);
                return;
            }
        } else if (e instanceof SocketTimeoutException) {
            exception = new ApiException(-13, e.getLocalizedMessage());
        } else {
            exception = new ApiException(-9, e.getLocalizedMessage());
        }
        onFailure(exception);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onFailure(ApiException t);

    public abstract void onSuccess(T t);
}
