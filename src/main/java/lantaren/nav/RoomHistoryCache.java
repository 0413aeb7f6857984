/*
 * Keeps the last room's id, owner uid and picture in static fields so a later screen can decide
 * whether to offer a way back and then rejoin that room. cacheRoom fills the record and clears
 * sameRoom. checkRoomChanged compares the record with RoomManager's current room id and then
 * re-arms cacheEnabled. goBack or resetCache empty the record and disarm cacheEnabled, so the next
 * checkRoomChanged returns false before it re-arms.
 */
package lantaren.nav;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

import app.manager2.RoomManager;

import app.util.AppNavigator;
import app.util.LogUtils2;

/**
 * 记录用户上次进入的房间号
 */
public final class RoomHistoryCache {

    @NotNull
    public static final RoomHistoryCache INSTANCE = new RoomHistoryCache();

    @NotNull
    public static final String TAG = "RoomHistory";

    @Nullable
    public static Integer lastRoomId;

    @Nullable
    public static Integer lastRoomUid;

    /**
     * 房间头像
     */
    @Nullable
    public static String lastRoomPic;

    /**
     * Cleared by goBack and resetCache and set again by every checkRoomChanged call, so a disabled
     * state suppresses exactly one check.
     */
    public static boolean cacheEnabled = true;

    public static boolean sameRoom = false;

    /**
     * 记录房间头像和id
     */
    public final void cacheRoom(int roomId, int roomUid,@NotNull String roomPic) {
        lastRoomId = roomId;
        lastRoomUid = roomUid;
        lastRoomPic = roomPic;
        sameRoom = false;
        LogUtils2.d(TAG, "cacheRoom " + lastRoomId);
    }


    /**
     * 获取上次缓存的头像
     */
    @Nullable
    public final String getRoomPic() {
        return lastRoomPic;
    }

    /**
     * 获取TAG
     */
    @NotNull
    public final String getTag() {
        return TAG;
    }

    /**
     * 进入上次的房间
     */
    public final void goBack() {
        LogUtils2.d(TAG, "goBack " + lastRoomId);
        Integer roomId = lastRoomId;
        // Rejoins only when both the id and the uid are present; either way, the record is cleared
        // and caching is disabled afterwards.
        if (roomId != null) {
            int it = roomId.intValue();
            Integer uid = lastRoomUid;
            if (uid != null) {
                AppNavigator.joinRoomInCurrentActivity(it, uid.intValue());
        }
    }
        lastRoomId = null;
        lastRoomUid = null;
        lastRoomPic = null;
        cacheEnabled = false;
        LogUtils2.d(TAG, "goBack end " + null);
}

    public final void resetCache() {
        LogUtils2.d(TAG, "noCacheRoomId " + lastRoomId);
        lastRoomId = null;
        lastRoomUid = null;
        lastRoomPic = null;
        cacheEnabled = false;
    }

    /**
     * 记录房间头像
     */
    public final void setRoomPic(@Nullable String roomPic) {
        lastRoomPic = roomPic;
    }

    /**
     * 检查上次跳转的房间和当前房间是否不是同一个
     */
    public final boolean checkRoomChanged() {
        int cur = RoomManager.getInstance().getRoomIdValue();
        LogUtils2.d(TAG, "lastRoomId " + lastRoomId + " ,cur = " + cur + " ,lastEnable = " + cacheEnabled+",isSame = "+sameRoom);
        // True when there is nothing to return to. Example: lastRoomId 5, current 7, cacheEnabled
        // true and sameRoom false give false here, so the method returns true; a current id of 5
        // makes it return false.
        boolean shouldCache = (lastRoomId == null || (lastRoomId != null && lastRoomId == cur) || !cacheEnabled || sameRoom);
        cacheEnabled = true;
        return !shouldCache;
    }

    /**
     * 设置是否是同一个房间
     */
    public final void setSameRoom(boolean sameRoom) {
        this.sameRoom = sameRoom;
    }
}
