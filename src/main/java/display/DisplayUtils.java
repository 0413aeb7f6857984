package display;

import android.content.res.Resources;

import com.bumptech.glide.request.RequestOptions;

/**
 * Sizes and coordinates of graffiti gifts. A drawing is stored in dp, so points drawn on one
 * screen play back at the same place on a screen of another density: toStored* turns pixels into
 * stored dp, toDraw* and toScreen* turn stored dp back into pixels.
 */
public final class DisplayUtils {

    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Side of one gift icon on the canvas, in pixels.
     */
    public static final int giftSize = Math.round(30 * density);

    /**
     * Height of the drawing area, in pixels: a square as wide as the screen. Touches below it
     * are not drawn.
     */
    public static final int viewHeight = Resources.getSystem().getDisplayMetrics().widthPixels;

    /**
     * A finger has to move this far, in pixels, before the next icon is placed, so icons do not
     * pile on each other.
     */
    public static final int minDistance = giftSize;

    /**
     * Loads a gift icon at the size it is drawn.
     */
    public static final RequestOptions IMAGE_OPTIONS = new RequestOptions().override(giftSize);

    private DisplayUtils() {
    }

    public static int toStoredX(int x) {
        return Math.round(x / density);
    }

    public static int toStoredY(int y) {
        return Math.round(y / density);
    }

    public static float toDrawX(int x) {
        return x * density;
    }

    public static float toDrawY(int y) {
        return y * density;
    }

    public static float toScreenX(int x) {
        return toDrawX(x);
    }

    public static float toScreenY(int y) {
        return toDrawY(y);
    }
}
