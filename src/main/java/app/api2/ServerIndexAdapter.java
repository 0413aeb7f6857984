/*
 * Edits the user's server-side pictures. requestWithIdPair moves the picture at serverIndex using
 * maxIndex, and requestWithId deletes the picture at serverIndex.
 */
package app.api2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import app.contract2.IdPairContract;

public class ServerIndexAdapter implements IdPairContract.Model {

    @Override
    public void requestWithIdPair(int serverIndex, int maxIndex, ApiCallback<Object> callback) {
        UserRequests.moveUserPic(serverIndex, maxIndex, callback);
    }

    @Override
    public void requestWithId(int serverIndex, ApiCallback<Object> callback) {
        UserRequests.deleteUserPic(serverIndex, callback);
    }
}
