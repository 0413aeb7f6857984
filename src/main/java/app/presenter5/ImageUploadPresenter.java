/*
 * Uploads a chosen image file through an ImageFileUploadAdapter and reports the outcome to the
 * view. A path that is not a regular file fails locally with a toast and onUploadFailed, and no
 * request is made. On success the view gets the result's string form.
 */
package app.presenter5;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.hjq.toast.Toaster;

import app.api2.ImageFileUploadAdapter;
import app.contract2.FileUploadContract;
import app.net.BaseSubscriber;
import app.util.AppCommonUtils;
import ban.notice.ModifyBanNotice;
import app.base.BasePresenter;

import java.io.File;

public class ImageUploadPresenter extends BasePresenter<FileUploadContract.View2> implements FileUploadContract.Presenter {

    public final ImageFileUploadAdapter model;

    public ImageUploadPresenter(FileUploadContract.View2 view) {
        super(view);
        model = new ImageFileUploadAdapter();
    }

    /**
     * 上传图片 File选择
     */
    @Override
    public void onFileSelected(File imgFile) {
        // isFile is false for directories and for missing paths, so both take this local failure
        // branch.
        if (!imgFile.isFile()) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_Image_parsing_failure));
            dispatch(FileUploadContract.View2::onUploadFailed);
            return;
        }
        model.uploadFile(imgFile, new BaseSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e) {
                dispatch(v -> {
                    v.onUploadFailed();
                    // Code 605 goes to ModifyBanNotice together with the whole exception, while
                    // every other code goes to showRequestErrorToast; onUploadFailed runs first in
                    // both cases.
                    if (e.getCode() != 605) {
                        AppCommonUtils.showRequestErrorToast(e.getCode());
                    } else {
                        ModifyBanNotice.INSTANCE.showModifyBanned(e);
                    }
                });
            }

            @Override
            public void onSuccess(Object obj) {
                dispatch(v -> {
                    v.onUploadSuccess(obj.toString());
                });
            }
        });
    }
}
