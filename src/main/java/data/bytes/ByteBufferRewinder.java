/*
 * Lets a ByteBuffer be read again from its start. The Factory creates one rewinder per buffer.
 * Each rewindAndGet call moves the same buffer's position back to 0.
 */
package data.bytes;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.data.DataRewinder;

import androidx.annotation.NonNull;

public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {

    private final ByteBuffer buffer;

    public static class Factory implements DataRewinder.Factory<ByteBuffer> {
        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }
    }

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @NonNull
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        // Only the position is reset; the limit and the contents stay as they were.
        return buffer;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }
}
