package net.ellazo.impl;

import com.brarito.guigui.lantaren.bean.resp.RankingListRespBean;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.List;

import app.api.LantaRenApi;
import app.contract4.RankingCallbacks;
import app.net.ApiSubscriber;

/**
 * A room's contribution ranking of one period ("voice_consume_rank"), asked as the signed-in
 * user.
 */
public class RankingModelImpl implements RankingCallbacks.Request2 {

    @Override
    public void requestRanking(int roomId, String roomType, int type, ApiSubscriber<List<RankingListRespBean>> callback) {
        LantaRenApi.getConsumeRank(roomId, roomType, type, UserInfo.buildSelf(), callback);
    }
}
