/*
 * Forwards the roll machine's three calls to static request helpers and keeps no state; the
 * history call takes an ApiCallback while the other two take an ApiSubscriber.
 */
package models;

import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;
import com.brarito.guigui.shop.bean.RollResultBean;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;

import java.util.List;

import app.api.GoodsRequests;
import app.api.LantaRenApi;
import app.api.UserRequests;
import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import lordetra.LuckyRollContract;

/**
 * The roll machine's requests: the draws left (luck_times), a draw paid from the balance
 * (luck_balance_draw) and the draw history (luck_history).
 */
public class LuckModel implements LuckyRollContract.Model {

    @Override
    public void fetchLuckTimes(int type, ApiSubscriber<UserLuckTimesInfoBean> callback) {
        LantaRenApi.getLuckTimes(type, callback);
    }

    /**
     * rollNum and freeNum are passed unchanged to drawLuckBalance, and the result arrives as a
     * RollResultBean on the subscriber.
     */
    @Override
    public void rollLucky(int rollNum, int freeNum, ApiSubscriber<RollResultBean> callback) {
        GoodsRequests.drawLuckBalance(rollNum, freeNum, callback);
    }

    @Override
    public void fetchLuckHistory(int type, ApiCallback<List<LuckHistoryInfoBean>> callback) {
        UserRequests.getLuckHistory(type, callback);
    }
}
