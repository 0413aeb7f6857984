/*
 * Prepares and publishes post photos. processPhoto either reports an already uploaded url at once
 * or compresses the local file with Luban and lets CompressListener upload it, so each photo's url
 * reaches the given subscriber. publishPhotos and savePhotos collect each photo's url in list
 * order into an array and pass it to the moment API's publishPost, differing in the fixed leading
 * values and the extra post fields. The publish methods send whatever url each photo holds, so a
 * photo that has not been processed contributes its unset url.
 */
package app.moment.bridge;

import android.content.Context;
import android.text.TextUtils;

import app.net.ApiSubscriber;
import app.net.BaseSubscriber;
import app.api.MomentApi;
import app.util.PathUtils;
import app.util.LogUtils2;
import com.brarito.guigui.moment.bean.LocationInfoBean;
import com.brarito.guigui.photos.album.entity.Photo;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import moment.MomentPhotoContract;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import top.zibin.luban.Luban;

@SourceDebugExtension("SMAP\nPostSendModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PostSendModel.kt\ncom/byet/guigui/moment/model/PostSendModel\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,148:1\n1869#2,2:149\n1869#2,2:153\n37#3,2:151\n37#3,2:155\n*S KotlinDebug\n*F\n+ 1 PostSendModel.kt\ncom/byet/guigui/moment/model/PostSendModel\n*L\n111#1:149,2\n131#1:153,2\n122#1:151,2\n142#1:155,2\n*E\n")
public final class PostSendModel implements MomentPhotoContract.Model {
    // Every non-empty path is compressed except GIFs
    public static final boolean isCompressible(String path) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither is ever compressible.
        boolean hasPath = !TextUtils.isEmpty(path);
        boolean compressible = false;
        if (hasPath) {
            Intrinsics.checkNotNull(path);
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            // Lowercasing with Locale.ROOT lets upper-case extensions match regardless of device
            // language; for example "IMG_01.GIF" becomes "img_01.gif" and is excluded.
            String lowerPath = path.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerPath, "toLowerCase(...)");
            // Case-sensitive matching is enough here because the path was lowercased first.
            if (!StringsKt.endsWith(lowerPath, ".gif", false)) {
                compressible = true;
            }
        }
        // Stays false for empty paths and for .gif files, so the Luban filter skips them.
        return compressible;
    }

    @Override
    public void processPhoto(@NotNull Context context, @NotNull Photo photo, @NotNull BaseSubscriber<String> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(photo, "photo");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // An empty url means the photo has no uploaded value yet; a non-empty url is reported at once
        // without uploading again.
        if (TextUtils.isEmpty(photo.url)) {
            PathUtils.picturesDir();
            System.currentTimeMillis();
            // Compress the local image first; the listener uploads it afterwards
            Luban.with(context).load(photo.path).ignoreBy(200).filter(path -> isCompressible(path)).setCompressListener(new CompressListener(photo, callback)).launch();
            // Returns straight away; the url reaches the callback later, after CompressListener
            // uploads the file.
            return;
        }
        LogUtils2.log("PostSendActivity_", "该图片已经上传成功，无需重复上传：" + photo.url);
        // The existing url is handed back as the success value, so callers see the same result
        // type as after a fresh upload.
        callback.onSuccess(photo.url);
    }

    @Override
    public void publishPhotos(int pushUserIds, @Nullable ArrayList<Photo> oldImageList, @Nullable String userId, @Nullable String photoId, @Nullable LocationInfoBean location, @NotNull ApiSubscriber<Object> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A null oldImageList leaves this empty, so the post is published with an empty url array.
        ArrayList urls = new ArrayList();
        if (oldImageList != null) {
            for (Photo photo : oldImageList) {
                urls.add(photo.url);
            }
        }
        // pushUserIds is the second argument between literal zeros; userId, photoId and location
        // may be null and are passed unchanged.
        MomentApi.INSTANCE.publishPost(0, pushUserIds, 0, userId, photoId, location, (String[]) urls.toArray(new String[0]), callback);
    }

    @Override
    public void savePhotos(@NotNull ArrayList<Photo> photoList, @NotNull ApiSubscriber<Object> callback) {
        Intrinsics.checkNotNullParameter(photoList, "photoList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Urls are gathered in list order, so the array keeps the photos' order.
        ArrayList urls = new ArrayList();
        for (Photo photo : photoList) {
            urls.add(photo.url);
        }
        // Unlike publishPhotos, this sends 1 as the first value, zeros, empty user and photo ids,
        // and a null location.
        MomentApi.INSTANCE.publishPost(1, 0, 0, "", "", null, (String[]) urls.toArray(new String[0]), callback);
    }
}
