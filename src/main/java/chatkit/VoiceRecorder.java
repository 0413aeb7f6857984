package chatkit;

import android.media.MediaRecorder;

/**
 * Records a voice message; the host gets the file and its length in seconds, and releases the
 * recorder when the chat closes.
 */
public class VoiceRecorder {

    public interface OnRecordListener {
        void onRecordComplete(String filePath, int duration);
    }

    public MediaRecorder recorder;

    /**
     * Stops a recording in progress and frees the microphone.
     */
    public void release() {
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
