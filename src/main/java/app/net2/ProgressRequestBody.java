package app.net2;

import android.os.Handler;
import android.os.Looper;

import b60.l_2;
import b60.m_2;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

import w20.m0_2;

/**
 * 带进度监听的RequestBody包装类
 */
public final class ProgressRequestBody extends RequestBody {

    @l_2
    public final RequestBody delegate;

    @l_2
    public final ProgressListener progressListener;

    @l_2
    public final Handler handler;

    @m_2
    public BufferedSink bufferedSink;

    public ProgressRequestBody(@l_2 RequestBody delegate, @l_2 ProgressListener progressCallBack) {
        super();
        this.delegate = delegate;
        this.progressListener = progressCallBack;
        // Progress is always posted to the main looper, whatever thread writes the body.
        this.handler = new Handler(Looper.getMainLooper());
    }

    private final Sink wrapSink(Sink sink) {
        return new ProgressSink(sink, this);
    }

    @Override
    public long contentLength() {
        try {
            return this.delegate.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            // An unknown length is reported as -1, which makes ProgressSink skip progress
            // callbacks.
            return -1L;
        }
    }

    @Override
    @m_2
    public MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public void writeTo(@l_2 BufferedSink sink) throws IOException {
        m0_2.p(sink, "sink");
        // Writes into an in-memory Buffer, such as logging that reads the body, bypass the
        // progress sink so they don't report progress.
        if (sink instanceof Buffer) {
            this.delegate.writeTo(sink);
            return;
        }

        // The wrapped sink is built only once and reused. A later write goes into the first sink,
        // even if a different one is passed in.
        if (bufferedSink == null) {
            this.bufferedSink = Okio.buffer(wrapSink(sink));
        }

        BufferedSink bufferedSinkLast = this.bufferedSink;
        if (bufferedSinkLast != null) {
            delegate.writeTo(bufferedSinkLast);
            // The flush pushes the buffered bytes through ProgressSink so that progress reaches
            // 100 at the end.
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
