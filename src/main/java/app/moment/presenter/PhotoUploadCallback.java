/*
 * Handles the result of one photo upload within a batch started by PostSendPresenter.selectPhotos.
 * All callbacks in a batch share the same counter, error slot and photo list. Each completion,
 * whether success or failure, bumps the counter and reports to the presenter, which acts only once
 * the count equals total.
 */
package app.moment.presenter;

import android.text.TextUtils;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.photos.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.net.BaseSubscriber;

/**
 * [照片上传回调]
 */
public final class PhotoUploadCallback extends BaseSubscriber<String> {
    // 引用外部变量
    public final Ref.IntRef successCount;
    public final Photo photo;
    public final PostSendPresenter presenter;
    public final int total;
    /**
     * Holds the code of whichever failure finished last; it stays 0 while no upload has failed.
     */
    public final Ref.IntRef errorCode;
    public final ArrayList<Photo> photos;

    public PhotoUploadCallback(Ref.IntRef successCount, Photo photo, PostSendPresenter presenter, int total, Ref.IntRef errorCode, ArrayList<Photo> photos) {
        this.successCount = successCount;
        this.photo = photo;
        this.presenter = presenter;
        this.total = total;
        this.errorCode = errorCode;
        this.photos = photos;
    }

    @Override
    public void onSuccess(String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        successCount.element++;
        // The server's returned string becomes the photo's URL, filling in the shared list that
        // the presenter later hands to the view.
        photo.setUrl(result);

        // The temp file is removed now that the upload has succeeded.
        if (!TextUtils.isEmpty(photo.compressedPath)) {
            new File(photo.compressedPath).delete();
        }
        PostSendPresenter.notifyUploadProgress(presenter,total, successCount.element,errorCode.element,photos);
    }

    @Override
    public void onFailure(ApiException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // A failure advances the same counter as a success, so the batch still reaches total; the
        // count is of finished uploads, not successful ones.
        successCount.element++;
        errorCode.element = e.getCode();
        PostSendPresenter.notifyUploadProgress(presenter,total, successCount.element,errorCode.element,photos);
    }
}
