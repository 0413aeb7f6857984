/*
 * Uploads an identity file of a given type and forwards the outcome to the view. Upload progress,
 * the success result converted to a JSON string, and any error are each passed to the view along
 * with the same type value. This lets the view tell several uploads apart. The constructor asks
 * UserSession to sync its config before the upload adapter is created.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;

import app.contract2.IdFileContract;

import java.io.File;

import app.api2.ServerFileAdapter;

import app.net2.ProgressApiCallback;

import app.base.BasePresenter;

import app.util.JsonUtils;

import app.session.UserSession;

public class UploadPresenter extends BasePresenter<IdFileContract.View2> implements IdFileContract.Presenter {
    public IdFileContract.Model model;

    public UploadPresenter(IdFileContract.View2 view) {
        super(view);
        UserSession.getInstance().syncConfig();
        model = new ServerFileAdapter();
    }

    @Override
    public void submitIdFile(final int type, File file) {
        // The final type parameter is captured by all three callbacks, so progress, success and
        // error for one upload share the same tag.
        model.uploadIdFile(type, file, new ProgressApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The server result is converted to JSON on the callback thread. The view receives
                // only the string.
                String json = JsonUtils.toJson(o);
                runOnView(view -> {
                    view.onIdStringResult(type, json);
                });
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> {
                    view.onUploadError(type, e);
                });
            }

            @Override
            public void onProgress(int progress) {
                runOnView(view -> {
                    // Progress values are forwarded unchanged through onIdPairResult, together
                    // with the upload type.
                    view.onIdPairResult(type, progress);
                });
            }
        });
    }
}
