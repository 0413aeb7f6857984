/*
 * Records a click on a user by sending that user's id to the shared request helper.
 */
package app.api2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import app.contract2.IdRequestContract;

public class UserAdapter implements IdRequestContract.Model {

    @Override
    public void requestWithId(int userId, ApiCallback<Object> callback) {
        UserRequests.recordUserClick(userId, callback);
    }
}
