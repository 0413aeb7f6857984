/*
 * Starts the combined luck-ranks fetch for each Observable subscription. It creates an empty
 * UserAndRoomLuckRanks and requests user ranks with a UserRanksObserver that carries the container
 * and the emitter onward.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import com.brarito.guigui.lantaren.bean.resp.UserAndRoomLuckRanks;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class UserAndRoomRanksSource implements ObservableOnSubscribe<UserAndRoomLuckRanks> {

    public UserAndRoomRanksSource(LuckApiImpl luckApi) {}

    @Override
    public void subscribe(ObservableEmitter<UserAndRoomLuckRanks> emitter) throws Exception {
        // A new container is made per subscription, so two subscribers never share or overwrite
        // each other's results.
        UserAndRoomLuckRanks userAndRoomLuckRanks = new UserAndRoomLuckRanks();
        //请求用户的排行榜信息
        LantaRenApi.fetchLuckUserRank(new UserRanksObserver(this, userAndRoomLuckRanks, emitter), false);
    }
}
