// Stand-in for top.zibin.luban.Luban (Luban), which no registry serves. It compresses images on a
// worker thread: files no larger than ignoreBy (KB) or rejected by the filter are handed back as
// they are; the others are decoded with a power-of-two sample size chosen from their longer
// side, turned upright by their EXIF orientation and written as JPEG (quality 60) to the cache.
// The listener is called on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Luban {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String CACHE_DIR = "luban_disk_cache";

    private final Context context;
    private final List<String> paths;
    private final int leastCompressSize;
    private final CompressionPredicate predicate;
    private final OnCompressListener listener;
    private final String targetDir;

    private Luban(Builder builder) {
        context = builder.context;
        paths = builder.paths;
        leastCompressSize = builder.leastCompressSize;
        predicate = builder.predicate;
        listener = builder.listener;
        targetDir = builder.targetDir;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int leastCompressSize = 100;
        private CompressionPredicate predicate;
        private OnCompressListener listener;
        private String targetDir;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /** Files of this many KB or fewer are not compressed. */
        public Builder ignoreBy(int size) {
            leastCompressSize = size;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            new Luban(this).launch();
        }
    }

    private void launch() {
        for (String path : paths) {
            if (listener != null) {
                MAIN.post(listener::onStart);
            }
            EXECUTOR.execute(() -> {
                try {
                    File result = compress(path);
                    if (listener != null) {
                        MAIN.post(() -> listener.onSuccess(result));
                    }
                } catch (Throwable e) {
                    if (listener != null) {
                        MAIN.post(() -> listener.onError(e));
                    }
                }
            });
        }
    }

    private File compress(String path) throws IOException {
        File source = new File(path);
        if (!source.isFile()) {
            throw new IOException("can not read the image: " + path);
        }
        if ((predicate != null && !predicate.apply(path)) || source.length() <= leastCompressSize * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("can not decode the image: " + path);
        }
        int degrees = rotation(path);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
                bitmap = rotated;
            }
        }
        // Luban's Builder has setTargetDir, but this stub's Builder never sets targetDir, so
        // output always goes to the luban_disk_cache folder in the app cache.
        File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can not create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    /** Halves the image until its longer side is at most 1280 px, or 1/4 of that for long strips. */
    private static int sampleSize(int width, int height) {
        // Unlike Luban's own engine, which picks the sample size from the ratio of the short side
        // to the long side and need not give a power of two, this stub halves against a fixed 1280
        // px limit. For example, 4000x3000 gives 4 here (4000/2 = 2000 > 1280, and 4000/4 = 1000),
        // where the library gives 2 (ratio 0.75, long side under 4990).
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        int limit = shortSide > 0 && longSide / shortSide > 3 ? 1280 * 4 : 1280;
        int sample = 1;
        while (longSide / sample > limit) {
            sample *= 2;
        }
        return sample;
    }

    private static int rotation(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
