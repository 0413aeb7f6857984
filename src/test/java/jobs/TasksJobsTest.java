package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.dialog4.TaskRewardDialog;
import app.util.TimeUtils;
import backend.StandInServer;
import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginActivity;
import com.brarito.guigui.moment.activity.MomentDetailActivity;
import com.brarito.guigui.moment.activity.PostMessageActivity;
import com.google.gson.JsonParser;
import java.util.Collections;
import org.junit.Test;

/**
 * Home extras and tasks: the daily sign-in, the home task and its reward, finding a CP, moment
 * notices, moment moderation and a platform admin's patrol.
 */
public class TasksJobsTest extends JobTest {

    private static final int AYLA = 10001;
    private static final int BRAM = 10002;

    @Test
    public void dailySignInSignsTodayAndGivesItsReward() throws Exception {
        signIn("13800000001");
        // The Me tab's banner carries the sign-in link (to://sign): the week's tiles open, and the
        // first day gives a rocket.
        host.step("tap:rl_me");
        host.step("tap:iv_mall_activities");
        host.waitFor(1500);
        host.step("tap:Rocket");
        host.waitFor(1500);
        assertNotNull(host.find(app().getString(R.string.text_successful_check_in)));
        assertEquals(1, StandInServer.state().signTotal(AYLA));
        assertEquals(1, StandInServer.state().backpackCount(AYLA, 1003));
        assertNotNull(host.find(String.format(app().getString(R.string.text_have_been_signed_in), 1)));
        // The reward's Confirm, then the check-in dialog's own close button closes it.
        host.step("tap:id_tv_confirm");
        host.step("tap:id_iv_close");
        awaitUntil(() -> host.findAll("id_iv_close").isEmpty());
        assertTrue(host.screen(), host.findAll("id_iv_close").isEmpty());
    }

    @Test
    public void browsingThirtyRoomPagesEarnsTheTaskReward() throws Exception {
        signIn("13800000001");
        // The home task: pulling up for more rooms at the list's end thirty times.
        host.step("pull:up:30");
        assertNotNull(host.find("x3"));
        assertEquals(3, StandInServer.state().backpackCount(AYLA, 1002));
    }

    @Test
    public void refreshingTheRoomsStartsTheTaskCountAgain() throws Exception {
        signIn("13800000001");
        host.step("pull:up:29");
        host.step("pull:down");
        host.step("pull:up");
        assertEquals(0, StandInServer.state().backpackCount(AYLA, 1002));
        assertEquals(1, TaskRewardDialog.rewardCount);
    }

    @Test
    public void aCommentOnOwnMomentShowsInMomentNotices() throws Exception {
        signIn("13800000001");
        // Ayla's moment (from her other phone), then Bram comments on it.
        String post = asUser(AYLA, "publish_post", "content=Morning+run");
        String postId = JsonParser.parseString(post).getAsJsonObject().getAsJsonObject("dataInfo").get("postId").getAsString();
        asUser(BRAM, "publish_comment", "post_id=" + postId + "&content=Nice+pace");
        host.waitFor(1500);
        // The messages tab's moments entry counts the unread notice.
        host.step("tap:rl_message");
        assertEquals("1", ((TextView) host.find("tvCircleNum")).getText().toString());
        openMoments();
        host.step("tap:llMessage");
        host.waitFor(2000);
        assertEquals(host.screen(), PostMessageActivity.class, host.top().getClass());
        assertNotNull(host.find("Nice pace"));
        assertNotNull(host.find("Morning run"));
        assertNotNull(host.find("Bram"));
    }

    @Test
    public void aPlatformAdminTakesDownAMoment() throws Exception {
        // Gus patrols the platform (user type 1); from the moments he opens Bram's profile, Bram's
        // posts and the moment.
        signIn("13800000020");
        openMoments();
        host.step("tap:Bram");
        host.waitFor(2000);
        host.step("tap:clRing");
        host.waitFor(2000);
        assertNotNull(host.find("Tonight's set list is up"));
        host.step("tap:clContent");
        host.waitFor(3000);
        assertEquals(host.screen(), MomentDetailActivity.class, host.top().getClass());
        host.step("tap:tv_supper_del");
        pickListItem("Pornographic or vulgar");
        host.waitFor(1500);
        assertEquals(app().getString(R.string.text_room_op_success), lastToast());
        assertEquals(Collections.emptyList(), StandInServer.state().postTexts(BRAM));
    }

    @Test
    public void findingACpAsksTheShownUserToBeFriends() throws Exception {
        signIn("13800000001");
        // The find-a-CP tab deals Ayla the men she is no friend of yet, Eli first, by name; she
        // skips him and likes the next, Finn.
        host.step("tap:rl_find_cp");
        host.waitFor(2000);
        assertNotNull(host.find("Eli"));
        // The tab's privacy tip shows over it the first time; she closes it.
        host.step("tap:know");
        host.step("tap:iv_cp_close");
        host.waitFor(1500);
        host.step("tap:id_iv_cp");
        host.waitFor(1500);
        assertEquals(-1, StandInServer.state().friendRequestState(AYLA, 10005));
        assertEquals(0, StandInServer.state().friendRequestState(AYLA, 10006));
    }

    @Test
    public void aPlatformAdminBansTheRoomOwnerForAnHour() throws Exception {
        // Gus patrols Bram's room Night Songs and bans its owner from the system menu.
        enterRoom("13800000020", "Night Songs");
        host.step("tap:id_iv_more");
        host.waitFor(500);
        host.step("tap:" + app().getString(R.string.system_permission));
        host.waitFor(800);
        pickListItem(app().getString(R.string.text_one_click_ban));
        pickListItem(TimeUtils.formatDuration(3600000L));
        host.step("tap:tv_confirm");
        host.waitFor(1500);
        long left = StandInServer.state().prohibitedUntil(BRAM) - System.currentTimeMillis();
        assertTrue(String.valueOf(left), left > 3500000L && left <= 3600000L);
    }

    @Test
    public void aUserBannedByAPlatformAdminIsToldAtTheNextCall() throws Exception {
        signIn("13800000002");
        // Gus bans Bram for an hour from his room's system menu (his own phone).
        asUser(10020, "revoke_prohibit_all", "user_id=" + BRAM + "&room_id=700001&ban_time=3600000&reason=Spam");
        // Bram's next call (the friend requests) meets the ban: its dialog tells when it ends.
        host.step("tap:rl_message");
        host.step("tap:ll_apply_list");
        await(String.format(app().getString(R.string.tip_yonghu_ban_expire_time),
                TimeUtils.formatTime(StandInServer.state().prohibitedUntil(BRAM))));
        assertNotNull(host.find(String.format(app().getString(R.string.tip_yonghu_ban_reason), "Spam")));
        host.step("tap:tv_confirm");
        awaitScreen(LoginActivity.class);
    }
}
