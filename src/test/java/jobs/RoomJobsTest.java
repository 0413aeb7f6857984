package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import backend.StandInServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

    /**
     * The host has no soft keyboard, so the window never shrinks under one; this reports its
     * height as BaseActivity's layout listener does when the keyboard opens.
     */
    private void keyboardShows() throws Exception {
        org.greenrobot.eventbus.EventBus.getDefault().post(new app.keyboard.KeyboardHeightEvent(host.top(), 300));
        host.waitFor(300);
    }

    /** Another user on another phone: signs in by SMS code and calls the server's keys. */
    static final class Peer {
        final String token;
        final String extern;

        Peer(String mobile) throws Exception {
            call0("send_mobile_code", "mobile=%2B86" + mobile, null);
            String code = StandInServer.state().smsCode("+86" + mobile);
            JsonObject answer = call0("login_third", "register_type=7&third_data="
                    + enc("{\"mobile\":\"+86" + mobile + "\",\"code\":\"" + code + "\"}"), null);
            token = answer.getAsJsonObject("dataInfo").get("token").getAsString();
            JsonObject self = call("user_self", "").getAsJsonObject("dataInfo");
            JsonObject info = new JsonObject();
            for (String field : new String[]{"userId", "surfing", "nickName", "headPic", "sex"}) {
                info.add(field, self.get(field));
            }
            extern = enc(info.toString());
        }

        JsonObject call(String key, String form) throws Exception {
            return call0(key, form, token);
        }

        private static JsonObject call0(String key, String form, String token) throws Exception {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                    StandInServer.baseUrl() + "/" + key + (token == null ? "" : "?_token=" + token)).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            try (java.io.InputStream in = c.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(),
                        java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
                assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
                return answer;
            }
        }

        private static String enc(String text) throws Exception {
            return java.net.URLEncoder.encode(text, "UTF-8");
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

    @Test
    public void sendRoomChatMessage() throws Exception {
        enterNightSongs();
        host.find("tv_message").performClick();
        keyboardShows();
        host.step("type:et_msg=Hello singers");
        host.step("tap:iv_send");
        host.waitFor(2000);
        assertTrue(StandInServer.state().roomTexts(700001).contains("Hello singers"));
        assertNotNull(host.find("Hello singers"));
        // Bram, in the room on his own phone, answers; the server pushes it to Ayla through IM.
        Peer bram = new Peer("13800000002");
        bram.call("voice_join", "room_id=700001&room_type=3&message_extern=" + bram.extern);
        bram.call("voice_message", "room_id=700001&room_type=3&message_type=1&content=Hi+from+Bram&message_extern=" + bram.extern);
        host.waitFor(1500);
        assertNotNull(host.find("Hi from Bram"));
    }

    @Test
    public void openUserCardInRoom() throws Exception {
        enterNightSongs();
        Peer bram = new Peer("13800000002");
        bram.call("voice_join", "room_id=700001&room_type=3&message_extern=" + bram.extern);
        host.waitFor(1500);
        // Bram's entry shows in the room's messages; his name opens his card.
        host.step("tap:tvUserName");
        host.waitFor(1500);
        assertNotNull(host.find("ID label: 10002"));
    }
}
