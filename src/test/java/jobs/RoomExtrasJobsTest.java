package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.manager2.RoomManager;
import backend.StandInServer;
import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.userCenter.activity.RecentlyBrowseActivity;
import dialog.LoadingDialog;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Voice room extras: gifts, the horn, following rooms, backgrounds, music, the turntable, red
 * packets, timed gifts, topics, invitations, graffiti gifts, voice effects, games, match rooms and
 * the platform patrol.
 */
public class RoomExtrasJobsTest extends JobTest {

    /**
     * Bram wrote to Ayla; in Night Songs the tool bar's private-message button opens her
     * conversations over the room, and his row opens their chat over it too, with his message.
     */
    @Test
    public void roomConversationsOpenAChatOverTheRoom() throws Exception {
        asUser(10002, "user_message", "user_id=10001&message_type=1&message=hi+Ayla&message_extern=");
        enterRoom("13800000001", "Night Songs");
        host.step("tap:iv_private_message");
        await("hi Ayla");
        host.step("tap:hi Ayla");
        RoomActivity room = (RoomActivity) host.top();
        awaitUntil(() -> room.roomController.roomFragment != null
                && room.roomController.roomFragment.messageList.getMessages().size() == 1);
        assertEquals(1, room.roomController.roomFragment.chatAdapter.getItemCount());
        assertTrue(room.roomController.roomFragment.isResumed());
        assertTrue(RoomManager.getInstance().isInRoom());
    }

    /**
     * Bram (10002) is on mic 1 of Night Songs; Ayla opens the gift panel and sends him the first
     * gift (a rose), and a second one after a tap outside closed the panel and she opened it again;
     * then one of her two Lucky Clovers from the panel's Package tab to all mics.
     */
    @Test
    public void sendGiftInRoom() throws Exception {
        asUser(10001, "goods_exchange", "goods_id=4001&goods_num=2");
        asUser(10002, "voice_join", "room_id=700001");
        asUser(10002, "voice_microphone_up_with_gift", "room_id=700001&microphone_index=1");
        enterRoom("13800000001", "Night Songs");
        host.step("tap:iv_gift");
        host.waitFor(1000);
        // The receivers row: everyone on a mic (Bram).
        host.tap(((ViewGroup) host.find("id_rv_receiver")).getChildAt(0));
        host.step("tap:tv_send");
        host.waitFor(2000);
        assertEquals(4939, StandInServer.state().diamonds(10001));
        assertEquals(1, StandInServer.state().charm(10002));
        // A tap outside the panel's body closes the panel; opened again, it shows whole, and a
        // second rose goes to Bram.
        host.step("tap:gift_panel");
        awaitUntil(() -> host.findAll("gift_panel").isEmpty());
        host.step("tap:iv_gift");
        host.tap(((ViewGroup) host.find("id_rv_receiver")).getChildAt(0));
        host.step("tap:tv_send");
        awaitUntil(() -> StandInServer.state().charm(10002) == 2);
        assertEquals(4938, StandInServer.state().diamonds(10001));
        assertEquals(2, StandInServer.state().charm(10002));
        // The gift's notice in the room's messages: Ayla sent Bram one. Messages below the list's
        // end show a tip, which scrolls to them.
        try {
            host.step("tap:ll_new_message_tip");
        } catch (IllegalStateException listAtItsEnd) {
            // the notice is in view already
        }
        assertEquals("Bram", ((TextView) host.find("id_tv_receiver")).getText().toString());
        assertEquals("Ayla", ((TextView) host.find("tv_nick_name_custom")).getText().toString());
        // A clover from the backpack to all mics (still picked) makes two tags, the all-mic notice
        // then the gift; the room runs on past the first's slide-out. Opened again, the panel shows
        // one clover left and the diamonds the roses left.
        host.step("tap:Package");
        host.step("tap:Lucky Clover");
        host.step("tap:tv_send");
        await("Lucky Clover x 1");
        awaitUntil(() -> host.findAll("Gift all mics").isEmpty());
        assertTrue(host.screen(), host.findAll("Gift all mics").isEmpty());
        host.step("tap:gift_panel");
        awaitUntil(() -> host.findAll("gift_panel").isEmpty());
        host.step("tap:iv_gift");
        host.step("tap:Package");
        assertEquals("1", ((TextView) rowOf("Lucky Clover").findViewById(R.id.tv_gift_num)).getText().toString());
        assertEquals("4938", ((TextView) host.find("tv_balance")).getText().toString());
    }

