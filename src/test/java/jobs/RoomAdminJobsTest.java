package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.StandInServer;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Voice room management: creating and opening one's own room, room settings, admins, moderating
 * users, mic seats, room users and rankings, and the room background.
 */
@Config(qualifiers = "w360dp-h780dp")
public class RoomAdminJobsTest extends JobTest {

    /** Gus (10007) has no room: he creates one from the home screen's create button and is taken into it. */
    @Test
    public void createRoomFromHome() throws Exception {
        signIn("13800000007");
        press("rl_create_room");
        host.waitFor(1000);
        host.step("type:et_room_Name=Gus Lounge");
        press("tv_create_room");
        host.waitFor(3000);
        int room = StandInServer.state().ownRoomOf(10007);
        assertTrue(room != 0);
        assertEquals("Gus Lounge", StandInServer.state().roomField(room, "roomName"));
        assertEquals(RoomActivity.class, host.top().getClass());
        assertEquals(room, StandInServer.state().roomOf(10007));
    }

    /** Ayla opens her own room (Chat Corner) from the "me" tab. */
    @Test
    public void openMyRoomFromMeTab() throws Exception {
        signIn("13800000001");
        press("rl_me");
        press("ll_my_room");
        host.waitFor(3000);
        assertEquals(host.screen(), RoomActivity.class, host.top().getClass());
        assertEquals(700002, StandInServer.state().roomOf(10001));
    }

    /** Ayla renames her room from the room menu's settings panel and picks another tag. */
    @Test
    public void editRoomSettings() throws Exception {
        enterRoom("13800000001", "Chat Corner");
        press("id_iv_more");
        press("Room setting");
        host.step("type:et_room_Name=Ayla Corner");
        press("tv_confirm");
        host.waitFor(1500);
        assertEquals("Ayla Corner", StandInServer.state().roomField(700002, "roomName"));
    }
}
