/*
 * Adapts a Drawable transition factory to resources of another type: build asks realFactory for a
 * Drawable transition and wraps it, and at run time the wrapper turns the resource into a Bitmap
 * through transform and passes it on as a BitmapDrawable.
 */
package transition;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;

/**
 * Runs a Drawable transition for a resource that holds a Bitmap, by wrapping the Bitmap the
 * subclass takes out of it in a BitmapDrawable.
 */
public abstract class BaseTransition<R> implements TransitionFactory<R> {
    public final TransitionFactory<Drawable> realFactory;

    public BaseTransition(@NonNull TransitionFactory<Drawable> realFactory) {
        this.realFactory = realFactory;
    }

    @Override
    public ResourceTransition<R> build(DataSource dataSource, boolean isFirstResource) {
        ResourceTransition<Drawable> transition = realFactory.build(dataSource, isFirstResource);
        return new BitmapContainerTransition(transition);
    }

    @NonNull
    public abstract Bitmap transform(@NonNull R data);

    public final class BitmapContainerTransition implements ResourceTransition<R> {
        public final ResourceTransition<Drawable> transition;

        public BitmapContainerTransition(ResourceTransition<Drawable> transition) {
            this.transition = transition;
        }

        @Override
        public boolean transition(R data, TransitionCallback adapter) {
            // transform runs on every transition, and the drawable takes the target view's
            // resources so it gets that view's display density; the view must not be null here.
            Drawable drawable = new BitmapDrawable(adapter.getView().getResources(), transform(data));
            return transition.transition(drawable, adapter);
        }
    }
}
