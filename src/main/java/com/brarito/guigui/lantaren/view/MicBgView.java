/*
 * Draws a mic-seat background by combining an optional custom image with an optional room theme
 * image. loadBackgrounds downloads each image: static images are scaled to the view width and kept
 * as bitmaps. A URL containing ".gif" instead becomes an animated, circle-cropped GifDrawable set
 * as the view's image. onDraw picks a path from the shared state: a GIF plus a theme is rendered
 * frame by frame into cached bitmaps masked by the theme, a GIF alone is drawn by the ImageView.
 * Otherwise one bitmap is drawn alone, or the custom bitmap is masked by the theme. bgWidth and
 * bgRect are filled lazily by scaleToWidth and reused afterwards.
 */
package com.brarito.guigui.lantaren.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.imageloader.ImageLoader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.network2.UrlManager;

import app.util.ImageUtil;
import app.util.LogUtils2;

public class MicBgView extends AppCompatImageView {
    public static final String TAG = "MicBgView_";

    /**
     * Scaled custom image; null when there is no custom URL, and not set when the custom image is
     * a GIF.
     */
    public Bitmap customerBg;
    public Bitmap themeBg;

    /**
     * True once a GIF is ready or being drawn; false after a static load, an empty URL or a
     * cleared GIF.
     */
    public boolean isGif;
    /**
     * 0 until the first measured width is captured, and never reset after that.
     */
    public int bgWidth;

    /**
     * Gif缓存，持有WeakReference，在View onDetach的时候需要清除
     */
    public HashMap<Integer, WeakReference<Bitmap>> bitmapCache = new HashMap<>();

    public Paint paint;
    public RectF bgRect;
    /**
     * DST_IN keeps destination pixels scaled by the source alpha, so the theme acts as an alpha
     * mask.
     */
    public PorterDuffXfermode xfermode;

    public MicBgView(Context context) {
        this(context, null);
        initPaint();
    }

