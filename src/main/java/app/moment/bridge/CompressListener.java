/*
 * Handles the image compressor's callbacks for one photo and logs the original and compressed
 * paths and sizes. It records the compressed file path on the photo, then starts the upload
 * through the moment API with the caller's subscriber. The upload also starts when compression
 * fails, so the photo is still sent with whatever paths it already holds.
 */
package app.moment.bridge;

import app.api.MomentApi;
import app.net.BaseSubscriber;
import app.util.LogUtils2;
import com.brarito.guigui.photos.album.entity.Photo;
import top.zibin.luban.OnCompressListener;

import java.io.File;

public final class CompressListener implements OnCompressListener {
    public final Photo photo;
    public final BaseSubscriber<String> callback;
    
    public CompressListener(Photo imageItem, BaseSubscriber<String> callback) {
        this.photo = imageItem;
        this.callback = callback;
    }

    @Override
    public void onSuccess(File file) {
        File file2 = new File(photo.path);
        String path = file2.getPath();
        long length = file2.length();
        // The compressed size is logged as null when the compressor returns no file.
        LogUtils2.log("PostSendActivity_", "原图【" + path + "】:" + length + "\n压缩：【" + (file != null ? file.getPath() : null) + "】:" + (file != null ? Long.valueOf(file.length()) : null));
        // The compressed path is only kept when compression changed the size
        if (file == null || file2.length() != file.length()) {
            // A null result also lands here and sets compressedPath to null. For example, a
            // 500000-byte original compressed to 120000 bytes stores the new path, while equal
            // lengths leave compressedPath as it was.
            photo.compressedPath = file != null ? file.getPath() : null;
        }
        MomentApi.INSTANCE.uploadPostMedia(photo, callback);
    }

    @Override
    public void onError(Throwable th) {
        LogUtils2.log("PostSendActivity_", "压缩图片异常,e:" + (th != null ? th.getMessage() : null));
        LogUtils2.log("PostSendActivity_", "压缩图片失败:" + photo.url);
        // compressedPath is not touched on error, so the upload uses the photo's fields as they
        // were.
        MomentApi.INSTANCE.uploadPostMedia(photo, callback);
    }

    @Override
    public void onStart() {
        LogUtils2.log("PostSendActivity_", "压缩开始:" + photo.url);
    }
}
