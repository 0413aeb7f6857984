/*
 * Shared RxJava transformer that keeps subscription, unsubscription and delivery all on the io
 * scheduler, so observers also run off the main thread.
 */
package rx.scheduler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class AsyncTransformer {

    public static final ObservableTransformer transformer = observable -> applySchedulers(observable);

    /**
     * The one raw instance serves every T and is cast unchecked to the caller's type.
     */
    public static <T> ObservableTransformer<T, T> getTransformer() {
        return transformer;
    }

    public static ObservableSource applySchedulers(Observable observable) {
        return observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