    /** In Night Songs Ayla types a gift count (the picker's last row); once it is taken, the room's keyboard mode is as before. */
    @Test
    public void typedGiftCountGivesBackTheRoomsKeyboardMode() throws Exception {
        enterRoom("13800000001", "Night Songs");
        int mode = host.top().getWindow().getAttributes().softInputMode;
        host.step("tap:iv_gift");
        host.step("scroll:ll_gift_num");
        host.step("tap:ll_gift_num");
        host.step("tap:其他数量");
        host.waitFor(500);
        host.step("type:et_content=3");
        host.step("tap:iv_send");
        awaitUntil(() -> host.findAll("et_content").isEmpty());
        assertTrue(host.screen(), host.findAll("et_content").isEmpty());
        assertEquals(mode, host.top().getWindow().getAttributes().softInputMode);
    }

    /**
     * Ayla follows Night Songs from its top bar (the label and count change), then finds it under
     * her followed rooms and her recent rooms.
     */
    @Test
    public void followRoomAndSeeFollowedAndRecentRooms() throws Exception {
        enterRoom("13800000001", "Night Songs");
        host.waitFor(1000);
        host.step("tap:id_tv_follow");
        host.waitFor(1500);
        assertTrue(StandInServer.state().follows(10001, 700001));
        assertEquals(app().getString(R.string.already_follow), ((TextView) host.find("id_tv_follow")).getText().toString());
        assertEquals("1", ((TextView) host.find("id_tv_follow_num")).getText().toString());
        host.step("tap:id_iv_close");
        host.waitFor(1500);
        host.step("tap:rl_me");
        host.step("tap:ll_my_follow_room");
        host.waitFor(2000);
        assertEquals(host.screen(), RecentlyBrowseActivity.class, host.top().getClass());
        assertEquals(host.top().getWindow().getDecorView(), host.find("Night Songs").getRootView());
        host.step("back");
        host.waitFor(1000);
        host.step("tap:ll_recently_view");
        host.waitFor(2000);
        assertEquals(host.screen(), RecentlyBrowseActivity.class, host.top().getClass());
        assertEquals(host.top().getWindow().getDecorView(), host.find("Night Songs").getRootView());
    }

    /** Ayla, holding a horn she bought in the shop, sends a megaphone message from the room's message box. */
    @Test
    public void sendHornMessage() throws Exception {
        asUser(10001, "goods_exchange", "goods_id=2004&goods_num=1");
        enterRoom("13800000001", "Night Songs");
        host.step("tap:clMessage");
        host.step("tap:llSelectMessage");
        host.step("tap:Megaphone");
        host.step("type:et_msg=Sing with us tonight");
        host.step("tap:iv_send");
        host.waitFor(2000);
        assertEquals("Horn message send success", lastToast());
        assertEquals(0, StandInServer.state().goodsNumOf(10001, 2004));
        assertEquals("[Sing with us tonight]", StandInServer.state().hornTexts().toString());
    }

