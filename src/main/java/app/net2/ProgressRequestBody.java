/*
 * Wraps another RequestBody so that writing it reports progress. Length and media type come from
 * the delegate. writeTo routes the delegate's bytes through a ProgressSink, which counts them and
 * posts percentages to the listener on the main thread.
 */
package app.net2;

import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

import kotlin.jvm.internal.Intrinsics;

/**
 * 带进度监听的RequestBody包装类
 */
public final class ProgressRequestBody extends RequestBody {

    @NotNull
    public final RequestBody delegate;

    @NotNull
    public final ProgressListener progressListener;

    @NotNull
    public final Handler handler;

    @Nullable
    public BufferedSink bufferedSink;

    public ProgressRequestBody(@NotNull RequestBody delegate, @NotNull ProgressListener progressCallBack) {
        super();
        this.delegate = delegate;
        this.progressListener = progressCallBack;
        // Bound to the main looper, so every onProgress call runs on the main thread, whichever
        // thread writes the body.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Each call creates a fresh ProgressSink, so its byte count starts at zero on every write.
     */
    private final Sink wrapSink(Sink sink) {
        return new ProgressSink(sink, this);
    }

    @Override
    public long contentLength() {
        try {
            return this.delegate.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            // -1 is OkHttp's value for an unknown length; with it, ProgressSink reports no
            // progress at all.
            return -1L;
        }
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public void writeTo(@NotNull BufferedSink sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // An in-memory Buffer receives the bytes directly, without progress, so only the write to
        // the real destination reports percentages.
        if (sink instanceof Buffer) {
            this.delegate.writeTo(sink);
            return;
        }

        // The wrapped sink is built on each write around the sink passed in, so a second write
        // (a retry or redirect) goes to the new request, not the first one's sink.
        this.bufferedSink = Okio.buffer(wrapSink(sink));

        BufferedSink bufferedSinkLast = this.bufferedSink;
        if (bufferedSinkLast != null) {
            delegate.writeTo(bufferedSinkLast);
            // The Okio buffer holds the last bytes until flushed. Without this, the tail would not
            // reach the destination or the counter before writeTo returns, and progress would stop
            // short of 100.
            bufferedSinkLast.flush();
        }
    }
    public static final Handler getHandler(ProgressRequestBody body) {
        return body.handler;
    }

    public static final ProgressListener getProgressListener(ProgressRequestBody body) {
        return body.progressListener;
    }

}
