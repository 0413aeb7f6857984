/*
 * Shared RxJava transformer that subscribes and unsubscribes on the io scheduler and delivers
 * results on the Android main thread, so the work stays off the UI thread while observers can
 * still update views.
 */
package rx.scheduler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class AsyncMainTransformer {

    public static final ObservableTransformer transformer = observable -> applySchedulers(observable);

    public static <T> ObservableTransformer<T, T> getTransformer() {
        return transformer;
    }

    public static ObservableSource applySchedulers(Observable observable) {
        return observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
