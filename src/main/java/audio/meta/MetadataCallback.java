package audio.meta;

import org.jetbrains.annotations.NotNull;

/**
 * 元信息回调接口
 */
public interface MetadataCallback {
    /**
     * 元信息获取成功回调
     *
     * @param metadata 获取到的元信息
     */
    void onMetadata(@NotNull AudioMetadata metadata);

    /**
     * 元信息获取失败回调
     *
     * @param error 错误信息
     */
    void onError(@NotNull String error);
}
