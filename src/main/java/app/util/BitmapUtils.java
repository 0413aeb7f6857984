package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Decodes bitmaps from app resources and local files. Returns null when the source cannot be
 * decoded.
 */
public class BitmapUtils {

    public static Bitmap decodeResource(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /** Fetches the picture at url and waits for it; call off the main thread. */
    public static Bitmap getBitmapFromUrl(Context context, String url) {
        try {
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap decodeFile(Context context, File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    public static Bitmap scaleToSize(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap scale(Bitmap bitmap, float scale) {
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /** Draws front over a copy of back, centred left to right. */
    public static Bitmap combineHorizontal(Bitmap back, Bitmap front) {
        Bitmap result = back.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(front, (back.getWidth() - front.getWidth()) / 2f, 0f, null);
        return result;
    }

    /** Draws front over a copy of back, centred top to bottom. */
    public static Bitmap combineVertical(Bitmap back, Bitmap front) {
        Bitmap result = back.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(front, 0f, (back.getHeight() - front.getHeight()) / 2f, null);
        return result;
    }
}
