package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.StandInServer;
import com.brarito.guigui.common.views.lucyturntable.WheelSurfView;
import com.brarito.guigui.lantaren.activity.RoomInviteMicActivity;
import com.brarito.guigui.lantaren.activity.RoomLuckDrawPannelActivity;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;

/**
 * Voice room fun: the lucky-draw turntable, red packets, mic invites, music, graffiti gifts and
 * the dating (CP match) room.
 */
public class RoomFunJobsTest extends JobTest {

    /** In Night Songs Ayla opens the turntable (the room's entry, the seed's roomActivityAction) and spins it once for 10 diamonds. */
    @Test
    public void spinRoomTurntable() throws Exception {
        enterRoom("13800000001", "Night Songs");
        host.step("tap:iv_jump_lucy_button");
        awaitScreen(RoomLuckDrawPannelActivity.class);
        host.step("tap:tv_Luckdraw_free_buttom");
        host.waitFor(500);
        host.tap(((WheelSurfView) host.find("wheelSurfView")).startImage);
        host.waitFor(8000);
        // The result dialog holds the prize; the balance shows what is left.
        host.find("iv_gift_pic");
        assertEquals("4990", ((TextView) host.find("id_tv_balance")).getText().toString());
        assertEquals(4990, StandInServer.state().diamonds(10001));
        int prizes = 0;
        for (int goodsId : new int[]{1001, 1002, 2003, 1003}) {
            prizes += StandInServer.state().goodsNumOf(10001, goodsId);
        }
        assertEquals(1, prizes);
    }

    /** Ayla is in Night Songs, where no red packet lies, when Bram gives her the Red Packet gift; after its countdown she taps the packet and opens one of its 5 shares of 100 gold. */
    @Test
    public void grabRedPacket() throws Exception {
        enterRoom("13800000001", "Night Songs");
        asUser(10002, "voice_gift", "room_id=700001&user_id=10001&gift_id=1004&gift_num=1");
        host.waitFor(3000);
        // The packet's row in the room, once its countdown has ended (the host's seat shows the owner's name, Bram, too).
        host.step("tap:Open a red envelope");
        host.step("tap:iv_open");
        host.waitFor(1500);
        assertEquals("Gold 20", ((TextView) host.find("tv_result_tile")).getText().toString());
        assertEquals(5020, StandInServer.state().diamonds(10001));
    }

    /** Ayla sits on a seat in Night Songs; Bram makes her an admin; she taps another seat and invites Cleo, who sits in the room. */
    @Test
    public void inviteUserToMic() throws Exception {
        asUser(10003, "voice_join", "room_id=700001");
        enterRoom("13800000001", "Night Songs");
        host.step("tap:mic_state_view#2");
        host.waitFor(1500);
        // Bram's app sends the new admin's profile along (message_extern), as the room shows it.
        asUser(10002, "voice_admin_add", "room_id=700001&user_id=10001&message_extern="
                + URLEncoder.encode("{\"userId\":10001,\"nickName\":\"Ayla\"}", "UTF-8"));
        host.waitFor(1500);
        // Her own seat is taken, so tapping a seat opens the invite list: the free one (the host's
        // seat shows the owner, away, whose picture takes the tap and opens his card).
        host.step("tap:mic_state_view#2");
        host.waitFor(1500);
        assertEquals(host.screen(), RoomInviteMicActivity.class, host.top().getClass());
        // Cleo's row in the list of the room's users.
        View row = rowOf("Cleo");
        TextView invite = row.findViewById(com.brarito.guigui.R.id.id_tv_invite);
        host.tap(invite);
        host.waitFor(1000);
        assertEquals("Invite success", lastToast());
        assertEquals("Invited", invite.getText().toString());
    }

    /** Bram, the owner of Night Songs, invites Ayla to seat 2; her room asks her and she accepts, taking the seat. */
    @Test
    public void acceptMicInvite() throws Exception {
        enterRoom("13800000001", "Night Songs");
        asUser(10002, "voice_microphone_invite", "room_id=700001&user_id=10001&mic_id=2&message_extern="
                + URLEncoder.encode("{\"userId\":10001,\"nickName\":\"Ayla\"}", "UTF-8"));
        assertEquals("Confirm invite", ((TextView) await("tv_confirm_text")).getText().toString());
        host.step("tap:Accept");
        // The app asks for the microphone; she allows it.
        host.step("allow");
        host.waitFor(1500);
        assertEquals(Integer.valueOf(10001), StandInServer.state().micsOf(700001).get(2));
    }

