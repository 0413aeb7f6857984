/*
 * Abstracts image loading so that callers pass a Context, a Uri and a target view or size without
 * depending on a particular library; GlideImageLoader implements it.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * 图片加载
 */
public interface ImageLoader {
    void loadImage(@NonNull Context context, @NonNull Uri address, @NonNull ImageView view);

    Bitmap loadBitmapSync(@NonNull Context context, @NonNull Uri address, int width, int height) throws Exception;

    void loadGif(@NonNull Context context, @NonNull Uri address, @NonNull ImageView view);

    void loadAsBitmap(@NonNull Context context, @NonNull Uri address, @NonNull ImageView view);
}
