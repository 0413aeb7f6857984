package utils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashSet;
import java.util.Set;

/**
 * The rooms the user has entered since the app started ("footprints"): room lists mark them, and
 * each newly entered room sends Event so open lists redraw their marks.
 */
public final class Emitter {

    /**
     * Posted when a room joins the footprints.
     */
    public static class Event {
        public final int roomId;

        public Event(int roomId) {
            this.roomId = roomId;
        }
    }

    private static final Set<Integer> footprints = new HashSet<>();

    private Emitter() {
    }

    public static synchronized void onRoomJoined(int roomId) {
        if (roomId <= 0) {
            return;
        }
        if (footprints.add(roomId)) {
            EventBus.getDefault().post(new Event(roomId));
        }
    }

    public static synchronized boolean isFootprinted(int roomId) {
        return footprints.contains(roomId);
    }

    public static boolean isFootprintRoom(int roomId) {
        return isFootprinted(roomId);
    }
}
