/*
 * Static helpers wrapping Glide request chains. Each chain starts from Glide.with(context), adds
 * placeholder, error, size or transformation options, and ends in an ImageView or a custom target.
 * The into-view methods let Glide tie each request to the context's lifecycle and replace any
 * earlier request on that view. loadWithCallback adds a listener that turns the end of a one-shot
 * animation into a callback. The download methods hand the decoded bitmap or the cached file to a
 * listener instead of a view.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Loads images into views and downloads bitmaps and files with Glide. A default resource of 0
 * means no placeholder and no error image.
 */
public final class ImageLoader {

    /** A downloaded bitmap, or the failure. */
    public interface LoadListener {
        void onLoaded(Bitmap resource);

        void onFailed();
    }

    /** A downloaded file, or the failure. */
    public interface DownloadListener {
        void onLoaded(File resource);

        void onFailed();
    }

    /** Told when an animation loaded by loadWithCallback has played through once. */
    public interface AnimCallback {
        void onOver();

        void onCancel();
    }

    private ImageLoader() {
    }

    /**
     * The same resource serves as the placeholder while loading and as the image shown when the
     * load fails.
     */
    public static void load(Context context, ImageView view, Object model, int def) {
        Glide.with(context).load(model).placeholder(def).error(def).into(view);
    }

    /**
     * The listener sees success and failure before Glide sets the image, and its return value
     * decides whether Glide still does.
     */
    public static void load(Context context, ImageView view, Object model, int def, RequestListener<Drawable> listener) {
        Glide.with(context).load(model).placeholder(def).error(def).listener(listener).into(view);
    }

    public static void loadWithScaleType(Context context, ImageView view, String url, int def, ImageView.ScaleType scaleType) {
        view.setScaleType(scaleType);
        load(context, view, url, def);
    }

    /**
     * override with a single value requests a square decode of size by size pixels, ignoring the
     * view's measured size.
     */
    public static void loadSized(Context context, ImageView view, String url, int size, int def) {
        Glide.with(context).load(url).override(size).placeholder(def).error(def).into(view);
    }

    public static void loadTransformed(Context context, ImageView view, Object model, Transformation<Bitmap> transformation) {
        Glide.with(context).load(model).transform(transformation).into(view);
    }

    /**
     * CenterCrop runs first so the corners are rounded on the cropped frame the view shows; in the
     * reverse order the crop would cut the rounded corners off.
     */
    public static void loadRounded(Context context, ImageView view, Object model, int radius) {
        Glide.with(context).load(model).transform(new CenterCrop(), new RoundedCorners(radius)).into(view);
    }

    public static void loadRoundedCorners(Context context, ImageView view, Object model, int radius,
                                          CornerTransformation.CornerType type, int def) {
        // Same crop-then-round order as loadRounded, with CornerTransformation in place of
        // RoundedCorners, so its cache key decides reuse.
        Glide.with(context).load(model).placeholder(def).error(def)
                .transform(new CenterCrop(), new CornerTransformation(radius, type)).into(view);
    }

    public static void loadCorner(Context context, ImageView view, String url, int radius, int def) {
        Glide.with(context).load(url).placeholder(def).error(def)
                .transform(new CenterCrop(), new RoundedCorners(radius)).into(view);
    }

    public static void loadWithPlaceholder(Context context, ImageView view, String url, int def) {
        // Sets only a placeholder, with no separate error image.
        Glide.with(context).load(url).placeholder(def).into(view);
    }

    /** Loads at the image's own size, not scaled down to the view. */
    public static void loadOriginal(Context context, ImageView view, Object model) {
        Glide.with(context).load(model).override(Target.SIZE_ORIGINAL).into(view);
    }

    public static void loadBlurred(Context context, ImageView view, String url, int def, int radius, int sampling) {
        // BlurTransformation scales the bitmap down by sampling before blurring with radius, so a
        // larger sampling gives a cheaper, coarser blur.
        Glide.with(context).load(url).placeholder(def).error(def)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(radius, sampling))).into(view);
    }

    public static void loadGif(Context context, Object model, ImageView view, int def) {
        // asGif asks Glide to decode a GifDrawable, so a model that is not a gif fails and falls
        // back to the def image.
        Glide.with(context).asGif().load(model).placeholder(def).error(def).into(view);
    }

    public static void loadWithOptions(Context context, ImageView view, Object model, RequestOptions options,
                                       DrawableTransitionOptions transitionOptions) {
        // Caller-built options and transition are applied as given, and nothing is added here.
        Glide.with(context).load(model).apply(options).transition(transitionOptions).into(view);
    }

    /**
     * Plays an animated image (gif or webp) once and then calls back; a still image calls back as
     * soon as it is shown, and so does a failed load.
     */
    public static void loadWithCallback(Context context, ImageView view, Object model, final AnimCallback callback) {
        Glide.with(context).load(model).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object m, @NonNull Target<Drawable> target, boolean isFirstResource) {
                // A failure reports the end at once, so the caller is not left waiting for a
                // callback.
                callback.onOver();
                // Returning false lets Glide go on and handle the failure on the target as usual.
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object m, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                Animatable2Compat.AnimationCallback end = new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        callback.onOver();
                    }
                };
                // A loop count of 1 plays the animation once, so onAnimationEnd fires after the
                // first pass and reports the end.
                if (resource instanceof GifDrawable) {
                    ((GifDrawable) resource).setLoopCount(1);
                    ((GifDrawable) resource).registerAnimationCallback(end);
                } else if (resource instanceof WebpDrawable) {
                    ((WebpDrawable) resource).setLoopCount(1);
                    ((WebpDrawable) resource).registerAnimationCallback(end);
                } else {
                    // A still drawable has nothing to wait for.
                    callback.onOver();
                }
                // Returning false lets Glide still put the drawable into the view, which starts
                // the animation.
                return false;
            }
        }).into(view);
    }

    public static void download(Context context, String url, LoadListener listener) {
        // SIZE_ORIGINAL in both dimensions decodes at the image's full size.
        downloadSized(context, url, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, listener);
    }

    public static void downloadSized(Context context, String url, int width, int height, final LoadListener listener) {
        // The target requests width by height pixels and hands the bitmap to the listener rather
        // than to a view.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>(width, height) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onLoaded(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onFailed();
            }

            // This target shows nothing, so there is no view to clear.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static void downloadWithCallback(Context context, String url, final DownloadListener listener) {
        // asFile resolves the URL to a file in Glide's disk cache, and the no-arg CustomTarget
        // requests the original size.
        Glide.with(context).asFile().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                listener.onLoaded(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onFailed();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
