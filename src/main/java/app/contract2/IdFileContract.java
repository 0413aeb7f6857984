/*
 * Declares the view, presenter and model roles for uploading a File tagged with an int id. The
 * model reports through a ProgressApiCallback. Each view callback repeats the id, so the view can
 * tell which upload a result or ApiException belongs to.
 */
package app.contract2;

import com.brarito.guigui.base.request.exception.ApiException;

import app.net2.ProgressApiCallback;
import app.base.BaseView;

import java.io.File;

public interface IdFileContract {

    interface View2 extends BaseView {
        void onIdPairResult(int id, int value);
        void onIdStringResult(int id, String message);
        void onUploadError(int id, ApiException exception);
    }

    interface Presenter {
        void submitIdFile(int id, File file);
    }

    interface Model {
        void uploadIdFile(int id, File file, ProgressApiCallback<Object> callback);
    }
}
