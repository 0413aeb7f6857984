/*
 * Uploads the photos selected for a new post, publishes or saves post photos, and reports each
 * outcome to the view. selectPhotos starts one processPhoto upload per photo, each with a
 * PhotoUploadCallback that shares two counters and the list. Every finished upload comes back
 * through notifyUploadProgress to handleUploadFinished, which waits until all are done. The
 * uploading flag blocks a second batch, including single-photo previewPhoto calls, until that
 * point. submitPhotos and removePhotos are separate single requests that use the same success and
 * failure view calls.
 */
package app.moment.presenter;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.LocationInfoBean;
import com.brarito.guigui.photos.album.entity.Photo;
import com.hjq.toast.Toaster;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.SourceDebugExtension;
import app.net.ApiSubscriber;
import app.util.AppCommonUtils;
import app.util.LogUtils2;
import app.moment.bridge.PostSendModel;
import moment.MomentPhotoContract;
import app.base.BasePresenter;

/**
 * [发布动态相关接口]
 */
@SourceDebugExtension({"SMAP\nPostSendPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PostSendPresenter.kt\ncom/byet/guigui/moment/presenter/PostSendPresenter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,120:1\n1869#2,2:121\n*S KotlinDebug\n*F\n+ 1 PostSendPresenter.kt\ncom/byet/guigui/moment/presenter/PostSendPresenter\n*L\n51#1:121,2\n*E\n"})
public class PostSendPresenter extends BasePresenter<MomentPhotoContract.View2> implements MomentPhotoContract.Presenter {
    // Defaults to PostSendModel; setModel swaps it for later calls.
    @NotNull
    public MomentPhotoContract.Model model = new PostSendModel();
    // True from the start of a batch until its last callback arrives; setUploading can also change
    // it from outside.
    public boolean uploading;

    public PostSendPresenter(@NotNull MomentPhotoContract.View2 view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    // 供上传回调在每张图片结束后调用
    public static final void notifyUploadProgress(PostSendPresenter presenter, int total, int progress, int errorCode, ArrayList<Photo> list) {
        presenter.handleUploadFinished(total, progress, errorCode, list);
    }

    // Acts only on the completion whose progress equals total. For example, with 3 photos where
    // the second fails with code 7, progress goes 1, 2, 3. The first two calls return early, and
    // the third clears uploading and calls showPhotoCount(7). With no failure, errorCode stays 0,
    // and the list, now holding every uploaded URL, goes to showPhotoList.
    private final void handleUploadFinished(int total, int progress, int errorCode, ArrayList<Photo> list) {
        if (progress != total) {
            return;
        }

        uploading = false;

        if (errorCode == 0) {
            runOnView((MomentPhotoContract.View2 view) -> {
                view.showPhotoList(list);
            });
        } else {
            runOnView((MomentPhotoContract.View2 view) -> {
                view.showPhotoCount(errorCode);
            });
        }
    }

    @Override
    public void selectPhotos(@NotNull Context context, @NotNull ArrayList<Photo> photoList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(photoList, "photoList");

        // A batch still in progress rejects the new one entirely, with a log line and a toast;
        // nothing is queued.
        if (this.uploading) {
            LogUtils2.logWithTag("PostSendActivity_", "上次上传仍未结束");
            Toaster.show(AppCommonUtils.getString2(R.string.click_quick));
            return;
        }

        if (photoList.isEmpty()) {
            return;
        }

        // The flag is set before the loop issues any upload, so even a callback that finishes
        // immediately clears it afterwards rather than before.
        this.uploading = true;
        int photoCount = photoList.size();

        LogUtils2.logWithTag("PostSendActivity_", "开始上传图片，张数：" + photoCount);

        // Fresh counters for each batch, shared by reference among all of its callbacks, so a new
        // batch never sees the old counts.
        final Ref.IntRef uploadProgress = new Ref.IntRef();
        final Ref.IntRef uploadResultCode = new Ref.IntRef();

        // An empty list returns before the flag is set, since it sends no upload and no callback
        // would run to clear it.
        for (Photo photo : photoList) {
            // Each callback gets the same total and list, so whichever finishes last triggers the
            // single completion report.
            model.processPhoto(context, photo, new PhotoUploadCallback(
                    uploadProgress, photo, PostSendPresenter.this, photoCount, uploadResultCode, photoList
            ));
        }
    }

    @Override
    public void previewPhoto(@NotNull Context context, @NotNull Photo photo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(photo, "photo");
        ArrayList<Photo> photoList = new ArrayList<>();
        photoList.add(photo);
        // Routing through selectPhotos gives a single photo the same busy guard and completion
        // path as a batch.
        PostSendPresenter.this.selectPhotos(context, photoList);
    }

    @Override
    public void submitPhotos(int momentType, @Nullable ArrayList<Photo> arrayList, @Nullable String title, @Nullable String content, @Nullable LocationInfoBean locationInfo) {
        // The nullable arguments are passed to publishPhotos without any check here.
        this.model.publishPhotos(momentType, arrayList, title, content, locationInfo, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object t) {

                runOnView((MomentPhotoContract.View2 view) -> {
                    // Success shows the empty-photos state, the same view call that removePhotos
                    // uses.
                    view.showEmptyPhotos();
                });
            }

            @Override
            public void onFailure(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                runOnView((MomentPhotoContract.View2 view) -> {
                    view.showPhotoLimit(e.getCode());
                });
            }
        });
    }

    @Override
    public void removePhotos(@NotNull ArrayList<Photo> photoList) {
        Intrinsics.checkNotNullParameter(photoList, "photoList");
        // The list goes to the model's savePhotos; on success the view is told to show no photos.
        model.savePhotos(photoList, new ApiSubscriber<Object>() {

            @Override
            public void onSuccess(Object t) {
                runOnView((MomentPhotoContract.View2 view) -> {
                    view.showEmptyPhotos();
                });
            }

            @Override
            public void onFailure(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                runOnView((MomentPhotoContract.View2 view) -> {
                    view.showPhotoLimit(e.getCode());
                });
            }
        });
    }

    @NotNull
    public final MomentPhotoContract.Model getModel() {
        return model;
    }

    public final boolean isUploading() {
        return uploading;
    }

    public final void setModel(@NotNull MomentPhotoContract.Model model) {
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        this.model = model;
    }

    public final void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

}
