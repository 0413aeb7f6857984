/*
 * Uploads a picture file through a PicUploader and relays success, progress and failure to the
 * view. Each callback is tagged with the caller's operate value so the view can match it to the
 * request that started it. picAddType is only passed on to the uploader.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api2.PicUploader;
import app.contract2.FileUploadCallbacks;
import app.net.BaseSubscriber;
import app.base.BasePresenter;

import java.io.File;

public class PicUploadPresenter extends BasePresenter<FileUploadCallbacks.View2> implements FileUploadCallbacks.Commands {
    public FileUploadCallbacks.Request2 model;

    public PicUploadPresenter(FileUploadCallbacks.View2 view) {
        super(view);
        model = new PicUploader();
    }

    @Override
    public void requestUpload(int operate, int picAddType, File file) {
        // picAddType and file go to the uploader, while operate is never sent and is captured by
        // the callbacks alone.
        model.uploadFile(picAddType, file, new BaseSubscriber<String>() {
            @Override
            public void onSuccess(String picUrl) {
                dispatch(view -> view.showPicUploaded(operate, picUrl));
            }

            @Override
            public void onProgress(int progress) {
                // Progress values are forwarded unchanged, with the same operate tag as the final
                // callback.
                dispatch(view -> view.showUploadStatus(operate, progress));
            }

            @Override
            public void onFailure(ApiException e) {
                dispatch(view -> view.showPicUploadFailed(operate, e.getCode()));
            }
        });
    }
}
