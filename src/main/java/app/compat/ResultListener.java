package app.compat;

/**
 * @description 通道请求结果监听
 */
public interface ResultListener {
    /**
     * desc: 通道请求结束
     */
    void onResult(int status, String channel);
}
