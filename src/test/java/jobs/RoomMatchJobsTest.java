package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import app.util.AppCommonUtils;
import backend.StandInServer;
import com.brarito.guigui.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Match room and mic seats: a room owner pulls a newly online user into the room from the
 * room's message list; the owner unlocks a seat, shuts down and reopens a seat's voice, and bans
 * a user from the mics.
 */
public class RoomMatchJobsTest extends JobTest {

    /** Cleo comes online; Ayla, in her room Chat Corner, is offered her and pulls her in first. */
    @Test
    public void pullNewcomerIntoRoom() throws Exception {
        enterRoom("13800000001", "Chat Corner");
        StandInServer.state().announceNewcomer(700002, 10003, 10001);
        host.waitFor(1500);
        host.step("tap:Pull to play");
        host.waitFor(1500);
        assertEquals(700002, StandInServer.state().newcomerRoomOf(10003));
        assertFalse(host.screen().contains("Pull to play"));
    }

    /** Bram pulled Cleo into Night Songs first; Ayla's offer row turns to "Slow hand". */
    @Test
    public void newcomerPulledByAnotherRoomIsLost() throws Exception {
        enterRoom("13800000001", "Chat Corner");
        StandInServer.state().announceNewcomer(700002, 10003, 10001);
        asUser(10002, "mx_room_owners_invitation", "invite_user_id=10003&self_room_id=700001");
        host.waitFor(1500);
        host.step("tap:Pull to play");
        host.waitFor(1500);
        assertEquals(700001, StandInServer.state().newcomerRoomOf(10003));
        assertTrue(host.screen(), host.find("新人 Cleo 已被其他房间拉走").isShown());
    }

    /** Mic 1 of Chat Corner is locked; Ayla, on her host seat, unlocks it from its seat menu. */
    @Test
    public void unlockMicSeat() throws Exception {
        asUser(10001, "voice_microphone_lock", "room_id=700002&microphone_index=1");
        openMicOneMenuFromHostSeat();
        host.step("tap:Unlock seat");
        host.waitFor(1500);
        assertFalse(StandInServer.state().lockedMics(700002).contains(1));
    }

    /** Ayla shuts down the voice of mic 1 from its seat menu. */
    @Test
    public void shutDownSeatVoice() throws Exception {
        openMicOneMenuFromHostSeat();
        host.step("tap:Shut down the mic");
        host.waitFor(1500);
        assertTrue(StandInServer.state().voiceBannedMics(700002).contains(1));
        // Opened again, mic 1's menu offers to open its voice.
        host.tap(seat("Mic 1"));
        host.waitFor(800);
        assertNotNull(host.find("Open mic"));
    }

    /** A seat's name takes five characters at most: a longer one is refused, saying so. */
    @Test
    public void aSeatNameLongerThanFiveIsRefused() throws Exception {
        openMicOneMenuFromHostSeat();
        host.step("tap:Seat name");
        host.waitFor(500);
        host.step("type:et_put_username=Front row");
        host.step("tap:tv_save_buttom");
        assertEquals("A seat name has at most 5 characters", lastToast());
    }

    /** Mic 1's voice is shut down; Ayla opens it again from its seat menu. */
    @Test
    public void reopenSeatVoice() throws Exception {
        asUser(10001, "voice_microphone_voice_ban", "room_id=700002&mic_id=1");
        openMicOneMenuFromHostSeat();
        host.step("tap:Open mic");
        host.waitFor(1500);
        assertFalse(StandInServer.state().voiceBannedMics(700002).contains(1));
    }

    /** Bram sits on mic 1 of Chat Corner; Ayla bans him from the mics for a day from his user menu. */
    @Test
    public void banUserFromMic() throws Exception {
        openBramsUserMenu();
        host.step("tap:rl_ban_mic");
        pickListItem("Ban mic 24 hour");
        host.waitFor(1500);
        assertTrue(StandInServer.state().micBanned(700002).contains(10002));
        assertFalse(StandInServer.state().micsOf(700002).containsValue(10002));
    }

    /** Bram, banned from Chat Corner's mics, comes in; Ayla opens his card from his join line and lifts the ban. */
    @Test
    public void liftMicBan() throws Exception {
        enterRoom("13800000001", "Chat Corner");
        asUser(10001, "voice_microphone_ban", "room_id=700002&user_id=10002&time=86400000");
        asUser(10002, "voice_join", "room_id=700002&message_extern="
                + java.net.URLEncoder.encode("{\"userId\":10002,\"nickName\":\"Bram\"}", "UTF-8"));
        host.waitFor(1500);
        // Messages below the list's end show a tip, which scrolls to them.
        try {
            host.step("tap:ll_new_message_tip");
        } catch (IllegalStateException listAtItsEnd) {
            // the join line is in view already
        }
        host.waitFor(800);
        List<View> names = new ArrayList<>();
        collectText(host.find("slice_room_message_list"), "Bram", names);
        assertFalse(host.screen(), names.isEmpty());
        host.tap(names.get(names.size() - 1));
        host.waitFor(1500);
        host.step("tap:iv_more");
        host.waitFor(800);
        host.step("tap:rl_ban_mic_cancel");
        host.waitFor(1500);
        assertFalse(StandInServer.state().micBanned(700002).contains(10002));
    }

    private static void collectText(View v, String text, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectText(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /**
     * Bram on Chat Corner's mic 1 has given gifts while the room hides its fire. Ayla opens the fire
     * from the function menu: his seat shows his fire. She clears it: his seat's count goes.
     */
    @Test
    public void openAndClearFireShowOnTheSeat() throws Exception {
        asUser(10002, "voice_join", "room_id=700002");
        asUser(10002, "voice_microphone_up_with_gift", "room_id=700002&microphone_index=1");
        asUser(10002, "voice_gift", "room_id=700002&gift_id=1001&gift_num=5&user_id=10001");
        enterRoom("13800000001", "Chat Corner");
        host.step("tap:iv_func");
        host.step("tap:" + app().getString(R.string.fire_num));
        host.step("tap:tv_open_fire");
        await("tv_clear_fire");
        awaitUntil(() -> "5".equals(fireOfSeat(1)));
        assertEquals(host.screen(), "5", fireOfSeat(1));
        host.step("tap:tv_clear_fire");
        host.step("tap:tv_confirm");
        awaitUntil(() -> "0".equals(fireOfSeat(1)));
        assertEquals(host.screen(), "0", fireOfSeat(1));
    }

    /** The fire count the N-th seat (0: the host's) shows. */
    private String fireOfSeat(int seat) {
        List<View> fires = new ArrayList<>();
        collect(host.find("slice_room_mics"), "tv_fire_num", fires);
        return ((android.widget.TextView) fires.get(seat)).getText().toString();
    }

    /** Bram banned Ayla from the mics of Night Songs; her tap on a free seat is refused and she is told why. */
    @Test
    public void micBannedUserCannotTakeSeat() throws Exception {
        asUser(10002, "voice_microphone_ban", "room_id=700001&user_id=10001&time=86400000");
        enterRoom("13800000001", "Night Songs");
        host.step("tap:mic_state_view#2");
        host.waitFor(1500);
        assertFalse(StandInServer.state().micsOf(700001).containsValue(10001));
        assertEquals(AppCommonUtils.getString2(R.string.text_ban_mic_by_manager), lastToast());
    }
}
