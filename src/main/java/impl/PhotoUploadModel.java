/*
 * Handles two photo tasks. loadPhotos gathers each photo's url and submits the list with
 * appealType through PictureApi.submitPicAppeal. renamePhoto uploads one photo: if it already has
 * a url, that url is returned at once. Otherwise the photo is compressed and then uploaded, and
 * the compressed copy is used only when its size differs from the original. A failed compression
 * still leads to an upload of the original.
 */
package impl;

import android.text.TextUtils;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.photos.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.api.PictureApi;
import compress.FileCompressor;
import app.contract6.AlbumContract;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.net.ApiSubscriber;
import app.net.BaseSubscriber;
import app.util.LogUtils2;

// 图片上传
@SourceDebugExtension(
        {"SMAP\nAppealImageModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppealImageModel.kt\ncom/byet/guigui/chat/model/AppealImageModel\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,79:1\n1869#2,2:80\n37#3,2:82\n*S KotlinDebug\n*F\n+ 1 AppealImageModel.kt\ncom/byet/guigui/chat/model/AppealImageModel\n*L\n73#1:80,2\n76#1:82,2\n*E\n"}
)
public final class PhotoUploadModel implements AlbumContract.AlbumLoader {
    @Override
    public void loadPhotos(int appealType, @Nullable ArrayList<Photo> photos, @NotNull ApiSubscriber<Object> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ArrayList<String> urls = new ArrayList<>();
        // A null list still triggers a submission, with an empty array.
        if (photos != null) {
            Iterator<Photo> iterator = photos.iterator();

            while (iterator.hasNext()) {
                Photo photo = iterator.next();
                // URLs are kept in list order and copied as they are.
                urls.add(photo.url);
            }
        }

        PictureApi.INSTANCE.submitPicAppeal(appealType, urls.toArray(new String[0]), callback);
    }

    @Override
    public void renamePhoto(final int type, @NotNull final Photo photo, @NotNull final BaseSubscriber<String> callback) {
        Intrinsics.checkNotNullParameter(photo, "photo");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (TextUtils.isEmpty(photo.url)) {
            // 5242880 bytes is 5 × 1024 × 1024, passed as the compressor's size argument.
            FileCompressor.compressFile(photo.getPath(), 5242880, new ApiSubscriber<File>() {
                @Override
                public void onSuccess(File file) {
                    Intrinsics.checkNotNullParameter(file, "file");
                    File originFile = new File(photo.path);
                    LogUtils2.log("PostSendActivity_", "原图【" + originFile.getPath() + "】:" + originFile.length() + "\n压缩：【" + file.getPath() + "】:" + file.length());
                    // Equal lengths are treated as "not compressed", so compressedPath is left
                    // unset; for example, an original and an output both of 3000000 bytes leave
                    // the original in use.
                    if (originFile.length() != file.length()) {
                        photo.compressedPath = file.getPath();
                    }

                    PictureApi.INSTANCE.uploadPicture(type, photo, callback);
                }

                @Override
                public void onFailure(ApiException e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    LogUtils2.log("PostSendActivity_", "压缩图片异常,e:" + e.getMessage());
                    // If compression fails, the photo is still uploaded in its original form.
                    PictureApi.INSTANCE.uploadPicture(type, photo, callback);
                }
            });
        } else {
            LogUtils2.log("PostSendActivity_", "该图片已经上传成功，无需重复上传：" + photo.url);
            // Already uploaded, so the stored url is delivered synchronously with no request.
            callback.onSuccess(photo.url);
        }
    }
}
