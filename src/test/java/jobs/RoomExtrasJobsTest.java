package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import app.keyboard.KeyboardHeightEvent;
import app.manager2.RoomManager;
import backend.StandInServer;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.userCenter.activity.RecentlyBrowseActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.AppHost;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Voice room extras: gifts, the horn, following rooms, backgrounds, music, the turntable, red
 * packets, timed gifts, topics, invitations, graffiti gifts, voice effects, games, match rooms and
 * the platform patrol.
 */
@Config(qualifiers = "w360dp-h780dp")
public class RoomExtrasJobsTest extends JobTest {

    /**
     * The host has no soft keyboard, so the window never shrinks under one; this reports its
     * height as BaseActivity's layout listener does when the keyboard opens.
     */
    private void keyboardShows() throws Exception {
        EventBus.getDefault().post(new KeyboardHeightEvent(host.top(), 300));
        host.waitFor(300);
    }

    /** The visible views with this id name, in every window. */
    private static List<View> shown(String id) {
        List<View> out = new ArrayList<>();
        for (View root : AppHost.roots()) {
            collect(root, id, out);
        }
        return out;
    }

    private static void collect(View v, String id, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() > 0 && id.equals(v.getResources().getResourceEntryName(v.getId()))) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** Another user's phone: calls the server stand-in as that user, the way the app does. */
    private static JsonObject call(String token, String key, String... params) throws Exception {
        StringBuilder form = new StringBuilder("_token=").append(token == null ? "" : token);
        for (int i = 0; i < params.length; i += 2) {
            form.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.baseUrl() + "/" + key).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
            return answer;
        }
    }

    /** Signs a user in on another phone with the SMS code; answers the token. */
    private static String otherPhone(String mobile) throws Exception {
        call(null, "send_mobile_code", "mobile", "+86" + mobile);
        JsonObject third = new JsonObject();
        third.addProperty("mobile", "+86" + mobile);
        third.addProperty("code", StandInServer.state().smsCode("+86" + mobile));
        return call(null, "login_third", "register_type", "7", "third_data", third.toString())
                .getAsJsonObject("dataInfo").get("token").getAsString();
    }

    /** Bram (10002) is on mic 1 of Night Songs; Ayla opens the gift panel and sends him the first gift (a rose). */
    @Test
    public void sendGiftInRoom() throws Exception {
        String bram = otherPhone("13800000002");
        call(bram, "voice_join", "room_id", "700001");
        call(bram, "voice_microphone_up_with_gift", "room_id", "700001", "microphone_index", "1");
        enterRoom("13800000001", "Night Songs");
        press("iv_gift");
        host.waitFor(1000);
        // The receivers row: everyone on a mic (Bram).
        ((ViewGroup) host.find("id_rv_receiver")).getChildAt(0).performClick();
        press("tv_send");
        host.waitFor(2000);
        assertEquals(4999, StandInServer.state().diamonds(10001));
        assertEquals(1, StandInServer.state().charm(10002));
        assertEquals("Ayla", ((TextView) host.find("id_tv_sender")).getText().toString());
    }

    /** Ayla follows Night Songs from its top bar, then finds it under her followed rooms and her recent rooms. */
    @Test
    public void followRoomAndSeeFollowedAndRecentRooms() throws Exception {
        enterRoom("13800000001", "Night Songs");
        press("id_tv_follow");
        assertTrue(StandInServer.state().follows(10001, 700001));
        host.step("tap:id_iv_close");
        host.waitFor(1500);
        press("rl_me");
        press("ll_my_follow_room");
        host.waitFor(2000);
        assertEquals(host.screen(), RecentlyBrowseActivity.class, host.top().getClass());
        assertEquals(host.top().getWindow().getDecorView(), host.find("Night Songs").getRootView());
        host.step("back");
        host.waitFor(1000);
        press("ll_recently_view");
        host.waitFor(2000);
        assertEquals(host.screen(), RecentlyBrowseActivity.class, host.top().getClass());
        assertEquals(host.top().getWindow().getDecorView(), host.find("Night Songs").getRootView());
    }

    /** Ayla, holding a horn she bought in the shop, sends a megaphone message from the room's message box. */
    @Test
    public void sendHornMessage() throws Exception {
        call(otherPhone("13800000001"), "goods_exchange", "goods_id", "2004", "goods_num", "1");
        enterRoom("13800000001", "Night Songs");
        press("tv_message");
        keyboardShows();
        press("llSelectMessage");
        host.step("tap:Megaphone");
        host.step("type:et_msg=Sing with us tonight");
        press("iv_send");
        host.waitFor(2000);
        assertEquals("Horn message send success", lastToast());
        assertEquals(0, StandInServer.state().goodsNumOf(10001, 2004));
        assertEquals("[Sing with us tonight]", StandInServer.state().hornTexts().toString());
    }

    /** Ayla opens the sound console from the room's function menu and picks the concert reverb and the male voice. */
    @Test
    public void adjustVoiceEffects() throws Exception {
        enterRoom("13800000001", "Night Songs");
        press("iv_func");
        ((View) host.find("Sound console").getParent()).performClick();
        host.waitFor(500);
        press("tv_reverb_concert");
        press("tv_effect_male");
        assertTrue(host.find("tv_reverb_concert").isSelected());
        assertTrue(host.find("tv_effect_male").isSelected());
        assertEquals(2, RoomManager.getInstance().getSoundMode());
        assertEquals(2, RoomManager.getInstance().getPlayMode());
    }

    /** In her own room Chat Corner, Ayla opens "Invite friend" from the room menu and invites her friend Bram. */
    @Test
    public void inviteFriendToRoom() throws Exception {
        enterRoom("13800000001", "Chat Corner");
        press("id_iv_more");
        host.waitFor(500);
        ((View) host.find("Invite friend").getParent()).performClick();
        host.waitFor(2000);
        assertEquals("Bram", ((TextView) host.find("slice_room_invite").findViewById(com.brarito.guigui.R.id.tv_nick_name_custom)).getText().toString());
        press("Invite");
        host.waitFor(1500);
        assertEquals("[700002]", StandInServer.state().invitationsOf(10002).toString());
    }

    /** Ayla stays in Night Songs for the first timed task (3 s), then taps the timed gift and gets its rose. */
    @Test
    public void takeTimedGift() throws Exception {
        enterRoom("13800000001", "Night Songs");
        host.waitFor(4000);
        assertEquals("1", ((TextView) host.find("tv_red_timing")).getText().toString());
        press("tg");
        host.waitFor(1000);
        assertEquals(1, StandInServer.state().goodsNumOf(10001, 1001));
    }

    /** In her own room Ayla opens the topics from the function menu and picks one; the room shows it. */
    @Test
    public void pickRoomTopic() throws Exception {
        enterRoom("13800000001", "Chat Corner");
        press("iv_func");
        ((View) host.find("Func topic").getParent()).performClick();
        host.waitFor(1500);
        // The topic's row (the text sits in the row's item view).
        View topic = host.find("Your favourite song?");
        while (!(topic.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            topic = (View) topic.getParent();
        }
        topic.performClick();
        host.waitFor(1500);
        assertEquals(1, StandInServer.state().talkOf(700002));
        assertEquals("Your favourite song?", ((TextView) host.find("tv_topic")).getText().toString());
    }

    /** In her own room Ayla opens the mini games from the function menu, picks one and starts it. */
    @Test
    public void startMiniGame() throws Exception {
        enterRoom("13800000001", "Chat Corner");
        press("iv_func");
        ((View) host.find("Mini game").getParent()).performClick();
        host.waitFor(1500);
        View game = host.find("Draw and Guess");
        while (!(game.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            game = (View) game.getParent();
        }
        game.performClick();
        press("btn_start_game");
        host.waitFor(1500);
        assertEquals("101", StandInServer.state().gameOf(700002));
        assertEquals("Draw and Guess", ((TextView) host.find("text_game_name")).getText().toString());
    }

    /** Without a horn, typing a megaphone message offers the horn for sale instead, and nothing is sent. */
    @Test
    public void hornMessageWithoutHornOffersToBuyOne() throws Exception {
        enterRoom("13800000001", "Night Songs");
        press("tv_message");
        keyboardShows();
        press("llSelectMessage");
        host.step("tap:Megaphone");
        host.step("type:et_msg=Sing with us tonight");
        host.waitFor(500);
        assertTrue(host.find("tvBuy").isShown());
        assertEquals("", ((TextView) host.find("et_msg")).getText().toString());
        assertTrue(StandInServer.state().hornTexts().isEmpty());
    }
}
