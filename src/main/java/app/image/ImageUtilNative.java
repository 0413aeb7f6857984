package app.image;

import android.graphics.Bitmap;

/**
 * Frees the pixel memory of bitmaps that are no longer drawn.
 */
public final class ImageUtilNative {

    private ImageUtilNative() {
    }

    public static void release(Bitmap bitmap) {
        bitmap.recycle();
    }
}
