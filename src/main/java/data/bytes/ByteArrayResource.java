/*
 * Wraps a non-null byte array as a Resource whose size is its length. It hands back the stored
 * array and releases nothing on recycle.
 */
package data.bytes;

import util.cache.Preconditions;

import androidx.annotation.NonNull;

import app.engine.Resource;

public class ByteArrayResource implements Resource<byte[]> {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = Preconditions.checkNotNull(bytes);
    }

    @Override
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        // For example, a 4096-byte array reports a size of 4096.
        return bytes.length;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
