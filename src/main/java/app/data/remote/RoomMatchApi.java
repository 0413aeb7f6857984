/*
 * Voice match model backed by the VoiceMatchRequests singleton. loadMatchInfo leaves the voice
 * match and submitRoomMatch joins it, each after a Kotlin null check of its reference parameters.
 */
package app.data.remote;

import com.brarito.guigui.common.bean.RoomMatchInfosBean;

import java.util.List;

import app.api.VoiceMatchRequests;
import app.contract5.RoomMatchContract;
import app.net.ApiSubscriber;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RoomMatchApi implements RoomMatchContract.RoomMatchModel {
    @Override
    public void loadMatchInfo(@NotNull ApiSubscriber<Object> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Sends the leave request, and the subscriber's Object result is passed through as is.
        VoiceMatchRequests.instance.leaveVoiceMatch(callback);
    }

    @Override 
    public void submitRoomMatch(long content, @NotNull List<? extends RoomMatchInfosBean> roomMatchInfos, @NotNull ApiSubscriber<Object> callback) {
        Intrinsics.checkNotNullParameter(roomMatchInfos, "roomMatchInfos");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The long content value and the room match list go to joinVoiceMatch in that order, after
        // both references are checked for null.
        VoiceMatchRequests.instance.joinVoiceMatch(content, roomMatchInfos, callback);
    }
}
