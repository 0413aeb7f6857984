/*
 * Implements FileUploadCallbacks.Request2 by passing the upload code, the File and the
 * BaseSubscriber unchanged to UserRequests.uploadPicture. The result arrives as a String.
 */
package app.api2;

import java.io.File;

import app.api.UserRequests;
import app.contract2.FileUploadCallbacks;
import app.net.BaseSubscriber;

public class PicUploader implements FileUploadCallbacks.Request2 {
    @Override
    public void uploadFile(int uploadCode, File file, BaseSubscriber<String> callback) {
        UserRequests.uploadPicture(uploadCode, file, callback);
    }
}
