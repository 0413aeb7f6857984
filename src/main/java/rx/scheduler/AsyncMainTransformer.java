package rx.scheduler;

import oz.b0_2;
import oz.g0_2;
import oz.h0_2;

/**
 * Transformer that runs both subscription and unsubscription on the s00 scheduler and delivers
 * results on the rz scheduler.
 */
public class AsyncMainTransformer {

    public static final h0_2 transformer = observable -> applySchedulers(observable);

    public static <T> h0_2<T, T> getTransformer() {
        return transformer;
    }

    public static g0_2 applySchedulers(b0_2 observable) {
        return observable.J5(s00.b_2.d())
                .n7(s00.b_2.d())
                .b4(rz.b_2.c());
    }
}
