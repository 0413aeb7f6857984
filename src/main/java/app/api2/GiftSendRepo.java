/*
 * Implements GoodsOrderCallbacks.Request2 by passing all six order fields and the subscriber, in
 * the same order, to GiftGoodsApi.sendGoodsRecord. user_id_list stays a single String, as given.
 */
package app.api2;

import app.api.GiftGoodsApi;
import app.contract2.GoodsOrderCallbacks;
import app.net.ApiSubscriber;

public class GiftSendRepo implements GoodsOrderCallbacks.Request2 {

    @Override
    public void submitGoodsOrder(String user_id_list, int goods_type, int goods_id, int goods_num, int convert_state, String remark, ApiSubscriber<Object> callback) {
        GiftGoodsApi.sendGoodsRecord(user_id_list, goods_type, goods_id, goods_num, convert_state, remark, callback);
    }

}
