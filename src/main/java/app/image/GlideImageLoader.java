package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * 图片加载
 */
public class GlideImageLoader implements ImageLoader {

    public static GlideImageLoader INSTANCE;

    public static GlideImageLoader getInstance() {
        if (INSTANCE == null) {
            synchronized (GlideImageLoader.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GlideImageLoader();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView view) {
        com.bumptech.glide.Glide.with(context)
                .c(uri)
                .x0(R.mipmap.ic_default_main_oval)
                .x(R.mipmap.ic_default_main_oval)
                .Q1(DrawableTransitionOptions.withCrossFade())
                .t1(view);
    }

    @Override
    public Bitmap loadBitmapSync(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        return com.bumptech.glide.Glide.with(context)
                .v()
                .c(uri)
                .x0(R.mipmap.ic_default_main_oval)
                .x(R.mipmap.ic_default_main_oval)
                .L1(width, height)
                .get();
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView view) {
        com.bumptech.glide.Glide.with(context)
                .y()
                .c(uri)
                .x0(R.mipmap.ic_default_main_oval)
                .x(R.mipmap.ic_default_main_oval)
                .Q1(DrawableTransitionOptions.withCrossFade())
                .t1(view);
    }

    @Override
    public void loadAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView view) {
        com.bumptech.glide.Glide.with(context)
                .v()
                .c(uri)
                .x0(R.mipmap.ic_default_main_oval)
                .x(R.mipmap.ic_default_main_oval)
                .t1(view);
    }
}
