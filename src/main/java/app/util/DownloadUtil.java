/*
 * Wraps OkDownload to fetch files over HTTP into app directories, either through a parallel
 * DownloadContext or by enqueuing single tasks, and returns the task id, or 0 when the URL is
 * rejected. getInstance creates the instance whose constructor configures the OkDownload
 * singleton. Only downloadFile keeps its task in the task field, which cancel later reads.
 * saveToGallery chains downloadWithCallback with a gallery save and reports the result on the main
 * thread. DownloadCallback turns OkDownload's end causes into success and error callbacks.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import app.network2.UrlManager;
import dialog.LoadingDialog;
import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import okhttp3.OkHttpClient;

public class DownloadUtil {

    public static final int MAX_PARALLEL_COUNT = 3;
    public static final int DEFAULT_PRIORITY = 1;
    public static final int PRIORITY_BASE = 100;
    public static DownloadUtil instance;
    /**
     * Set only by downloadFile and read by cancel. Each downloadFile call replaces it, so cancel
     * acts only on the latest one.
     */
    public DownloadTask task;
    /**
     * Stays 0 until nextPriority first runs, then holds the last priority handed out.
     */
    public int priorityCounter = 0;


    /**
     * Installs an OkDownload singleton that uses OkHttp with retryOnConnectionFailure and caps
     * running tasks at MAX_PARALLEL_COUNT (3). Any exception during setup is caught and dropped,
     * so construction never fails and a failed setup goes unreported.
     */
    public DownloadUtil() {
        try {
            OkDownload.Builder builder = new OkDownload.Builder(App.appContext);
            DownloadOkHttp3Connection.Factory okhttpfactory = new DownloadOkHttp3Connection.Factory();
            okhttpfactory.setBuilder(new OkHttpClient.Builder().retryOnConnectionFailure(true));
            builder.connectionFactory(okhttpfactory);
            OkDownload.setSingletonInstance(builder.build());
            DownloadDispatcher.setMaxParallelRunningCount(MAX_PARALLEL_COUNT);
            LogUtils2.log("DownloadUtil", "init success , max count = "+MAX_PARALLEL_COUNT);
        }catch (Exception e){
        }
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }

        return instance;
    }

    /**
     * Same as startDownload with an empty tag and priority 0.
     */
    public int download(String downLoadUrl, File fileDir, String name, DownloadListener listener) {
        return startDownload(downLoadUrl, fileDir, name, "", 0, listener);
    }

    public int startDownload(String downLoadUrl, File fileDir, String name, String tag,
                              int priority, DownloadListener listener) {
        // An empty or non-HTTP URL returns 0 instead of a task id. This prefix check accepts
        // "http:" and "https:" without the slashes, which is looser than isHttpUrl.
        if (TextUtils.isEmpty(downLoadUrl)) return 0;
        if (!downLoadUrl.startsWith("http:") && !downLoadUrl.startsWith("https:")) return 0;

        // Each call builds its own queue set. Files go under fileDir, progress callbacks are
        // throttled to one per 200 ms, and a task whose file is already complete is passed instead
        // of downloaded again.
        DownloadContext.Builder builder = new DownloadContext.QueueSet()
                .setParentPathFile(fileDir)
                .setMinIntervalMillisCallbackProcess(200)
                .setPassIfAlreadyCompleted(true)
                .commit();

        // This local task is not stored in the task field, so cancel() does not reach it.
        DownloadTask task = new DownloadTask.Builder(downLoadUrl, fileDir.getPath(), name)
                .setConnectionCount(1)
                .setPriority(priority)
                .build();

        task.setTag(tag);

        builder.bindSetTask(task);
        // startOnParallel hands the bound task to the dispatcher, which the constructor limits to
        // MAX_PARALLEL_COUNT running tasks.
        builder.build().startOnParallel(listener);

        return task.getId();
    }

    public final int enqueueTask(String downLoadUrl, String fileDir, String name,
                             Object tag, int priority, DownloadListener listener) {

        if (!isHttpUrl(downLoadUrl)) return 0;

        DownloadTask task = new DownloadTask.Builder(downLoadUrl, fileDir, name)
                .setConnectionCount(1)
                .setPriority(priority)
                .build();

        task.setTag(tag);
        task.enqueue(listener);
        return task.getId();
    }

    /**
     * Binds every given task to one context and starts them with the shared listener. No parent
     * path is set, so each task keeps the directory it was built with.
     */
    public void startBatch(List<DownloadTask> tasks, DownloadListener listener) {
        DownloadContext.Builder builder = new DownloadContext.QueueSet()
                .setMinIntervalMillisCallbackProcess(200)
                .commit();


        for (DownloadTask task : tasks) {
            builder.bindSetTask(task);
        }

        DownloadContext context = builder.build();
        context.startOnParallel(listener);
    }


    /**
     * Cancels only the task last started by downloadFile, then deletes its file. Does nothing if
     * downloadFile was never called.
     */
    public void cancel() {
        if (task != null) {
            task.cancel();
            if (task.getFile() != null) {
                //取消下载，删除文件
                MediaFileUtils.deleteRecursively(task.getFile());
            }

        }
    }

    public void downloadFile(String downLoadUrl, File fileDir, String name, boolean isNeedReDownload, DownloadListener listener) {

        if (TextUtils.isEmpty(downLoadUrl)) return;
        if (!downLoadUrl.startsWith("http:") && !downLoadUrl.startsWith("https:")) return;

        // Replaces the task field. passIfAlreadyCompleted is the inverse of isNeedReDownload:
        // false reuses a completed file that already exists, true fetches it again.
        task = new DownloadTask.Builder(downLoadUrl, fileDir)
                .setConnectionCount(1)
                .setFilename(name)
                .setMinIntervalMillisCallbackProcess(200)
                .setPassIfAlreadyCompleted(!isNeedReDownload)
                .build();
        task.enqueue(listener);
    }

    public final void downloadWithDefaultName(String downLoadUrl, File fileDir, boolean isNeedReDownload, DownloadListener listener) {
        // The file name is derived from the URL by FileUtils.getNameFromPath.
        String fileName = FileUtils.getNameFromPath(downLoadUrl);
        downloadFile(downLoadUrl, fileDir, fileName, isNeedReDownload, listener);
    }

    public void downloadToDir(String downLoadUrl, String fileDirName, boolean isNeedReDownload, DownloadListener listener) {
        downloadWithDefaultName(downLoadUrl, new File(fileDirName), isNeedReDownload, listener);
    }

    public int downloadWithPriority(String downLoadUrl, String name, int priority, DownloadListener listener) {
        // The URL passes through UrlManager.getImageUrl before the http check in startDownload, so
        // the check applies to the mapped value.
        downLoadUrl = UrlManager.getImageUrl(downLoadUrl);
        return startDownload(downLoadUrl, new File(PathUtils.goodsDir()), name, "", priority, listener);
    }

    public void saveToGallery(Context context, String uri) {
        // An empty uri shows a data error toast and never shows the loading dialog.
        if (TextUtils.isEmpty(uri)) {
            com.hjq.toast.Toaster.show(R.string.data_error);
            return;
        }
        // The dialog is shown on the calling thread before the work moves to the io scheduler.
        // Both the success and the error subscriber dismiss it.
        dialog.LoadingDialog.showLoading(context);
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {

                        String url = UrlManager.getImageUrl(uri);
                        if (TextUtils.isEmpty(url)) {
                            // Emits an error with no throwable. The error subscriber ignores its
                            // argument and shows the save-failed toast.
                            emitter.onError(null);
                            return;
                        }

                        // A mapped value that does not start with "http" is treated as a local
                        // file path and saved to the gallery without downloading.
                        if (!url.startsWith("http")) {
                            //内部资源处理为文件
                            File file = new File(url);
                            boolean result = MediaFileUtils.saveFileToGallery(file, file.getName());
                            emitter.onNext(result);
                        }
                        else {
                            // The emitter is fed later from the download callbacks, not from
                            // within subscribe itself.
                            DownloadUtil.getInstance().downloadWithCallback(url, new DownloadUtil.DownloadCallback(){
                                @Override
                                public void onError(Throwable e) {
                                    emitter.onError(null);
                                }

                                @Override
                                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                                    // super.taskEnd already turns COMPLETED into onSuccess and
                                    // ERROR into onError. The extra check turns every other end
                                    // cause into an error, so the dialog is still dismissed.
                                    super.taskEnd(task, cause, realCause);
                                    if (cause != EndCause.COMPLETED && cause != EndCause.ERROR) {
                                        emitter.onError(null);
                                    }
                                }

                                @Override
                                public void onSuccess(File file, String filename) {
                                    // Saves the downloaded file under the task's file name and
                                    // emits whether the gallery save worked.
                                    boolean result = MediaFileUtils.saveFileToGallery(file, filename);
                                    emitter.onNext(result);
                                }
                            });
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean isSaveSuccess) throws Exception {
                                LoadingDialog.dismissAll();
                                if (isSaveSuccess) {
                                    com.hjq.toast.Toaster.show(R.string.text_save_success);
                                } else {
                                    com.hjq.toast.Toaster.show(R.string.text_save_failed);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LoadingDialog.dismissAll();
                                com.hjq.toast.Toaster.show(R.string.text_save_failed);
                            }
                        }
                );
    }

    public void downloadWithCallback(String downLoadUrl, DownloadCallback listener) {
        // Downloads into the downloads directory, names the file from the URL, and keeps an
        // already-complete file instead of downloading it again.
        downloadToDir(downLoadUrl, PathUtils.downloadsDir(), false, listener);
    }

    /**
     * Hands out increasing priorities. The first call moves 0 to 100 and returns 101, and the next
     * returns 102. When the increment reaches Integer.MAX_VALUE, the counter resets and that call
     * returns 100, so values stay below Integer.MAX_VALUE.
     */
    public final int nextPriority() {

        if (priorityCounter == 0) priorityCounter = PRIORITY_BASE;
        if (++priorityCounter >= Integer.MAX_VALUE) priorityCounter = PRIORITY_BASE;

        return priorityCounter;
    }

    public int downloadToTempDir(String downLoadUrl, DownloadListener listener) {
        String fileName = FileUtils.getNameFromPath(downLoadUrl);
        // Each call takes the next value from nextPriority, so later calls carry larger
        // priorities.
        return enqueueTask(downLoadUrl, PathUtils.levelDir(), fileName, "", nextPriority(), listener);
    }

    public int downloadResource(String resource, DownloadListener listener) {
        // The URL comes from the mapped value, but the file name comes from the raw resource
        // string, so the saved name does not depend on the mapping.
        String url = UrlManager.getImageUrl(resource);
        String name = FileUtils.getNameFromPath(resource);
        return enqueueTask(url, PathUtils.goodsDir(), name, "", nextPriority(), listener);
    }

    /**
     * Stricter than the prefix checks in startDownload and downloadFile, because the scheme must
     * be followed by "//". Null or empty returns false.
     */
    public final boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        else if (!url.startsWith("http://") && !url.startsWith("https://")) return false;
        return true;
    }

    /**
     * Like enqueueTask, but always with DEFAULT_PRIORITY (1), which is below any value
     * nextPriority returns.
     */
    public int downloadToPath(String downLoadUrl, String fileDir, String name,
                               Object tag, DownloadListener listener) {

        if (!isHttpUrl(downLoadUrl)) return 0;

        DownloadTask task = new DownloadTask.Builder(downLoadUrl, fileDir, name)
                .setConnectionCount(1)
                .setPriority(DEFAULT_PRIORITY)
                .build();

        task.setTag(tag);
        task.enqueue(listener);
        return task.getId();
    }

    /**
     * Adapts DownloadListener2 to three callbacks: onStart when the task starts, onSuccess with
     * the file when it completes, and onError with the underlying exception when it fails.
     */
    public static abstract class DownloadCallback extends DownloadListener2 {

        public DownloadCallback() {

        }

        public abstract void onSuccess(File file, String filename);

        public abstract void onError(Throwable e);

        public void onStart() {
        }



        @Override
        public void taskStart(@NonNull DownloadTask task) {
            onStart();
        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
            // Only COMPLETED and ERROR are mapped. Other end causes reach no callback unless a
            // subclass handles them, as saveToGallery does.
            switch (cause) {
                case COMPLETED:
                    onSuccess(task.getFile(), task.getFilename());
                    break;
                case ERROR:
                    // realCause may be null, as its annotation allows.
                    onError(realCause);
                    break;
            }
        }
    }
}
