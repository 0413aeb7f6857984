/*
 * Routes RxJava Observer events to onSuccess and onFailure, with handleError doing the error
 * mapping. An ApiException with code 0 calls onSuccess(null). Any other throwable becomes an
 * ApiException with code -9 and the text from TimeUtils.getRequestErrorText(), not the throwable's
 * own message.
 */
package app.net;

import android.text.TextUtils;

import com.brarito.guigui.base.bean.BaseBean;
import com.brarito.guigui.base.request.exception.ApiException;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import app.util.TimeUtils;

public abstract class BaseSubscriber<T> implements Observer<T> {

    public BaseSubscriber() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        handleError(e);
    }

    public void onProgress(int progress) {
    }

    /**
     * Being final, subclasses cannot change this mapping; being public, it can also be called from
     * outside onError with any throwable.
     */
    public final void handleError(Throwable e) {
        ApiException exception;
        if (e instanceof ApiException) {
            exception = (ApiException) e;
            // code 0 counts as a success without data
            if (exception.getCode() == 0) {
                onSuccess(null);
                return;
            }
        } else {
            BaseBean baseBean = new BaseBean<>();
            baseBean.code = -9;
            if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                baseBean.dataInfo = e.getMessage();
            }
            exception = new ApiException(-9, TimeUtils.getRequestErrorText());
        }
        onFailure(exception);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(ApiException throwable);
}
