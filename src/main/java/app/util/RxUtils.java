package app.util;

import java.util.concurrent.TimeoutException;

import app.handler.MainHandler;
import oz.h0_2;

public class RxUtils {

    /**
     * Re-subscribes to the same observable after an error. Only onNext is forwarded to the result
     * observer; completion and the final error are not.
     */
    public static class RetryHelper {
        public oz.i0_2 observer;
        public oz.b0_2 observable;
        public int retryCount;

        public RetryHelper(oz.b0_2 observable) {
            this.observable = observable;
        }

        public static int retryCountOf(RetryHelper retryHelper) {
            return retryHelper.retryCount;
        }

        public static oz.i0_2 observerOf(RetryHelper retryHelper) {
            return retryHelper.observer;
        }

        public final oz.i0_2 createObserver() {
            return new o00.b_2() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable e) {
                    // With retryCount N the source is subscribed N times in all. An error on the
                    // last attempt is dropped, and the result observer's onError is never called.
                    if (RetryHelper.retryCountOf(RetryHelper.this) > 1) {
                        RetryHelper.retryOf(RetryHelper.this);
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

        public static RetryHelper create(oz.b0_2 observable) {
            return createOn(observable);
        }

        public static RetryHelper createOn(oz.b0_2 observable) {
            // Scheduling is applied once here, so every retry runs on the same schedulers.
            oz.b0_2 scheduled = observable.J5(s00.b_2.d()).b4(rz.b_2.c());
            return new RetryHelper(scheduled);
        }

        public static void retryOf(RetryHelper retryHelper) {
            retryHelper.retry();
        }

        public static void subscribeOf(RetryHelper retryHelper) {
            retryHelper.subscribe();
        }

        /**
         * The decrement happens before re-subscribing, so the check in onError sees the remaining
         * count.
         */
        public final void retry() {
            this.retryCount--;
            this.observable.f(createObserver());
        }

        public RetryHelper setRetryCount(int count) {
            this.retryCount = count;
            return this;
        }

        public final void subscribe() {
            this.observable.f(createObserver());
        }

        public RetryHelper setObserver(oz.i0_2 resultObserver) {
            this.observer = resultObserver;
            return this;
        }
    }

    /**
     * done is set only after compute returns, so a compute that throws leaves done false.
     */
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
            this.done = true;
        }
    }

    public abstract static class ValueObserver implements oz.i0_2 {
        @Override
        public void a(tz.c_2 disposable) {
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(Object obj) {
            onValue(obj);
        }

        public abstract void onValue(Object value);
    }

    // Routes exceptions thrown while subscribing to the observer's onError.
    public static oz.b0_2 catchErrors(oz.b0_2 observable) {
        return observable.s0(new h0_2() {
            @Override
            public oz.g0_2 a(final oz.b0_2 upstream) {
                return new oz.g0_2() {
                    @Override
                    public void f(oz.i0_2 resultObserver) {
                        try {
                            upstream.f(resultObserver);
                        } catch (Throwable e) {
                            resultObserver.onError(e);
                        }
                    }
                };
            }
        });
    }

    public static void retry(oz.b0_2 observable, int... counts) {
        retryWithObserver(observable, null, counts);
    }

    public static void retryWithObserver(oz.b0_2 observable, oz.i0_2 resultObserver, int... counts) {
        // Counts below 2, or no count at all, mean a single attempt with no retry.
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
        // Defaults to a delay of 3000 ms. The runnable runs on the main handler.
        long delay = delayMillis.length == 0 ? 3000L : delayMillis[0];
        MainHandler.handler.postDelayed(runnable, delay);
    }

    /**
     * Defaults to a timeout of 2000 ms, and a timeout of 0 waits until the thread ends. On timeout
     * the worker thread keeps running. Any failure, including an interrupt, is reported as
     * TimeoutException.
     */
    public static <T> ResultRunnable<T> runWithTimeout(ResultRunnable<T> resultRunnable, int... millis) throws TimeoutException {
        int timeout = 2000;
        if (millis.length > 0) {
            timeout = millis[0];
        }
        Thread thread = new Thread(resultRunnable);
        thread.start();
        try {
            thread.join(timeout);
            if (ResultRunnable.isDone(resultRunnable)) {
                return resultRunnable;
            }
            throw new TimeoutException();
        } catch (Throwable e) {
            throw new TimeoutException();
        }
    }

    public static <T> void subscribeAsync(oz.i0_2<T> resultObserver, oz.e0_2<T> observableOnSubscribe) {
        catchErrors(oz.b0_2.r1(observableOnSubscribe)).J5(s00.b_2.d()).b4(rz.b_2.c()).f(resultObserver);
    }

    /**
     * The mapping function runs inside catchErrors' wrapped source, before the scheduling
     * operators.
     */
    public static <T, R> void subscribeAsyncMapped(oz.i0_2<R> resultObserver, oz.e0_2<T> observableOnSubscribe, wz.o_2<T, R> function) {
        catchErrors(oz.b0_2.r1(observableOnSubscribe)).A3(function).J5(s00.b_2.d()).b4(rz.b_2.c()).f(resultObserver);
    }
}
