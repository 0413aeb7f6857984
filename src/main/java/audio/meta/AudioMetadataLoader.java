/*
 * Reads audio metadata from a local path or an http(s) URL with MediaMetadataRetriever and packs
 * it into an AudioMetadata. load checks the source, then runs retrieveMetadata on a shared cached
 * thread pool. The outcome is posted to the main looper through mainHandler, so MetadataCallback
 * methods run on the main thread. extractSync does the same work on the caller's thread and
 * returns null on failure. Both paths share buildInfo and release the retriever once it is
 * created.
 */
package audio.meta;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.text.StringsKt;

/**
 * 音频元信息加载器
 * 使用线程池和回调机制，异步获取音频文件的元信息
 */
public final class AudioMetadataLoader {
    public static final @NotNull AudioMetadataLoader INSTANCE = new AudioMetadataLoader();
    // 缓存线程池
    public final static ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Handler bound to the main looper; every callback from load, success or error, is posted
     * through it.
     */
    public final static @NotNull Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 异步加载音频元信息
     *
     * @param source   音频源，可以是本地文件路径或网络URL
     * @param callback 加载结果回调，用于处理成功或失败的回调
     */
    public static void load(@NotNull String source, @NotNull MetadataCallback callback) {
        // A blank source, e.g. "  ", is reported through onError on the main thread without
        // touching the pool, so even an immediate failure arrives asynchronously.
        if (StringsKt.isBlank(source)) {
            mainHandler.post(() -> callback.onError("\u97f3\u9891\u6e90\u4e0d\u80fd\u4e3a\u7a7a"));
            return;
        }
        executor.execute(() -> retrieveMetadata(source, callback));
    }

    /**
     * 同步加载音频元信息
     * 注意：这会阻塞当前线程，建议使用异步方法
     *
     * @param source 音频源，可以是本地文件路径或网络URL
     * @return AudioMetadata 对象，如果获取失败返回 null
     */
    @Nullable
    public static AudioMetadata extractSync(@NotNull String source) {
        if (StringsKt.isBlank(source)) {
            return null;
        }

        MediaMetadataRetriever retriever = null;
        AudioMetadata metadata = null;
        try {
            retriever = new MediaMetadataRetriever();

            // Network sources use the overload that takes a header map, here empty; anything else
            // is treated as a file path.
            if (source.startsWith("http://") || source.startsWith("https://")) {
                retriever.setDataSource(source, new HashMap<>());
            } else {
                retriever.setDataSource(source);
            }

            metadata = INSTANCE.buildInfo(retriever);

        } catch (Exception e) {
            // Any failure, including one from setDataSource, is only logged and metadata stays
            // null, which is what the caller receives.
            e.printStackTrace();
        } finally {
            // Release runs in finally, so the retriever is freed on success and on failure; a
            // failing release is only logged and does not change the result.
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return metadata;
    }

    /**
     * 关闭线程池
     */
    public static void shutdown() {
        executor.shutdown();
    }

    /**
     * Does the same work as extractSync but reports through the callback: each run posts either
     * onMetadata or onError to the main thread.
     */
    private static void retrieveMetadata(String source, MetadataCallback callback) {
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();

            if (source.startsWith("http://") || source.startsWith("https://")) {
                retriever.setDataSource(source, new HashMap<>());
            } else {
                retriever.setDataSource(source);
            }

            AudioMetadata metadata = INSTANCE.buildInfo(retriever);

            mainHandler.post(() -> callback.onMetadata(metadata));

        } catch (Exception e) {
            // The exception message is appended to the error text; a null message is rendered as
            // "null" by string concatenation.
            String errorMsg = "\u83b7\u53d6\u97f3\u9891\u5143\u4fe1\u606f\u5931\u8d25: " + e.getMessage();
            mainHandler.post(() -> callback.onError(errorMsg));
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Absent keys give null; unparsable bitrate, sample rate or track count also become null,
     * while duration falls back to 0.
     */
    public final AudioMetadata buildInfo(MediaMetadataRetriever retriever) {
        // 时长
        String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        long duration = 0;
        // Duration text such as "215000" gives 215000 milliseconds; null or non-numeric text
        // leaves it at 0.
        if (durationStr != null) {
            Long t = StringsKt.toLongOrNull(durationStr);
            duration = t != null ? t : 0;
        }
        // 标题
        String title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
        // 艺术家
        String artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
        // 专辑
        String album = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
        // 流派
        String genre = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_GENRE);
        // 年份
        String year = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_YEAR);
        // 作者
        String author = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_AUTHOR);
        // 作曲者
        String composer = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_COMPOSER);
        // 比特率
        String bitrateStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        Integer bitrate = bitrateStr != null ? StringsKt.toIntOrNull(bitrateStr) : null;
        // 采样率
        String sampleRateStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_SAMPLERATE);
        Integer sampleRate = sampleRateStr != null ? StringsKt.toIntOrNull(sampleRateStr) : null;
        // MIME 类型
        String mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        // 轨道数
        String numTracksStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_NUM_TRACKS);
        Integer trackCount = numTracksStr != null ? StringsKt.toIntOrNull(numTracksStr) : null;
        // CD 音轨号
        String cdTrackStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER);
        // 专辑艺术家
        String albumArtist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST);
        // 合辑标记
        String compilation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_COMPILATION);
        // 内嵌封面图片
        byte[] embeddedPicture = retriever.getEmbeddedPicture();

        // The CD track number stays raw text, unlike the other numeric fields, and the embedded
        // picture is null when the file has none.
        return new AudioMetadata(
                duration,
                title,
                artist,
                album,
                genre,
                year,
                author,
                composer,
                bitrate,
                sampleRate,
                mimeType,
                trackCount,
                cdTrackStr,
                albumArtist,
                compilation,
                embeddedPicture);
    }
}
