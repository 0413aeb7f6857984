/*
 * Implements ImageLoader on top of Glide, with one shared instance handed out by getInstance().
 * Every request uses the same oval mipmap as both placeholder and error image, so a view shows it
 * while loading and again if loading fails. The view-based methods hand the request to Glide and
 * return at once. loadBitmapSync instead blocks its caller until Glide delivers a decoded bitmap.
 */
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

    /**
     * Lazy creation with double checking: the class lock is only taken while INSTANCE is still
     * null, so later calls return without locking.
     */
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
                .load(uri)
                .placeholder(R.mipmap.ic_default_main_oval)
                .error(R.mipmap.ic_default_main_oval)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    @Override
    public Bitmap loadBitmapSync(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        // submit(width, height) asks Glide for a bitmap sized to those bounds, and get() waits for
        // the result, so this must not be called on the main thread. A failed load reaches the
        // caller as the thrown exception.
        return com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(uri)
                .placeholder(R.mipmap.ic_default_main_oval)
                .error(R.mipmap.ic_default_main_oval)
                .submit(width, height)
                .get();
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView view) {
        // asGif() asks Glide to decode the source as an animated GIF rather than a plain drawable;
        // the cross-fade is then applied when it appears.
        com.bumptech.glide.Glide.with(context)
                .asGif()
                .load(uri)
                .placeholder(R.mipmap.ic_default_main_oval)
                .error(R.mipmap.ic_default_main_oval)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    @Override
    public void loadAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView view) {
        // Decodes to a static Bitmap, so an animated source shows a single frame, and unlike
        // loadImage no cross-fade is applied.
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(uri)
                .placeholder(R.mipmap.ic_default_main_oval)
                .error(R.mipmap.ic_default_main_oval)
                .into(view);
    }
}
