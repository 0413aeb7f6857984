package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Decodes bitmaps from app resources and local files. Returns null when the source cannot be
 * decoded.
 */
public class BitmapUtils {

    public static Bitmap decodeResource(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public static Bitmap decodeFile(Context context, File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
