/*
 * Keeps the room ids to send with a random room request. requestRandomRoom joins them into a
 * comma-separated string for the API call, and RoomRandomCallback clears the list and asks again
 * when the server reports code 40072.
 */
package manager;

import android.content.Context;
import android.util.Log;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.api.LantaRenApi;

import kotlin.collections.CollectionsKt;

public final class VoiceRandomManager {

    public static final VoiceRandomManager INSTANCE = new VoiceRandomManager();

    public static final String TAG = "VoiceRandomManager";

    @NotNull
    public static List<Integer> roomIds;

    static {
        roomIds = new ArrayList<>();
    }

    @NotNull
    public final List<Integer> getRoomIds() {
        return roomIds;
    }

    public final String joinRoomIds() {
        // The separator is a comma, with no prefix or postfix. A limit of -1 means no truncation,
        // so the "..." marker is never added; for example, [12, 7] becomes "12,7" and an empty
        // list becomes "".
        return roomIds.isEmpty() ? "" : CollectionsKt.joinToString(roomIds, (CharSequence) ",", "", "", -1, "...", RoomIdStringMapper.INSTANCE);
    }

    /**
     * The given list is stored as it is, so a list that cannot be modified makes addRoomId and
     * clearRoomIds throw UnsupportedOperationException.
     */
    public final void setRoomIds(@NotNull List<Integer> list) {
        roomIds = list;
    }

    public final void addRoomId(int roomId) {
        Log.e(TAG, "roomId ===" + roomId);
        roomIds.add(roomId);
    }

    public final void clearRoomIds() {
        Log.e(TAG, "clearRoomIds");
        roomIds.clear();
    }

    public final void requestRandomRoom(@NotNull Context context) {
        String roomIdStr = joinRoomIds();
        Log.e(TAG, "roomIds ===" + roomIdStr);
        // The string is built when the request is made, so ids added later are not included in
        // this request.
        LantaRenApi.getRandomRoom(roomIdStr, new RoomRandomCallback(context));
    }
}
