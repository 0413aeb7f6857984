/*
 * Implements IntTripleCallbacks.Request2 by passing the user goods id, the goods type, the room id
 * and the callback to UserRequests.unlockGoods.
 */
package app.api2;

import app.api.UserRequests;
import app.contract2.IntTripleCallbacks;
import app.net2.ApiCallback;

public class GoodsLockRepo implements IntTripleCallbacks.Request2 {

    @Override
    public void fetchIntTriple(int userGoodId, int userGoodType, int room_id, ApiCallback<Object> callback) {
        UserRequests.unlockGoods(userGoodId, userGoodType, room_id, callback);
    }
}
