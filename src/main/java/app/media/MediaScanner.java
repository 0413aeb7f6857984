/*
 * Asks the system media scanner to index files so they show up in the gallery. The list and
 * file-array entry points both funnel into scanPaths, one scan request per file.
 */
package app.media;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.util.List;

public class MediaScanner {

    /**
     * 刷新图库文件信息（本地媒体文件信息更新）
     */
    public static void scanFileList(Context cxt, List<String> filePathList) {
        for (String filePath : filePathList) {
            scanPaths(cxt, filePath);
        }
    }

    public static void scanFiles(Context cxt, File... files) {
        for (File file : files) {
            scanPaths(cxt, file.getAbsolutePath());
        }
    }

    public static void scanPaths(Context cxt, String... filePaths) {
        // No MIME types or completion callback are passed, so types are inferred and results go
        // unobserved. The application context is used rather than the caller's.
        MediaScannerConnection.scanFile(
                cxt.getApplicationContext(), filePaths, null,
                null);
    }
}
