package model;

import app.api.GoodsRequests;
import app.net2.ApiCallback;
import lordetra.GoodsDetailContract;

/**
 * Hands some of the user's own goods on to another user (goods_transfer); the answer is the goods
 * that moved.
 */
public class ExchangeModel implements GoodsDetailContract.Model {

    @Override
    public void saveGoodsDetail(int userGoodsId, int receiveUserId, int goodsNum, ApiCallback<Object> callback) {
        GoodsRequests.transferGoods(userGoodsId, receiveUserId, goodsNum, callback);
    }
}
