/*
 * Clears the image disk cache off the main thread, then polls the cache size until it falls under
 * a limit or the retries run out, and reports back on the main thread. The caller's ApiSubscriber
 * gets an empty string on success, or an ApiException with code -9 if any error is thrown.
 */
package app.api2;

import android.os.SystemClock;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;

import app.contract2.StringCallbacks;
import app.imageloader.GlideHelper;
import app.net.ApiSubscriber;
import app.util.ImageUtil;
import io.reactivex.Observable;

public class CacheCleaner implements StringCallbacks.Request2 {
    @Override
    public void fetchString(ApiSubscriber<String> callback) {
        Observable.create(new io.reactivex.ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<String> emitter) throws Exception {
                GlideHelper.getGlide(App.appContext).clearDiskCache();
                // wait until the cache is below 1 MB, checking at most 10 times
                long currentSize = ImageUtil.getCacheSizeBytes();
                int threshold = 10;
                // The limit is 1024*1024 = 1,048,576 bytes. With threshold 10 and a 500 ms sleep
                // on each pass, the wait lasts at most about 5 seconds.
                while (currentSize > 1024*1024 && threshold > 0) {
                    currentSize = ImageUtil.getCacheSizeBytes();
                    threshold --;
                    SystemClock.sleep(500);
                }
                // The empty string is emitted whether or not the size dropped below the limit, so
                // success does not prove the cache shrank.
                emitter.onNext("");
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                callback.onSuccess(s);
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callback.onFailure(new ApiException(-9, throwable.getMessage()));
            }
        });
    }
}
