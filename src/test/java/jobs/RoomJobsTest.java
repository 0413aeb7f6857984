package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import backend.StandInServer;
import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.view.UserCardViewNew;
import com.brarito.guigui.main.activity.HomeActivity;
import org.junit.Test;

/**
 * Voice room jobs: entering and leaving a room, mic seats, room chat, user cards, moderation,
 * admins, room users and rankings, mic invites and seat management, room settings and one's own
 * room.
 */
public class RoomJobsTest extends JobTest {

    @Test
    public void enterRoomFromHome() throws Exception {
        enterRoom("13800000001", "Night Songs");
        assertEquals(700001, StandInServer.state().roomOf(10001));
    }

    /** With a horn on the server, the room's horn strip leaves the top bar's close and menu buttons to the finger. */
    @Test
    public void minimiseThenLeaveRoom() throws Exception {
        asUser(10002, "goods_exchange", "goods_id=2004&goods_num=1");
        asUser(10002, "voice_horn_message", "gift_id=2004&content=Hello+all");
        enterRoom("13800000001", "Night Songs");
        await("Hello all");
        host.step("tap:id_iv_close");
        host.waitFor(1500);
        assertEquals(host.screen(), HomeActivity.class, host.top().getClass());
        assertNotNull(host.find("rl_float_view"));
        // The floating view's close tip shows only while the view is dragged.
        assertFalse(host.screen(), host.screen().contains("text_tip"));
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

    /** With two horns on the server, the room's horn strip shows the newest and leaves the first row of seats to the finger. */
    @Test
    public void takeAndLeaveMicSeat() throws Exception {
        asUser(10006, "goods_exchange", "goods_id=2004&goods_num=1");
        asUser(10006, "voice_horn_message", "gift_id=2004&content=Finn+sells+bikes");
        asUser(10004, "goods_exchange", "goods_id=2004&goods_num=1");
        asUser(10004, "voice_horn_message", "gift_id=2004&content=Dana+sells+cakes");
        enterRoom("13800000001", "Night Songs");
        await("Dana sells cakes");
        // The seat after the host's, which a listener takes (RoomMicsSlice.onMicItemClick ignores their tap on the host's).
        host.step("tap:mic_state_view#2");
        host.waitFor(1500);
        assertTrue(StandInServer.state().micsOf(700001).containsValue(10001));
        // Her own seat's picture (the host's seat, first, shows the owner's, away).
        host.step("tap:iv_pic#2");
        host.waitFor(1500);
        host.step("tap:ll_push_mic_down");
        host.waitFor(1500);
        assertTrue(!StandInServer.state().micsOf(700001).containsValue(10001));
    }

    /** Chat Corner's ten seats stand in rows of five: Bram takes Mic 9, the last of the second row. */
    @Test
    public void takeASeatInTheSecondRow() throws Exception {
        enterRoom("13800000002", "Chat Corner");
        assertEquals(10, seatViews("mic_state_view").size());
        host.step("tap:mic_state_view#10");
        host.waitFor(1500);
        assertEquals(Integer.valueOf(10002), StandInServer.state().micsOf(700002).get(9));
    }

    @Test
    public void sendRoomChatMessage() throws Exception {
        enterRoom("13800000001", "Night Songs");
        host.step("tap:clMessage");
        host.step("type:et_msg=Hello singers");
        host.step("tap:iv_send");
        host.waitFor(2000);
        assertTrue(StandInServer.state().roomTexts(700001).contains("Hello singers"));
        assertNotNull(host.find("Hello singers"));
        // Bram, in the room on his own phone, answers; the server pushes it to Ayla through IM.
        asUser(10002, "voice_join", "room_id=700001&room_type=3");
        asUser(10002, "voice_message", "room_id=700001&room_type=3&message_type=1&content=Hi+from+Bram");
        host.waitFor(1500);
        assertNotNull(host.find("Hi from Bram"));
    }

    @Test
    public void openUserCardInRoom() throws Exception {
        enterRoom("13800000001", "Night Songs");
        asUser(10002, "voice_join", "room_id=700001&room_type=3");
        host.waitFor(1500);
        // Bram's entry shows in the room's messages, below Ayla's own; his name opens his card.
        host.step("tap:tvUserName#2");
        host.waitFor(1500);
        assertNotNull(host.find("ID label: 10002"));
    }

    /** Gus (user type 1) opens his own card from his entry in Night Songs' messages: the card's rule-warning entry is for others' cards. */
    @Test
    public void platformPatrolsOwnCardShowsNoRuleWarning() throws Exception {
        enterRoom("13800000020", "Night Songs");
        host.step("tap:Gus");
        View card = await("ID label: 10020");
        while (!(card instanceof UserCardViewNew)) {
            card = (View) card.getParent();
        }
        assertFalse(host.screen(), card.findViewById(R.id.tv_rule_warning).isShown());
    }
}
