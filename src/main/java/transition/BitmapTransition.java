package transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import k.p0_2;

/**
 * Wraps a {@link TransitionFactory} of {@link Drawable}s so it can be used for {@link Bitmap}s.
 */
public class BitmapTransition extends BaseTransition<Bitmap> {
    /**
     * The transform below hands the Bitmap back unchanged.
     */
    public BitmapTransition(@p0_2 TransitionFactory<Drawable> drawableCrossFadeFactory) {
        super(drawableCrossFadeFactory);
    }

    @p0_2
    @Override
    public Bitmap transform(@p0_2 Bitmap data) {
        return data;
    }
}
