package app.image.resource;

import android.content.Context;

import java.security.MessageDigest;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link com.bumptech.glide.load.Transformation} that does nothing and returns the resource it is given.
 *
 * @param <T> The type of the resource (does not actually matter).
 */
public final class IdentityTransformation<T> implements com.bumptech.glide.load.Transformation<T> {
    /**
     * One shared instance serves every type parameter, since the transformation never touches the
     * resource.
     */
    public static final com.bumptech.glide.load.Transformation<?> EMPTY = new IdentityTransformation<>();

    @NonNull
    public static <T> IdentityTransformation<T> empty() {
        // The unchecked cast is harmless because the instance holds no state tied to T.
        return (IdentityTransformation<T>) EMPTY;
    }

    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}
