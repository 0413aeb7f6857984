/*
 * Helpers for running RxJava work off the main thread and for retrying or time-limiting it. retry
 * and retryWithObserver wrap the source with catchErrors, run it on the io scheduler with results
 * on the Android main thread, and hand it to RetryHelper, which subscribes again after each error
 * until its count runs out. subscribeAsync and subscribeAsyncMapped build the same io-to-main
 * pipeline without retries. runWithTimeout runs a ResultRunnable on a new thread and waits a
 * bounded time for it, and runDelayed posts a runnable to MainHandler.
 */
package app.util;

import java.util.concurrent.TimeoutException;

import app.thread.MainHandler;
import io.reactivex.ObservableTransformer;

public class RxUtils {

    /**
     * Re-subscribes to the same observable after an error. Only onNext and the final error are
     * forwarded to the result observer; completion is not.
     */
    public static class RetryHelper {
        public io.reactivex.Observer observer;
        public io.reactivex.Observable observable;
        /**
         * Attempts left, counting the one in progress. It stays 0 unless setRetryCount is called,
         * and with 0 the first error goes straight to the result observer.
         */
        public int retryCount;

        public RetryHelper(io.reactivex.Observable observable) {
            this.observable = observable;
        }

        public static int retryCountOf(RetryHelper retryHelper) {
            return retryHelper.retryCount;
        }

        public static io.reactivex.Observer observerOf(RetryHelper retryHelper) {
            return retryHelper.observer;
        }

        /**
         * A fresh observer is built for each attempt. Its onSubscribe is not passed on, so the
         * result observer never gets a Disposable. Values emitted before an attempt fails have
         * already reached the result observer and may arrive again on the next attempt.
         */
        public final io.reactivex.Observer createObserver() {
            return new io.reactivex.observers.DisposableObserver() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable e) {
                    // With retryCount N the source is subscribed N times in all. An error on the
                    // last attempt is passed to the result observer's onError.
                    if (RetryHelper.retryCountOf(RetryHelper.this) > 1) {
                        RetryHelper.retryOf(RetryHelper.this);
                    } else if (RetryHelper.observerOf(RetryHelper.this) != null) {
                        RetryHelper.observerOf(RetryHelper.this).onError(e);
                    }
                }

                @Override
                public void onNext(Object obj) {
                    if (RetryHelper.observerOf(RetryHelper.this) != null) {
                        RetryHelper.observerOf(RetryHelper.this).onNext(obj);
                    }
                }
            };
        }

        public static RetryHelper create(io.reactivex.Observable observable) {
            return createOn(observable);
        }

        public static RetryHelper createOn(io.reactivex.Observable observable) {
            // The source runs on io, but onError arrives on the main thread, so each
            // resubscription is started from there.
            io.reactivex.Observable scheduled = observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            return new RetryHelper(scheduled);
        }

        public static void retryOf(RetryHelper retryHelper) {
            retryHelper.retry();
        }

        public static void subscribeOf(RetryHelper retryHelper) {
            retryHelper.subscribe();
        }

        public final void retry() {
            // The count drops before the new attempt subscribes, so the check in onError sees the
            // attempts left after this one.
            this.retryCount--;
            this.observable.subscribe(createObserver());
        }

        public RetryHelper setRetryCount(int count) {
            this.retryCount = count;
            return this;
        }

        public final void subscribe() {
            this.observable.subscribe(createObserver());
        }

        public RetryHelper setObserver(io.reactivex.Observer resultObserver) {
            this.observer = resultObserver;
            return this;
        }
    }

    public abstract static class ResultRunnable<T> implements Runnable {
        public T result;
        public boolean done;

        public static boolean isDone(ResultRunnable resultRunnable) {
            return resultRunnable.done;
        }

        public abstract T compute();

        public T getResult() {
            return this.result;
        }

        public void setResult(T result) {
            this.result = result;
        }

        @Override
        public void run() {
            setResult(compute());
            // done is set only after compute returns. If compute throws, the thread ends with done
            // still false and runWithTimeout reports a timeout.
            this.done = true;
        }
    }

    public abstract static class ValueObserver implements io.reactivex.Observer {
        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(Object obj) {
            // Only values reach subclasses. Subscription, completion and errors are ignored.
            onValue(obj);
        }

        public abstract void onValue(Object value);
    }

    // Routes exceptions thrown while subscribing to the observer's onError.
    public static io.reactivex.Observable catchErrors(io.reactivex.Observable observable) {
        return observable.compose(new ObservableTransformer() {
            @Override
            public io.reactivex.ObservableSource apply(final io.reactivex.Observable upstream) {
                return new io.reactivex.ObservableSource() {
                    @Override
                    public void subscribe(io.reactivex.Observer resultObserver) {
                        try {
                            upstream.subscribe(resultObserver);
                        } catch (Throwable e) {
                            resultObserver.onError(e);
                        }
                    }
                };
            }
        });
    }

    public static void retry(io.reactivex.Observable observable, int... counts) {
        // With a null observer, the helper's null checks drop every value and the final error.
        retryWithObserver(observable, null, counts);
    }

    public static void retryWithObserver(io.reactivex.Observable observable, io.reactivex.Observer resultObserver, int... counts) {
        // Only the first count is read, and anything below 2 becomes 1: retry(o) and retry(o, 0)
        // try once, and retry(o, 3) tries up to three times.
        int count = 1;
        if (counts.length != 0) {
            int requested = counts[0];
            if (requested > 1) {
                count = requested;
            }
        }
        RetryHelper.subscribeOf(RetryHelper.create(catchErrors(observable)).setObserver(resultObserver).setRetryCount(count));
    }

    public static void runDelayed(Runnable runnable, long... delayMillis) {
        // Only the first delay is used, and with none given the delay is 3000 ms.
        long delay = delayMillis.length == 0 ? 3000L : delayMillis[0];
        MainHandler.INSTANCE.postDelayed(runnable, delay);
    }

    public static <T> ResultRunnable<T> runWithTimeout(ResultRunnable<T> resultRunnable, int... millis) throws TimeoutException {
        int timeout = 2000;
        if (millis.length > 0) {
            // A timeout of 0 makes join wait until the thread ends, since Thread.join(0) has no
            // limit.
            timeout = millis[0];
        }
        Thread thread = new Thread(resultRunnable);
        thread.start();
        try {
            thread.join(timeout);
            if (ResultRunnable.isDone(resultRunnable)) {
                return resultRunnable;
            }
            // After a timeout the worker thread is not interrupted and keeps running.
            throw new TimeoutException();
        } catch (Throwable e) {
            // An interrupt of the waiting thread also comes out as a TimeoutException here.
            throw new TimeoutException();
        }
    }

    public static <T> void subscribeAsync(io.reactivex.Observer<T> resultObserver, io.reactivex.ObservableOnSubscribe<T> observableOnSubscribe) {
        catchErrors(io.reactivex.Observable.create(observableOnSubscribe)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(resultObserver);
    }

    public static <T, R> void subscribeAsyncMapped(io.reactivex.Observer<R> resultObserver, io.reactivex.ObservableOnSubscribe<T> observableOnSubscribe, io.reactivex.functions.Function<T, R> function) {
        // map sits before observeOn, so the function runs on the io thread, and any exception it
        // throws reaches resultObserver's onError.
        catchErrors(io.reactivex.Observable.create(observableOnSubscribe)).map(function).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(resultObserver);
    }
}
