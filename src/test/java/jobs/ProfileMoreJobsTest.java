package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;
import app.profile.UserDetailHonorFragment;
import home.voice.MeFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import backend.StandInServer;
import com.brarito.guigui.R;
import com.brarito.guigui.achievement.activity.AchievementRankingActivity;
import com.brarito.guigui.userCenter.activity.CollectionCardDetailActivity;
import com.brarito.guigui.userCenter.activity.ContractDetailActivity;
import com.brarito.guigui.userCenter.activity.MyMedalActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import android.os.Environment;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import org.junit.Test;
import com.brarito.guigui.lantaren.view.UserCardViewNew;
import com.brarito.guigui.common.views.NiceImageView;

/**
 * The extras of a user's profile: relationship contracts, the achievement ranking, collection
 * cards, the photo wall and medals; then the refusing branch of a contract request.
 */
public class ProfileMoreJobsTest extends JobTest {

    private static final int AYLA = 10001;
    private static final int BRAM = 10002;
    private static final int CLEO = 10003;
    private static final int HUGO = 10007;

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Taps a profile tab. */
    private void tab(String title) throws Exception {
        host.step("tap:" + title);
        host.waitFor(2000);
    }

    /** Hugo's helper tells him of Cleo's request (the seed's notice, a contractDetail:// link); he opens it. */
    private void openCleosRequestAsHugo() throws Exception {
        signIn("13800000007");
        host.step("tap:rl_message");
        host.step("tap:-8");
        host.waitFor(2000);
        host.step("tap:Cleo asks you to be besties");
        host.waitFor(2000);
        assertEquals(host.screen(), ContractDetailActivity.class, host.top().getClass());
    }

    @Test
    public void agreeToAContractRequest() throws Exception {
        openCleosRequestAsHugo();
        assertEquals("Want to set up with you: Besties", text("tv_contract_name"));
        host.step("tap:tv_agree");
        host.waitFor(1500);
        assertEquals("Have agreed", text("tv_result"));
        assertEquals(Collections.singletonList(3), StandInServer.state().contractTypes(HUGO, CLEO));
        // The page is loaded again with the new contract at its level.
        host.find("Contract detail title: Besties, 1");
    }

    @Test
    public void seeTheAchievementRanking() throws Exception {
        signIn("13800000001");
        openMyProfile();
        tab("Achievement");
        host.step("scroll:llRank");
        host.step("tap:llRank");
        host.waitFor(2000);
        assertEquals(host.screen(), AchievementRankingActivity.class, host.top().getClass());
        // Ayla's own place under the list: second, behind Bram's grade 5.
        assertEquals("2", text("tvIndex"));
        host.find("Bram");
        host.find("Grade: 5");
    }

    @Test
    public void seeACollectionCardFillWithReceivedGifts() throws Exception {
        // Bram gives Ayla a Rose, one of the two gifts of the Garden Card.
        asUser(BRAM, "user_gift", "user_id=" + AYLA + "&gift_id=1001&gift_num=1");
        signIn("13800000001");
        openMyProfile();
        tab("Honor");
        // The Honor tab's collection page (the pager below its tabs, which slides as it is drawn)
        // lists the seed's cards; a card's picture opens its detail.
        host.step("scroll:tvTabCollectionCard");
        host.step("tap:tvTabCollectionCard");
        host.waitFor(1500);
        assertNotNull(host.find("Garden Card"));
        host.step("scroll:viewPager2");
        host.step("tap:ivCover");
        host.waitFor(2000);
        assertEquals(host.screen(), CollectionCardDetailActivity.class, host.top().getClass());
        host.find("Garden Card");
        host.find("Collect current: 1/2");
        host.find("Gift 1/2");
    }