    public MicBgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initPaint();
    }

    public MicBgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    /**
     * Example: bgWidth 200 and a 400x600 bitmap give a ratio of 0.5 and a 200x300 result. If the
     * view has no measured width yet, the original bitmap is returned unscaled.
     */
    public final Bitmap scaleToWidth(Bitmap bm) {
        if (bgWidth == 0) {
            bgWidth = getMeasuredWidth();
            if (bgWidth == 0) {
                LogUtils2.log(TAG, "View\u5927\u5c0f\u83b7\u53d6\u5931\u8d25\uff0c\u7ed3\u675f\u538b\u7f29");
                return bm;
            } else {
                // A square of the view width; both layer paths in onDraw use it as their bounds.
                bgRect = new RectF(0, 0, bgWidth, bgWidth);
            }
        }

        // Guards the division by width below.
        if (bm.getWidth() == 0) {
            LogUtils2.log(TAG, "Bitmap\u5927\u5c0f\u5f02\u5e38\uff0c\u7ed3\u675f\u538b\u7f29");
            return bm;
        }
        float ratio = bgWidth * 1f / bm.getWidth();
        Matrix matrix = new Matrix();
        matrix.setScale(ratio, ratio);
        Bitmap b = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        // Integer division gives whole megabytes rounded down, so images under 1 MB log 0.
        LogUtils2.log(TAG, "\u538b\u7f29\u540e\u56fe\u7247\u7684\u5927\u5c0f" + b.getByteCount() / 1024 / 1024);
        return b;
    }


    public final void loadGif(String url) {
        Glide
                .with(this)
                .asGif()
                .load(url)
                .circleCrop()
                .into(new CustomTarget<GifDrawable>() {
                    @Override
                    public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                        // Frames of a previous GIF share the same index keys, so they must be
                        // dropped.
                        bitmapCache.clear();
                        MicBgView.this.setImageDrawable(resource);
                        // The drawable is set by hand rather than by Glide's view target, so it
                        // has to be started here.
                        resource.start();
                        isGif = true;
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        isGif = false;
                    }
                });
    }

    public void loadBackgrounds(String url, String themeUrl) {
        Context context = getContext();
        // Skips starting any load for an Activity that is finishing or destroyed.
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            if (a.isFinishing() || a.isDestroyed()) return;
        }
        if (!TextUtils.isEmpty(url)) {
            String imageUrl = UrlManager.getImageUrl(url);
            LogUtils2.log(TAG, "\u9ea6\u4f4d\u81ea\u5b9a\u4e49URL\uff1a" + imageUrl);
            // Matches ".gif" anywhere after the first character, so a URL such as ".../a.gif?x=1"
            // also counts.
            if (imageUrl.indexOf(".gif") > 0) {
                loadGif(imageUrl);
            } else {
                // Set before the download so that onDraw uses the bitmap path.
                isGif = false;
                ImageUtil.downloadUrl(context,
                        imageUrl,
                        new ImageLoader.LoadListener() {
                            @Override
                            public void onFailed() {

                            }

                            @Override
                            public void onLoaded(Bitmap resource) {
                                customerBg = scaleToWidth(resource);
                                LogUtils2.log(TAG, "\u9ea6\u4f4d\u81ea\u5b9a\u4e49\u56fe\u7247\u4e0b\u8f7d\u6210\u529f\uff0cwidth:" + customerBg.getWidth() + ":height\uff1a" + customerBg.getHeight());
                                // postInvalidate is allowed from any thread.
                                postInvalidate();
                            }
                        }
                );
            }
        } else {
            // With no custom URL, both the custom bitmap and the GIF mode are cleared.
            customerBg = null;
            isGif = false;
        }
        if (!TextUtils.isEmpty(themeUrl)) {
            String imageUrl = UrlManager.getImageUrl(themeUrl);
            LogUtils2.log(TAG, "\u623f\u95f4\u4e3b\u9898URL\uff1a" + imageUrl);
            ImageUtil.downloadUrl(context,
                    imageUrl,
                    new ImageLoader.LoadListener() {
                        @Override
                        public void onFailed() {
                        }

                        @Override
                        public void onLoaded(Bitmap resource) {
                            themeBg = scaleToWidth(resource);
                            LogUtils2.log(TAG, "\u623f\u95f4\u4e3b\u9898\u56fe\u7247\u4e0b\u8f7d\u6210\u529f\uff0cwidth:" + themeBg.getWidth() + ":height\uff1a" + themeBg.getHeight());
                            postInvalidate();
                        }
                    }
            );
        } else {
            // With no theme URL, onDraw falls back to the custom image or the GIF alone.
            themeBg = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The cache holds only weak references, so clearing it just drops the keys.
        bitmapCache.clear();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A GIF without a theme is drawn by the image view itself.
        if (isGif && themeBg != null) {
            //单独绘制资源逻辑
            LogUtils2.log(TAG, "\u9ea6\u4f4d\u81ea\u5b9a\u4e49\u80cc\u666f\u4e3aGIF\uff0c\u5355\u72ec\u5904\u7406");
            // Falls back to the full view bounds when scaleToWidth never ran.
            if (bgRect == null) {
                bgRect = new RectF(0, 0, getWidth(), getHeight());
            }
            // An offscreen layer makes DST_IN mask only the frame pixels, not what lies beneath
            // the view.
            int sl = canvas.saveLayer(bgRect, null);
            paint.setXfermode(null);
            // While isGif is true the drawable is the GifDrawable set in loadGif.
            GifDrawable drawable = (GifDrawable) getDrawable();

            // Frame bitmaps are cached by index at view size; weak references let the garbage
            // collector reclaim them, after which they are rebuilt.
            int j = drawable.getFrameIndex();
            WeakReference<Bitmap> bitmapWeakReference = bitmapCache.get(j);
            Bitmap gifBitmap;
            if (bitmapWeakReference != null && bitmapWeakReference.get() != null) {
                gifBitmap = bitmapWeakReference.get();
            } else {
                gifBitmap = ImageUtil.drawableToBitmap(drawable, getWidth(), getHeight());
                if (gifBitmap != null) {
                    bitmapCache.put(j, new WeakReference<>(gifBitmap));
                }
            }
            if (gifBitmap != null) {
                canvas.drawBitmap(gifBitmap, 0, 0, paint);
                paint.setXfermode(xfermode);
                canvas.drawBitmap(themeBg, 0, 0, paint);
            }
            // The layer is restored whether or not a frame bitmap exists.
            canvas.restoreToCount(sl);
            return;
        }
        if (isGif) {
            super.onDraw(canvas);
            return;
        }
        if (customerBg == null && themeBg == null) {
            LogUtils2.log(TAG, "2\u4e2a\u80cc\u666f\u5747\u4e3a\u7a7a\uff0c\u7ed3\u675f");
            return;
        }
        // Drawing a recycled bitmap would throw, so the frame is skipped.
        if (themeBg != null && themeBg.isRecycled()) {
            LogUtils2.log(TAG, "themeBg \u5f02\u5e38\uff0c\u7ed3\u675f");
            return;
        }
        if (customerBg != null && customerBg.isRecycled()) {
            LogUtils2.log(TAG, "customerBg \u5f02\u5e38\uff0c\u7ed3\u675f");
            return;
        }
        // Reset because an earlier draw may have left DST_IN on the shared paint.
        paint.setXfermode(null);
        if (themeBg != null && customerBg == null) {
            LogUtils2.log(TAG, "\u53ea\u6709\u4e3b\u9898\u9ea6\u4f4d\u80cc\u666f");
            canvas.drawBitmap(themeBg, 0, 0, paint);
        } else if (themeBg == null) {
            LogUtils2.log(TAG, "\u53ea\u6709\u81ea\u5b9a\u4e49\u9ea6\u4f4d\u80cc\u666f");
            canvas.drawBitmap(customerBg, 0, 0, paint);
        } else {
            LogUtils2.log(TAG, "\u4e24\u8005\u90fd\u6709");
            // Both bitmaps were scaled to the same width, so the theme masks the custom image
            // pixel for pixel.
            int sl = canvas.saveLayer(bgRect, null);
            canvas.drawBitmap(customerBg, 0, 0, paint);
            paint.setXfermode(xfermode);
            canvas.drawBitmap(themeBg, 0, 0, paint);
            canvas.restoreToCount(sl);
        }
    }

}
