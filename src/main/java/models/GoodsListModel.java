package models;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import app.api.LantaRenApi;
import app.net.ApiSubscriber;
import lordetra.GoodsListContract;

/**
 * Uses a number of a prop such as a call card (prop_use); the answer is the goods left.
 */
public class GoodsListModel implements GoodsListContract.Model {

    @Override
    public void fetchGoodsList(int goodsId, int goodsNum, ApiSubscriber<List<GoodsNumInfoBean>> subscriber) {
        LantaRenApi.useProp(goodsId, goodsNum, subscriber);
    }
}
