package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.im.RongYunManager;
import backend.StandInServer;
import com.google.gson.JsonParser;
import com.brarito.guigui.friend.activity.GarriRaHomeActivity;
import com.brarito.guigui.main.activity.LeaderBoardActivity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.brarito.guigui.R;
import com.brarito.guigui.moment.activity.MomentDetailActivity;
import com.brarito.guigui.moment.activity.MomentListActivity;
import com.brarito.guigui.moment.activity.PostListActivity;
import com.brarito.guigui.moment.activity.MomentSettingHomeActivity;
import com.brarito.guigui.permission.verify.AppVerifyActivity;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;
import java.util.Collections;
import org.junit.Test;

/**
 * Home and discovery: the room list, leaderboards, the random room and the "me" tab, each reached
 * from the home screen after signing in as Ayla.
 */
public class DiscoveryJobsTest extends JobTest {

    @Test
    public void homeListsTheServersRooms() throws Exception {
        signIn("13800000001");
        // The first of the server's rooms (the list shows as many as the screen holds).
        assertNotNull(host.find("Night Songs"));
    }

    @Test
    public void searchFindsAUserByName() throws Exception {
        signIn("13800000001");
        searchFor("Bram");
        host.waitFor(3000);
        assertNotNull(host.find("ID:10002"));
        // A second search shows its own result, not the first one's.
        host.step("type:et_search_content=Cleo");
        host.step("tap:tv_search");
        host.waitFor(3000);
        assertNotNull(host.find("ID:10003"));
    }

    @Test
    public void leaderboardShowsTheTopSender() throws Exception {
        signIn("13800000001");
        host.step("tap:iv_home_king");
        host.waitFor(2000);
        assertEquals(host.screen(), LeaderBoardActivity.class, host.top().getClass());
        assertNotNull(host.find("Bram"));
    }

    @Test
    public void homeBannerOpensItsLink() throws Exception {
        signIn("13800000001");
        // The server's banner links to the leaderboard's second tab (leaderboard://1).
        host.step("tap:banner_view");
        host.waitFor(2000);
        assertEquals(host.screen(), LeaderBoardActivity.class, host.top().getClass());
    }

    @Test
    public void quickRoomHeadsIntoAnOpenRoom() throws Exception {
        signIn("13800000001");
        host.step("tap:tx_quick_room");
        host.waitFor(3000);
        // The server hands out an open room; entering it first asks an unverified user to verify.
        Class<?> top = host.top().getClass();
        assertTrue(host.screen(), top == AppVerifyActivity.class || top.getSimpleName().contains("Room"));
    }

