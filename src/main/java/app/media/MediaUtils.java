/*
 * Formats media durations for display and reads a file's duration through MediaMetadataRetriever.
 */
package app.media;

import android.media.MediaMetadataRetriever;
import android.text.format.DateUtils;

import java.io.IOException;

public class MediaUtils {

    public static String formatDuration(long durationMs) {
        // Milliseconds are truncated to whole seconds, and 0 is raised to 1 so short clips show as
        // 00:01. For example, 65000 ms becomes 65 s, shown as 01:05.
        long duration = durationMs / 1000;
        if (duration == 0) {
            duration += 1;
        }
        return DateUtils.formatElapsedTime(duration);
    }

    /*
     * 获取媒体文件的时长（毫秒），读取失败时返回 0
     *
     * @param filePath 媒体文件的路径
     */
    public static long getVideoDuration(String filePath) throws IOException {
        long duration = 0;
        MediaMetadataRetriever media = null;
        // Any failure is caught and 0 is returned, including a missing duration tag that makes
        // parseLong fail. The retriever is released in every case.
        try {
            media = new MediaMetadataRetriever();
            media.setDataSource(filePath);
            String time = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = Long.parseLong(time);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (media != null) {
                media.release();
            }
        }
        return duration;
    }


}
