package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.util.AppCommonUtils;
import backend.StandInServer;
import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomAddManagerActivity;
import com.brarito.guigui.lantaren.activity.RoomBgSelectActivity;
import com.brarito.guigui.login.activity.LoginActivity;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

/**
 * Voice room management: creating and opening one's own room, room settings, admins, moderating
 * users, mic seats, room users and rankings, and the room background.
 */
public class RoomAdminJobsTest extends JobTest {

    /** Ayla as her app names her in the room changes she sends (message_extern). */
    private static final String AYLA = "{\"userId\":10001,\"nickName\":\"Ayla\"}";

    /** Hugo (10007) has no room: he creates one from the home screen's create button and is taken into it. */
    @Test
    public void createRoomFromHome() throws Exception {
        signIn("13800000007");
        host.step("tap:rl_create_room");
        host.waitFor(1000);
        host.step("type:et_room_Name=Hugo Lounge");
        host.step("tap:tv_create_room");
        host.waitFor(3000);
        int room = StandInServer.state().ownRoomOf(10007);
        assertTrue(room != 0);
        assertEquals("Hugo Lounge", StandInServer.state().roomField(room, "roomName"));
        assertEquals(RoomActivity.class, host.top().getClass());
        assertEquals(room, StandInServer.state().roomOf(10007));
    }

