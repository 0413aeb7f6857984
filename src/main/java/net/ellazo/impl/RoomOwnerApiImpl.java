/*
 * Implements the gift-rank contract by passing the room id and non-null callback unchanged to
 * LantaRenApi.revokeWarningRoom.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.GiftRankContract.GiftRankRequest;
import app.net.ApiSubscriber;

import org.jetbrains.annotations.NotNull;

public final class RoomOwnerApiImpl implements GiftRankRequest {

    @Override
    public void requestGiftRank(int room_id, @NotNull ApiSubscriber<Object> callback) {
        LantaRenApi.revokeWarningRoom(room_id, callback);
    }
}
