/*
 * Forwards a user id to the shared request that revokes a warning on that user, and reports
 * through the callback.
 */
package app.api2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import app.contract2.IdRequestContractAlt;

public final class ConfigAdapter implements IdRequestContractAlt.Model {

    @Override
    public void requestWithId(int userId, ApiCallback<Object> callback) {
        UserRequests.revokeWarningUser(userId, callback);
    }
}