    /** Ayla opens her own room (Chat Corner) from the "me" tab. */
    @Test
    public void openMyRoomFromMeTab() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        host.step("tap:ll_my_room");
        host.waitFor(3000);
        assertEquals(host.screen(), RoomActivity.class, host.top().getClass());
        assertEquals(700002, StandInServer.state().roomOf(10001));
    }

    /** Ayla renames her room from the room menu's settings panel. */
    @Test
    public void editRoomSettings() throws Exception {
        openAylasRoomMenu("Room setting");
        host.step("type:et_room_Name=Ayla Corner");
        host.step("tap:tv_confirm");
        host.waitFor(1500);
        assertEquals("Ayla Corner", StandInServer.state().roomField(700002, "roomName"));
    }

    /** Bram is in Chat Corner; Ayla makes him an admin from the room menu's manager screen. */
    @Test
    public void addRoomAdmin() throws Exception {
        asUser(10002, "voice_join", "room_id=700002");
        openAylasRoomMenu("Manager room");
        host.waitFor(1500);
        host.step("tap:Add");
        host.waitFor(1500);
        host.step("tap:Set as administrator");
        host.step("tap:Confirm");
        host.waitFor(1500);
        assertTrue(StandInServer.state().roomAdmins(700002).contains(10002));
    }

    /** Bram is in Chat Corner: Ayla's "Add an admin" screen lists him, with no "No data" over the list. */
    @Test
    public void addAdminScreenShowsNoEmptyNoticeOverItsMembers() throws Exception {
        asUser(10002, "voice_join", "room_id=700002");
        openAylasRoomMenu("Manager room");
        host.step("tap:Add");
        awaitScreen(RoomAddManagerActivity.class);
        assertTrue(host.screen(), await("Set as administrator").isShown());
        assertFalse(host.screen(), host.top().findViewById(R.id.failedView).isShown());
    }

    /** Chat Corner already has its 5 admins: Ayla's tap on Hugo's "Set as administrator" only shows the limit. */
    @Test
    public void addRoomAdminOverLimitIsRefused() throws Exception {
        for (int admin = 10002; admin <= 10006; admin++) {
            asUser(10001, "voice_admin_add", "room_id=700002&user_id=" + admin);
        }
        asUser(10007, "voice_join", "room_id=700002");
        openAylasRoomMenu("Manager room");
        host.waitFor(1500);
        host.step("tap:Add");
        host.waitFor(1500);
        host.step("tap:Set as administrator");
        assertEquals(AppCommonUtils.getString2(R.string.text_Have_reached_the_limit), lastToast());
        assertTrue(!StandInServer.state().roomAdmins(700002).contains(10007));
    }

    /** Bram is an admin of Chat Corner; Ayla removes him from the manager screen's admin list. */
    @Test
    public void removeRoomAdmin() throws Exception {
        asUser(10001, "voice_admin_add", "room_id=700002&user_id=10002");
        openAylasRoomMenu("Manager room");
        host.waitFor(1500);
        assertNotNull(host.find("Room manager (1)"));
        host.step("tap:Remove");
        host.step("tap:Confirm");
        host.waitFor(1500);
        assertTrue(!StandInServer.state().roomAdmins(700002).contains(10002));
        // The manager tab counts the admins left.
        assertNotNull(host.find("Room manager (0)"));
    }

    /** Bram sits on mic 1 of Chat Corner; Ayla opens his card from the seat and kicks him out of the room. */
    @Test
    public void kickUserFromRoom() throws Exception {
        openBramsUserMenu();
        host.step("tap:rl_kick_room");
        // The user menu slides away over the kick menu first.
        host.waitFor(800);
        host.step("tap:rl_menu_item_1");
        host.waitFor(1500);
        assertTrue(StandInServer.state().roomKicked(700002).contains(10002));
        assertEquals(0, StandInServer.state().roomOf(10002));
    }

    /** Ayla kicks Bram out of Chat Corner for good from his card; she logs out, and signed in on the phone he is refused for good. */
    @Test
    public void aPermanentKickRefusesTheUserForGood() throws Exception {
        openBramsUserMenu();
        host.step("tap:rl_kick_room");
        host.waitFor(800);
        host.step("tap:Permanently");
        host.waitFor(1500);
        assertEquals(0, StandInServer.state().roomOf(10002));
        host.step("tap:id_iv_close");
        host.step("tap:rl_me");
        host.step("tap:ll_setting");
        host.step("scroll:tv_login_out");
        host.step("tap:tv_login_out");
        host.step("tap:tv_confirm");
        awaitScreen(LoginActivity.class);
        logIn("13800000002");
        awaitHome();
        host.step("scroll:Chat Corner");
        host.step("tap:Chat Corner");
        await(app().getString(R.string.text_join_room_kick_error_forever));
    }

    /** Ayla kicked Bram out of Chat Corner for ten minutes: he is refused with the time left, and let in once it has passed. */
    @Test
    public void aTenMinuteKickLastsTenMinutes() throws Exception {
        asUser(10001, "voice_kick", "room_id=700002&user_id=10002&time=600000");
        signIn("13800000002");
        host.step("scroll:Chat Corner");
        host.step("tap:Chat Corner");
        host.waitFor(2000);
        Matcher left = Pattern.compile("Join room kick error: (\\d+)").matcher(host.screen());
        assertTrue(host.screen(), left.find() && Integer.parseInt(left.group(1)) > 300 && Integer.parseInt(left.group(1)) <= 600);
        host.step("tap:tv_ok");
        StandInServer.state().passTime(600000);
        host.step("scroll:Chat Corner");
        host.step("tap:Chat Corner");
        host.waitFor(3000);
        assertEquals(host.screen(), RoomActivity.class, host.top().getClass());
    }

    /** A platform admin banned Bram's room Night Songs for an hour: Ayla is refused entry and told so. */
    @Test
    public void aBannedRoomRefusesEntry() throws Exception {
        asUser(10020, "revoke_prohibit_room", "user_id=10002&room_id=700001&ban_time=3600000");
        signIn("13800000001");
        host.step("tap:Night Songs");
        host.waitFor(2000);
        assertTrue(host.screen(), host.screen().contains("You room ban time: "));
        assertEquals(0, StandInServer.state().roomOf(10001));
    }

    /** Bram was kicked from Chat Corner; Ayla takes him off the room blacklist from the room menu. */
    @Test
    public void removeUserFromRoomBlacklist() throws Exception {
        asUser(10001, "voice_kick", "room_id=700002&user_id=10002");
        openAylasRoomMenu("Black");
        host.waitFor(1500);
        // The room behind shows names too: the row and the menu are taken from this screen.
        pressOnTop("tv_name");
        pressOnTop("toolBarMenu");
        host.waitFor(1500);
        assertTrue(!StandInServer.state().roomKicked(700002).contains(10002));
    }

    /** Ayla mutes Bram's chat in Chat Corner from his user menu. */
    @Test
    public void muteUserChat() throws Exception {
        openBramsUserMenu();
        host.step("tap:rl_public_taboo");
        host.waitFor(1500);
        assertTrue(StandInServer.state().roomMuted(700002).contains(10002));
        assertEquals(AppCommonUtils.getString2(R.string.text_Gag_success), lastToast());
    }

    /** Bram is in Chat Corner; Ayla swipes to the room's user list and finds him there. */
    @Test
    public void seeRoomUserList() throws Exception {
        asUser(10002, "voice_join", "room_id=700002");
        enterRoom("13800000001", "Chat Corner");
        host.step("drag:slice_room_pager:-300,0");
        host.waitFor(1500);
        assertTrue(host.screen(), host.find("Bram").isShown());
    }

    /** Ayla looks at Chat Corner's user list; Cleo comes in and shows on it. */
    @Test
    public void aJoinerShowsOnTheRoomUserList() throws Exception {
        enterRoom("13800000001", "Chat Corner");
        host.step("drag:slice_room_pager:-300,0");
        awaitUntil(() -> listedUsers().contains("Ayla"));
        asUser(10003, "voice_join", "room_id=700002");
        awaitUntil(() -> listedUsers().contains("Cleo"));
        assertTrue(host.screen(), listedUsers().contains("Cleo"));
    }

    /** The names on the room's user list. */
    private List<String> listedUsers() {
        List<View> names = new ArrayList<>();
        collect(host.find("slice_room_yonghu"), "tv_nick_name_custom", names);
        List<String> out = new ArrayList<>();
        for (View name : names) {
            out.add(((android.widget.TextView) name).getText().toString());
        }
        return out;
    }

    /** Ayla takes her host seat in Chat Corner, then locks mic 1 from its seat menu. */
    @Test
    public void lockMicSeat() throws Exception {
        openMicOneMenuFromHostSeat();
        assertEquals(10001, (int) StandInServer.state().micsOf(700002).get(-1));
        host.step("tap:Lock seat");
        host.waitFor(1500);
        assertTrue(StandInServer.state().lockedMics(700002).contains(1));
        // Opened again, mic 1's menu offers to unlock it.
        host.tap(seat("Mic 1"));
        host.waitFor(800);
        assertNotNull(host.find("Unlock seat"));
    }

    /**
     * From mic 1's seat menu Ayla names the seat "Lead" (the empty seat shows it), then sets the
     * seat's picture from the phone's album (the picker's newest picture, cropped), which goes for
     * review, and resets it again.
     */
    @Test
    public void nameSeatAndSetItsPicture() throws Exception {
        openMicOneMenuFromHostSeat();
        host.step("tap:Seat name");
        host.waitFor(500);
        host.step("type:et_put_username=Lead");
        host.step("tap:tv_save_buttom");
        host.waitFor(1500);
        assertTrue(host.screen(), host.find("Lead").isShown());
        host.tap(seat("Lead"));
        host.step("tap:Seat picture");
        host.step("tap:tv_select_photo");
        pickListItem(app().getString(R.string.from_album));
        host.step("allow");
        host.step("tap:IMG_3.png");
        host.step("tap:\u2713");
        awaitToast(app().getString(R.string.text_Have_submitted_for_review));
        awaitNoSpinner();
        host.tap(seat("Lead"));
        host.step("tap:Seat picture");
        host.step("tap:Reset photo");
        awaitToast(app().getString(R.string.text_Reset_has_taken_effect));
    }

    /** Ayla names mic 1's seat "Lead"; once the name popup has closed, the room's keyboard mode is as before. */
    @Test
    public void seatNamePopupGivesBackTheRoomsKeyboardMode() throws Exception {
        openMicOneMenuFromHostSeat();
        int mode = host.top().getWindow().getAttributes().softInputMode;
        host.step("tap:Seat name");
        host.step("type:et_put_username=Lead");
        host.step("tap:tv_save_buttom");
        awaitUntil(() -> host.findAll("et_put_username").isEmpty());
        assertTrue(host.screen(), host.findAll("et_put_username").isEmpty());
        assertEquals(mode, host.top().getWindow().getAttributes().softInputMode);
    }

    /**
     * Ayla picks the second room background for Chat Corner. The picker screen has no caller in
     * the app (the menu's dress-up item opens the mall), so it is started as a plain intent.
     */
    @Test
    public void changeRoomBackground() throws Exception {
        enterRoom("13800000001", "Chat Corner");
        host.top().startActivity(new android.content.Intent(host.top(), RoomBgSelectActivity.class));
        host.waitFor(1500);
        List<View> pics = new ArrayList<>();
        collect(host.top().getWindow().getDecorView(), "iv_pic", pics);
        host.tap(pics.get(1));
        host.step("tap:tv_confirm");
        host.waitFor(1500);
        assertEquals("bg/52.png", StandInServer.state().roomField(700002, "roomBackground"));
        assertEquals(host.screen(), RoomActivity.class, host.top().getClass());
    }

    /** Bram sent Ayla a rose in Chat Corner; Ayla opens the room's contribution ranking from the top bar and sees him. */
    @Test
    public void seeRoomContributionRanking() throws Exception {
        asUser(10002, "voice_join", "room_id=700002");
        asUser(10002, "voice_gift", "room_id=700002&gift_id=1001&gift_num=1&user_id=10001");
        enterRoom("13800000001", "Chat Corner");
        host.step("tap:id_fl_rank");
        host.waitFor(1500);
        assertTrue(host.find(AppCommonUtils.getString2(R.string.text_The_contribution_value_of_this_room_is_sorted)).isShown());
        assertTrue(host.find("Bram").isShown());
    }

    /** Ayla writes a notice (the room's play description) from the rules button; it shows in the room's messages. */
    @Test
    public void setRoomNotice() throws Exception {
        enterRoom("13800000001", "Chat Corner");
        host.step("tap:id_ll_rules");
        host.step("tap:Custom play");
        host.step("type:slice_play_et=Be kind to each other");
        host.step("tap:slice_save_tv");
        host.waitFor(1500);
        assertEquals("Be kind to each other", StandInServer.state().roomField(700002, "roomPlayDesc"));
        assertTrue(host.screen(), host.screen().contains("Be kind to each other\""));
    }

    /** Ayla locks Chat Corner with a password from the settings panel. */
    @Test
    public void setRoomPassword() throws Exception {
        openAylasRoomMenu("Room setting");
        host.step("tap:switch_room_lock");
        host.step("type:et_input_content=5678");
        host.step("tap:tv_confirm");
        host.waitFor(1500);
        assertEquals("5678", StandInServer.state().roomField(700002, "roomPassword"));
    }

    /** Cleo opens her locked Quiet Study from the "me" tab and turns the lock off in the settings panel. */
    @Test
    public void clearRoomPassword() throws Exception {
        signIn("13800000003");
        host.step("tap:rl_me");
        host.step("tap:ll_my_room");
        host.waitFor(3000);
        host.step("tap:slice_mask");
        host.waitFor(300);
        host.step("tap:id_iv_more");
        host.step("tap:Room setting");
        host.step("tap:switch_room_lock");
        host.step("tap:tv_confirm");
        host.waitFor(1500);
        assertEquals("", StandInServer.state().roomField(700003, "roomPassword"));
    }

    /** Bram taps the locked Quiet Study on the home list: the app asks for its password and lets him in with it. */
    @Test
    public void enterLockedRoomWithPassword() throws Exception {
        tapQuietStudyAs("13800000002");
        host.step("type:et_input_content=1234");
        host.step("tap:tv_confirm");
        host.waitFor(3000);
        assertEquals(host.screen(), RoomActivity.class, host.top().getClass());
        assertEquals(700003, StandInServer.state().roomOf(10002));
    }

    /** Ayla picks another tag for Chat Corner in the settings panel. */
    @Test
    public void changeRoomTag() throws Exception {
        openAylasRoomMenu("Room setting");
        host.step("tap:Games");
        host.step("tap:tv_confirm");
        host.waitFor(1500);
        assertEquals("3", StandInServer.state().roomField(700002, "tagIds"));
    }

    /** A wrong password for Quiet Study is refused: Bram is told so and stays out of the room. */
    @Test
    public void enterLockedRoomWithWrongPasswordIsRefused() throws Exception {
        tapQuietStudyAs("13800000002");
        host.step("type:et_input_content=0000");
        host.step("tap:tv_confirm");
        host.waitFor(3000);
        assertEquals(AppCommonUtils.getString2(R.string.room_password_error), lastToast());
        assertEquals(0, StandInServer.state().roomOf(10002));
    }

    /** Bram is in Chat Corner when Ayla (on her own device) writes its notice: it shows in his room's messages. */
    @Test
    public void roomNoticeReachesMembers() throws Exception {
        enterRoom("13800000002", "Chat Corner");
        asUser(10001, "voice_admin_update", "room_id=700002&room_attr=" + URLEncoder.encode("{\"55\":\"Quiet after ten\"}", "UTF-8")
                + "&message_extern=" + URLEncoder.encode(AYLA, "UTF-8"));
        host.waitFor(1500);
        assertTrue(host.screen(), host.screen().contains("Quiet after ten\""));
    }

    /** Bram is in Chat Corner when Ayla locks it: his room shows that it was locked. */
    @Test
    public void roomLockReachesMembers() throws Exception {
        enterRoom("13800000002", "Chat Corner");
        asUser(10001, "voice_admin_update", "room_id=700002&room_attr=" + URLEncoder.encode("{\"54\":\"5678\"}", "UTF-8")
                + "&message_extern=" + URLEncoder.encode(AYLA, "UTF-8"));
        host.waitFor(1500);
        assertTrue(host.find(AppCommonUtils.getString2(R.string.text_lock_room_1)).isShown());
    }

    /** A password needs four characters: with two typed, the settings panel's confirm stays off. */
    @Test
    public void shortRoomPasswordCannotBeSaved() throws Exception {
        openAylasRoomMenu("Room setting");
        host.step("tap:switch_room_lock");
        host.step("type:et_input_content=56");
        assertTrue(!host.find("tv_confirm").isEnabled());
    }

    /** Clicks the first view with this id on the top screen (its nearest clickable ancestor). */
    private void pressOnTop(String id) throws Exception {
        List<View> found = new ArrayList<>();
        collect(host.top().getWindow().getDecorView(), id, found);
        host.tap(found.get(0));
        host.waitFor(800);
    }

    /** Ayla enters her room, Chat Corner, and picks this item of the room menu. */
    private void openAylasRoomMenu(String item) throws Exception {
        enterRoom("13800000001", "Chat Corner");
        host.step("tap:id_iv_more");
        host.step("tap:" + item);
    }

    /**
     * Signs in and taps the locked Quiet Study, the third room of the home list (it comes in with
     * more rooms at the list's end).
     */
    private void tapQuietStudyAs(String mobile) throws Exception {
        signIn(mobile);
        await("tv_room_name");
        host.step("pull:up");
        host.step("scroll:Quiet Study");
        host.step("tap:Quiet Study");
    }
}
