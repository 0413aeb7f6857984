/*
 * Implements IntegerListCallbacks.Request2 with three pass-throughs to UserRequests:
 * submitIntString goes to modifyGameCertification, fetchIntList to getUncertifiedGameList, and
 * fetchIntValue to deleteGameCertification. No argument is checked or changed.
 */
package app.api2;

import java.util.List;

import app.api.UserRequests;
import app.contract2.IntegerListCallbacks;
import app.net2.ApiCallback;

public class GameRepo implements IntegerListCallbacks.Request2 {
    @Override
    public void submitIntString(int gameId, String photos, ApiCallback<Object> callback) {
        UserRequests.modifyGameCertification(gameId, photos, callback);
    }

    @Override
    public void fetchIntList(ApiCallback<List<Integer>> callback) {
        UserRequests.getUncertifiedGameList(callback);
    }

    @Override
    public void fetchIntValue(int gameId, ApiCallback<Object> callback) {
        UserRequests.deleteGameCertification(gameId, callback);
    }
}
