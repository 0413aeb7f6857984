package jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.util.TimeUtils;
import backend.StandInServer;
import com.brarito.guigui.R;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.chat.activity.ChatSettingActivity;
import com.brarito.guigui.chat.activity.ViewFlashActivity;
import com.brarito.guigui.friend.activity.ExListActivity;
import com.brarito.guigui.friend.activity.GrantTitleActivity;
import com.brarito.guigui.friend.activity.RelationWallActivity;
import com.brarito.guigui.login.activity.LoginActivity;
import com.brarito.guigui.userCenter.activity.ActivityArgs;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import java.io.File;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Chat, friends and notices: private chat, friend requests, chat settings, lists and notices. */
public class ChatJobsTest extends JobTest {

    @Test
    public void sendPrivateTextMessage() throws Exception {
        signIn("13800000001");
        openChat("Bram");
        host.step("type:et_input_content=hello Bram");
        host.step("tap:tv_send_message");
        host.waitFor(2000);
        assertNotNull(host.find("hello Bram"));
        assertEquals("hello Bram", StandInServer.state().lastPrivateMessage(10001, 10002));
        // Back on the messages tab (past the keyboard and the friend list), Bram's row shows it.
        host.step("back");
        host.step("back");
        host.step("back");
        awaitHome();
        await("hello Bram");
        assertEquals("hello Bram", ((TextView) rowOf("Bram").findViewById(R.id.tv_content)).getText().toString());
    }

    /** Bram wrote twice: his chat opens with both messages whole on screen, the newer below the older. */
    @Test
    public void aChatShowsItsMessagesNewestAtTheBottom() throws Exception {
        signIn("13800000001");
        asUser(10002, "user_message", "user_id=10001&message_type=1&message=First+one&message_extern=");
        asUser(10002, "user_message", "user_id=10001&message_type=1&message=Second+one&message_extern=");
        openChat("Bram");
        await("Second one");
        RecyclerView list = (RecyclerView) rowOf("Second one").getParent();
        assertEquals(list.getAdapter().getItemCount() - 1, list.getChildAdapterPosition(rowOf("Second one")));
        Rect shown = new Rect();
        assertTrue(list.getGlobalVisibleRect(shown));
        Rect first = placeOf(host.find("First one"));
        Rect second = placeOf(host.find("Second one"));
        assertTrue(host.screen(), shown.contains(first) && shown.contains(second));
        assertTrue(first.bottom <= second.top);
    }

