package rx.scheduler;

import oz.b0_2;
import oz.g0_2;
import oz.h0_2;

/**
 * Transformer that puts subscription, unsubscription and delivery all on the same s00 scheduler.
 */
public class AsyncTransformer {

    public static final h0_2 transformer = observable -> applySchedulers(observable);

    public static <T> h0_2<T, T> getTransformer() {
        return transformer;
    }

    public static g0_2 applySchedulers(b0_2 observable) {
        return observable.J5(s00.b_2.d())
                .n7(s00.b_2.d())
                .b4(s00.b_2.d());
    }
}
