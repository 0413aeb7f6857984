package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.brarito.guigui.R;

import k.p0_2;

import w9.k_2;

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
    public void loadImage(@p0_2 Context context, @p0_2 Uri uri, @p0_2 ImageView view) {
        com.bumptech.glide.a_2.F(context)
                .c(uri)
                .x0(R.mipmap.ic_default_main_oval)
                .x(R.mipmap.ic_default_main_oval)
                .Q1(k_2.m())
                .t1(view);
    }

    @Override
    public Bitmap loadBitmapSync(@p0_2 Context context, @p0_2 Uri uri, int width, int height) throws Exception {
        return com.bumptech.glide.a_2.F(context)
                .v()
                .c(uri)
                .x0(R.mipmap.ic_default_main_oval)
                .x(R.mipmap.ic_default_main_oval)
                .L1(width, height)
                .get();
    }

    @Override
    public void loadGif(@p0_2 Context context, @p0_2 Uri uri, @p0_2 ImageView view) {
        com.bumptech.glide.a_2.F(context)
                .y()
                .c(uri)
                .x0(R.mipmap.ic_default_main_oval)
                .x(R.mipmap.ic_default_main_oval)
                .Q1(k_2.m())
                .t1(view);
    }

    @Override
    public void loadAsBitmap(@p0_2 Context context, @p0_2 Uri uri, @p0_2 ImageView view) {
        com.bumptech.glide.a_2.F(context)
                .v()
                .c(uri)
                .x0(R.mipmap.ic_default_main_oval)
                .x(R.mipmap.ic_default_main_oval)
                .t1(view);
    }
}
