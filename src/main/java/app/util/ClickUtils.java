package app.util;

import android.view.View;

import java.util.concurrent.TimeUnit;

public class ClickUtils {
    public static final int DEFAULT_DELAY = 1000;

    /**
     * The returned disposable must be kept and disposed to stop the click stream.
     */
    public static tz.c_2 clicks(@k.p0_2 final View view, wz.g_2<View> consumer) {
        return clicksWithDelay(view, consumer, 1000);
    }

    // Emits the view on clicks, passing at most one click per delayedTime milliseconds.
    public static tz.c_2 clicksWithDelay(@k.p0_2 final View view, wz.g_2<View> consumer, int delayedTime) {
        return oz.b0_2.r1(new oz.e0_2<View>() {
            @Override
            public void a(final oz.d0_2<View> emitter) {
                // This replaces any click listener already set on the view.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        if (emitter.b()) {
                            return;
                        }
                        emitter.onNext(view);
                    }
                });
            }
        }).r6(delayedTime, TimeUnit.MILLISECONDS).E5(consumer);
    }

    /**
     * The filter wraps the consumer before the 1000 ms throttle is applied.
     */
    public static tz.c_2 clicksWithFilter(@k.p0_2 final View view, wz.g_2<View> consumer, FilteredConsumer.TeenModeFilter teenModeFilter) {
        return clicksWithDelay(view, FilteredConsumer.of(consumer, teenModeFilter), 1000);
    }

    public static tz.c_2 longClicks(@k.p0_2 final View view, wz.g_2<View> consumer) {
        return longClicksWithDelay(view, consumer, 1000);
    }

    public static tz.c_2 longClicksWithDelay(@k.p0_2 final View view, wz.g_2<View> consumer, int delayedTime) {
        return oz.b0_2.r1(new oz.e0_2<View>() {
            @Override
            public void a(final oz.d0_2<View> emitter) throws Exception {
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View clicked) {
                        if (emitter.b()) {
                            return false;
                        }
                        emitter.onNext(view);
                        // Returning false leaves the long click unconsumed, so a normal click can
                        // still follow.
                        return false;
                    }
                });
            }
        }).r6(delayedTime, TimeUnit.MILLISECONDS).E5(consumer);
    }

    public static tz.c_2 longClicksWithFilter(@k.p0_2 final View view, wz.g_2<View> consumer, FilteredConsumer.TeenModeFilter teenModeFilter) {
        return longClicksWithDelay(view, FilteredConsumer.of(consumer, teenModeFilter), 1000);
    }
}
