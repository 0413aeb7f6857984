/*
 * Static image helpers for ImageViews: many methods forward to ImageLoader with App.appContext and
 * a default picture, while others render drawables to bitmaps, gray or blur bitmaps, shrink JPEG
 * output, decode sampled files with EXIF rotation and sum cache sizes. In loadFromSource a Glide
 * load feeds DrawableTarget, whose SparseArray reaches the subscriber, and setBitmapAsync grays
 * the bitmap on the io scheduler before setting it on the main thread. The two blur
 * transformations pair a blurred view-sized copy with the rescaled source. The three compress
 * methods run the same quality-stepping loop driven by getCompressQuality.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

import app.image.ImageUtilNative;
import app.imageloader.CornerTransformation;
import app.imageloader.GlideHelper;
import app.imageloader.ImageLoader;
import app.net.ApiSubscriber;

public class ImageUtil {

    public static final String LOG_TAG = "ImageUtil_";
    /**
     * Fallback drawable used by several loaders and by the failure paths of loadFromSource and
     * setBitmapAsync.
     */
    public static final int DEFAULT_PIC = R.mipmap.ic_default_main;
    public static final int BLUR_RADIUS = 15;

    /**
     * Like the other loaders without a Context parameter, this passes getAppContext() rather than
     * the view's own context, and the default id goes to ImageLoader unchanged.
     */
    public static void loadResource(ImageView view, int resId, int def) {
        ImageLoader.load(getAppContext(), view, resId, def);
    }

    public static void loadFile(ImageView view, File file) {
        ImageLoader.load(getAppContext(), view, file, 0);
    }

    public static void loadObject(ImageView view, Object object) {
        ImageLoader.load(getAppContext(), view, object, DEFAULT_PIC);
    }

    public static void loadObjectWithDefault(ImageView view, Object object, int defId) {
        ImageLoader.load(getAppContext(), view, object, defId);
    }

    public static void loadUrl(ImageView view, String url, int def) {
        ImageLoader.load(getAppContext(), view, url, def);
    }

    /**
     * The scale type travels with the request into ImageLoader.loadWithScaleType, while the
     * default is fixed to DEFAULT_PIC here.
     */
    public static void loadUrlScaled(ImageView view, String url, ImageView.ScaleType scaleType) {
        ImageLoader.loadWithScaleType(getAppContext(), view, url, DEFAULT_PIC, scaleType);
    }

    /**
     * Unlike its neighbours, this takes the caller's Context and forwards size and default
     * unchanged.
     */
    public static void loadUrlSized(Context context, ImageView view, String url, int size, int def) {
        ImageLoader.loadSized(context, view, url, size, def);
    }

    public static void loadCircle(ImageView view, Object path) {
        ImageLoader.loadTransformed(getAppContext(), view, path, new com.bumptech.glide.load.resource.bitmap.CenterCrop());
    }

    public static void loadTransformed(ImageView view, Object path, com.bumptech.glide.load.Transformation<Bitmap> transform) {
        ImageLoader.loadTransformed(getAppContext(), view, path, transform);
    }

    public static void loadRoundedResource(ImageView view, int resource, int radius) {
        // A null view returns here without any request, so no placeholder or error image is shown
        // either; several rounded loaders below repeat this guard.
        if (view == null) {
            return;
        }
        ImageLoader.loadRounded(getAppContext(), view, resource, radius);
    }

    public static void loadRoundedResourceWithDefault(ImageView view, int resource, int radius, int def) {
        if (view == null) {
            return;
        }
        // All four corners are rounded and def is the fallback id, which the plain loadRounded
        // call above takes no argument for.
        ImageLoader.loadRoundedCorners(getAppContext(), view, resource, radius, CornerTransformation.CornerType.ALL, def);
    }

    public static void loadRoundedBitmap(ImageView view, Bitmap bitmap, int radius) {
        if (view == null) {
            return;
        }
        ImageLoader.loadRounded(getAppContext(), view, bitmap, radius);
    }

    public static void loadRoundedFile(ImageView view, File file, int radius, int def) {
        // Only a null file stops this call; the view is passed on as given.
        if (file == null) {
            return;
        }
        ImageLoader.loadRoundedCorners(getAppContext(), view, file, radius, CornerTransformation.CornerType.ALL, def);
    }

    public static void loadRoundedUrl(ImageView view, String url, int radius) {
        if (view == null) {
            return;
        }
        // Delegates with DEFAULT_PIC as the fallback image.
        loadRoundedUrlWithDefault(view, url, radius, DEFAULT_PIC);
    }

    public static void loadRoundedUrlWithDefault(ImageView view, String url, int radius, int def) {
        if (view == null) {
            return;
        }
        ImageLoader.loadRoundedCorners(getAppContext(), view, url, radius, CornerTransformation.CornerType.ALL, def);
    }

    public static void loadThumbnailRounded(ImageView view, String url, int radius, int def, int width) {
        // The same width is used for both sides, so img/a.jpg with width 120 becomes
        // img/a_120x120.jpg; an empty url or one without a dot is loaded unchanged.
        String appendUrl = appendSizeSuffix(url, width, width);
        ImageLoader.loadRoundedCorners(getAppContext(), view, appendUrl, radius, CornerTransformation.CornerType.ALL, def);
    }

    /**
     * Same as loadRoundedUrl except that the caller picks which corners CornerTransformation
     * rounds.
     */
    public static void loadRoundedUrlOfType(ImageView view, String url, int radius, CornerTransformation.CornerType type) {
        if (view == null) {
            return;
        }
        ImageLoader.loadRoundedCorners(getAppContext(), view, url, radius, type, DEFAULT_PIC);
    }

    public static void downloadUrlSized(Context context, String url, int width, int height, ImageLoader.LoadListener listener) {
        // A null context or empty url returns before ImageLoader is called, so the listener
        // receives no callback at all and callers cannot rely on hearing back.
        if (context == null) {
            return;
        }
        if (isUrlEmpty(url)) {
            return;
        }
        ImageLoader.downloadSized(context, url, width, height, listener);
    }

    public static void downloadUrl(Context context, String url, ImageLoader.LoadListener listener) {
        if (context == null) {
            return;
        }
        if (isUrlEmpty(url)) {
            return;
        }
        ImageLoader.download(context, url, listener);
    }

    public static void downloadUrlWithCallback(Context context, String url, ImageLoader.DownloadListener listener) {
        // isContextAlive also rejects a finishing Activity, a stricter check than the plain null
        // test in the two download methods above; as there, a rejected call never invokes the
        // listener.
        if (!isContextAlive(context)) {
            return;
        }
        if (isUrlEmpty(url)) {
            return;
        }
        ImageLoader.downloadWithCallback(context, url, listener);
    }

    public static Bitmap drawableToBitmap(Drawable drawable, int size) {
        // Square shortcut: size is used as both width and height.
        return drawableToBitmap(drawable, size, size);
    }

    /**
     * Renders the drawable into a width x height bitmap, as drawableToBitmap(drawable, size) does.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        //创建Bitmap对象
        drawable.setBounds(0, 0, width, height);
        // Opaque drawables get RGB_565 at 2 bytes per pixel with no alpha, others get ARGB_8888 so
        // their alpha survives; a 100x100 opaque drawable thus needs 20,000 bytes instead of
        // 40,000.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);

        //创建Bitmap对应的Canvas对象
        Canvas canvas = new Canvas(bitmap);
        // The bounds set first make the drawable fill the whole bitmap; a drawable's default
        // bounds are empty, so without them nothing would be drawn.
        drawable.draw(canvas);
        return bitmap;
    }

    public static boolean fileExists(File file) {
        // A null file makes exists() throw a NullPointerException, and the catch turns that, like
        // a SecurityException, into false.
        try {
            boolean exists = file.exists();
            if (!exists) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Returns null if the asset cannot be opened. The opened stream is closed after decoding.
     */
    public static Drawable loadAssetDrawable(Context context, String name) {
        // context must be non-null, and name is a path relative to the assets folder.
        AssetManager assetManager = context.getAssets();
        try (java.io.InputStream in = assetManager.open(name)) {
            Drawable d = Drawable.createFromStream(in, null);
            return d;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getCacheSize() {
        // The size covers the parent of the directory GlideHelper.getPhotoCacheDir returns, so
        // other entries under that parent are counted too; a null directory reports 0KB.
        File file = GlideHelper.getPhotoCacheDir(getAppContext());
        if (file == null) {
            return "0KB";
        }
        double size = getDirSize(file.getParentFile());
        // Below 1024 the double is printed as is, so 512 bytes gives 512.0B.
        if (size < 1024) {
            return size + "B";
        }

        // Each step divides by 1024 and rounds with NumberUtils.round(..., 2); 3,500,000 bytes
        // becomes about 3418 KB, still 1024 or more, so it is divided again to about 3.34 and
        // reported in M.
        size = NumberUtils.round(size / 1024, 2);
        if (size < 1024) {
            return size + "KB";
        }

        size = NumberUtils.round(size / 1024, 2);
        if (size < 1024) {
            return size + "M";
        }

        size = NumberUtils.round(size / 1024, 2);
        return size + "G";
    }

    public static long getCacheSizeBytes() {
        File file = GlideHelper.getPhotoCacheDir(getAppContext());
        if (file == null) {
            return 0;
        }
        // Same directory as getCacheSize, returned as raw bytes for callers that compare or format
        // it themselves.
        return getDirSize(file.getParentFile());
    }

    public static Context getAppContext() {
        // Read at call time by every helper without a Context parameter, so those requests use
        // whatever App.appContext holds at that moment.
        return App.appContext;
    }

    /**
     * Recursive sum: null or non-directory input gives 0; each file adds its length, and each
     * subdirectory adds its own length() plus its contents, so files of 100 and 200 bytes plus a
     * subdirectory reporting 4096 that holds a 50-byte file total 4446.
     */
    public static long getDirSize(File file) {
        if (file == null) {
            return 0;
        }
        if (!file.isDirectory()) {
            return 0;
        }
        long dirSize = 0;
        File[] files = file.listFiles();
        for (int i = 0; i < files.length; i++) {
            File f = files[i];
            if (f.isFile()) {
                dirSize += f.length();
            } else if (f.isDirectory()) {
                dirSize += f.length();
                dirSize += getDirSize(f);
            }
        }
        return dirSize;
    }

    public static Bitmap toGrayBitmap(Bitmap bitmap) {
        // setBitmapAsync calls this alias; the work is done in toGrayscale.
        return toGrayscale(bitmap);
    }

    public static Bitmap drawableFrameToBitmap(Drawable drawable, int width, int height) {
        if (null == drawable) {
            return null;
        }
        // getCurrent() picks the frame or state a container drawable such as a StateListDrawable
        // or AnimationDrawable is showing now; a plain drawable returns itself.
        drawable = drawable.getCurrent();
        // Always ARGB_8888 here, unlike drawableToBitmap, so transparency is kept whatever opacity
        // the drawable reports.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Glide transformation that leaves landscape bitmaps alone and, for portrait or square ones,
     * blurs a view-sized copy, rescales the source to the blurred height and returns what
     * BitmapUtils.combineHorizontal builds from the two.
     */
    public static class BlurHorizontalTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

        public static final String ID = "com.example.blurimage";
        /**
         * These ID bytes are the only input this transformation adds to the disk cache key digest.
         */
        public final byte[] ID_BYTES = ID.getBytes(com.bumptech.glide.load.Key.CHARSET);

        /**
         * The view is read at transform time; the two sizes are fallbacks for when it has not been
         * measured yet.
         */
        public ImageView view;
        public int viewWidth;
        public int viewHeight;

        public BlurHorizontalTransformation(ImageView view, int viewWidth, int viewHeight) {
            this.view = view;
            this.viewWidth = viewWidth;
            this.viewHeight = viewHeight;
        }

        @Override
        public void updateDiskCacheKey(@androidx.annotation.NonNull MessageDigest messageDigest) {
            messageDigest.update(ID_BYTES);
        }

        @Override
        public Bitmap transform(@androidx.annotation.NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @androidx.annotation.NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // An unmeasured view reports 0, so with viewWidth 720 and viewHeight 400 the blurred
            // layer is built at 720x400.
            int width = view.getWidth() == 0 ? viewWidth : view.getWidth();
            int height = view.getHeight() == 0 ? viewHeight : view.getHeight();
            // Width greater than height exits early with the input returned as is; a square image
            // continues to the blur path.
            if (toTransform.getWidth() > toTransform.getHeight()) {
                Log.d(LOG_TAG, "BlurImageHorizontalTransformation 111 bitmap_org.getConfig() " + toTransform.getConfig());
                return toTransform;
            }
            Bitmap bitmapBottom = BitmapUtils.scaleToSize(toTransform, width, height);
            Log.d(LOG_TAG, "BlurImageHorizontalTransformation 222 bitmapBottom.getConfig() " + bitmapBottom.getConfig());
            // Radius 15 lies inside the range ScriptIntrinsicBlur accepts, above 0 and up to 25.
            Bitmap blurBitmap = blurBitmap(bitmapBottom, 15);
            // The factor makes the scaled source as tall as the blurred layer, e.g. a 1080-high
            // blur and a 540-high source give 2.0.
            Bitmap scaleBitmap = BitmapUtils.scale(toTransform, (float) blurBitmap.getHeight() / (float) toTransform.getHeight());
            final Bitmap finalBitmap = BitmapUtils.combineHorizontal(blurBitmap, scaleBitmap);
            return finalBitmap;
        }

        @Override
        public boolean equals(Object o) {
            // Any instance of this class equals any other, and the constant hashCode below agrees
            // with that.
            return o instanceof BlurHorizontalTransformation;
        }

        @Override
        public int hashCode() {
            return -803300820;
        }
    }

    /**
     * Mirror of the horizontal variant: portrait bitmaps pass through, while landscape or square
     * ones get a blurred view-sized layer plus a copy scaled to its width, both handed to
     * BitmapUtils.combineVertical.
     */
    public static class BlurVerticalTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

        public static final String ID = "com.example.blurimage";
        public final byte[] ID_BYTES = ID.getBytes(com.bumptech.glide.load.Key.CHARSET);

        public ImageView view;
        public int viewWidth;
        public int viewHeight;

        public BlurVerticalTransformation(ImageView view, int viewWidth, int viewHeight) {
            this.view = view;
            this.viewWidth = viewWidth;
            this.viewHeight = viewHeight;
        }

        @Override
        public void updateDiskCacheKey(@androidx.annotation.NonNull MessageDigest messageDigest) {
            messageDigest.update(ID_BYTES);
        }

        @Override
        public Bitmap transform(@androidx.annotation.NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @androidx.annotation.NonNull Bitmap toTransform, int outWidth, int outHeight) {
            int width = view.getWidth() == 0 ? viewWidth : view.getWidth();
            int height = view.getHeight() == 0 ? viewHeight : view.getHeight();

            // Height greater than width returns the input untouched; a square image is blurred
            // here too, as in the horizontal variant.
            if (toTransform.getWidth() < toTransform.getHeight()) {
                Log.d(LOG_TAG, "BlurImageVerticalTransformation 111 bitmapBottom.getConfig() " + toTransform.getConfig());
                return toTransform;
            }

            Bitmap bitmapBottom = BitmapUtils.scaleToSize(toTransform, width, height);
            Log.d(LOG_TAG, "BlurImageVerticalTransformation 222 bitmapBottom.getConfig() " + bitmapBottom.getConfig());
            Bitmap blurBitmap = blurBitmap(bitmapBottom, 15);
            // Scaling by the width ratio lines both bitmaps up along their width, e.g. a 720-wide
            // blur over a 1440-wide source gives 0.5.
            Bitmap scaleBitmap = BitmapUtils.scale(toTransform, (float) blurBitmap.getWidth() / (float) toTransform.getWidth());
            final Bitmap finalBitmap = BitmapUtils.combineVertical(blurBitmap, scaleBitmap);
            return finalBitmap;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BlurVerticalTransformation;
        }

        @Override
        public int hashCode() {
            return -803300820;
        }
    }

    /**
     * 黑白
     */
    public static Bitmap toGrayscale(Bitmap originImg) {
        // The result keeps the source's dimensions but uses ARGB_4444, 4 bits per channel, so at
        // most 16 gray levels survive; saturation 0 sets red, green and blue to one shared value.
        Bitmap gray = Bitmap.createBitmap(originImg.getWidth(), originImg.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(gray);
        Paint grayPaint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
        grayPaint.setColorFilter(colorMatrixFilter);
        canvas.drawBitmap(originImg, 0, 0, grayPaint);
        return gray;
    }

    /**
     * 模糊
     *
     * @param sentBitmap 原图
     * @param radius     模糊半径
     */
    public static Bitmap blurBitmap(Bitmap sentBitmap, int radius) {
        // The source is copied as a mutable bitmap of its own config to receive the result, while
        // the input allocation reads the untouched original; the U8_4 element expects 4 bytes per
        // pixel, which matches ARGB_8888.
        Bitmap bitmap = sentBitmap.copy(sentBitmap.getConfig(), true);
        RenderScript rs = RenderScript.create(getAppContext());
        Allocation input = Allocation.createFromBitmap(rs, sentBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        Allocation output = Allocation.createTyped(rs, input.getType());
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setRadius(radius);
        script.setInput(input);
        script.forEach(output);
        // The result is copied out before the script, both allocations and the per-call
        // RenderScript context are destroyed; destroying first would leave nothing to copy.
        output.copyTo(bitmap);
        script.destroy();
        input.destroy();
        output.destroy();
        rs.destroy();
        return bitmap;
    }

    public static String appendSizeSuffix(String url, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // Splitting at the last dot puts the suffix before the extension, so img/a.b.png with 100
        // and 80 gives img/a.b_100x80.png; no dot returns the input unchanged.
        int index = url.lastIndexOf(".");
        if (index < 0) {
            return url;
        }
        String begin = url.substring(0, index);
        String end = url.substring(index);
        StringBuffer sb = new StringBuffer();
        sb.append(begin);
        sb.append("_");
        sb.append(width);
        sb.append("x");
        sb.append(height);
        sb.append(end);
        return sb.toString();
    }

    public static final void setGray(ImageView imageView, boolean isG) {
        // true applies a saturation-0 filter to the view itself, leaving its drawable untouched;
        // false removes any color filter, including one set elsewhere.
        if (isG) {
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);
            imageView.setColorFilter(colorFilter);
        } else {
            imageView.setColorFilter(null);
        }
    }

    public static int readExifRotation(String filePath) {
        try {
            // Only the three plain rotations map to degrees; ORIENTATION_NORMAL, a missing tag and
            // the mirrored or transposed values all fall through to 0.
            int orientation = new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (IOException e) {
            // unreadable file: treat as not rotated
        }
        return 0;
    }

    public static boolean isUrlEmpty(String url) {
        // TextUtils.isEmpty is true for null and for zero length; a string of spaces counts as not
        // empty.
        if (TextUtils.isEmpty(url)) {
            return true;
        } else {
            return false;
        }
    }

    public static void loadFromSource(ImageView imageView, final int resId, final String url) {
        // Passes the subscriber and the source below to RxUtils.subscribeAsync; the source starts
        // a Glide load through loadBitmapEmit, DrawableTarget emits a SparseArray keyed by resId,
        // and onSuccess looks the drawable up with that same resId.
        RxUtils.subscribeAsync(new ApiSubscriber<SparseArray<BitmapDrawable>>() {
                                   @Override
                                   public void onSuccess(SparseArray<BitmapDrawable> drawableSparseArray) {
                                       BitmapDrawable bitmapDrawable = drawableSparseArray.get(resId);
                                       // No entry under resId leaves the view as it was, with
                                       // neither image nor default set.
                                       if (bitmapDrawable == null) {
                                           return;
                                       }
                                       // The bitmap is not shown directly: setBitmapAsync converts
                                       // it to grayscale before it reaches the view.
                                       setBitmapAsync(bitmapDrawable.getBitmap(), imageView);
                                   }

                                   @Override
                                   public void onFailure(ApiException e) {
                                       // When ApiSubscriber reports a failure, the view shows
                                       // DEFAULT_PIC.
                                       imageView.setImageResource(DEFAULT_PIC);
                                   }
                               }
                , new io.reactivex.ObservableOnSubscribe<SparseArray<BitmapDrawable>>() {
                    @Override
                    public void subscribe(io.reactivex.ObservableEmitter<SparseArray<BitmapDrawable>> e) throws Exception {
                        loadBitmapEmit(imageView, url, resId, e);
                    }
                });
    }

    public static void loadBitmapEmit(ImageView imageView, String url, int resId, io.reactivex.ObservableEmitter e) throws Exception {
        // The view supplies only the Context for GlideHelper; the load goes into a DrawableTarget
        // carrying resId and the emitter, not into the view, which the subscriber sets later.
        GlideHelper.withContext(imageView.getContext())
                .load(url)
                .into(new app.util.DrawableTarget(resId, e));
    }

    public static void setBitmapAsync(Bitmap bitmap, ImageView imageView) {
        // Grayscale conversion runs on the io scheduler and the result is set on the main thread;
        // an error during conversion shows DEFAULT_PIC instead.
        io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<Bitmap> e) throws Exception {
                e.onNext(toGrayBitmap(bitmap));
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            if (imageView != null) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    },
                        new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (imageView != null) {
                                imageView.setImageResource(DEFAULT_PIC);
                            }
                        }
                    }
                );

    }

    public static boolean isContextAlive(Context context) {
        // Null and a finishing Activity count as not alive; any other Context, such as the
        // application context, counts as alive.
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return false;
            }
        }
        return true;
    }



    public static boolean compressToFile(String urlFile, long maxByte, String targetFile) {
        Bitmap bitmap = decodeSampledBitmap(urlFile, (int) maxByte, (int) maxByte);
        if (bitmap == null) {
            return false;
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        int quality = 100;
        // The byte budget is one third of the pixel count, e.g. 1200x900 pixels allow 360,000
        // bytes.
        int maxSize = bitmap.getWidth() * bitmap.getHeight() / 3;
        // Each pass lowers quality by the getCompressQuality step for the current size in KB and
        // recompresses into the reset stream; a 1,200,000-byte first pass is 1171 KB, so quality
        // drops by 60 to 40. Quality is clamped at 0 and the loop stops there even if still over
        // budget.
        while (os.toByteArray().length > maxSize && quality > 0) {
            int subQuality = getCompressQuality(os.toByteArray().length / 1024);
            os.reset();
            quality -= subQuality;
            if (quality < 0) {
                quality = 0;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        }

        try {
            // 保存到手机
            File saveFile = new File(targetFile);
            // createNewFile makes a missing file, FileOutputStream then overwrites any earlier
            // content, and any exception in this step returns false.
            if (!saveFile.exists()) {
                saveFile.createNewFile();
            }
            try (FileOutputStream fos = new FileOutputStream(saveFile)) {
                fos.write(os.toByteArray());
                fos.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        ImageUtilNative.release(bitmap);
        return true;
    }

    public static void loadWithCallback(ImageView target, Object resId, final ImageLoader.AnimCallback callback) {
        ImageLoader.loadWithCallback(getAppContext(), target, resId, callback);
    }

    public static void loadRoundedResId(ImageView target, int resId, int def) {
        // Non-positive ids are ignored, so 0 or a negative id never reaches ImageLoader.load.
        if (resId <= 0) {
            return;
        }
        ImageLoader.load(getAppContext(), target, resId, def);
    }

    public static void loadAssetGif(ImageView view, String filePath) {
        // The FitCenter applies to bitmaps and, wrapped in WebpDrawableTransformation, to animated
        // WebP drawables; optionalTransform skips resource types without a matching transformation
        // instead of failing. The path goes to Glide as given.
        com.bumptech.glide.load.resource.bitmap.FitCenter viewTarget = new com.bumptech.glide.load.resource.bitmap.FitCenter();
        GlideHelper.withContext(getAppContext())
                .load(filePath)
                .optionalTransform(viewTarget)
                .optionalTransform(com.bumptech.glide.integration.webp.decoder.WebpDrawable.class, new com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation(viewTarget))
                .into(view);
    }

    /**
     * @param filePath 文件路径
     */
    public static void loadFileIfExists(ImageView imgview, File filePath, int defId) {
        // A missing or null file returns without a request, so defId is not shown either.
        if (!fileExists(filePath)) {
            return;
        }
        ImageLoader.load(getAppContext(), imgview, filePath, defId);
    }

    public static void displayUrl(ImageView imageView, String url, int def) {
        ImageLoader.load(getAppContext(), imageView, url, def);
    }

    /**
     * 显示动图
     *
     * @param view  VIEW
     * @param file  文件路径或者url
     */
    public static void loadUrlAsGif(ImageView view, String file) {
        // Same FitCenter and WebP pipeline as loadAssetGif, for a path or url.
        com.bumptech.glide.load.resource.bitmap.FitCenter viewTarget = new com.bumptech.glide.load.resource.bitmap.FitCenter();
        GlideHelper.withContext(getAppContext())
                .load(file)
                .optionalTransform(viewTarget)
                .optionalTransform(com.bumptech.glide.integration.webp.decoder.WebpDrawable.class, new com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation(viewTarget))
                .into(view);
    }


    public static void loadDefault(ImageView view, Object target, int defId) {
        ImageLoader.load(getAppContext(), view, target, defId);
    }

    public static void loadAsset(ImageView view, String file) {
        // The asset URI prefix turns a name relative to the assets folder into a location Glide
        // can load; 0 is passed as the default.
        ImageLoader.load(getAppContext(), view, "file:///android_asset/" + file, 0);
    }

    public static void loadThumbnail(ImageView view, String url, int defId, int w) {
        // Square suffix as in loadThumbnailRounded, e.g. width 200 turns img/a.jpg into
        // img/a_200x200.jpg.
        String appendUrl = appendSizeSuffix(url, w, w);
        ImageLoader.load(getAppContext(), view, appendUrl, defId);
    }

    public static void loadBlurred(ImageView view, String url, int defId, int radius, int sampling) {
        ImageLoader.loadBlurred(getAppContext(), view, url, defId, radius, sampling);
    }


    public static void loadHorizontalBlur(ImageView view, String url, float radiusDp, int viewWidth, int viewHeight) {
        // radiusDp is truncated to an int and used as the RoundedCorners radius in pixels, e.g.
        // 6.8 becomes 6; the placeholder shows while Glide.with(view) loads the url.
        com.bumptech.glide.load.resource.bitmap.RoundedCorners radiusTransformation = new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) radiusDp);
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> requestOptions = new com.bumptech.glide.request.RequestOptions();
        com.bumptech.glide.RequestBuilder<Drawable> drawableGenericRequest = Glide.with(view)
                .load(url)
                .placeholder(R.mipmap.bg_me_def_01);
        // The rounded-corners and blur transformations are given together in this order, and the
        // view and fallback sizes travel into BlurHorizontalTransformation.
        drawableGenericRequest.apply(requestOptions.centerCrop().transform(radiusTransformation,
                new BlurHorizontalTransformation(view, viewWidth, viewHeight))).into(view);
    }

    public static void loadVerticalBlur(ImageView view, String url, float radiusDp, int viewWidth, int viewHeight) {
        com.bumptech.glide.load.resource.bitmap.RoundedCorners radiusTransformation = new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) radiusDp);
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> requestOptions = new com.bumptech.glide.request.RequestOptions();
        com.bumptech.glide.RequestBuilder<Drawable> drawableGenericRequest = Glide.with(view)
                .load(url)
                .placeholder(R.mipmap.bg_me_def_01);
        // Same pipeline as loadHorizontalBlur, with the vertical blur transformation.
        drawableGenericRequest.apply(requestOptions.centerCrop().transform(radiusTransformation,
                new BlurVerticalTransformation(view, viewWidth, viewHeight))).into(view);
    }

    /**
     * @param target  view
     * @param resId   资源或文件id
     * @param defPic  默认图片
     * @param context context
     */
    public static void loadGlideWithDefault(Context context, ImageView target, Object resId, int defPic) {
        // Disk caching uses DiskCacheStrategy.ALL, and defPic serves as both the placeholder and
        // the error image.
        com.bumptech.glide.RequestBuilder<Drawable> drawableGenericRequest = Glide.with(context).load(resId);
        // bitmapTransform with BlurTransformation(15, 8) blurs every loaded image with radius 15
        // and sampling 8.
        drawableGenericRequest
                .placeholder(defPic)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .error(defPic)
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(15, 8))).into(target);
    }

    /**
     * 显示动图
     *
     * @param file  文件路径或者url
     */
    public static void loadGif(Context context, Object file, ImageView imgv, int defId) {
        ImageLoader.loadGif(context, file, imgv, defId);
    }


    /**
     * 压缩Bitmap
     *
     * @param maxSize 最大不能超过多少KB
     */
    public static byte[] compressToBytes(Bitmap bitmap, long maxSize) {
        // Null in gives null out; maxSize is in KB and scaled to bytes below.
        if (bitmap == null) {
            return null;
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        // e.g. maxSize 200 becomes a 204,800-byte budget.
        maxSize *= 1024;
        // Quality drops by the getCompressQuality step for the current size in KB until the output
        // fits or quality reaches 0; the last attempt is returned even if it is still too big.
        while (os.toByteArray().length > maxSize && quality > 0) {
            int subQuality = getCompressQuality(os.toByteArray().length / 1024);
            os.reset();
            quality -= subQuality;
            if (quality < 0) {
                quality = 0;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        }

        return os.toByteArray();
    }

    /**
     * 压缩Bitmap
     *
     * @param maxSize 最大不能超过多少字节
     */
    public static byte[] compressToBytesMax(Bitmap bitmap, long maxSize) {
        if (bitmap == null) {
            return null;
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        // Same loop as compressToBytes, but maxSize is compared as bytes with no scaling, so
        // 50,000 means 50,000 bytes.
        while (os.toByteArray().length > maxSize && quality > 0) {
            int subQuality = getCompressQuality(os.toByteArray().length / 1024);
            os.reset();
            quality -= subQuality;
            if (quality < 0) {
                quality = 0;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        }

        return os.toByteArray();
    }

    public static void loadWithContext(Context context, ImageView target, Object resId, int defId) {
        ImageLoader.load(context, target, resId, defId);
    }

    public static void loadContextObject(Context context, ImageView target, Object resId) {
        ImageLoader.load(context, target, resId, DEFAULT_PIC);
    }

    public static void loadContextObjectDefault(Context context, ImageView target, Object resId, int defId) {
        ImageLoader.load(context, target, resId, defId);
    }

    public static void loadContextUrl(Context context, ImageView target, String url, int defId) {
        ImageLoader.load(context, target, url, defId);
    }

    public static void loadWithOptions(Context context, ImageView imageView, final Object url, com.bumptech.glide.request.RequestOptions mRequestOptions,
            com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions mDrawableTransitionOptions) {
        ImageLoader.loadWithOptions(context, imageView, url, mRequestOptions, mDrawableTransitionOptions);
    }

    public static void loadRoundedUrlDefault(ImageView target, String url, final int radius, int defId) {
        if (target == null) {
            return;
        }
        ImageLoader.loadCorner(getAppContext(), target, url, radius, defId);
    }

    public static void loadWithPlaceholder(ImageView target, String url, int defId) {
        ImageLoader.loadWithPlaceholder(getAppContext(), target, url, defId);
    }

    // nine-patch chunk whose stretchable area is the two middle pixels in each direction
    public static byte[] buildNinePatch(Bitmap bitmap) {
        // The stretch bounds are the two pixels around the middle, e.g. a 100-pixel-wide bitmap
        // gives 49 and 51.
        int[] xPieces = new int[2];
        xPieces[0] = bitmap.getWidth() / 2 - 1;
        xPieces[1] = bitmap.getWidth() / 2 + 1;


        int[] yPieces = new int[2];
        yPieces[0] = bitmap.getHeight() / 2 - 1;
        yPieces[1] = bitmap.getHeight() / 2 + 1;

        // 84 bytes is exactly what is written: four single bytes plus 7, 4 and 9 ints of 4 bytes
        // each, 4 + 80 = 84, with every int in native byte order.
        ByteBuffer buffer = ByteBuffer.allocate(84).order(ByteOrder.nativeOrder());
        buffer.put((byte) 0x01);
        buffer.put((byte) 0x02);
        buffer.put((byte) 0x02);
        buffer.put((byte) 0x09);
        buffer.putInt(0x00000000);
        buffer.putInt(0x00000000);
        buffer.putInt(0x00000000);
        buffer.putInt(0x00000000);
        buffer.putInt(0x00000000);
        buffer.putInt(0x00000000);
        buffer.putInt(0x00000000);
        buffer.putInt(xPieces[0]);
        buffer.putInt(xPieces[1]);
        buffer.putInt(yPieces[0]);
        buffer.putInt(yPieces[1]);
        for (int i = 0; i < 9; i++) {
            buffer.putInt(0x00000001);
        }
        return buffer.array();
    }

    public static void loadObjectNoDefault(ImageView target, Object path) {
        ImageLoader.load(getAppContext(), target, path, 0);
    }

    public static int getCompressQuality(int maxSize) {
        // Bigger outputs take bigger steps: above 1000 KB quality drops by 60, above 750 by 40,
        // above 500 by 20, else by 10; callers floor bytes to KB, so 1,024,999 bytes is 1000 KB
        // and gets 40.
        if (maxSize > 1000) {
            return 60;
        } else if (maxSize > 750) {
            return 40;
        } else if (maxSize > 500) {
            return 20;
        } else {
            return 10;
        }
    }

    public static void loadRounded(ImageView view, Object resId, int radius) {
        ImageLoader.loadRounded(getAppContext(), view, resId, radius);
    }

    public static void loadOriginal(ImageView imageView, Object object) {
        ImageLoader.loadOriginal(getAppContext(), imageView, object);
    }

    public static Bitmap decodeSampledBitmap(String imgPath, int w, int h) {
        // Decodes twice: a bounds-only pass reads the size, then a real decode uses a whole-number
        // sample ratio from the longer side, and the result is rotated by its EXIF angle.
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        int inSampleSize = 1;

        // A square image is limited by the width.
        if (outWidth >= outHeight && outWidth > w) {
            // e.g. 4000x3000 with w 1000 gives 4, while a ratio of 3 is rounded down by
            // BitmapFactory to 2, the nearest power of two.
            inSampleSize = outWidth / w;
        }

        if (outWidth < outHeight && outHeight > h) {
            // Portrait images use the height instead, e.g. 3000x6000 with h 1500 gives 4.
            inSampleSize = outHeight / h;
        }
        if (inSampleSize < 1) {
            inSampleSize = 1;
        }

        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeFile(imgPath, options);
        // An unreadable or non-image file leaves the bounds at -1 and the sample at 1, and returns
        // null here.
        if (bm == null) {
            return null;
        }

        int degree = readExifRotation(imgPath);

        Matrix matrix = new Matrix();
        matrix.postRotate(degree);

        // A 90 or 270 degree angle swaps the dimensions, so a 1000x750 decode comes back 750x1000;
        // filtering is off, which a right-angle turn does not need.
        bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, false);
        return bm;
    }

}
