/*
 * Counts bytes passing to the wrapped sink. Once the body's total length is known, it posts the
 * running percentage to the owning ProgressRequestBody's listener through its main-thread handler.
 */
package app.net2;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import kotlin.jvm.internal.Intrinsics;

/**
 * 带进度的Sink包装类
 */
public final class ProgressSink extends ForwardingSink {

    public long bytesWritten;

    public long totalBytes;

    public final ProgressRequestBody requestBody;

    public ProgressSink(Sink delegate,ProgressRequestBody requestBody) {
        super(delegate);
        this.requestBody=requestBody;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // Bytes are counted only after the downstream write succeeds; a write that throws leaves
        // bytesWritten unchanged.
        super.write(source, byteCount);
        // The length is fetched lazily on the first write. A result of -1 stays cached and
        // disables reporting, while 0 is queried again on every write.
        if (this.totalBytes == 0L) {
            this.totalBytes = this.requestBody.contentLength();
        }
        this.bytesWritten += byteCount;
        if (this.totalBytes > 0L) {
            // Doubles keep the fraction until the final cast truncates it: 2500 of 10000 gives 25,
            // and 9999 of 10000 gives 99.
            int percent = (int)((double)this.bytesWritten * (double)100 / (double)this.totalBytes);
            requestBody.getHandler( requestBody).post(() -> postProgress(requestBody, percent));
        }

    }
    public final long getBytesWritten() {
        return this.bytesWritten;
    }

    public final long getTotalBytes() {
        return this.totalBytes;
    }

    public final void setBytesWritten(long bytesWritten) {
        this.bytesWritten = bytesWritten;
    }

    public final void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }
    public static final void postProgress(ProgressRequestBody body, int percent) {
        ProgressRequestBody.getProgressListener(body).onProgress(percent);
    }


}
