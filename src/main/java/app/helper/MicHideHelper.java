/*
 * Checks whether a room type lets a user toggle hiding on a mic seat; callers share the single
 * INSTANCE.
 */
package app.helper;

/**
 * 麦位隐藏：只有 5 类房间（15 个麦位，RoomManager 按麦位记录隐藏状态）可以点麦位切换隐藏。
 */
public final class MicHideHelper {

    public static final MicHideHelper INSTANCE = new MicHideHelper();

    private static final int ROOM_TYPE_MIC_HIDE = 5;

    private MicHideHelper() {
    }

    public boolean isMicHideEditable(int roomType) {
        return roomType == ROOM_TYPE_MIC_HIDE;
    }
}
