/*
 * Wraps an RxJava Consumer so that each value first passes a TeenFilter. When shouldBlock() is
 * true, the filter's own accept receives the value; otherwise the wrapped consumer does.
 * TEEN_MODE_FILTER is a shared filter that blocks while teen mode is on and shows a toast instead.
 */
package app.util;

import android.view.View;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import teenmode.TeenModeManager;

import io.reactivex.functions.Consumer;

public class FilteredConsumer<T> implements Consumer<T> {

    public static TeenModeFilter TEEN_MODE_FILTER = new TeenModeFilter<View>() {
        @Override
        public boolean shouldBlock() {
            return TeenModeManager.INSTANCE.isTeenModeOpen();
        }

        @Override
        public void onBlocked() {
            // Shows the same toast outside the consumer path by calling accept with null, whose
            // body does not read its argument.
            try {
                accept(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void accept(View t) throws Exception {
            Toaster.show(AppCommonUtils.getString2(R.string.text_Not_available_in_teen_mode));
        }
    };

    public TeenFilter<T> filter;
    public Consumer<T> consumer;

    public FilteredConsumer(Consumer<T> consumer, TeenFilter<T> consumerFiter) {
        this.consumer = consumer;
        this.filter = consumerFiter;
    }

    public static <T> FilteredConsumer<T> of(Consumer<T> consumer, TeenFilter<T> TeenFilter) {
        return new FilteredConsumer<>(consumer, TeenFilter);
    }

    @Override
    public void accept(T t) throws Exception {
        // shouldBlock is checked on every value, so switching teen mode takes effect on the next
        // event without rebuilding the consumer.
        if (filter.shouldBlock()) {
            filter.accept(t);
        } else {
            consumer.accept(t);
        }
    }

    public interface TeenFilter<T> extends Consumer<T> {
        boolean shouldBlock();
    }

    public static abstract class TeenModeFilter<T> implements TeenFilter<T> {
        public abstract void onBlocked();
    }

}
