package jobs;

import static org.junit.Assert.assertEquals;

import backend.StandInServer;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import org.junit.Test;

/**
 * Voice room jobs: entering and leaving a room, mic seats, room chat, user cards, moderation,
 * admins, room users and rankings, mic invites and seat management, room settings and one's own
 * room.
 */
public class RoomJobsTest extends JobTest {

    /** Ayla (10001) signs in and taps a room on the home list. */
    private void enterNightSongs() throws Exception {
        signIn("13800000001");
        host.step("tap:Night Songs");
        host.waitFor(4000);
        assertEquals(host.screen(), RoomActivity.class, host.top().getClass());
    }

    @Test
    public void enterRoomFromHome() throws Exception {
        enterNightSongs();
        assertEquals(700001, StandInServer.state().roomOf(10001));
    }
}
