/*
 * Turns views into bitmaps and converts dp to pixels. captureView reuses an ImageView's own bitmap
 * when there is one; otherwise it draws the view into a new ARGB_8888 bitmap using one shared
 * Canvas.
 */
package ui.effect;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class BitmapUtils {
    /**
     * Read once from the system display metrics when the class loads.
     */
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
    public static final Canvas SHARED_CANVAS = new Canvas();

    /**
     * May return null when bitmap allocation still fails after one retry.
     */
    public static Bitmap captureView(View view) {
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable != null && drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        view.clearFocus();
        Bitmap createBitmapSafely = createBitmapSafely(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888, 1);
        if (createBitmapSafely != null) {
            Canvas canvas = SHARED_CANVAS;
            // The static canvas is shared by every caller, so binding, drawing and unbinding
            // happen under its lock.
            synchronized (canvas) {
                canvas.setBitmap(createBitmapSafely);
                view.draw(canvas);
                canvas.setBitmap(null);
            }
        }
        return createBitmapSafely;
    }

    /**
     * Only OutOfMemoryError is caught. Each failure requests a garbage collection and tries again
     * until retryCount reaches 0, so a retryCount of 1 allows two attempts.
     */
    public static Bitmap createBitmapSafely(int width, int height, Bitmap.Config config, int retryCount) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            if (retryCount > 0) {
                System.gc();
                return createBitmapSafely(width, height, config, retryCount - 1);
            }
            return null;
        }
    }

    public static int dpToPx(int dp) {
        // With a density of 3, 5 dp gives round(15.0), which is 15 px.
        return Math.round(((float) dp) * DENSITY);
    }
}
