/*
 * A RequestBody that writes another body through a counting sink and posts each running total to a
 * handler. The handler turns that total into a percent for the subscriber's onProgress. writeTo
 * wraps the real sink, the wrapper from wrapSink counts the bytes, and the counts reach the
 * handler as messages.
 */
package upload;

import android.os.Handler;
import android.os.Message;

import app.thread.SafeHandler;

import app.net.BaseSubscriber;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public final class ProgressRequestBody<T> extends RequestBody {
    public RequestBody body;
    public BufferedSink sink;
    public BaseSubscriber<T> callback;

    public Handler handler = new SafeHandler() {
        @Override
        public void handleMessage(Message msg) {
            // arg1 holds the total and arg2 the bytes written: 500 of 2000 gives 0.25, reported as
            // 25.
            double percent = msg.arg2 * 1D / msg.arg1;
            callback.onProgress( (int)(percent * 100D));
        }
    };

    public ProgressRequestBody(RequestBody requestBody, BaseSubscriber<T> callback) {
        this.body = requestBody;
        this.callback = callback;
    }

    public final Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            public long bytesWritten = 0L;
            public long totalBytes = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The total is read on the first write and reused after that.
                if (totalBytes == 0) {
                    totalBytes = contentLength();
                }
                bytesWritten += byteCount;

                Message message = Message.obtain();
                message.arg1 = (int) totalBytes;
                message.arg2 = (int) bytesWritten;
                handler.sendMessage(message);
            }
        };
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A Buffer sink is an in-memory copy rather than the network, so the body is written
        // straight through with no progress messages.
        if (sink instanceof Buffer) {
            body.writeTo(sink);
            return;
        }

        // The wrapped sink is made on each call around the sink passed in, so a second write (a
        // retry or redirect) goes to the new request, with its progress counted from 0 again.
        this.sink = Okio.buffer(wrapSink(sink));

        body.writeTo(this.sink);
        // Flushing pushes the bytes still held by the buffered wrapper through the counting sink,
        // so the last progress message is sent.
        this.sink.flush();
    }
}