    /** Where the whole view lies in its window. */
    private static Rect placeOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The face button opens the emoji panel (its groups are the assets' folders); a tapped emoji goes into the message. */
    @Test
    public void sendAnEmojiFromTheFacePanel() throws Exception {
        signIn("13800000001");
        openChat("Bram");
        host.step("scroll:iv_open_face");
        host.step("tap:iv_open_face");
        host.step("scroll:\uD83D\uDE00");
        host.step("tap:\uD83D\uDE00");
        host.step("scroll:tv_send_message");
        host.step("tap:tv_send_message");
        host.waitFor(2000);
        assertEquals("\uD83D\uDE00", StandInServer.state().lastPrivateMessage(10001, 10002));
    }

    /** The chat's album: Ayla picks IMG_2.png (the gallery's second newest), previews it and sends it. */
    @Test
    public void sendAPictureFromTheAlbum() throws Exception {
        signIn("13800000001");
        openChat("Bram");
        host.step("tap:iv_menu_album");
        host.step("tap:tvPhotoAlbum");
        host.step("allow");
        host.step("tap:iv_photo#2");
        host.step("tap:tv_send");
        awaitUntil(() -> StandInServer.state().lastPrivateMessage(10001, 10002) != null);
        // The server holds the picture's own bytes, and the chat shows it.
        byte[] sent = new URL(StandInServer.baseUrl() + "/image/" + StandInServer.state().lastPrivateMessage(10001, 10002)).openStream().readAllBytes();
        assertArrayEquals(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/IMG_2.png").toPath()), sent);
        assertNotNull(await("iv_message_img"));
    }

    /** The sent picture is the only recent photo: removing it (long press, Del, confirm) empties the panel's list. */
    @Test
    public void removeTheOnlyRecentPhoto() throws Exception {
        signIn("13800000001");
        openChat("Bram");
        host.step("tap:iv_menu_album");
        host.step("tap:tvPhotoAlbum");
        host.step("allow");
        host.step("tap:iv_photo#2");
        host.step("tap:tv_send");
        awaitUntil(() -> StandInServer.state().lastPrivateMessage(10001, 10002) != null);
        host.step("longpress:iv_photo");
        host.step("tap:Del");
        host.step("tap:tvFix");
        RecyclerView photos = (RecyclerView) host.top().findViewById(R.id.recycleViewPhotos);
        awaitUntil(() -> photos.getChildCount() == 0);
        assertEquals(host.screen(), 0, photos.getChildCount());
        assertEquals(0, photos.getAdapter().getItemCount());
    }

    /** Bram is in Night Songs: his private chat offers his room, and Ayla joins it from there. */
    @Test
    public void joinAFriendsRoomFromTheChat() throws Exception {
        asUser(10002, "voice_join", "room_id=700001");
        signIn("13800000001");
        openChat("Bram");
        await("fl_join_room");
        host.step("tap:fl_join_room");
        host.waitFor(3000);
        assertEquals(700001, StandInServer.state().roomOf(10001));
    }

    @Test
    public void sendFriendRequestFromProfile() throws Exception {
        // Cleo sits on mic 1 of Chat Corner: her seat's card opens her profile.
        openSeatCardOf(10003);
        host.step("tap:iv_user_pic");
        host.waitFor(2000);
        assertEquals(host.screen(), NewUserDetailActivity.class, host.top().getClass());
        host.step("tap:tvAddFriend");
        host.waitFor(1500);
        assertEquals(0, StandInServer.state().friendRequestState(10001, 10003));
    }

    @Test
    public void acceptIncomingFriendRequest() throws Exception {
        signIn("13800000001");
        asUser(10003, "friend_apply", "user_id=10001&apply_type=0&message=Hi+from+Cleo");
        host.waitFor(1500);
        // The messages tab counts the request and opens the requests.
        host.step("tap:rl_message");
        assertEquals("1", ((TextView) host.find("tv_apply_num")).getText().toString());
        host.step("tap:ll_apply_list");
        host.waitFor(2000);
        assertNotNull(host.find("Hi from Cleo"));
        host.step("tap:tv_state");
        host.waitFor(1500);
        assertTrue(StandInServer.state().areFriends(10001, 10003));
        // Back on the messages tab, the new friend's conversation is listed with its greeting tip.
        host.step("back");
        awaitHome();
        assertNotNull(await(app().getString(R.string.text_That_the_greeting)));
    }

    @Test
    public void receivedMessageShowsInConversationList() throws Exception {
        signIn("13800000001");
        asUser(10002, "user_message", "user_id=10001&message_type=1&message=hi+Ayla&message_extern=");
        host.waitFor(1000);
        host.step("tap:rl_message");
        host.waitFor(1000);
        // Bram's row shows his last message.
        assertEquals("hi Ayla", ((TextView) rowOf("Bram").findViewById(R.id.tv_content)).getText().toString());
        host.step("tap:tv_name");
        host.waitFor(2000);
        assertEquals(host.screen(), ChatActivity.class, host.top().getClass());
        assertNotNull(host.find("hi Ayla"));
    }

    /** Bram wrote before Ayla signed in: his message waited for her and is on her messages tab after her sign-in. */
    @Test
    public void messageWrittenBeforeSignInIsOnTheMessagesTabAfterIt() throws Exception {
        asUser(10002, "user_message", "user_id=10001&message_type=1&message=Soundcheck+at+nine&message_extern=");
        signIn("13800000001");
        host.step("tap:rl_message");
        await("Soundcheck at nine");
        assertEquals("Soundcheck at nine", ((TextView) rowOf("Bram").findViewById(R.id.tv_content)).getText().toString());
    }

    /**
     * Cleo, a new friend, wrote three times (a point of intimacy each), then Bram once: Bram's
     * conversation is the newest, and the messages tab's intimacy sort puts Cleo's first.
     */
    @Test
    public void intimacySortPutsTheCloserFriendFirst() throws Exception {
        asUser(10003, "friend_apply", "user_id=10001&apply_type=0&message=");
        asUser(10001, "friend_agree", "user_id=10003");
        signIn("13800000001");
        // Both are in Ayla's friend list (only a friend's message adds intimacy).
        host.step("tap:rl_message");
        host.step("tap:ll_relation");
        awaitScreen(RelationWallActivity.class);
        await("Cleo");
        host.step("back");
        awaitHome();
        for (String message : new String[] {"one", "two", "three"}) {
            asUser(10003, "user_message", "user_id=10001&message_type=1&message=" + message + "&message_extern=");
        }
        asUser(10002, "user_message", "user_id=10001&message_type=1&message=last+word&message_extern=");
        await("last word");
        assertEquals(host.screen(), 0, positionOf("Bram"));
        host.step("tap:id_sort_type");
        host.step("tap:tv_sort_cp_num");
        awaitUntil(() -> positionOf("Cleo") == 0);
        assertEquals(host.screen(), 0, positionOf("Cleo"));
        assertTrue(host.screen(), positionOf("Bram") > 0);
    }

    /** The place in its list of the conversation row showing this name. */
    private int positionOf(String name) {
        try {
            View row = rowOf(name);
            return ((RecyclerView) row.getParent()).getChildAdapterPosition(row);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void messageOnHomeShowsABannerAndAnUnreadMark() throws Exception {
        signIn("13800000001");
        host.step("as:10002:user_message:user_id=10001&message_type=1&message=hi+Ayla");
        // Ayla's in-app notifications are on (seed): Bram's banner over Home, a mark on the messages tab.
        assertNotNull(host.find("hi Ayla"));
        TextView mark = host.top().findViewById(R.id.tv_unRead_message_num);
        assertEquals(host.screen(), View.VISIBLE, mark.getVisibility());
        assertEquals("1", mark.getText().toString());
    }

    /** Opens the chat settings of the chat with a friend from the chat's menu icon. */
    private void openChatSettings(String name) throws Exception {
        openChat(name);
        host.step("tap:toolBarMenuIcon");
        host.waitFor(1500);
        assertEquals(host.screen(), ChatSettingActivity.class, host.top().getClass());
    }

    @Test
    public void chatSettingsSetRemark() throws Exception {
        signIn("13800000001");
        openChatSettings("Bram");
        host.step("tap:ll_remark");
        host.waitFor(1000);
        host.step("type:et_remark=Bee");
        host.step("tap:toolBarMenu");
        host.waitFor(1500);
        assertEquals("Bee", StandInServer.state().remarkOf(10001, 10002));
        assertEquals("Bee", ((TextView) host.find("tv_remark")).getText().toString());
        // The chat's title follows the remark.
        host.step("back");
        awaitScreen(ChatActivity.class);
        TextView title = host.find("toolBarTitle").findViewById(R.id.tv_nick_name_custom);
        assertEquals("Bee", title.getText().toString());
        // So does Bram's profile, opened from the chat's settings.
        host.step("tap:toolBarMenuIcon");
        awaitScreen(ChatSettingActivity.class);
        host.step("tap:rl_user_info");
        awaitScreen(NewUserDetailActivity.class);
        await("Remark name: Bee");
    }

    @Test
    public void chatSettingsBlockUser() throws Exception {
        signIn("13800000001");
        openChatSettings("Bram");
        host.step("tap:tv_add_black");
        host.step("tap:tvDetermine");
        host.waitFor(1500);
        assertTrue(StandInServer.state().isBlocked(10001, 10002));
    }

    @Test
    public void chatSettingsDeleteFriend() throws Exception {
        signIn("13800000001");
        openChatSettings("Bram");
        host.step("tap:tv_delete_friend");
        host.step("tap:tvDetermine");
        host.waitFor(1500);
        assertFalse(StandInServer.state().areFriends(10001, 10002));
    }

    @Test
    public void unblockUserFromMyBlacklist() throws Exception {
        signIn("13800000001");
        asUser(10001, "user_black_add", "user_id=10003");
        host.step("tap:rl_me");
        host.step("tap:ll_setting");
        host.step("tap:ll_black_list");
        host.waitFor(2000);
        host.step("tap:Cleo");
        host.step("tap:toolBarMenu");
        host.step("tap:tvDetermine");
        host.waitFor(1500);
        assertFalse(StandInServer.state().isBlocked(10001, 10003));
    }

    @Test
    public void helperMessageReachesHelperChat() throws Exception {
        signIn("13800000001");
        StandInServer.state().sendStationMessage(10001, "Welcome to the helper");
        host.waitFor(2000);
        host.step("tap:rl_message");
        host.waitFor(1000);
        host.step("tap:-8");
        host.waitFor(2000);
        assertEquals(host.screen(), ChatActivity.class, host.top().getClass());
        assertNotNull(host.find("Welcome to the helper"));
    }

    private static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    @Test
    public void recallSentMessage() throws Exception {
        signIn("13800000001");
        openChat("Bram");
        host.step("type:et_input_content=oops");
        host.step("tap:tv_send_message");
        host.waitFor(1500);
        // A long press on the bubble opens its menu.
        host.step("longpress:fl_all_message");
        host.waitFor(500);
        host.step("tap:ll_withdraw");
        host.step("tap:" + text(R.string.text_confirm));
        host.waitFor(1500);
        assertTrue(StandInServer.state().lastPrivateMessageRecalled(10001, 10002));
        assertNotNull(host.find(text(R.string.self_withdraw_message)));
    }

    /** In select mode (a message's menu, multiple choice) the back key first leaves select mode; a second back closes the chat. */
    @Test
    public void backLeavesSelectModeBeforeClosingTheChat() throws Exception {
        signIn("13800000001");
        asUser(10002, "user_message", "user_id=10001&message_type=1&message=pick+me&message_extern=");
        openChat("Bram");
        await("pick me");
        host.step("longpress:fl_all_message");
        host.step("tap:llMultipleChoices");
        await("tvDel");
        // The message's menu fades out first.
        awaitUntil(() -> host.findAll("llMultipleChoices").isEmpty());
        host.step("back");
        awaitUntil(() -> host.findAll("tvDel").isEmpty());
        assertEquals(host.screen(), ChatActivity.class, host.top().getClass());
        assertTrue(host.screen(), host.findAll("tvDel").isEmpty());
        assertTrue(host.screen(), host.find("ll_chat_input").isShown());
        host.step("back");
        awaitScreen(RelationWallActivity.class);
    }

    @Test
    public void bannedAccountIsToldAndSignedOut() throws Exception {
        signIn("13800000001");
        StandInServer.state().banForever(10001);
        // The next call to the server (the friend requests) meets the ban.
        host.step("tap:rl_message");
        host.step("tap:ll_apply_list");
        host.waitFor(2000);
        assertNotNull(host.find(text(R.string.account_ban_forever)));
        host.step("tap:tv_ok");
        host.waitFor(2000);
        assertEquals(host.screen(), LoginActivity.class, host.top().getClass());
    }

    @Test
    public void messageNotificationInBackgroundOpensChat() throws Exception {
        signIn("13800000001");
        // The home key: the app goes to the background.
        host.step("home");
        asUser(10002, "user_message", "user_id=10001&message_type=1&message=are+you+there"
                + "&message_extern=" + URLEncoder.encode("{\"userId\":10002,\"nickName\":\"Bram\"}", "UTF-8"));
        host.waitFor(1000);
        // The notification names the sender and, as Ayla shows message details, the message.
        host.step("notification:are you there");
        host.waitFor(2000);
        assertEquals(host.screen(), ChatActivity.class, host.top().getClass());
        assertNotNull(host.find("are you there"));
    }

    /** Bram wrote twice while the app was away: the earlier message's notification still opens his chat. */
    @Test
    public void theEarlierOfTwoMessageNotificationsOpensTheChat() throws Exception {
        signIn("13800000001");
        host.step("home");
        host.step("as:10002:user_message:user_id=10001&message_type=1&message=Are+you+up");
        host.step("as:10002:user_message:user_id=10001&message_type=1&message=Call+me+back");
        host.step("notification:Are you up");
        awaitScreen(ChatActivity.class);
        assertNotNull(await("Are you up"));
    }

    @Test
    public void giveFriendATitle() throws Exception {
        signIn("13800000001");
        // Nothing in the app opens this screen; it is opened as ActivityArgs would.
        Bundle args = new Bundle();
        args.putInt(GrantTitleActivity.EXTRA_USER_ID, 10002);
        ActivityArgs.startWithBundle(GrantTitleActivity.class, args);
        host.waitFor(2000);
        host.step("type:id_et_title=Buddy");
        host.step("tap:id_tv_grant_title");
        host.waitFor(1500);
        assertEquals("Buddy", StandInServer.state().friendTitle(10001, 10002));
    }

    @Test
    public void unfriendedUserShowsInExList() throws Exception {
        signIn("13800000001");
        // Ayla and Bram have been friends since the seed's date (1764000000000).
        int days = TimeUtils.millisToDays(System.currentTimeMillis() - 1764000000000L);
        // In the friend list (the messages tab's "Friends"), a side swipe on Bram's row shows
        // "Break up".
        host.step("tap:rl_message");
        host.step("tap:ll_relation");
        host.waitFor(2000);
        host.step("drag:Bram:-150,0");
        host.step("tap:Break up");
        host.step("tap:Confirm");
        host.waitFor(1500);
        assertFalse(StandInServer.state().areFriends(10001, 10002));
        // The friend list opens the ex list.
        host.step("tap:ivFrontDegree");
        host.waitFor(2000);
        assertEquals(host.screen(), ExListActivity.class, host.top().getClass());
        assertNotNull(host.find("Bram"));
        // How long they were friends.
        String shown = ((TextView) host.find("id_tv_duration")).getText().toString();
        assertTrue(shown, shown.startsWith("Duration: " + days + "\u5929"));
        // The tool bar's "Ex del", confirmed, deletes every ex: the list opened again has none.
        host.step("tap:toolBarMenu");
        host.step("tap:Ex del confirm btn");
        awaitUntil(() -> host.findAll("Bram").isEmpty());
        awaitNoSpinner();
        host.step("back");
        host.step("tap:ivFrontDegree");
        awaitScreen(ExListActivity.class);
        awaitNoSpinner();
        assertEquals("Ex num: 0", ((TextView) await("id_tv_ex_num")).getText().toString());
        assertTrue(host.screen(), host.findAll("Bram").isEmpty());
    }

    @Test
    public void flashPhotoIsViewedOnceThenGone() throws Exception {
        signIn("13800000001");
        asUser(10002, "user_message", "user_id=10001&message_type=15&message=chat/flash.png&message_extern=");
        openChat("Bram");
        assertNotNull(await(text(R.string.text_click_to_view)));
        // A tap on the bubble (the placeholder row holds the bubble apart from its text).
        host.step("scroll:fl_all_message");
        host.step("tap:fl_all_message");
        host.waitFor(1500);
        assertEquals(host.screen(), ViewFlashActivity.class, host.top().getClass());
        // Leaving the photo counts as having seen it: the server is told and it is gone.
        host.step("back");
        host.waitFor(1500);
        assertTrue(host.screen(), StandInServer.state().flashViewed(10001, 10002));
        assertEquals(ChatActivity.class, host.top().getClass());
    }

    @Test
    public void flashPhotoStaysShutWhileTheViewerIsBarred() throws Exception {
        StandInServer.state().banFlashPhotos(10001, 3600000);
        signIn("13800000001");
        asUser(10002, "user_message", "user_id=10001&message_type=15&message=chat/flash.png&message_extern=");
        host.waitFor(1000);
        host.step("tap:rl_message");
        host.step("tap:Bram");
        host.waitFor(2000);
        host.step("scroll:fl_all_message");
        host.step("tap:fl_all_message");
        host.waitFor(1000);
        // The bar's notice shows instead of the photo.
        assertTrue(host.screen(), ((TextView) host.find("tvPrompt")).getText().toString().startsWith("Flash ban reminder"));
        assertEquals(ChatActivity.class, host.top().getClass());
        assertFalse(StandInServer.state().flashViewed(10001, 10002));
    }

    @Test
    public void warningFromOperatorsShowsAtOnce() throws Exception {
        signIn("13800000001");
        StandInServer.state().warnUser(10001, "Please be kind", "Your last message broke the rules");
        host.waitFor(1500);
        assertNotNull(host.find("Your last message broke the rules"));
    }

    @Test
    public void messageToUserWhoBlockedYouIsRefused() throws Exception {
        signIn("13800000001");
        asUser(10002, "user_black_add", "user_id=10001");
        openChat("Bram");
        host.step("type:et_input_content=hello?");
        host.step("tap:tv_send_message");
        host.waitFor(2000);
        assertNotNull(host.find(text(R.string.other_already_add_black_to_you_1)));
        assertNull(StandInServer.state().lastPrivateMessage(10001, 10002));
    }
}
