/*
 * Event holding one boolean reloadRoomUser flag, which the constructor sets.
 */
package app.event3;

/**
 * 重新加载房间用户
 */
public class ReloadRoomUserEvent {
    /**
     * 是否重新加载房间用户
     */
    public boolean reloadRoomUser;

    public ReloadRoomUserEvent(boolean reloadRoomUser) {
        this.reloadRoomUser = reloadRoomUser;
    }
}
