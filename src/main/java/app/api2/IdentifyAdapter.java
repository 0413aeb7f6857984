/*
 * Sets or cancels a user's identify entry through UserIdentifyRequests. Both calls pass an empty
 * string as the final text argument. The set call also carries the identify id and a long expiry
 * time.
 */
package app.api2;

import app.api.UserIdentifyRequests;
import app.contract2.KeyedRequestContract;
import app.net.ApiSubscriber;

public class IdentifyAdapter implements KeyedRequestContract.Model {

    @Override
    public void requestById(int userId, ApiSubscriber<Object> callback) {
        UserIdentifyRequests.cancelUserIdentify(userId, "", callback);
    }

    @Override
    public void requestByKey(int userId, String identifyId, long expireTime, ApiSubscriber<Object> callback) {
        UserIdentifyRequests.setUserIdentify(userId, identifyId, expireTime, "", callback);
    }
}
