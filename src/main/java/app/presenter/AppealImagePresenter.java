/*
 * Uploads a batch of picked appeal photos, one upload per photo, and reports to the view once
 * every upload has answered. onPhotosLoaded starts each upload through the PhotoUploadModel. Each
 * PhotoUploadCallback gets the same shared counter, the same error-code holder and the full list.
 * Each callback bumps the counter and calls onPhotoUploaded, which reports only when the count
 * reaches the total. The uploading flag is set when a batch starts and cleared by the last result,
 * so a batch started meanwhile is refused with a toast. onPhotosSynced is a separate request whose
 * result reaches the view directly.
 */
package app.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.photos.album.entity.Photo;
import com.hjq.toast.Toaster;

import java.util.ArrayList;

import app.contract6.AlbumContract;
import app.net.ApiSubscriber;
import app.util.AppCommonUtils;
import app.util.LogUtils2;
import impl.PhotoUploadModel;

import kotlin.jvm.internal.Ref;

import app.base.BasePresenter;

/**
 * 申诉图片上传
 */
public final class AppealImagePresenter extends BasePresenter<AlbumContract.AlbumView>
        implements AlbumContract.AlbumCallback {
    /**
     * True from the start of a non-empty batch until the last per-photo result reaches
     * onPhotoUploaded; it blocks overlapping batches.
     */
    public boolean uploading;

    @NonNull
    public PhotoUploadModel uploader = new PhotoUploadModel();

    public AppealImagePresenter(@NonNull AlbumContract.AlbumView view) {
        super(view);
    }

    @Override
    public void onPhotosLoaded(int requestId,@NonNull final ArrayList<Photo> photos) {
        // A batch still in flight causes the new photos to be dropped, not queued.
        if (uploading) {
            LogUtils2.log("AppealImageActivity_", "上次上传仍未结束");
            Toaster.show(AppCommonUtils.getString2(R.string.click_quick));
            return;
        }
        // Returns before the flag is set, because an empty batch would start no callback to clear
        // it again.
        if (photos.isEmpty()) {
            return;
        }
        uploading = true;
        int photosSum = photos.size();
        LogUtils2.log("AppealImageActivity_", "开始上传图片，张数：" + photosSum);
        // Mutable int holders shared by every callback of this batch, so all completions count
        // into one total and write one error code; a fresh pair per batch keeps batches apart.
        Ref.IntRef photoUploaded = new Ref.IntRef();
        Ref.IntRef errorCode = new Ref.IntRef();
        // Uploads are started back to back, and their callbacks may complete in any order.
        for (Photo item : photos) {
            uploader.renamePhoto(requestId, item, new PhotoUploadCallback(
                    //已上传张数
                    photoUploaded,
                    //照片对象
                    item,
                    this,
                    //照片总个数
                    photosSum,
                    //错误码
                    errorCode,
                    photos
            ));
        }
    }

    @Override
    public void onPhotosSynced(int requestId, @Nullable ArrayList<Photo> entity) {
        // A failure hands the server error code to the view; a success shows the empty state.
        uploader.loadPhotos(requestId, entity, new ApiSubscriber<Object>() {
            @Override
            public void onFailure(final ApiException e) {
                dispatch(view -> view.onPhotoSelected(e.getCode()));
            }

            @Override
            public void onSuccess(Object result) {
                dispatch(AlbumContract.AlbumView::showEmptyState);
            }
        });
    }

    public final boolean isUploading() {
        return this.uploading;
    }

    public final void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

    /**
     * Runs after every single photo but acts only on the call where the count equals the total,
     * e.g. the third completion of a three-photo batch. A nonzero errorCode holds the most recent
     * failure's code, and the view gets that code instead of the photo list.
     */
    public final void onPhotoUploaded(int photosSum, int photoUploaded, int errorCode, ArrayList<Photo> photos) {
        if (photoUploaded == photosSum) {
            this.uploading = false;
            if (errorCode == 0) {
                dispatch(view -> view.showPhotos(photos));
            } else {
                dispatch(view -> view.setSelectedCount(errorCode));
            }
        }
    }

    @NonNull
    public final PhotoUploadModel getUploader() {
        return this.uploader;
    }

    public final void setUploader(@NonNull PhotoUploadModel uploader) {
        this.uploader = uploader;
    }
}
