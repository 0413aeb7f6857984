/*
 * Declares the view, presenter and model roles for uploading a File; the model reports through a
 * BaseSubscriber, and the view gets a URL string or a failure.
 */
package app.contract2;

import app.net.BaseSubscriber;
import app.base.BaseView;

import java.io.File;

public interface FileUploadContract {

    interface View2 extends BaseView {
        void onUploadSuccess(String url);
        void onUploadFailed();
    }

    interface Presenter {
        void onFileSelected(File file);
    }

    interface Model {
        void uploadFile(File file, BaseSubscriber callback);
    }
}
