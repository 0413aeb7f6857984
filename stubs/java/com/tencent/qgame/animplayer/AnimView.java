// Stand-in for com.tencent.qgame.animplayer.AnimView (VAP), which no registry serves. It is not
// a decoder: it checks the mp4 file, reads its size and duration where the platform can, shows a
// plain frame (the video's first frame, where it can be read) and counts the frames at the
// config's frame rate for each loop, calling the listener on the main thread as a play would.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends FrameLayout {

    /** Error type reported when the file cannot be opened. */
    public static final int REPORT_ERROR_TYPE_FILE_ERROR = 10007;
    private static final long DEFAULT_DURATION_MS = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView frameView;
    private IAnimListener listener;
    private int loop = 1;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private boolean running;
    private int generation;

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        frameView = new ImageView(context);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        applyScaleType();
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    /** Plays this many times; 0 or less plays until stopped. */
    public void setLoop(int playLoop) {
        loop = playLoop;
    }

    public void setScaleType(ScaleType type) {
        scaleType = type;
        applyScaleType();
    }

    public void startPlay(File file) {
        stopPlay();
        final int token = ++generation;
        if (file == null || !file.isFile() || !file.canRead()) {
            handler.post(() -> {
                if (token == generation && listener != null) {
                    listener.onFailed(REPORT_ERROR_TYPE_FILE_ERROR, "0x7 file can't read");
                }
            });
            return;
        }
        AnimConfig config = new AnimConfig();
        long durationMs = DEFAULT_DURATION_MS;
        Bitmap firstFrame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (duration != null && Long.parseLong(duration) > 0) {
                durationMs = Long.parseLong(duration);
            }
            if (width != null && height != null) {
                config.videoWidth = Integer.parseInt(width);
                config.videoHeight = Integer.parseInt(height);
                // VAP videos carry the colour half beside the alpha half
                config.width = config.videoWidth / 2;
                config.height = config.videoHeight;
            }
            firstFrame = retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            // the platform could not read the file's metadata: play with the defaults
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        // Frames are counted from the duration, not decoded: 2500 ms at 30 fps gives 75, and a
        // file whose duration cannot be read gets 1000 ms, so 30.
        config.totalFrames = (int) Math.max(1, durationMs * config.fps / 1000);
        final Bitmap frame = firstFrame;
        running = true;
        handler.post(() -> {
            if (token != generation) {
                return;
            }
            if (listener != null && !listener.onVideoConfigReady(config)) {
                running = false;
                return;
            }
            // The still frame is shown as stored, with no alpha blending, where VAP blends the
            // alpha part into a transparent picture.
            frameView.setImageBitmap(frame);
            if (listener != null) {
                listener.onVideoStart();
            }
            renderFrame(token, config, 0, 1);
        });
    }

    private void renderFrame(int token, AnimConfig config, int frameIndex, int playCount) {
        if (token != generation) {
            return;
        }
        if (listener != null) {
            listener.onVideoRender(frameIndex, config);
        }
        long frameMs = 1000L / config.fps;
        if (frameIndex + 1 < config.totalFrames) {
            handler.postDelayed(() -> renderFrame(token, config, frameIndex + 1, playCount), frameMs);
        } else if (loop <= 0 || playCount < loop) {
            handler.postDelayed(() -> renderFrame(token, config, 0, playCount + 1), frameMs);
        } else {
            handler.postDelayed(() -> finish(token), frameMs);
        }
    }

    private void finish(int token) {
        if (token != generation) {
            return;
        }
        running = false;
        frameView.setImageDrawable(null);
        if (listener != null) {
            listener.onVideoComplete();
            listener.onVideoDestroy();
        }
    }

    public void stopPlay() {
        generation++;
        handler.removeCallbacksAndMessages(null);
        if (running) {
            running = false;
            frameView.setImageDrawable(null);
            if (listener != null) {
                listener.onVideoDestroy();
            }
        }
    }

    private void applyScaleType() {
        switch (scaleType) {
            case FIT_XY:
                frameView.setScaleType(ImageView.ScaleType.FIT_XY);
                break;
            case CENTER_CROP:
                frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            default:
                frameView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlay();
    }
}
