/*
 * Uploads a user picture file into a given server slot index. The progress-capable callback is
 * passed straight to the shared request helper.
 */
package app.api2;

import app.api.UserRequests;
import app.net2.ProgressApiCallback;
import app.contract2.IdFileContract;

import java.io.File;

public class ServerFileAdapter implements IdFileContract.Model {

    @Override
    public void uploadIdFile(int serverIndex, File file, ProgressApiCallback<Object> callback) {
        UserRequests.uploadUserPic(serverIndex, file, callback);
    }
}
