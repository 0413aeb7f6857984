/*
 * A presenter that submits reports through ReportRepo in three forms: with a user id and pictures,
 * as plain text with a contract type, or with a room id, room type and pictures. All three share
 * one outcome mapping. Success, whatever its payload, calls showUploadSuccess, and an
 * ApiException's code is passed to showUploadProgress. Calls are independent, and the only state
 * is the public, replaceable repository field.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.PicListBean;

import app.api2.ReportRepo;
import app.base.BasePresenter;
import app.contract2.PicUploadCallbacks;
import app.net2.ApiCallback;

import java.util.List;

public class ReportPresenter extends BasePresenter<PicUploadCallbacks.View2> implements PicUploadCallbacks.Commands {
    public PicUploadCallbacks.Request2 repository = new ReportRepo();

    public ReportPresenter(PicUploadCallbacks.View2 view) {
        super(view);
    }

    /**
     * The user-report form, which forwards userId, reportType, content and picList unchanged.
     */
    @Override
    public void requestPicUpload(int userId, int reportType, String content, List<PicListBean> picList) {
        this.repository.uploadPicWithId(userId, reportType, content, picList, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                ReportPresenter.this.runOnView(new BasePresenter.ViewAction() {
                    @Override
                    public final void run(Object view) {
                        ((PicUploadCallbacks.View2) view).showUploadSuccess();
                    }
                });
            }

            @Override
            public void onError(final ApiException code) {
                ReportPresenter.this.runOnView(new BasePresenter.ViewAction() {
                    @Override
                    public final void run(Object view) {
                        ((PicUploadCallbacks.View2) view).showUploadProgress(code.getCode());
                    }
                });
            }
        });
    }

    /**
     * The text-only form, with no pictures or ids, and its outcome handling matches the other two.
     */
    @Override
    public void requestPicText(String content, String contractType) {
        this.repository.uploadPicText(content, contractType, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                ReportPresenter.this.runOnView(new BasePresenter.ViewAction() {
                    @Override
                    public final void run(Object view) {
                        ((PicUploadCallbacks.View2) view).showUploadSuccess();
                    }
                });
            }

            @Override
            public void onError(final ApiException code) {
                ReportPresenter.this.runOnView(new BasePresenter.ViewAction() {
                    @Override
                    public final void run(Object view) {
                        ((PicUploadCallbacks.View2) view).showUploadProgress(code.getCode());
                    }
                });
            }
        });
    }

    /**
     * The room-report form, where roomId and roomType take the place of the user id and the
     * pictures are forwarded unchanged.
     */
    @Override
    public void requestPicExtra(int roomId, int roomType, int reportType, String content, List<PicListBean> picList) {
        this.repository.uploadPicWithExtra(roomId, roomType, reportType, content, picList, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                ReportPresenter.this.runOnView(new BasePresenter.ViewAction() {
                    @Override
                    public final void run(Object view) {
                        ((PicUploadCallbacks.View2) view).showUploadSuccess();
                    }
                });
            }

            @Override
            public void onError(final ApiException code) {
                ReportPresenter.this.runOnView(new BasePresenter.ViewAction() {
                    @Override
                    public final void run(Object view) {
                        ((PicUploadCallbacks.View2) view).showUploadProgress(code.getCode());
                    }
                });
            }
        });
    }
}
