/*
 * Wraps an InputStream so that, after mark, no more than the mark's read limit can be read or
 * skipped before reset; with no mark, it passes everything through. Each read and skip first
 * clamps the request with getAvailableBytes, then subtracts what the wrapped stream actually
 * consumed with updateLimit. When the budget reaches zero, reads report end of stream and skip
 * returns 0.
 */
package util.cache;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import androidx.annotation.NonNull;

public class LimitedInputStream extends FilterInputStream {
    public static final int UNSET = Integer.MIN_VALUE;
    public static final int UNKNOWN = -1;

    // Bytes left before the mark's read limit is reached, or UNSET when no mark is active.
    public int bytesRemaining = UNSET;

    public LimitedInputStream(@NonNull InputStream wrapped) {
        super(wrapped);
    }

    @Override
    public int available() throws IOException {
        return bytesRemaining == UNSET ? super.available() : Math.min(bytesRemaining, super.available());
    }

    public final long getAvailableBytes(long byteCount) {
        // A spent budget maps to UNKNOWN (-1), which the read methods return as end of stream.
        if (bytesRemaining == 0) {
            return UNKNOWN;
        }
        // Example: with 5 bytes left, a request for 8 is cut to 5, while a request for 3 passes
        // through as 3.
        if (bytesRemaining == UNSET || byteCount <= bytesRemaining) {
            return byteCount;
        }
        return bytesRemaining;
    }

    public final void updateLimit(long bytesRead) {
        // UNKNOWN is the -1 end-of-stream result from read; subtracting it would add a byte back
        // to the budget.
        if (bytesRemaining == UNSET || bytesRead == UNKNOWN) {
            return;
        }
        bytesRemaining = (int) (bytesRemaining - bytesRead);
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        bytesRemaining = readLimit;
    }

    @Override
    public int read() throws IOException {
        if (getAvailableBytes(1) == UNKNOWN) {
            return UNKNOWN;
        }
        int result = super.read();
        updateLimit(1);
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        bytesRemaining = UNSET;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long availableBytes = getAvailableBytes(byteCount);
        if (availableBytes == UNKNOWN) {
            return 0;
        }
        long skipped = super.skip(availableBytes);
        updateLimit(skipped);
        return skipped;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        byteCount = (int) getAvailableBytes(byteCount);
        if (byteCount == UNKNOWN) {
            return -1;
        }
        int read = super.read(buffer, byteOffset, byteCount);
        updateLimit(read);
        return read;
    }
}
