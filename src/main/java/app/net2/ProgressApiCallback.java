package app.net2;

/**
 * 支持进度监听的API回调
 */
public abstract class ProgressApiCallback<T> extends ApiCallback<T> implements ProgressListener {
}
