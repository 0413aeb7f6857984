package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import backend.StandInServer;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.main.activity.HomeActivity;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Voice room jobs: entering and leaving a room, mic seats, room chat, user cards, moderation,
 * admins, room users and rankings, mic invites and seat management, room settings and one's own
 * room.
 */
@Config(qualifiers = "w360dp-h780dp")
public class RoomJobsTest extends JobTest {

    /**
     * Signs in as JobTest.signIn does; an earlier test in this JVM leaves the privacy statement
     * agreed and the app asking to log in again, which this answers first.
     */
    private void signInAgain(String mobile) throws Exception {
        host.launch();
        if (visible("id_tv_confirm")) {
            host.step("tap:id_tv_confirm");
        }
        host.waitFor(1500);
        if (visible("tv_ok")) {
            host.step("tap:tv_ok");
            host.waitFor(1000);
        }
        host.step("type:id_et_input_phone_num=" + mobile);
        host.step("tap:view_login_agree");
        host.step("tap:tv_get_code");
        host.waitFor(1500);
        host.step("type:et_input_content=" + StandInServer.state().smsCode("+86" + mobile));
        host.waitFor(3000);
        assertEquals(host.screen(), HomeActivity.class, host.top().getClass());
    }

    private boolean visible(String key) {
        try {
            host.find(key);
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** Ayla (10001) signs in and taps a room on the home list. */
    private void enterNightSongs() throws Exception {
        enterRoom("Night Songs");
    }

    private void enterRoom(String name) throws Exception {
        signInAgain("13800000001");
        host.step("tap:" + name);
        host.waitFor(4000);
        assertEquals(host.screen(), RoomActivity.class, host.top().getClass());
        // Entering shows the room's mask over the screen; a click puts it away (the placeholder
        // slices are stacked at the top left, so a finger's tap may land on one of them).
        host.find("slice_mask").performClick();
        host.waitFor(300);
    }

    @Test
    public void enterRoomFromHome() throws Exception {
        enterNightSongs();
        assertEquals(700001, StandInServer.state().roomOf(10001));
    }

    @Test
    public void minimiseThenLeaveRoom() throws Exception {
        enterNightSongs();
        host.step("tap:id_iv_close");
        host.waitFor(1500);
        assertEquals(host.screen(), HomeActivity.class, host.top().getClass());
        assertNotNull(host.find("rl_float_view"));
        assertEquals(700001, StandInServer.state().roomOf(10001));
        host.step("tap:rl_float_view");
        host.waitFor(3000);
        assertEquals(host.screen(), RoomActivity.class, host.top().getClass());
        host.step("tap:id_iv_more");
        host.step("tap:Exit room");
        host.waitFor(1500);
        assertEquals(host.screen(), HomeActivity.class, host.top().getClass());
        assertEquals(0, StandInServer.state().roomOf(10001));
    }

    @Test
    public void takeAndLeaveMicSeat() throws Exception {
        enterNightSongs();
        host.step("tap:mic_state_view");
        host.waitFor(1500);
        assertTrue(StandInServer.state().micsOf(700001).containsValue(10001));
        host.step("tap:iv_pic");
        host.waitFor(1500);
        host.step("tap:ll_push_mic_down");
        host.waitFor(1500);
        assertTrue(!StandInServer.state().micsOf(700001).containsValue(10001));
    }

}