    @Test
    public void meTabShowsTheSignedInUser() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        host.waitFor(1000);
        assertNotNull(host.find("Ayla"));
        assertNotNull(host.find("ID 10001"));
    }

    @Test
    public void globalNoticesListTheServersGiftNotices() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        host.step("tap:ll_global_notify");
        host.waitFor(3000);
        assertEquals(host.screen(), GarriRaHomeActivity.class, host.top().getClass());
        assertNotNull(host.find("Rocket"));
        assertNotNull(host.find("Cleo"));
    }

    /** Ayla is on her Me tab when Bram sends Cleo a Rocket (a broadcast gift): its notice shows over her screen, and Me marks the global notices. */
    @Test
    public void aGiftsGlobalNoticeReachesAUserOnline() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        await("ll_global_notify");
        assertTrue(host.findAll("tv_red_point_global_notify").isEmpty());
        // Past the backlog of her sign-in's IM connection, whose global notices the app shows none of.
        awaitUntil(() -> System.currentTimeMillis() - RongYunManager.firstConnectTime >= 5000);
        asUser(10002, "user_gift", "user_id=10003&gift_id=1003");
        assertTrue(host.screen(), await("Bram" + app().getString(R.string.text_annoucement_send) + "CleoRocketX1").isShown());
        assertTrue(host.screen(), await("tv_red_point_global_notify").isShown());
    }

    @Test
    public void momentsListShowsAFriendsPost() throws Exception {
        signIn("13800000001");
        openMoments();
        assertNotNull(host.find("Tonight's set list is up"));
        assertNotNull(host.find("Bram"));
    }

    @Test
    public void postATextMoment() throws Exception {
        signIn("13800000001");
        openMoments();
        // A long press on the camera button writes a text-only moment.
        host.step("longpress:ivPutOut");
        host.waitFor(2000);
        host.step("type:et_content=First song of the night");
        host.step("tap:toolBarMenu");
        host.waitFor(3000);
        assertEquals(host.screen(), MomentListActivity.class, host.top().getClass());
        assertEquals(Collections.singletonList("First song of the night"), StandInServer.state().postTexts(10001));
    }

    @Test
    public void likeAFriendsMoment() throws Exception {
        signIn("13800000001");
        openMoments();
        host.step("tap:iv_comment_like");
        host.step("tap:ll_like");
        host.waitFor(2000);
        assertEquals(Collections.singletonList(10001), StandInServer.state().likers("1"));
    }

    @Test
    public void commentOnAFriendsMoment() throws Exception {
        signIn("13800000001");
        openMoments();
        host.step("tap:iv_comment_like");
        host.step("tap:ll_comment");
        host.step("type:et_comment=Can't wait");
        host.step("tap:tv_send_comment");
        host.waitFor(2000);
        assertEquals(Collections.singletonList("Can't wait"), StandInServer.state().commentTexts("1"));
        assertNotNull(host.find("Ayla : Can't wait"));
    }

    @Test
    public void deleteOwnMoment() throws Exception {
        signIn("13800000001");
        openMoments();
        host.step("longpress:ivPutOut");
        host.waitFor(2000);
        host.step("type:et_content=Warming up my voice");
        host.step("tap:toolBarMenu");
        host.waitFor(3000);
        // Back on the list, which is opened again to show the new moment.
        host.step("back");
        host.waitFor(1000);
        host.step("tap:clRing");
        host.waitFor(3000);
        host.step("tap:tv_delete");
        host.step("tap:tv_confirm");
        host.waitFor(2000);
        assertEquals(Collections.emptyList(), StandInServer.state().postTexts(10001));
        assertNotNull(host.find("Tonight's set list is up"));
        try {
            host.find("Warming up my voice");
            throw new AssertionError("the deleted moment is still listed\n" + host.screen());
        } catch (IllegalStateException gone) {
            // no longer listed
        }
    }

    /** Bram's new moment: a dot on the messages tab and the moments entry until the list shows it. */
    @Test
    public void aFriendsNewMomentShowsADotUntilSeen() throws Exception {
        signIn("13800000001");
        asUser(10002, "publish_post", "content=Doors+open+at+nine");
        host.waitFor(1500);
        assertNotNull(host.find("tv_unRead_post"));
        openMoments();
        assertNotNull(host.find("Doors open at nine"));
        host.step("back");
        awaitHome();
        assertEquals(View.GONE, host.top().findViewById(R.id.tv_unRead_post).getVisibility());
        assertEquals(View.GONE, host.top().findViewById(R.id.vRedPoint).getVisibility());
    }

    /** Bram's profile shows the pictures of his moments and opens all his posts. */
    @Test
    public void aUsersPostsOpenFromTheirProfile() throws Exception {
        asUser(10002, "publish_post", "content=Sunset+set&resource_list=moment/sunset.png");
        signIn("13800000001");
        openMoments();
        host.step("tap:Bram");
        host.waitFor(2000);
        assertEquals(1, ((RecyclerView) host.find("postImages")).getAdapter().getItemCount());
        host.step("tap:clRing");
        host.waitFor(2000);
        assertEquals(host.screen(), PostListActivity.class, host.top().getClass());
        assertNotNull(host.find("Tonight's set list is up"));
        // Ayla is no platform admin: the list shows her none of the admin's buttons,
        String list = host.screen();
        assertFalse(list, list.contains("tv_ban_post") || list.contains("tv_reset_background") || list.contains("DelPost"));
        // and the moment, opened by a tap on its text, shows her no admin button.
        host.step("tap:Tonight's set list is up");
        host.waitFor(3000);
        assertEquals(host.screen(), MomentDetailActivity.class, host.top().getClass());
        assertFalse(host.screen(), host.screen().contains("tv_supper_del") || host.screen().contains("tv_Pass_the_audit"));
    }

    /** Bram is in Night Songs: his avatar shows above the bottom bar, and a tap joins his room. */
    @Test
    public void aFriendInARoomShowsOnHomeAndATapJoinsTheRoom() throws Exception {
        asUser(10002, "voice_join", "room_id=700001");
        signIn("13800000001");
        host.waitFor(1000);
        host.step("tap:ll_friend_num");
        host.waitFor(4000);
        assertEquals(700001, StandInServer.state().roomOf(10001));
    }

    @Test
    public void momentPhotoPrivacySwitchIsSaved() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        host.step("tap:ll_setting");
        host.waitFor(1500);
        host.step("tap:ll_friend_ring_setting");
        host.waitFor(1500);
        assertEquals(host.screen(), MomentSettingHomeActivity.class, host.top().getClass());
        // Setting 6: whether others may save the photos of the user's moments.
        host.step("tap:switch_photo");
        host.waitFor(1500);
        assertEquals("1", StandInServer.state().momentSetting(10001, 6));
        // Reopened, the screen shows the switch on.
        host.step("back");
        host.step("tap:ll_friend_ring_setting");
        host.waitFor(1500);
        assertTrue(((RMSwitch) host.find("switch_photo")).isChecked());
    }

    /** Bram searched rooms for "Quiet"; Ayla's search screen lists it among the hot words. */
    @Test
    public void searchScreenShowsHotWords() throws Exception {
        asUser(10002, "voice_search", "content=Quiet&index=0&length=20");
        signIn("13800000001");
        host.step("tap:rl_search");
        host.waitFor(2000);
        assertTrue(host.screen(), showsText(host.find("rvHot"), "Quiet"));
    }

    /** The search screen recommends the server's rooms below the hot words. */
    @Test
    public void searchScreenRecommendsRooms() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_search");
        host.waitFor(2000);
        assertTrue(host.screen(), showsText(host.find("recycler_view_room"), "Night Songs"));
    }

    private static boolean showsText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Bram answers his own comment on his moment: Ayla, his friend, sees the answer in the feed. */
    @Test
    public void aFriendsAnswerToHisOwnCommentShowsInTheMoments() throws Exception {
        String comment = asUser(10002, "publish_comment", "post_id=1&content=Doors+at+eight");
        String commentId = JsonParser.parseString(comment).getAsJsonObject().getAsJsonObject("dataInfo").get("commentId").getAsString();
        asUser(10002, "publish_comment", "post_id=1&to_comment_id=" + commentId + "&content=Make+that+nine");
        signIn("13800000001");
        openMoments();
        assertNotNull(host.find("Bram : Doors at eight"));
        assertNotNull(host.find("Bram" + app().getString(R.string.text_reply_1) + "Bram : Make that nine"));
    }
}
