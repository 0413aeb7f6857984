/*
 * Shows Glide-loaded bitmaps in an ImageView as circles. Each bitmap is wrapped in a circular
 * RoundedBitmapDrawable before it is set on the view, whether it is the loaded resource or sits
 * inside a BitmapDrawable given as a placeholder or error image. Other drawables are shown
 * unchanged.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * ImageView target that shows bitmaps wrapped in a {@link RoundedBitmapDrawable}.
 */
public class BitmapViewTarget extends ImageViewTarget<Bitmap> {

    public BitmapViewTarget(final ImageView target) {
        super(target);
    }

    @Override
    public void setDrawable(Drawable drawable) {
        // Placeholder and error drawables arrive here, so unwrapping BitmapDrawables keeps them
        // circular like the result. A drawable without a bitmap, such as a color, cannot be
        // cropped and goes to the view as is.
        if (drawable instanceof BitmapDrawable) {
            showBitmap(((BitmapDrawable) drawable).getBitmap());
        } else {
            view.setImageDrawable(drawable);
        }
    }

    public final void showBitmap(Bitmap bitmap) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(view.getContext().getResources(), bitmap);
        // The radius becomes half the shorter side: a 200x100 bitmap gets a 50-pixel radius,
        // center-cropped.
        circularBitmapDrawable.setCircular(true);
        view.setImageDrawable(circularBitmapDrawable);
    }

    @Override
    public void setResource(@Nullable final Bitmap resource) {
        showBitmap(resource);
    }
}
