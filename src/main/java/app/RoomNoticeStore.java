package app;

import org.jetbrains.annotations.NotNull;

import app.util.AppPreferences;

/**
 * Keeps the room notice the owner submitted while it is under review, so the editor shows it
 * again; cleared once the review passes.
 */
public final class RoomNoticeStore {
    public static final @NotNull RoomNoticeStore INSTANCE = new RoomNoticeStore();

    public static final String KEY_ROOM_NOTICE = "ROOM_NOTICE_UNDER_REVIEW";

    public final String getNotice() {
        return AppPreferences.getInstance().getStringOrDefault(KEY_ROOM_NOTICE, "");
    }

    public final void saveNotice(String notice) {
        AppPreferences.getInstance().putString(KEY_ROOM_NOTICE, notice);
    }
}
