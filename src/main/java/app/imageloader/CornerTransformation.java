/*
 * A Glide bitmap transformation that rounds image corners and supplies the equality, hash and disk
 * cache key Glide uses to share cached results between equal transformations.
 */
package app.imageloader;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the corners named by the corner type with the given radius in pixels.
 */
public class CornerTransformation extends BitmapTransformation {

    public enum CornerType {
        ALL
    }

    private static final String ID = "app.imageloader.CornerTransformation";

    public final int radius;
    public final CornerType cornerType;

    public CornerTransformation(int radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // TransformationUtils draws the rounded result into a bitmap taken from the pool.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    /**
     * Two instances are equal when both radius and corner type match, and that equality is what
     * lets Glide reuse a cached result.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransformation && ((CornerTransformation) o).radius == radius
                && ((CornerTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 31 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is the ID, the radius and the type name, so radius 8 with ALL feeds ID
        // followed by 8ALL. The key must change whenever the radius or type changes, or stale disk
        // entries would be reused.
        messageDigest.update((ID + radius + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
