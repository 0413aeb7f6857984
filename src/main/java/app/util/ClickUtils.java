/*
 * Turns clicks and long clicks on a View into RxJava streams that pass the first event and drop
 * the rest within a time window, then hand each passing view to a Consumer. The plain and
 * WithFilter variants use a 1000 ms window, and the WithFilter ones first wrap the consumer with
 * FilteredConsumer.of. Each method returns the Disposable of its subscription.
 */
package app.util;

import android.view.View;

import java.util.concurrent.TimeUnit;

public class ClickUtils {
    /**
     * Equals the 1000 that the shorter overloads pass as a literal rather than through this field.
     */
    public static final int DEFAULT_DELAY = 1000;

    public static io.reactivex.disposables.Disposable clicks(@androidx.annotation.NonNull final View view, io.reactivex.functions.Consumer<View> consumer) {
        return clicksWithDelay(view, consumer, 1000);
    }

    // Emits the view on clicks, passing at most one click per delayedTime milliseconds.
    public static io.reactivex.disposables.Disposable clicksWithDelay(@androidx.annotation.NonNull final View view, io.reactivex.functions.Consumer<View> consumer, int delayedTime) {
        // Example with a 1000 ms window: clicks at 0, 400 and 1200 ms deliver the first and the
        // third, because 400 falls inside the window opened at 0.
        return io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(final io.reactivex.ObservableEmitter<View> emitter) {
                // Setting the listener replaces any click listener already on the view, so
                // subscribing twice leaves only the later one. After disposal the listener stays
                // on the view, and the isDisposed check makes it do nothing.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        if (emitter.isDisposed()) {
                            return;
                        }
                        emitter.onNext(view);
                    }
                });
            }
        }).throttleFirst(delayedTime, TimeUnit.MILLISECONDS).subscribe(consumer);
    }

    public static io.reactivex.disposables.Disposable clicksWithFilter(@androidx.annotation.NonNull final View view, io.reactivex.functions.Consumer<View> consumer, FilteredConsumer.TeenModeFilter teenModeFilter) {
        return clicksWithDelay(view, FilteredConsumer.of(consumer, teenModeFilter), 1000);
    }

    public static io.reactivex.disposables.Disposable longClicks(@androidx.annotation.NonNull final View view, io.reactivex.functions.Consumer<View> consumer) {
        return longClicksWithDelay(view, consumer, 1000);
    }

    public static io.reactivex.disposables.Disposable longClicksWithDelay(@androidx.annotation.NonNull final View view, io.reactivex.functions.Consumer<View> consumer, int delayedTime) {
        return io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(final io.reactivex.ObservableEmitter<View> emitter) throws Exception {
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View clicked) {
                        if (emitter.isDisposed()) {
                            return false;
                        }
                        emitter.onNext(view);
                        // Returning false leaves the long press unconsumed, so Android may also
                        // deliver a normal click when the finger lifts.
                        return false;
                    }
                });
            }
        }).throttleFirst(delayedTime, TimeUnit.MILLISECONDS).subscribe(consumer);
    }

    public static io.reactivex.disposables.Disposable longClicksWithFilter(@androidx.annotation.NonNull final View view, io.reactivex.functions.Consumer<View> consumer, FilteredConsumer.TeenModeFilter teenModeFilter) {
        return longClicksWithDelay(view, FilteredConsumer.of(consumer, teenModeFilter), 1000);
    }
}
