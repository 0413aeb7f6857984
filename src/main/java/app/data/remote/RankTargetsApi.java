/*
 * Ranking model with four loaders, each a direct ActivityApi call with the caller's subscriber.
 * loadRankTargets uses getWeekRevenueRank, the daily and weekly variants use getDaySendRank and
 * getWeekSendRank, and loadRankTargetsMonthly calls getDayRevenueRank.
 */
package app.data.remote;

import com.brarito.guigui.main.bean.RankTargetsInfoBean;

import app.api.ActivityApi;
import app.contract5.RankTargetsContract;
import app.net.ApiSubscriber;

public class RankTargetsApi implements RankTargetsContract.RankTargetsModel {
    @Override
    public void loadRankTargets(ApiSubscriber<RankTargetsInfoBean> callback) {
        ActivityApi.getWeekRevenueRank(callback);
    }

    @Override // app.contract5.RankTargetsContract.RankTargetsModel
    public void loadRankTargetsDaily(ApiSubscriber<RankTargetsInfoBean> callback) {
        ActivityApi.getDaySendRank(callback);
    }

    @Override
    public void loadRankTargetsWeekly(ApiSubscriber<RankTargetsInfoBean> callback) {
        ActivityApi.getWeekSendRank(callback);
    }

    @Override
    public void loadRankTargetsMonthly(ApiSubscriber<RankTargetsInfoBean> callback) {
        ActivityApi.getDayRevenueRank(callback);
    }
}
