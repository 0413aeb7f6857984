/*
 * Second stage of the combined luck-ranks fetch. It receives the room ranks, adds them to the
 * container that already holds the user ranks, and finishes the stream through the emitter. Both
 * the container and the emitter belong to the UserRanksObserver that created it, to which it holds
 * only a reference.
 */
package net.ellazo.impl;

import app.net.ApiSubscriber;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.resp.RoomLuckRanksInfoBean;

public class RoomRanksObserver extends ApiSubscriber<RoomLuckRanksInfoBean> {

    public final UserRanksObserver userRanksObserver;

    public RoomRanksObserver(UserRanksObserver userRanksObserver) {
        this.userRanksObserver = userRanksObserver;

    }

    @Override
    public void onFailure(ApiException e) {
        // The ApiException itself is not forwarded; only its cause is passed to onError.
        userRanksObserver.emitter.onError(e.getCause());
    }

    @Override
    public void onSuccess(RoomLuckRanksInfoBean roomLuckRanksInfoBean) {
        // UserRanksObserver set the user half before starting this request, so the container is
        // complete once this line runs.
        userRanksObserver.ranks.setRoomLuckRanksInfoBean(roomLuckRanksInfoBean);
        // onNext delivers the combined ranks, then onComplete ends the stream.
        userRanksObserver.emitter.onNext(userRanksObserver.ranks);
        userRanksObserver.emitter.onComplete();
    }
}
