/*
 * Implements the luck request contract, with most methods forwarding their arguments unchanged to
 * one LantaRenApi call each. requestLuckRanks is the exception: it wraps a UserAndRoomRanksSource
 * in an Observable, which fetches the user ranks and, only after they arrive, the room ranks. It
 * then fills one UserAndRoomLuckRanks and emits it once before completing. AsyncMainTransformer's
 * transformer is applied before callback subscribes, and an error from either fetch ends the
 * stream through onError.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.LuckContract.LuckRequest;
import app.net.ApiSubscriber;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.resp.LuckGoodsTurntableDatas;
import com.brarito.guigui.lantaren.bean.resp.RoomLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserAndRoomLuckRanks;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;

import io.reactivex.Observable;
import rx.scheduler.AsyncMainTransformer;

/**
 * @desc: 全民福利数据请求
 */
public class LuckApiImpl implements LuckRequest {

    /**
     * 获取用户及房间的排行榜信息
     */
    @Override
    public void requestLuckRanks(ApiSubscriber<UserAndRoomLuckRanks> callback) {
        //先拉取用户排行榜，再拉取房间排行榜，合并后发出
        Observable.create(new UserAndRoomRanksSource(this))
                .compose(AsyncMainTransformer.<UserAndRoomLuckRanks>getTransformer())
                .subscribe(callback);
    }

    /**
     * 获取房间的排行榜信息
     */
    @Override
    public void requestRoomLuckRanks(ApiSubscriber<RoomLuckRanksInfoBean> callback) {
        // Fetches room ranks alone and reports to callback directly; the combined path in
        // requestLuckRanks uses fetchLuckRoomRank instead.
        LantaRenApi.getLuckRoomRank(callback);
    }

    /**
     * 拉取全民福利宝箱
     */
    @Override
    public void requestLuckGoods(int times, int num, int room_id, int room_type, ApiSubscriber<UserLuckGoodsInfoBean> callback) {
        // times and num are forwarded in that order ahead of the room id and type, with no range
        // check here.
        LantaRenApi.luckRoomDraw(times, num, room_id, room_type, callback);
    }

    /**
     * 获取抽奖次数
     */
    @Override
    public void requestLuckTimes(int luck_type, ApiSubscriber<UserLuckTimesInfoBean> callback) {
        LantaRenApi.getLuckTimes(luck_type, callback);
    }

    /**
     * 拉取转盘礼物信息数据
     */
    @Override
    public void requestTurntable(int luck_type, ApiSubscriber<LuckGoodsTurntableDatas> callback) {
        LantaRenApi.getLuckGoods(luck_type, callback);
    }

    /**
     * Fetches user ranks alone via getLuckUserRank, a different call from the fetchLuckUserRank
     * used by the combined path.
     */
    @Override
    public void requestUserLuckRanks(ApiSubscriber<UserLuckRanksInfoBean> callback) {
        LantaRenApi.getLuckUserRank(callback);
    }

    @Override
    public void requestLuckGoodsPage(String luck_type, int index, int length, ApiSubscriber<PageBean<LuckGoodsInfoBean>> callback) {
        // Paged history: index and length pass through untouched. luck_type stays a String here,
        // while requestLuckTimes and requestTurntable take it as an int.
        LantaRenApi.getLuckUserHistory(luck_type, index, length, callback);
    }

}
