/*
 * Glide key made of a source id, a timestamp and a version; equal fields give equal keys and the
 * same disk digest.
 */
package app.signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class ComposedSignature implements Key {
    @NonNull
    public final String identifier;
    public final long timestamp;
    public final int version;

    public ComposedSignature(@Nullable String sourceId, long timestamp, int version) {
        // A null id becomes the empty string, so equals and hashCode need no null checks.
        this.identifier = sourceId == null ? "" : sourceId;
        this.timestamp = timestamp;
        this.version = version;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Feeds 12 bytes first, 8 for the timestamp and 4 for the version, in ByteBuffer's default
        // big-endian order, then the id bytes in Key's CHARSET.
        messageDigest.update(
                ByteBuffer.allocate(Long.SIZE / Byte.SIZE + Integer.SIZE / Byte.SIZE)
                        .putLong(timestamp).putInt(version).array());

        byte[] bytes = identifier.getBytes(CHARSET);
        messageDigest.update(bytes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ComposedSignature that = (ComposedSignature) o;
        if (timestamp != that.timestamp) return false;
        if (version != that.version) return false;
        return identifier.equals(that.identifier);
    }

    @Override
    public int hashCode() {
        int superValue = identifier.hashCode();
        // Folds the long into an int by XORing its high and low halves, as Long.hashCode does.
        superValue = 31 * superValue + (int) (timestamp ^ (timestamp >>> 32));
        superValue = 31 * superValue + version;
        return superValue;
    }
}
