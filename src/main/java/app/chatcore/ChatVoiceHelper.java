package app.chatcore;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

import app.util.LogUtils2;
import app.util.PathUtils;

/**
 * Records the voice messages of the chat while the record button is held, and plays received or
 * sent voice files; the host gets the file and its length in seconds, and releases the helper
 * when the chat closes.
 */
public class ChatVoiceHelper {

    public static final String TAG = "ChatVoiceHelper";

    public interface VoiceListener {
        void onRecordFinished(String filePath, int duration);
    }

    public MediaRecorder recorder;
    public Activity activity;
    public VoiceListener listener;
    public String recordPath;
    public long recordStart;
    public MediaPlayer player;
    public ImageView playingView;

    public ChatVoiceHelper() {
    }

    /**
     * Holding the record button records; letting go on it sends, lifting elsewhere cancels.
     */
    public ChatVoiceHelper(Activity activity, VoiceListener listener, TextView recordButton) {
        this.activity = activity;
        this.listener = listener;
        recordButton.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setPressed(true);
                    startRecord();
                    return true;
                case MotionEvent.ACTION_UP:
                    v.setPressed(false);
                    boolean inside = event.getX() >= 0 && event.getY() >= 0
                            && event.getX() <= v.getWidth() && event.getY() <= v.getHeight();
                    stopRecord(!inside);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    v.setPressed(false);
                    stopRecord(true);
                    return true;
                default:
                    return false;
            }
        });
    }

    public void startRecord() {
        release();
        recordPath = PathUtils.voiceDir() + File.separator + System.currentTimeMillis() + ".aac";
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(recordPath);
            mediaRecorder.prepare();
            mediaRecorder.start();
            recorder = mediaRecorder;
            recordStart = System.currentTimeMillis();
        } catch (IOException | RuntimeException e) {
            LogUtils2.i(TAG, "record failed: " + e);
            mediaRecorder.release();
        }
    }

    /**
     * Stops the recording; unless cancelled, a recording of at least one second goes to the
     * listener.
     */
    public void stopRecord(boolean cancel) {
        if (recorder == null) {
            return;
        }
        int seconds = (int) ((System.currentTimeMillis() - recordStart) / 1000);
        release();
        File file = new File(recordPath);
        if (cancel || seconds < 1) {
            file.delete();
            return;
        }
        if (listener != null) {
            listener.onRecordFinished(recordPath, seconds);
        }
    }

    /**
     * Plays a voice file, animating its state icon while it plays; playing the file that is
     * already playing stops it.
     */
    public void loadFile(File file, ImageView stateView) {
        boolean samePlaying = player != null && stateView == playingView;
        stopPlay();
        if (samePlaying || file == null || !file.exists()) {
            return;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(file.getAbsolutePath());
            mediaPlayer.setOnCompletionListener(mp -> stopPlay());
            mediaPlayer.prepare();
            mediaPlayer.start();
            player = mediaPlayer;
            playingView = stateView;
            setAnimating(stateView, true);
        } catch (IOException | RuntimeException e) {
            LogUtils2.i(TAG, "play failed: " + e);
            mediaPlayer.release();
        }
    }

    public void stopPlay() {
        MediaPlayer current = player;
        player = null;
        if (current != null) {
            try {
                current.stop();
            } catch (RuntimeException ignored) {
                // Not started yet.
            }
            current.release();
        }
        if (playingView != null) {
            setAnimating(playingView, false);
            playingView = null;
        }
    }

    public static void setAnimating(ImageView view, boolean animating) {
        view.setSelected(animating);
        Drawable drawable = view.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            if (animating) {
                ((AnimationDrawable) drawable).start();
            } else {
                ((AnimationDrawable) drawable).stop();
                ((AnimationDrawable) drawable).selectDrawable(0);
            }
        }
    }

    /**
     * Stops a recording in progress and any playback, and frees the microphone and the player.
     */
    public void release() {
        stopPlay();
        MediaRecorder current = recorder;
        recorder = null;
        if (current != null) {
            try {
                current.stop();
            } catch (RuntimeException ignored) {
                // Nothing was recorded yet.
            }
            current.release();
        }
    }
}
