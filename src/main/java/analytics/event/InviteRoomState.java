package analytics.event;

import analytics.AnalyticsEvent;
import app.device2.AppMonitor;

/**
 * Tracks how the user gets into a room and reports each step of the join to the monitor: the
 * screen that starts a join sets action (what was tapped) or source (where from), both one of
 * RoomAction; trackJoin opens a join, the steps report their result codes, and clear forgets the
 * action and source once the room page has started.
 */
public final class InviteRoomState {
    public static final InviteRoomState INSTANCE = new InviteRoomState();

    /**
     * What led to the join being started, one of RoomAction; null when unknown.
     */
    public static String action;
    /**
     * Where the join was started from, one of RoomAction; null when unknown.
     */
    public static String source;

    /**
     * 1 while a join is under way, 0 otherwise.
     */
    private int status;
    private int roomId;
    private int channelId;
    private long joinStartTime;

    private InviteRoomState() {
    }

    /**
     * The ways into a room that the reports tell apart.
     */
    public static final class RoomAction {
        public static final String HOME_PAGE = "HOME_PAGE";
        public static final String SEARCH = "SEARCH";
        public static final String ROOM_MATCH = "ROOM_MATCH";
        public static final String CREATE_ROOM = "CREATE_ROOM";
        public static final String MY_ROOM_CLICK = "MY_ROOM_CLICK";
        public static final String ROOM_TO_ROOM = "ROOM_TO_ROOM";
        public static final String INVITED_ROOM = "INVITED_ROOM";
        public static final String CHAT_PAGE_ROOM = "CHAT_PAGE_ROOM";
        public static final String FOOT_PRINT = "FOOT_PRINT";
        public static final String FOLLOW_ROOM = "FOLLOW_ROOM";
        public static final String GLOBAL_NOTIFY_ROOM = "GLOBAL_NOTIFY_ROOM";
        public static final String LUCY_ROOM = "LUCY_ROOM";
        public static final String H5_WEB_ROOM = "H5_WEB_ROOM";

        private RoomAction() {
        }
    }

    /**
     * Sets the action of the next join.
     */
    public static void report(String roomAction) {
        action = roomAction;
    }

    /**
     * A join of roomId (room type channelId) starts now.
     */
    public void trackJoin(int roomId, int channelId) {
        this.roomId = roomId;
        this.channelId = channelId;
        this.joinStartTime = System.currentTimeMillis();
        this.status = 1;
        send("JOIN_ROOM_START", action + "|" + source, String.valueOf(roomId), String.valueOf(channelId));
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Forgets the action and source of the join that has finished.
     */
    public void clear() {
        action = null;
        source = null;
    }

    /**
     * The room page is showing, so no join is under way any more.
     */
    public void refreshState() {
        status = 0;
    }

    /**
     * Result of loading the room info (code 0 on success).
     */
    public void reportRoomInfo(int code, int roomId, String message) {
        sendStep("JOIN_ROOM_INFO", code, roomId, message);
    }

    /**
     * Result of the server-side join (code 0 on success).
     */
    public void logRoomJoin(int code, int roomId, String message) {
        sendStep("JOIN_ROOM_SERVER", code, roomId, message);
    }

    /**
     * Result of joining the room's IM channel (code 0 on success).
     */
    public void logRongJoin(int code, int roomId, String message) {
        sendStep("JOIN_ROOM_IM", code, roomId, message);
    }

    /**
     * Result of loading the room's mics (code 0 on success).
     */
    public void reportMicList(int code, int roomId, String message) {
        sendStep("JOIN_ROOM_MIC_LIST", code, roomId, message);
    }

    /**
     * Result of logging in to the audio engine (code 0 on success); this ends the join.
     */
    public void recordResult(int code, int userId) {
        long cost = joinStartTime > 0 ? System.currentTimeMillis() - joinStartTime : 0;
        send("JOIN_ROOM_AUDIO", action + "|" + source, String.valueOf(code), roomId + "|" + userId + "|" + cost);
        status = 0;
    }

    private void sendStep(String name, int code, int roomId, String message) {
        send(name, action + "|" + source, String.valueOf(code), roomId + "|" + channelId + "|" + message);
    }

    private void send(String name, String value1, String value2, String value3) {
        AppMonitor.INSTANCE.report(new AnalyticsEvent(name, false, value1, value2, value3));
    }
}
