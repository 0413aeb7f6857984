/*
 * Glide key pairing the app-version key with the night-mode bits of the configuration, so cached
 * results differ between light and dark mode. The wrapped key writes to the digest first, then the
 * mode as 4 big-endian bytes.
 */
package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeSignature implements Key {
    public final int uiMode;
    public final Key key;
    public UiModeSignature(int uiMode, Key key) {
        this.uiMode = uiMode;
        this.key = key;
    }

    @NonNull
    public static Key forContext(@NonNull Context context) {
        Key key = AppVersionSignature.getSignature(context);
        // The mask drops every uiMode bit except the night-mode bits; for example, a night,
        // normal-type configuration keeps only UI_MODE_NIGHT_YES.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeSignature(uiMode, key);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        messageDigest.update(
                ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeSignature) {
            UiModeSignature other = (UiModeSignature) o;
            return uiMode == other.uiMode && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(key, uiMode);
    }
}
