/*
 * Receives progress as a whole-number percent; ProgressRequestBody calls it on the main thread.
 */
package app.net2;

/**
 * 进度监听接口
 */
public interface ProgressListener {
    void onProgress(int percent);
}
