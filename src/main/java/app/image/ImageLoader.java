package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import k.p0_2;

/**
 * 图片加载
 */
public interface ImageLoader {
    void loadImage(@p0_2 Context context, @p0_2 Uri address, @p0_2 ImageView view);

    Bitmap loadBitmapSync(@p0_2 Context context, @p0_2 Uri address, int width, int height) throws Exception;

    void loadGif(@p0_2 Context context, @p0_2 Uri address, @p0_2 ImageView view);

    void loadAsBitmap(@p0_2 Context context, @p0_2 Uri address, @p0_2 ImageView view);
}
