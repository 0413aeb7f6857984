/*
 * Loads PAG files off the main thread and delivers each result on it.
 */
package util;

import android.os.Handler;
import android.os.Looper;

import org.libpag.PAGFile;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在后台线程读取 PAG 文件，读完在主线程回调（读取失败时回调 null）。
 */
public final class PagFileLoader {

    public interface Callback {
        void onLoaded(PAGFile file);
    }

    /**
     * One worker thread, so loads run one at a time in the order they are asked for.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PagFileLoader() {
    }

    public static void loadFromPath(String path, Callback callback) {
        EXECUTOR.execute(() -> {
            PAGFile file = PAGFile.Load(path);
            MAIN.post(() -> callback.onLoaded(file));
        });
    }
}
