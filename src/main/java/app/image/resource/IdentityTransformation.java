package app.image.resource;

import android.content.Context;

import java.security.MessageDigest;

import k.p0_2;

import m9.w_2;

/**
 * An {@link j9.l_2} that does nothing and returns the resource it is given.
 *
 * @param <T> The type of the resource (does not actually matter).
 */
public final class IdentityTransformation<T> implements j9.l_2<T> {
    /**
     * One shared instance serves every type parameter, since the transformation never touches the
     * resource.
     */
    public static final j9.l_2<?> EMPTY = new IdentityTransformation<>();

    @p0_2
    public static <T> IdentityTransformation<T> empty() {
        // The unchecked cast is harmless because the instance holds no state tied to T.
        return (IdentityTransformation<T>) EMPTY;
    }

    @p0_2
    @Override
    public w_2<T> a(@p0_2 Context context, @p0_2 w_2<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void b(@p0_2 MessageDigest messageDigest) {
        // Do nothing.
    }
}
