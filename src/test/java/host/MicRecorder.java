package host;

import android.media.MediaRecorder;
import android.os.SystemClock;
import java.io.FileOutputStream;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * The host device's microphone as MediaRecorder records it: the room is quiet, so a recording is
 * silence, written on stop to the recorder's output file as AAC (ADTS) frames of silence, one per
 * 1024 samples at 44.1 kHz for the time recorded.
 */
@Implements(MediaRecorder.class)
public class MicRecorder extends ShadowMediaRecorder {

    /** One mono AAC-LC frame of silence. */
    private static final byte[] SILENT_FRAME = {0x21, 0x10, 0x04, 0x60, (byte) 0x8c, 0x1c};

    private long startedAt;

    @Implementation
    @Override
    protected void start() {
        super.start();
        startedAt = SystemClock.uptimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        long frames = (SystemClock.uptimeMillis() - startedAt) * 44100 / 1024 / 1000;
        int length = 7 + SILENT_FRAME.length;
        // ADTS header: MPEG-4 AAC LC, 44.1 kHz, one channel, no CRC.
        byte[] header = {(byte) 0xff, (byte) 0xf1, 0x50, (byte) 0x40, (byte) (length >> 3),
                (byte) (((length & 7) << 5) | 0x1f), (byte) 0xfc};
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            for (long i = 0; i < frames; i++) {
                out.write(header);
                out.write(SILENT_FRAME);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
