package app.chatcore;

import android.media.MediaRecorder;

/**
 * Records the voice messages of the in-room chat; the host gets the file and its length in
 * seconds, and releases the helper when the chat closes.
 */
public class ChatVoiceHelper {

    public interface VoiceListener {
        void onRecordFinished(String filePath, int duration);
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
