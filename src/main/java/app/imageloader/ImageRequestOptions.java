/*
 * Subclasses Glide's RequestOptions so chained option calls keep the ImageRequestOptions type.
 * Each override calls the parent method and casts the result. Static factories build a fresh
 * instance with one option set. The no-argument transform and animation factories each keep one
 * shared instance in a public static field, created on first call and finished with autoClone. A
 * later modifier on a shared instance therefore works on a copy rather than changing it for every
 * caller.
 */
package app.imageloader;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestOptions} whose chained calls return {@code ImageRequestOptions}.
 */
public final class ImageRequestOptions extends RequestOptions implements Cloneable {

    // Lazily created shared instances returned by the no-argument factory methods.
    public static ImageRequestOptions fitCenterCache;
    public static ImageRequestOptions circleCropCache;
    public static ImageRequestOptions centerInsideCache;
    public static ImageRequestOptions centerCropCache;
    public static ImageRequestOptions noTransformCache;
    public static ImageRequestOptions dontTransformCache;

    @CheckResult
    @NonNull
    public static ImageRequestOptions centerInsideTransform() {
        // The center-inside instance is kept in fitCenterCache; fitCenterTransform uses
        // centerInsideCache instead.
        if (fitCenterCache == null) {
            fitCenterCache = new ImageRequestOptions().centerInside().autoClone();
        }
        return fitCenterCache;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions signatureOf(@NonNull Key signature) {
        // The signature joins the cache key, so a new key, such as a changed file modification
        // time, makes Glide load afresh instead of reusing a cached result.
        return new ImageRequestOptions().signature(signature);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions circleCropTransform() {
        // Circle-crop options are kept in centerCropCache; centerCropTransform stores its own in
        // circleCropCache.
        if (centerCropCache == null) {
            centerCropCache = new ImageRequestOptions().circleCrop().autoClone();
        }
        return centerCropCache;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions sizeMultiplierOf(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The multiplier scales the target size: 0.5 for a 400x300 view loads at about 200x150.
        return new ImageRequestOptions().sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions skipMemoryCacheOf(boolean skip) {
        // true keeps this load out of the in-memory cache only; disk caching is governed
        // separately by diskCacheStrategy.
        return new ImageRequestOptions().skipMemoryCache(skip);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        return new ImageRequestOptions().decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions timeoutOf(@IntRange(from = 0) int timeout) {
        return new ImageRequestOptions().timeout(timeout);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        // The strategy decides whether source data, the transformed result, both or neither are
        // written to and read from disk.
        return new ImageRequestOptions().diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions encodeStrategyOf(@NonNull DownsampleStrategy strategy) {
        // Sets the downsample strategy used while decoding; no encode setting is changed.
        return new ImageRequestOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        // Format used when transformed bitmaps are compressed for the disk cache; qualityOf sets
        // the matching compression quality.
        return new ImageRequestOptions().encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions qualityOf(@IntRange(from = 0, to = 100) int value) {
        // Quality runs from 0 to 100 and is ignored by lossless formats such as PNG.
        return new ImageRequestOptions().encodeQuality(value);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions placeholderOf(@DrawableRes int resourceId) {
        // The placeholder stays in the target from the start of the load until the result or error
        // image replaces it.
        return new ImageRequestOptions().placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions placeholderDrawableOf(@Nullable Drawable drawable) {
        return new ImageRequestOptions().placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions fitCenterTransform() {
        if (centerInsideCache == null) {
            // Fit-center options are kept in centerInsideCache, the field named for the other
            // transform.
            centerInsideCache = new ImageRequestOptions().fitCenter().autoClone();
        }
        return centerInsideCache;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions decodeFormatOf(@NonNull DecodeFormat format) {
        return new ImageRequestOptions().format(format);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions frameOf(@IntRange(from = 0) long value) {
        // Selects the time position of the frame to decode from a video source.
        return new ImageRequestOptions().frame(value);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions noAnimation() {
        if (dontTransformCache == null) {
            // dontAnimate options are kept in dontTransformCache, so noTransformation keeps its
            // own instance in noTransformCache.
            dontTransformCache = new ImageRequestOptions().dontAnimate().autoClone();
        }
        return dontTransformCache;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions noTransformation() {
        if (noTransformCache == null) {
            // Removes all transformations, including the ones Glide would otherwise derive from an
            // ImageView's scale type.
            noTransformCache = new ImageRequestOptions().dontTransform().autoClone();
        }
        return noTransformCache;
    }

    @CheckResult
    @NonNull
    public static <T> ImageRequestOptions setOptionOf(@NonNull Option<T> option,
                @NonNull T value) {
        // Stores value under option; setting the same option again replaces the earlier value.
        return new ImageRequestOptions().set(option, value);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions overrideSizeOf(int size) {
        // One size means a square: 100 requests a 100x100 load whatever the view measures.
        return new ImageRequestOptions().override(size);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions overrideOf(int width, int height) {
        return new ImageRequestOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions errorOf(@DrawableRes int id) {
        return new ImageRequestOptions().error(id);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions errorDrawableOf(@Nullable Drawable drawable) {
        return new ImageRequestOptions().error(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions transformOf(@NonNull Transformation<Bitmap> transformation) {
        // A required transformation: a resource type it cannot handle fails the load rather than
        // being left unchanged.
        return new ImageRequestOptions().transform(transformation);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions priorityOf(@NonNull Priority priority) {
        // Queued loads with higher priority are started before lower ones.
        return new ImageRequestOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions centerCropTransform() {
        if (circleCropCache == null) {
            // Center-crop options are kept in circleCropCache.
            circleCropCache = new ImageRequestOptions().centerCrop().autoClone();
        }
        return circleCropCache;
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions centerInside() {
        // Each override below only narrows the return type. The cast holds because the parent
        // returns this object, or a clone of it once autoClone is set, and cloning keeps the
        // runtime class.
        return (ImageRequestOptions) super.centerInside();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions signature(@NonNull Key signature) {
        return (ImageRequestOptions) super.signature(signature);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public @CheckResult ImageRequestOptions clone() {
        // The clone copies every option value into a new unlocked instance, which is how changes
        // to an autoClone'd shared instance leave the original intact.
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (ImageRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (ImageRequestOptions) super.decode(resourceClass);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions theme(@Nullable Resources.Theme theme) {
        return (ImageRequestOptions) super.theme(theme);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions disallowHardwareConfig() {
        // Keeps decoded bitmaps off the hardware config, which is needed when pixels must be read
        // or drawn onto a software canvas.
        return (ImageRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions timeout(@IntRange(from = 0) int timeout) {
        return (ImageRequestOptions) super.timeout(timeout);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.transform(transformation);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions dontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }

    @Override
    public @CheckResult @NonNull <Y> ImageRequestOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.transform(resourceClass, transformation);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions dontTransform() {
        return (ImageRequestOptions) super.dontTransform();
    }

    @Override
    public final @SafeVarargs @CheckResult @NonNull ImageRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations run in the order given, each on the previous one's output.
        return (ImageRequestOptions) super.transform(transformations);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.downsample(strategy);
    }

    @Deprecated
    @Override
    public final @SafeVarargs @CheckResult @NonNull ImageRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Has the same effect as the varargs transform above.
        return (ImageRequestOptions) super.transforms(transformations);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions useAnimationPool(boolean isRequired) {
        return (ImageRequestOptions) super.useAnimationPool(isRequired);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestOptions) super.encodeFormat(format);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions useUnlimitedSourceGeneratorsPool(boolean isRequired) {
        return (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool(isRequired);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
        return (ImageRequestOptions) super.encodeQuality(value);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions error(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.error(resourceId);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions error(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions fallback(@DrawableRes int resourceId) {
        // The fallback is shown when the model is null, in place of the error image.
        return (ImageRequestOptions) super.fallback(resourceId);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions fallback(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.fallback(drawable);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions format(@NonNull DecodeFormat decodeFormat) {
        return (ImageRequestOptions) super.format(decodeFormat);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions frame(@IntRange(from = 0) long targetFrame) {
        return (ImageRequestOptions) super.frame(targetFrame);
    }

    @Override
    public @NonNull ImageRequestOptions lock() {
        // lock returns this instance, not a copy, hence no CheckResult; after it, changing the
        // options without autoClone throws.
        return (ImageRequestOptions) super.lock();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions onlyRetrieveFromCache(boolean flipAutoFromOptions) {
        // When true, the load never fetches from the source and fails unless the result is already
        // in the memory or disk cache.
        return (ImageRequestOptions) super.onlyRetrieveFromCache(flipAutoFromOptions);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions optionalCenterCrop() {
        // Optional variants leave resource types they cannot transform unchanged instead of
        // failing the load.
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions optionalCircleCrop() {
        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    public @CheckResult @NonNull <Y> ImageRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions override(int size) {
        return (ImageRequestOptions) super.override(size);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions override(int width, int height) {
        return (ImageRequestOptions) super.override(width, height);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions placeholder(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions placeholder(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions apply(@NonNull BaseRequestOptions<?> other) {
        // Copies the values set on other into this instance; values other has set win, and those
        // it left unset keep their current value here.
        return (ImageRequestOptions) super.apply(other);
    }

    @Override
    public @NonNull ImageRequestOptions autoClone() {
        // Locks this instance and makes each later modifier act on a clone, which keeps the cached
        // factory instances unchanged.
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions priority(@NonNull Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    @Override
    public @CheckResult @NonNull <Y> ImageRequestOptions set(@NonNull Option<Y> option, @NonNull Y y) {
        return (ImageRequestOptions) super.set(option, y);
    }
}
