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
    /**
     * These fields are public, static and mutable. Every caller of a no-argument factory receives
     * the same object, so any change made through it is seen by all later callers. Assigning a
     * field from outside replaces the shared instance.
     */
    public static ImageRequestOptions circleCropCache;
    public static ImageRequestOptions centerInsideCache;
    public static ImageRequestOptions centerCropCache;
    public static ImageRequestOptions noTransformCache;
    public static ImageRequestOptions dontTransformCache;

    @CheckResult
    @NonNull
    public static ImageRequestOptions fitCenter() {
        if (fitCenterCache == null) {
            // The instance is built on the first call and reused after that. The null check and
            // the assignment are not synchronised. Concurrent first calls may each build an
            // instance, and the last one stored is the one kept.
            fitCenterCache = new ImageRequestOptions().i().g();
        }
        return fitCenterCache;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions signatureOf(@NonNull Key signature) {
        // Factories that take arguments always return a new instance, unlike the cached
        // no-argument ones.
        return new ImageRequestOptions().G0(signature);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions centerCrop() {
        if (centerCropCache == null) {
            // This follows the same lazy, unsynchronised caching as fitCenter.
            centerCropCache = new ImageRequestOptions().j().g();
        }
        return centerCropCache;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions sizeMultiplierOf(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The annotation allows only values from 0.0 to 1.0. It is a lint hint and is not checked
        // at runtime here.
        return new ImageRequestOptions().H0(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions skipMemoryCacheOf(boolean skip) {
        return new ImageRequestOptions().J0(skip);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        return new ImageRequestOptions().m(resourceClass);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions timeoutOf(@IntRange(from = 0) int timeout) {
        // The annotation requires a timeout of 0 or more. Negative values are not rejected by this
        // method.
        return new ImageRequestOptions().L0(timeout);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        return new ImageRequestOptions().p(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions encodeStrategyOf(@NonNull DownsampleStrategy strategy) {
        return new ImageRequestOptions().u(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new ImageRequestOptions().v(format);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions qualityOf(@IntRange(from = 0, to = 100) int value) {
        // The quality must be from 0 to 100 inclusive according to the annotation.
        return new ImageRequestOptions().w(value);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions placeholderOf(@DrawableRes int resourceId) {
        return new ImageRequestOptions().x(resourceId);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions placeholderDrawableOf(@Nullable Drawable drawable) {
        return new ImageRequestOptions().y(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions centerInside() {
        if (centerInsideCache == null) {
            centerInsideCache = new ImageRequestOptions().B().g();
        }
        return centerInsideCache;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions decodeFormatOf(@NonNull DecodeFormat format) {
        return new ImageRequestOptions().C(format);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions frameOf(@IntRange(from = 0) long value) {
        // The frame is a long and must be 0 or more according to the annotation.
        return new ImageRequestOptions().D(value);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions dontTransform() {
        if (dontTransformCache == null) {
            // This is cached separately from noTransform, so the two factories never share an
            // instance.
            dontTransformCache = new ImageRequestOptions().s().g();
        }
        return dontTransformCache;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions noTransform() {
        if (noTransformCache == null) {
            noTransformCache = new ImageRequestOptions().t().g();
        }
        return noTransformCache;
    }

    @CheckResult
    @NonNull
    public static <T> ImageRequestOptions setOptionOf(@NonNull Option<T> option,
                @NonNull T value) {
        // The value's type must match the option's type parameter T, which the compiler checks.
        return new ImageRequestOptions().F0(option, value);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions overrideSizeOf(int size) {
        // This takes a single size, while overrideOf takes width and height separately.
        return new ImageRequestOptions().v0(size);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions overrideOf(int width, int height) {
        // No range is declared for width or height. Whatever the superclass accepts is passed
        // through unchanged.
        return new ImageRequestOptions().w0(width, height);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions errorOf(@DrawableRes int id) {
        return new ImageRequestOptions().x0(id);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions errorDrawableOf(@Nullable Drawable drawable) {
        return new ImageRequestOptions().y0(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions transformOf(@NonNull Transformation<Bitmap> transformation) {
        return new ImageRequestOptions().M0(transformation);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions priorityOf(@NonNull Priority priority) {
        return new ImageRequestOptions().z0(priority);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions circleCrop() {
        if (circleCropCache == null) {
            // This is cached the same way as the other no-argument factories.
            circleCropCache = new ImageRequestOptions().h().g();
        }
        return circleCropCache;
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions i() {
        // Each override only narrows the return type so chained calls keep ImageRequestOptions.
        // The downcast throws ClassCastException if the superclass returns an object of another
        // class.
        return (ImageRequestOptions) super.i();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions G0(@NonNull Key signature) {
        return (ImageRequestOptions) super.G0(signature);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions j() {
        return (ImageRequestOptions) super.j();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions H0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (ImageRequestOptions) super.H0(sizeMultiplier);
    }

    @Override
    public @CheckResult ImageRequestOptions clone() {
        // The clone is cast back to this class, so copies taken from a cached instance stay
        // chainable.
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions J0(boolean skipMemoryCache) {
        return (ImageRequestOptions) super.J0(skipMemoryCache);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions m(@NonNull Class<?> resourceClass) {
        return (ImageRequestOptions) super.m(resourceClass);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions K0(@Nullable Resources.Theme theme) {
        return (ImageRequestOptions) super.K0(theme);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions n() {
        return (ImageRequestOptions) super.n();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions L0(@IntRange(from = 0) int timeout) {
        return (ImageRequestOptions) super.L0(timeout);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions p(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.p(strategy);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions M0(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.M0(transformation);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions s() {
        return (ImageRequestOptions) super.s();
    }

    @Override
    public @CheckResult @NonNull <Y> ImageRequestOptions O0(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // The type of the transformation is tied to resourceClass by Y. Mismatched pairs do not
        // compile.
        return (ImageRequestOptions) super.O0(resourceClass, transformation);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions t() {
        return (ImageRequestOptions) super.t();
    }

    @Override
    public final @SafeVarargs @CheckResult @NonNull ImageRequestOptions R0(@NonNull Transformation<Bitmap>... transformations) {
        // This method is final because @SafeVarargs is allowed only on methods that cannot be
        // overridden.
        return (ImageRequestOptions) super.R0(transformations);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions u(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.u(strategy);
    }

    @Deprecated
    @Override
    public final @SafeVarargs @CheckResult @NonNull ImageRequestOptions S0(@NonNull Transformation<Bitmap>... transformations) {
        // This is deprecated but kept so chained calls still return this class. It must stay final
        // for @SafeVarargs.
        return (ImageRequestOptions) super.S0(transformations);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions T0(boolean isRequired) {
        return (ImageRequestOptions) super.T0(isRequired);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions v(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestOptions) super.v(format);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions U0(boolean isRequired) {
        return (ImageRequestOptions) super.U0(isRequired);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions w(@IntRange(from = 0, to = 100) int value) {
        return (ImageRequestOptions) super.w(value);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions x(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.x(resourceId);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions y(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.y(drawable);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions z(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.z(resourceId);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions A(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.A(drawable);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions B() {
        return (ImageRequestOptions) super.B();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions C(@NonNull DecodeFormat decodeFormat) {
        return (ImageRequestOptions) super.C(decodeFormat);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions D(@IntRange(from = 0) long targetFrame) {
        return (ImageRequestOptions) super.D(targetFrame);
    }

    @Override
    public @NonNull ImageRequestOptions l0() {
        // Unlike most overrides here, this one has no @CheckResult.
        return (ImageRequestOptions) super.l0();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions m0(boolean flipAutoFromOptions) {
        return (ImageRequestOptions) super.m0(flipAutoFromOptions);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions n0() {
        return (ImageRequestOptions) super.n0();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions o0() {
        return (ImageRequestOptions) super.o0();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions p0() {
        return (ImageRequestOptions) super.p0();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions q0() {
        return (ImageRequestOptions) super.q0();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions s0(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.s0(transformation);
    }

    @Override
    public @CheckResult @NonNull <Y> ImageRequestOptions t0(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // This override shares the Class and Transformation pairing rule of O0.
        return (ImageRequestOptions) super.t0(resourceClass, transformation);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions v0(int size) {
        return (ImageRequestOptions) super.v0(size);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions w0(int width, int height) {
        return (ImageRequestOptions) super.w0(width, height);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions x0(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.x0(resourceId);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions y0(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.y0(drawable);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions b(@NonNull BaseRequestOptions<?> other) {
        // The other options may be of any BaseRequestOptions type. The result is still cast to
        // this class.
        return (ImageRequestOptions) super.b(other);
    }

    @Override
    public @NonNull ImageRequestOptions g() {
        // There is no @CheckResult here. Every cached factory calls this as the last step of its
        // chain.
        return (ImageRequestOptions) super.g();
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions z0(@NonNull Priority priority) {
        return (ImageRequestOptions) super.z0(priority);
    }

    @Override
    public @CheckResult @NonNull ImageRequestOptions h() {
        return (ImageRequestOptions) super.h();
    }

    @Override
    public @CheckResult @NonNull <Y> ImageRequestOptions F0(@NonNull Option<Y> option, @NonNull Y y) {
        // The generic parameter binds the value to the option's type, the same as setOptionOf.
        return (ImageRequestOptions) super.F0(option, y);
    }
}
