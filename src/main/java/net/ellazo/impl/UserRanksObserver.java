/*
 * First stage of the combined luck-ranks fetch. On success it stores the user ranks in the shared
 * container and only then starts the room-ranks request, handing itself to a RoomRanksObserver
 * that finishes the stream. A failure at this stage ends the stream, and the room request is never
 * made.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.net.ApiSubscriber;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.resp.UserAndRoomLuckRanks;
import com.brarito.guigui.lantaren.bean.resp.UserLuckRanksInfoBean;

import io.reactivex.ObservableEmitter;

public class UserRanksObserver extends ApiSubscriber<UserLuckRanksInfoBean> {

    public final UserAndRoomLuckRanks ranks;
    /**
     * This raw ObservableEmitter is shared with RoomRanksObserver, which calls onNext and
     * onComplete on it.
     */
    public final ObservableEmitter emitter;

    public UserRanksObserver(UserAndRoomRanksSource userAndRoomRanksSource, UserAndRoomLuckRanks userAndRoomLuckRanks, ObservableEmitter emitter) {
        this.ranks = userAndRoomLuckRanks;
        this.emitter = emitter;

    }

    @Override
    public void onFailure(ApiException e) {
        // Only the exception's cause is passed to onError.
        emitter.onError(e.getCause());
    }

    @Override
    public void onSuccess(UserLuckRanksInfoBean userLuckRanksInfoBean) {
        // This must be set before the room request starts, because RoomRanksObserver emits this
        // same object as soon as room ranks arrive.
        this.ranks.setUserLuckRanksInfoBean(userLuckRanksInfoBean);
        //房间排行榜信息
        LantaRenApi.fetchLuckRoomRank(new RoomRanksObserver(this), false);
    }
}
