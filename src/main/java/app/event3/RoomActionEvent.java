/*
 * Event with an int code and, optionally, a room id, room type, Bundle and JoinCallback. The
 * one-argument constructor leaves the ints at zero and the references null.
 */
package app.event3;

import android.os.Bundle;

import app.manager2.RoomManager;

public class RoomActionEvent {
    public int code;
    public int roomId;
    public int roomType;
    public Bundle bundle;
    public RoomManager.JoinCallback callback;

    public RoomActionEvent(int code) {
        this.code = code;
    }
    public RoomActionEvent(int code, int roomId, int roomType, Bundle bundle, RoomManager.JoinCallback callback) {
        this.code = code;
        this.roomId = roomId;
        this.roomType = roomType;
        this.bundle = bundle;
        this.callback = callback;
    }
}
