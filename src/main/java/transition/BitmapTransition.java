package transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Wraps a {@link TransitionFactory} of {@link Drawable}s so it can be used for {@link Bitmap}s.
 */
public class BitmapTransition extends BaseTransition<Bitmap> {
    /**
     * The transform below hands the Bitmap back unchanged.
     */
    public BitmapTransition(@NonNull TransitionFactory<Drawable> drawableCrossFadeFactory) {
        super(drawableCrossFadeFactory);
    }

    @NonNull
    @Override
    public Bitmap transform(@NonNull Bitmap data) {
        return data;
    }
}
