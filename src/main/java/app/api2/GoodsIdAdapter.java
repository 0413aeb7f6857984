/*
 * Sends a goods id string and a goods type to the shared request that updates that goods item's
 * state, and reports via the callback.
 */
package app.api2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import app.contract2.StringIntContract;

public class GoodsIdAdapter implements StringIntContract.Model {

    @Override
    public void requestWithStringInt(String goodsId, int goodsType, ApiCallback callback) {
        UserRequests.updateGoodsState(goodsId, goodsType, callback);
    }
}
