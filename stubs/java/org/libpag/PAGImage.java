// Stand-in for org.libpag.PAGImage (libpag), which no registry serves: an image that replaces one
// of a PAG file's image layers; here it is the bitmap the plain frame shows.
package org.libpag;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class PAGImage {

    final Bitmap bitmap;

    private PAGImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static PAGImage FromBitmap(Bitmap bitmap) {
        return bitmap != null ? new PAGImage(bitmap) : null;
    }

    public static PAGImage FromPath(String path) {
        Bitmap bitmap = path != null ? BitmapFactory.decodeFile(path) : null;
        return bitmap != null ? new PAGImage(bitmap) : null;
    }
}
