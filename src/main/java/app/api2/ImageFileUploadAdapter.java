/*
 * Uploads a local image file as the background through the shared request helper, reporting to the
 * given BaseSubscriber.
 */
package app.api2;

import app.api.UserRequests;
import app.contract2.FileUploadContract;
import app.net.BaseSubscriber;

import java.io.File;

public class ImageFileUploadAdapter implements FileUploadContract.Model {

    @Override
    public void uploadFile(File imgFile, BaseSubscriber callback) {
        UserRequests.uploadBackground(imgFile, callback);
    }
}