    /**
     * Bram is on mic 1 of Night Songs; Ayla picks the rose, opens the graffiti board, draws ten roses
     * and sends them to him. The room's tag of her send to all mics gives way to the gift's tag.
     */
    @Test
    public void sendGraffitiGift() throws Exception {
        asUser(10002, "voice_join", "room_id=700001");
        asUser(10002, "voice_microphone_up_with_gift", "room_id=700001&microphone_index=1");
        enterRoom("13800000001", "Night Songs");
        host.step("tap:iv_gift");
        host.waitFor(1000);
        host.tap(((ViewGroup) host.find("id_rv_receiver")).getChildAt(0));
        host.step("tap:iv_graffiti_enter");
        host.waitFor(1500);
        // A finger draws two strokes from the board's middle, to its left edge and to its right
        // edge: a rose where it touches, and another each time it has moved on by a rose's width.
        host.step("drag:graffiti_draw_view:-170,0");
        host.step("drag:graffiti_draw_view:170,0");
        host.step("tap:tv_graffiti_send");
        host.waitFor(2000);
        assertEquals(4990, StandInServer.state().diamonds(10001));
        assertEquals(10, StandInServer.state().charm(10002));
        await("Hand painted gift");
        // The tag's gift text (the room's message list keeps the all-mic send among its rows).
        BooleanSupplier tagGaveWay = () -> host.findAll("tv_gift_name").stream()
                .noneMatch(v -> ((TextView) v).getText().toString().equals("Gift all mics"));
        awaitUntil(tagGaveWay);
        assertTrue(host.screen(), tagGaveWay.getAsBoolean());
    }

    /**
     * Ayla takes a seat in Night Songs, taps the bar's emoji button and picks the Smile: it plays on
     * her seat, and the room's messages show it from her.
     */
    @Test
    public void sendEmojiFromRoomBar() throws Exception {
        enterRoom("13800000001", "Night Songs");
        host.step("tap:mic_state_view#2");
        awaitUntil(() -> StandInServer.state().micsOf(700001).containsValue(10001));
        host.step("tap:iv_emoj");
        await("Smile");
        host.step("tap:Smile");
        List<View> onSeat = new ArrayList<>();
        List<View> inMessages = new ArrayList<>();
        awaitUntil(() -> {
            onSeat.clear();
            inMessages.clear();
            collect(host.find("slice_room_mics"), "id_anim_view_gif", onSeat);
            collect(host.find("recycler_view_message"), "id_anim_view_gif", inMessages);
            return !onSeat.isEmpty() && !inMessages.isEmpty();
        });
        assertEquals(host.screen(), 1, onSeat.size());
        assertEquals("Ayla", ((TextView) ((View) onSeat.get(0).getParent().getParent()).findViewById(com.brarito.guigui.R.id.tv_mic_name)).getText().toString());
        assertEquals(1, inMessages.size());
        assertEquals("Ayla", ((TextView) ((View) inMessages.get(0).getParent()).findViewById(com.brarito.guigui.R.id.tv_nick_name_custom)).getText().toString());
    }

    // ---- rules the jobs rest on ----------------------------------------------------------------

    /** Cleo holds 800 diamonds: the 100-draw (1000) offers a recharge instead of spinning, and nothing is charged. */
    @Test
    public void turntableDrawBeyondBalanceOffersRecharge() throws Exception {
        enterRoom("13800000003", "Night Songs");
        host.step("tap:iv_jump_lucy_button");
        host.waitFor(2000);
        host.step("tap:tv_luckdraw_twothousand_buttom");
        host.waitFor(500);
        host.tap(((WheelSurfView) host.find("wheelSurfView")).startImage);
        host.waitFor(1500);
        assertEquals("Balance insufficient", lastToast());
        assertEquals(800, StandInServer.state().diamonds(10003));
    }

    /** Bram and Cleo take both shares of the red packet before Ayla taps it: she is told she came late and gets nothing. */
    @Test
    public void redPacketAllTakenTellsTooLate() throws Exception {
        String redId = StandInServer.state().dropRedPacket(700001, 10002, 1000, 100, 2);
        enterRoom("13800000001", "Night Songs");
        host.waitFor(3000);
        asUser(10002, "red_open", "red_id=" + redId);
        asUser(10003, "red_open", "red_id=" + redId);
        host.step("tap:Open a red envelope");
        host.step("tap:iv_open");
        host.waitFor(1500);
        assertEquals("Come late", ((TextView) host.find("tv_result_tile")).getText().toString());
        assertEquals(0, StandInServer.state().redPacketTakenBy(redId, 10001));
        assertEquals(5000, StandInServer.state().diamonds(10001));
    }
}