    /**
     * Gus, a platform admin holding a horn, opens the horn list from the gift panel's Property page
     * (the horn, sent) and deletes Bram's horn message with its Del button: it goes from the list
     * and the room's horn strip too.
     */
    @Test
    public void platformAdminDeletesHornMessage() throws Exception {
        asUser(10002, "goods_exchange", "goods_id=2004&goods_num=1");
        asUser(10002, "voice_horn_message", "gift_id=2004&content=Buy+my+stuff");
        asUser(10020, "goods_exchange", "goods_id=2004&goods_num=1");
        enterRoom("13800000020", "Night Songs");
        host.step("tap:iv_gift");
        host.step("tap:Property");
        host.step("tap:Horn");
        host.step("tap:tv_send");
        host.step("tap:tvDel");
        awaitUntil(() -> StandInServer.state().hornTexts().isEmpty() && host.findAll("Buy my stuff").isEmpty());
        assertTrue(host.screen(), StandInServer.state().hornTexts().isEmpty() && host.findAll("Buy my stuff").isEmpty());
    }

    /** Gus deletes Bram's horn message with the Del on the room's horn strip: it goes from the server and the strip. */
    @Test
    public void platformAdminDeletesHornMessageOnTheStrip() throws Exception {
        asUser(10002, "goods_exchange", "goods_id=2004&goods_num=1");
        asUser(10002, "voice_horn_message", "gift_id=2004&content=Buy+my+stuff");
        enterRoom("13800000020", "Night Songs");
        host.step("tap:tvDel");
        awaitUntil(() -> StandInServer.state().hornTexts().isEmpty() && host.findAll("Buy my stuff").isEmpty());
        assertTrue(host.screen(), StandInServer.state().hornTexts().isEmpty() && host.findAll("Buy my stuff").isEmpty());
    }

    /** Ayla opens the sound console from the room's function menu and picks the concert reverb and the male voice. */
    @Test
    public void adjustVoiceEffects() throws Exception {
        enterRoom("13800000001", "Night Songs");
        host.step("tap:iv_func");
        host.step("tap:Sound console");
        host.waitFor(500);
        host.step("tap:tv_reverb_concert");
        host.step("tap:tv_effect_male");
        assertTrue(host.find("tv_reverb_concert").isSelected());
        assertTrue(host.find("tv_effect_male").isSelected());
        assertEquals(2, RoomManager.getInstance().getSoundMode());
        assertEquals(2, RoomManager.getInstance().getPlayMode());
    }

    /** In her own room Chat Corner, Ayla opens "Invite friend" from the room menu and invites her friend Bram. */
    @Test
    public void inviteFriendToRoom() throws Exception {
        enterRoom("13800000001", "Chat Corner");
        host.step("tap:id_iv_more");
        host.waitFor(500);
        host.step("tap:Invite friend");
        host.waitFor(2000);
        // The room's user list page (beside it in the pager) shows names with the same id.
        TextView name = host.find("slice_room_invite").findViewById(R.id.tv_nick_name_custom);
        assertEquals("Bram", name.getText().toString());
        host.step("tap:Invite");
        host.waitFor(1500);
        assertEquals("[700002]", StandInServer.state().invitationsOf(10002).toString());
        // The list comes again from the server, which marks him invited.
        assertEquals("Invited", ((TextView) host.find("tv_invite")).getText().toString());
    }

