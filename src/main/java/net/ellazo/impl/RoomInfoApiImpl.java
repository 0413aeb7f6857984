/*
 * Implements the room-creation form contract with one pass-through to
 * UserRequests.matchVoiceGameCertification, reporting through an ApiCallback rather than an
 * ApiSubscriber.
 */
package net.ellazo.impl;

import app.api.UserRequests;
import app.contract4.RoomCreateFormContract.RoomCreateFormRequest;
import app.net2.ApiCallback;
import com.brarito.guigui.lantaren.bean.NormalRoomInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomInfoApiImpl implements RoomCreateFormRequest {

    @Override
    public void requestNormalRoom(@Nullable String roomPic, @Nullable String room_name,
                                  @Nullable String certification_pic_positive,
                                  @Nullable String certification_pic_back,
                                  @NotNull ApiCallback<NormalRoomInfo> callback
                                  ) {
        // All four strings are marked nullable and are forwarded with no checks or defaults; only
        // callback is required to be non-null.
        UserRequests.matchVoiceGameCertification(roomPic, room_name,
                certification_pic_positive,
                certification_pic_back,
                callback);
    }
}
