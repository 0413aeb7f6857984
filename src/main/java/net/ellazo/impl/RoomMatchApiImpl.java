/*
 * Implements the room-list contract by forwarding paging bounds, the match-info list and the
 * callback to the shared VoiceMatchRequests instance.
 */
package net.ellazo.impl;

import app.api.VoiceMatchRequests;
import app.contract4.RoomListCallbacks.Request2;
import app.net.ApiSubscriber;
import com.brarito.guigui.common.bean.RoomMatchInfosBean;
import com.brarito.guigui.main.bean.RoomListRespBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class RoomMatchApiImpl implements Request2 {
    @Override
    public void requestRoomList(int index, int length, @NotNull List<? extends RoomMatchInfosBean> roomMatchInfos, @NotNull ApiSubscriber<RoomListRespBean> callback) {
        // The list is passed as given, so an empty list reaches requestVoiceMatchList unchanged.
        VoiceMatchRequests.instance.requestVoiceMatchList(index, length, roomMatchInfos, callback);
    }
}