    /**
     * In her own room Ayla opens "Invite friend" from the room menu and shares the room (her
     * invitation names her) to WeChat: the room's picture is fetched for it, then the share goes.
     */
    @Test
    public void shareRoomFromInviteFriend() throws Exception {
        enterRoom("13800000001", "Chat Corner");
        host.step("tap:id_iv_more");
        host.waitFor(500);
        host.step("tap:Invite friend");
        host.waitFor(2000);
        host.step("tap:iv_invite_weChat");
        host.waitFor(2000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(host.screen(), ShadowDialog.getLatestDialog().isShowing());
        assertEquals(RoomActivity.class, host.top().getClass());
    }

    /**
     * In her own room Ayla shares the room from "Invite friend" to QQ and lets the app at her
     * pictures: once the share is handed on, the loading spinner goes.
     */
    @Test
    public void shareRoomToQqFromInviteFriend() throws Exception {
        enterRoom("13800000001", "Chat Corner");
        host.step("tap:id_iv_more");
        host.waitFor(500);
        host.step("tap:Invite friend");
        host.waitFor(2000);
        host.step("tap:iv_invite_qq");
        host.step("allow");
        awaitNoSpinner();
        assertTrue(host.screen(), host.findAll("loadingBar").isEmpty());
        assertEquals(RoomActivity.class, host.top().getClass());
    }

    /** Ayla invites Bram to Chat Corner from her phone: her invitation waits in his chat with her, and takes him into the room. */
    @Test
    public void anInvitedFriendJoinsFromTheInvitation() throws Exception {
        signIn("13800000002");
        asUser(10001, "voice_invitation", "room_id=700002&room_type=4&user_ids=10002");
        host.waitFor(1000);
        host.step("tap:rl_message");
        host.step("tap:Ayla");
        host.waitFor(2000);
        host.step("scroll:rl_invite_room");
        host.step("tap:Chat Corner");
        host.waitFor(3000);
        assertEquals(host.screen(), 700002, StandInServer.state().roomOf(10002));
    }

    /** Ayla stays in Night Songs for the first timed task (3 s), then taps the timed gift and gets its rose. */
    @Test
    public void takeTimedGift() throws Exception {
        enterRoom("13800000001", "Night Songs");
        host.waitFor(4000);
        assertEquals("1", ((TextView) host.find("tv_red_timing")).getText().toString());
        host.step("tap:tg");
        host.waitFor(1000);
        assertEquals(1, StandInServer.state().goodsNumOf(10001, 1001));
    }

    /** In her own room Ayla opens the topics from the function menu and picks one; the room shows it. */
    @Test
    public void pickRoomTopic() throws Exception {
        enterRoom("13800000001", "Chat Corner");
        host.waitFor(1000);
        host.step("tap:iv_func");
        host.step("tap:Func topic");
        host.waitFor(1500);
        host.step("tap:Your favourite song?");
        host.waitFor(1500);
        assertEquals(1, StandInServer.state().talkOf(700002));
        assertEquals("Your favourite song?", ((TextView) host.find("tv_topic")).getText().toString());
    }

    /**
     * In her own room Ayla plays an ambience from the function menu's atmosphere (the server keeps
     * it as the room's music) and stops it; the menu's Music item opens the playlist, where a song
     * of the phone's music, added from the local list, shows and plays, and at its end the next plays.
     */
    @Test
    public void playAndStopRoomMusic() throws Exception {
        enterRoom("13800000001", "Chat Corner");
        host.waitFor(1000);
        host.step("tap:iv_func");
        host.step("tap:Room atmosphere");
        host.waitFor(500);
        // The ambience's first tap downloads it, the second plays it.
        String name = app().getString(R.string.text_Night_talk_around_the_stove);
        View ambience = rowOf(name).findViewById(R.id.iv_icon);
        host.tap(ambience);
        host.waitFor(2000);
        host.tap(ambience);
        host.waitFor(1500);
        assertTrue(StandInServer.state().roomField(700002, "musicExtern").contains(name));
        host.tap(ambience);
        host.waitFor(1500);
        assertEquals("", StandInServer.state().roomField(700002, "musicExtern"));
        host.step("tap:slice_mask");
        host.waitFor(1000);
        host.step("tap:iv_func");
        host.step("tap:Music");
        host.waitFor(800);
        assertTrue(host.find("slice_room_play_list").isShown());
        host.step("tap:iv_add");
        host.step("allow");
        host.step("tap:tv_add_all");
        host.step("back");
        host.step("tap:Morning Tide.wav - Ayla's band");
        // The one-second song ends, and the next on the list plays (its row shows the play mark).
        awaitUntil(() -> playing().equals("River Lights.wav - Ayla's band"));
        assertEquals(host.screen(), "River Lights.wav - Ayla's band", playing());
    }

    /** The name of the playlist's row that shows the play mark. */
    private String playing() {
        View row = (View) host.find("iv_play_state").getParent();
        return ((TextView) row.findViewById(R.id.id_tv_name)).getText().toString();
    }

    /** In her own room Ayla picks the server's preset play "Sing along" as the room's play description. */
    @Test
    public void pickPresetRoomPlay() throws Exception {
        enterRoom("13800000001", "Chat Corner");
        host.waitFor(1000);
        host.step("tap:id_ll_rules");
        host.waitFor(1000);
        host.step("tap:Sing along");
        host.step("tap:slice_save_tv");
        host.waitFor(1500);
        assertEquals("Take a mic and sing one song each, in seat order.", StandInServer.state().roomField(700002, "roomPlayDesc"));
    }

    /**
     * Gus patrols the platform (user type 1): in Bram's Night Songs he resets the room's notice and
     * bars Bram's device for an hour from the room menu's system permission list.
     */
    @Test
    public void platformPatrolResetsNoticeAndBarsDevice() throws Exception {
        asUser(10002, "voice_admin_update", "room_id=700001&room_attr=" + java.net.URLEncoder.encode("{\"55\":\"No shouting\"}", "UTF-8"));
        assertEquals("No shouting", StandInServer.state().roomField(700001, "roomPlayDesc"));
        enterRoom("13800000020", "Night Songs");
        host.step("tap:id_iv_more");
        host.step("tap:" + app().getString(R.string.system_permission));
        host.step("tap:" + app().getString(R.string.reset_room_announcement));
        host.step("tap:tv_confirm");
        host.waitFor(1500);
        assertEquals("", StandInServer.state().roomField(700001, "roomPlayDesc"));
        host.step("tap:id_iv_more");
        host.step("tap:" + app().getString(R.string.system_permission));
        host.step("tap:" + app().getString(R.string.text_prohibited_equipment));
        host.step("tap:" + app.util.TimeUtils.formatDuration(3600000L));
        host.waitFor(1500);
        long left = StandInServer.state().deviceProhibitedUntil(10002) - System.currentTimeMillis();
        assertTrue(String.valueOf(left), left > 3500000L && left <= 3600000L);
    }

    /**
     * Gus patrols Bram's Night Songs from the room menu's system permission list: he resets the
     * room's name (to its owner's nickname) and warns the room, and the warning shows in it.
     */
    @Test
    public void platformPatrolResetsRoomNameAndWarnsRoom() throws Exception {
        enterRoom("13800000020", "Night Songs");
        host.step("tap:id_iv_more");
        host.step("tap:" + app().getString(R.string.system_permission));
        host.step("tap:" + app().getString(R.string.reset_room_name));
        host.step("tap:tv_confirm");
        host.waitFor(1500);
        assertEquals("Bram", StandInServer.state().roomField(700001, "roomName"));
        assertEquals("Bram", ((TextView) host.find("id_tv_room_name")).getText().toString());
        host.step("tap:id_iv_more");
        host.step("tap:" + app().getString(R.string.system_permission));
        host.step("tap:" + app().getString(R.string.room_warning));
        host.waitFor(1500);
        assertTrue(host.screen(), host.find("This room breaks the platform's rules. Put it right, or the room will be banned.").isShown());
    }

    /** In her own room Ayla opens the mini games from the function menu, picks one and starts it. */
    @Test
    public void startMiniGame() throws Exception {
        enterRoom("13800000001", "Chat Corner");
        host.step("tap:iv_func");
        host.step("tap:Mini game");
        host.waitFor(1500);
        host.step("tap:Draw and Guess");
        host.step("tap:btn_start_game");
        host.waitFor(1500);
        assertEquals("101", StandInServer.state().gameOf(700002));
        assertEquals("Draw and Guess", ((TextView) host.find("text_game_name")).getText().toString());
    }

    /** Without a horn, typing a megaphone message offers the horn for sale instead, and nothing is sent. */
    @Test
    public void hornMessageWithoutHornOffersToBuyOne() throws Exception {
        enterRoom("13800000001", "Night Songs");
        host.step("tap:clMessage");
        host.step("tap:llSelectMessage");
        host.step("tap:Megaphone");
        host.step("type:et_msg=Sing with us tonight");
        host.waitFor(500);
        assertTrue(host.find("tvBuy").isShown());
        // The text is dropped, and the input closes with the keyboard.
        assertTrue(host.findAll("et_msg").isEmpty());
        assertTrue(StandInServer.state().hornTexts().isEmpty());
    }

    /** In her own open room Chat Corner, Ayla sees the random-invite entry the server offers and sends a random invitation. */
    @Test
    public void sendRandomInviteFromOwnRoom() throws Exception {
        enterRoom("13800000001", "Chat Corner");
        host.waitFor(1000);
        assertEquals("Random invite", ((TextView) host.find("id_tv_random_invitation")).getText().toString());
        host.step("tap:id_tv_random_invitation");
        host.waitFor(1000);
        assertTrue(StandInServer.state().randomInviteRunning(700002));
    }

    /** Ayla muted Bram in her room Chat Corner; the gag page of the room blacklist lists him. */
    @Test
    public void gagBlacklistListsMutedUser() throws Exception {
        asUser(10001, "voice_message_ban", "room_id=700002&user_id=10002&time=600000");
        enterRoom("13800000001", "Chat Corner");
        host.step("tap:id_iv_more");
        host.step("tap:Black");
        host.waitFor(1500);
        host.step("tap:Gag blacklist");
        host.waitFor(1000);
        androidx.viewpager.widget.ViewPager pager = host.top().findViewById(R.id.view_pager);
        View gagPage = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof app.room.blacklist.GagListView) {
                gagPage = pager.getChildAt(i);
            }
        }
        assertTrue(host.screen(), gagPage != null && showsText(gagPage, "Bram"));
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Ayla opens the custom play of her room Chat Corner (no description yet), goes back and picks
     * the preset "Sing along": its text can be saved.
     */
    @Test
    public void presetPlayAfterAnEmptyCustomPlayCanBeSaved() throws Exception {
        enterRoom("13800000001", "Chat Corner");
        host.step("tap:id_ll_rules");
        host.step("tap:Custom play");
        host.step("tap:slice_back_iv");
        host.step("tap:Sing along");
        host.step("tap:slice_save_tv");
        String preset = "Take a mic and sing one song each, in seat order.";
        awaitUntil(() -> preset.equals(StandInServer.state().roomField(700002, "roomPlayDesc")));
        assertEquals(host.screen(), preset, StandInServer.state().roomField(700002, "roomPlayDesc"));
    }

    /**
     * Ayla's only horn went on a megaphone message from her other phone; once the gift panel's
     * Property page has reloaded her bag, typing a megaphone message in the room offers a horn for
     * sale.
     */
    @Test
    public void aHornUsedUpElsewhereIsGoneOnceTheBagReloads() throws Exception {
        asUser(10001, "goods_exchange", "goods_id=2004&goods_num=1");
        enterRoom("13800000001", "Night Songs");
        asUser(10001, "voice_horn_message", "gift_id=2004&content=From+my+tablet");
        host.step("tap:iv_gift");
        host.step("tap:Property");
        // The page asks for the bag again: the horn goes from it.
        awaitUntil(() -> host.findAll("Horn").isEmpty());
        host.step("tap:gift_panel");
        awaitUntil(() -> host.findAll("gift_panel").isEmpty());
        host.step("tap:clMessage");
        host.step("tap:llSelectMessage");
        host.step("tap:Megaphone");
        host.step("type:et_msg=Sing with us tonight");
        awaitUntil(() -> !host.findAll("tvBuy").isEmpty());
        assertFalse(host.screen(), host.findAll("tvBuy").isEmpty());
    }
}