    @Test
    public void wearAMedal() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        host.step("tap:ll_medal");
        host.waitFor(2000);
        assertEquals(host.screen(), MyMedalActivity.class, host.top().getClass());
        host.step("tap:My medals");
        host.find("Not worn");
        host.step("tap:btn_medal_wear");
        host.waitFor(1500);
        assertEquals("Medal wear success", lastToast());
        assertEquals(Collections.singletonList(6001), StandInServer.state().wornMedals(AYLA));
        // The list comes again with the medal among the worn ones.
        host.find("Activated");
        host.find("btn_medal_take_off");
    }

    @Test
    public void addAPhotoToTheWall() throws Exception {
        signIn("13800000001");
        openMyProfile();
        tab("Photos");
        assertEquals(host.screen(), NewUserDetailActivity.class, host.top().getClass());
        pickFromTheAlbum(false);
        // The first picture takes slot 2 (slots 0 and 1 are kept free).
        assertEquals(host.screen(), "[2]", StandInServer.state().pictures(AYLA).keySet().toString());
    }

    /** A long press picks the wall's first photo up; dropped on the second, the two swap slots on the server. */
    @Test
    public void movePhotosOnTheWall() throws Exception {
        // Ayla's other phone has filled slots 2 and 3.
        uploadFromOtherPhone(2);
        uploadFromOtherPhone(3);
        String first = StandInServer.state().pictures(AYLA).get(2);
        signIn("13800000001");
        openMyProfile();
        tab("Photos");
        host.step("longdrag:iv_pic:120,0");
        awaitUntil(() -> first.equals(StandInServer.state().pictures(AYLA).get(3)));
        assertEquals(host.screen(), first, StandInServer.state().pictures(AYLA).get(3));
    }

    /** Opens the album from the wall's add cell and picks its first picture; gone: the phone loses it meanwhile. */
    private void pickFromTheAlbum(boolean gone) throws Exception {
        host.step("tap:Add photo");
        pickListItem(app().getString(R.string.from_album));
        // The app asks for the pictures; she allows it, and picks one from the phone's album.
        host.step("allow");
        host.waitFor(2000);
        host.step("tap:v_selector");
        if (gone) {
            for (File f : new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles()) {
                f.delete();
            }
        }
        host.step("tap:toolBarMenu");
        host.waitFor(2000);
    }

    @Test
    public void aPhotoDeletedFromTheWallIsDeletedOnTheServer() throws Exception {
        signIn("13800000001");
        openMyProfile();
        tab("Photos");
        // Meanwhile Ayla's other phone puts a picture in slot 2, where this phone's next upload
        // goes; that upload fails (the picked picture is gone from the phone), and its cell offers to delete it.
        uploadFromOtherPhone(2);
        pickFromTheAlbum(true);
        host.step("tap:fl_error");
        pickListItem("Delete");
        host.waitFor(1500);
        // The server holds no picture in that slot any more: a new login shows none.
        assertEquals("{}", StandInServer.state().pictures(AYLA).toString());
    }

    @Test
    public void thePicturesOnMyWallShowAfterLoggingIn() throws Exception {
        // Ayla's other phone puts a picture on her wall; this phone logs in and opens her photos.
        uploadFromOtherPhone(2);
        signIn("13800000001");
        openMyProfile();
        tab("Photos");
        awaitUntil(this::wallShowsAPicture);
        assertTrue(host.screen(), wallShowsAPicture());
    }

    @Test
    public void othersSeeThePicturesOnAWall() throws Exception {
        uploadFromOtherPhone(2);
        // Bram finds Ayla and opens her profile's photos.
        signIn("13800000002");
        searchFor("Ayla");
        await("Find someone");
        host.step("tap:Find someone");
        await("ID:10001");
        host.step("tap:ID:10001");
        awaitScreen(NewUserDetailActivity.class);
        tab("Photos");
        awaitUntil(this::wallShowsAPicture);
        assertTrue(host.screen(), wallShowsAPicture());
    }

    /** A picture's cell on the photo wall (the add cell has none). */
    private boolean wallShowsAPicture() {
        return host.findAll("iv_pic").stream().anyMatch(v -> v instanceof NiceImageView);
    }

    /** Ayla's other phone puts a picture in a slot of her wall (user_pic_upload, as her app sends it). */
    private static void uploadFromOtherPhone(int slot) throws Exception {
        String token = StandInServer.state().signInElsewhere(AYLA);
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.baseUrl() + "/user_pic_upload?_token=" + token)
                .openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--b\r\nContent-Disposition: form-data; name=\"user_pic\"; filename=\"p.jpg\"\r\n\r\nJPG\r\n--b\r\n"
                    + "Content-Disposition: form-data; name=\"user_pic_index\"\r\n\r\n" + slot + "\r\n--b--\r\n")
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":0"));
    }

    @Test
    public void giveARoseFromAUsersProfile() throws Exception {
        // Ayla finds Bram and gives him a Rose from his profile; the panel's balance drops by its price.
        long diamonds = StandInServer.state().diamonds(AYLA);
        signIn("13800000001");
        searchFor("Bram");
        await("Find someone");
        host.step("tap:Find someone");
        await("ID:10002");
        host.step("tap:ID:10002");
        awaitScreen(NewUserDetailActivity.class);
        await("tvIveGifts");
        host.step("tap:tvIveGifts");
        host.step("tap:Rose");
        host.step("tap:tv_send");
        awaitUntil(() -> String.valueOf(diamonds - 1).equals(text("tv_balance")));
        assertEquals(host.screen(), String.valueOf(diamonds - 1), text("tv_balance"));
        // His profile, opened again, shows the Rose on his gift wall and its charm.
        host.step("back");
        host.step("tap:ID:10002");
        awaitScreen(NewUserDetailActivity.class);
        tab("Honor");
        awaitUntil(() -> "1".equals(text("tvGiftNum")));
        assertEquals(host.screen(), "1", text("tvGiftNum"));
        assertEquals(host.screen(), "1", text("tvCharmNum"));
    }

    @Test
    public void refusingAContractRequestMakesNoContract() throws Exception {
        openCleosRequestAsHugo();
        host.step("tap:tv_refuse");
        host.waitFor(1500);
        assertEquals("Rejected", text("tv_result"));
        assertEquals(Collections.emptyList(), StandInServer.state().contractTypes(HUGO, CLEO));
    }

    @Test
    public void seeMyFinishedAchievementsOnMyProfileAndTakeALevelReward() throws Exception {
        signIn("13800000001");
        openMyProfile();
        tab("Achievement");
        assertEquals(host.screen(), NewUserDetailActivity.class, host.top().getClass());
        // Ayla has finished one sub-achievement (seed).
        host.find("Lit: 1");
        // Her level 3 gives five stars; the level 5 reward is still to come.
        int stars = StandInServer.state().goodsNumOf(AYLA, 1002);
        // The pager starts under the header and the tabs: the reward line is below the screen's end.
        host.step("scroll:tvReward");
        host.step("tap:tvReward");
        host.step("tap:tvReceive");
        host.waitFor(1500);
        assertEquals(stars + 5, StandInServer.state().goodsNumOf(AYLA, 1002));
        host.find(app().getString(R.string.text_received));
        assertEquals(0, StandInServer.state().goodsNumOf(AYLA, 2001));
        // With no other reached level's reward left, the profile's reward line goes.
        awaitUntil(() -> host.findAll("tvReward").isEmpty());
        assertEquals(host.screen(), 0, host.findAll("tvReward").size());
    }

    @Test
    public void seeTheDotOfAnAchievementLevelRewardToTake() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        host.waitFor(1500);
        // Ayla has reached achievement level 3 and taken none of its rewards.
        assertEquals(host.screen(), View.VISIBLE, meFragment().binding.viewPoint.getVisibility());
    }

    @Test
    public void completingACollectionCardOffersItsLevelRewardToTake() throws Exception {
        // Bram gives Ayla both gifts of the Garden Card.
        asUser(BRAM, "user_gift", "user_id=" + AYLA + "&gift_id=1001&gift_num=1");
        asUser(BRAM, "user_gift", "user_id=" + AYLA + "&gift_id=1002&gift_num=1");
        signIn("13800000001");
        openMyProfile();
        tab("Honor");
        UserDetailHonorFragment honor = (UserDetailHonorFragment) ((NewUserDetailActivity) host.top()).fragments.get(2);
        // The claim button of the reached collection level, and the dot on the level icon.
        assertEquals(host.screen(), View.VISIBLE, honor.binding.tvDrawDown.getVisibility());
        assertEquals(host.screen(), View.VISIBLE, honor.binding.ivOval.getVisibility());
        // Ayla takes the level's reward, a Gold Frame.
        host.step("tap:tvDrawDown");
        host.step("tap:" + app().getString(R.string.text_claimable));
        host.waitFor(1500);
        assertEquals(app().getString(R.string.text_receive_successfully), lastToast());
        assertEquals(1, StandInServer.state().goodsNumOf(AYLA, 2001));
    }

    @Test
    public void seeAUsersAchievementsOnTheirRoomCard() throws Exception {
        enterRoom("13800000001", "Night Songs");
        asUser(BRAM, "voice_join", "room_id=700001&room_type=3");
        host.waitFor(1500);
        // Bram's entry shows below Ayla's own; his name opens his card.
        host.step("tap:tvUserName#2");
        host.waitFor(1500);
        // Bram's card (the room's header shows his ID too: he owns Night Songs).
        View view = host.find("tv_user_surfing");
        assertEquals("ID label: 10002", ((TextView) view).getText().toString());
        while (!(view instanceof UserCardViewNew)) {
            view = (View) view.getParent();
        }
        // Bram has finished one sub-achievement (seed).
        assertEquals("User card honor done: 1",
                ((UserCardViewNew) view).labelController.binding.honor.valueText.getText().toString());
    }

    private MeFragment meFragment() {
        for (Fragment f : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                return (MeFragment) f;
            }
        }
        throw new AssertionError(host.screen());
    }
}
