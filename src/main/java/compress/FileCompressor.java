package compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

import app.net.ApiSubscriber;
import app.util.ImageUtil;
import app.util.PathUtils;
import app.util.RxUtils;

/**
 * Compresses an image file off the main thread so it fits a byte limit before it is uploaded.
 */
public final class FileCompressor {

    private FileCompressor() {
    }

    /**
     * Hands the subscriber the file itself when it is already within maxBytes, otherwise a JPEG
     * copy in the pictures directory re-encoded down to at most maxBytes. A file that cannot be
     * decoded or written fails the subscriber.
     */
    public static void compressFile(String path, long maxBytes, ApiSubscriber<File> callback) {
        RxUtils.subscribeAsync(callback, emitter -> {
            File source = new File(path);
            if (source.length() <= maxBytes) {
                emitter.onNext(source);
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            byte[] bytes = ImageUtil.compressToBytesMax(bitmap, maxBytes);
            if (bytes == null) {
                throw new IllegalArgumentException("cannot decode " + path);
            }
            File target = new File(PathUtils.picturesDir() + File.separator + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(target)) {
                fos.write(bytes);
            }
            bitmap.recycle();
            emitter.onNext(target);
        });
    }
}
