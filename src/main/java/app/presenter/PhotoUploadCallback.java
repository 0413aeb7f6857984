/*
 * Takes the result of one photo's upload within a batch and reports progress to
 * AppealImagePresenter. Every callback of a batch shares the same counter, error holder and photo
 * list. Each completion, success or failure, adds one to the count and passes the new values to
 * onPhotoUploaded, which ends the batch when the count equals totalCount.
 */
package app.presenter;

import android.text.TextUtils;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.photos.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

import app.net.BaseSubscriber;

import kotlin.jvm.internal.Ref;

/**
 * 图片上传状态回调
 */
public final class PhotoUploadCallback extends BaseSubscriber<String> {
    public final int totalCount;
    public final Photo photo;
    public final Ref.IntRef completedCount;
    public final Ref.IntRef errorCode;
    public final ArrayList<Photo> photoList;
    public final AppealImagePresenter presenter;

    public PhotoUploadCallback(Ref.IntRef completedCount, Photo photo, AppealImagePresenter appealImagePresenter, int totalCount, Ref.IntRef errorCode, ArrayList<Photo> photoList) {
        this.completedCount = completedCount;
        this.photo = photo;
        this.presenter = appealImagePresenter;
        this.totalCount = totalCount;
        this.errorCode = errorCode;
        this.photoList = photoList;
    }

    @Override
    public void onFailure(final ApiException e) {
        // Failures count as completions, so the batch still ends when some photos fail.
        ++this.completedCount.element;
        // Overwrites the code of any earlier failure in the same batch.
        this.errorCode.element = e.getCode();
        this.presenter.onPhotoUploaded(this.totalCount, this.completedCount.element, this.errorCode.element, this.photoList);
    }

    @Override
    public void onSuccess(final String imagePath) {
        ++this.completedCount.element;
        // The uploaded location is written onto the Photo itself, the same object that sits in
        // photoList and later reaches the view.
        this.photo.setUrl(imagePath);
        // deleteOnExit only schedules the local file for deletion when the JVM exits; the file
        // stays in place for now.
        if (!TextUtils.isEmpty(this.photo.path)) {
            (new File(this.photo.path)).deleteOnExit();
        }
        this.presenter.onPhotoUploaded(
                this.totalCount,
                this.completedCount.element,
                this.errorCode.element,
                this.photoList
        );
    }
}
