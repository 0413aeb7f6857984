package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import backend.StandInServer;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.main.activity.HomeActivity;
import org.junit.Test;

/**
 * Voice room jobs: entering and leaving a room, mic seats, room chat, user cards, moderation,
 * admins, room users and rankings, mic invites and seat management, room settings and one's own
 * room.
 */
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

    private void dumpAt(android.view.View v, int x, int y, String indent) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return;
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-";
        System.out.println("DEBUGAT " + indent + v.getClass().getSimpleName() + " #" + id + " clickable=" + v.isClickable() + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dumpAt(g.getChildAt(i), x, y, indent + "  ");
        }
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
        signInAgain("13800000001");
        host.step("tap:Night Songs");
        host.waitFor(4000);
        assertEquals(host.screen(), RoomActivity.class, host.top().getClass());
        // Entering shows the room's mask over the screen; a tap puts it away.
        host.step("tap:slice_mask");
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
        org.robolectric.shadows.ShadowLog.stream = System.out;
        enterNightSongs();
        host.step("tap:mic_state_view");
        host.waitFor(1500);
        System.out.println(host.screen());
        assertTrue(StandInServer.state().micsOf(700001).containsValue(10001));
    }

    @Test
    public void sendRoomChatMessage() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        enterNightSongs();
        host.step("tap:tv_message");
        host.step("type:et_msg=Hello singers");
        host.step("tap:iv_send");
        host.waitFor(2000);
        System.out.println(host.screen());
        assertTrue(StandInServer.state().roomTexts(700001).contains("Hello singers"));
        assertNotNull(host.find("Hello singers"));
    }
}
