/*
 * Drives the app through the host's step strings (tap, scroll, type, back), waits a fixed time
 * after each action, then checks the top activity, the text of views and the StandInServer's
 * records. Each test seeds server state first, through asUser calls made as some user id, and only
 * then signs in. The private helpers chain together: findSomeone feeds openEditScreen, and tap and
 * text wrap the host calls most tests repeat. Server-side checks read the record of AYLA, the
 * account the tests reach by signing in with 13800000001.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import backend.StandInServer;
import com.brarito.guigui.userCenter.activity.AboutUsActivity;
import com.brarito.guigui.userCenter.activity.ContributionRankingActivity;
import com.brarito.guigui.userCenter.activity.EditNameActivity;
import com.brarito.guigui.userCenter.activity.EditUserInfoActivity;
import com.brarito.guigui.userCenter.activity.IdeaBackActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.activity.QRCodeSaveActivity;
import com.brarito.guigui.userCenter.activity.UserPraiseListActivity;
import com.brarito.guigui.userCenter.activity.VisitorActivity;
import com.brarito.guigui.voicecard.activity.VoiceCardPlayAct;
import com.brarito.guigui.R;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import org.junit.Test;

/**
 * Profile and settings: viewing a profile, editing one's own, footprints, who gave or praised,
 * the invite QR code, and the settings pages reached from the "me" tab; then the rules of the
 * profile editor.
 */
public class ProfileJobsTest extends JobTest {

    /**
     * Server id read by setting() and by the nickname and intro checks; tests that sign in with
     * 13800000001 expect changes to land on this record.
     */
    private static final int AYLA = 10001;

    /** Opens the "me" tab from the bottom bar. */
    private void openMeTab() throws Exception {
        host.step("tap:rl_me");
        // The fixed wait lets the tab's views exist before the next find or step looks for them.
        host.waitFor(1000);
    }

    /** Scrolls a view on screen where it lies below the fold, and taps it. */
    private void tap(String key) throws Exception {
        // Scrolling first brings a view below the fold on screen before the tap; the key may be a
        // view id or a visible text such as "Give up" or "User visit track".
        host.step("scroll:" + key);
        host.step("tap:" + key);
        host.waitFor(1000);
    }

    private String text(String id) {
        // Casts the found view, so the id must name a TextView; any other view type throws
        // ClassCastException.
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Whether the view or one inside it shows the text. */
    private static boolean shows(View view, String text) {
        // The match is depth-first and exact on content, not a substring: shows(list, "10") holds
        // only if some TextView reads exactly "10", not "100". contentEquals also matches styled
        // CharSequence texts.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private JsonObject setting() {
        JsonObject user = StandInServer.state().user(AYLA);
        // A user record without a "setting" object yields an empty one, so a later get of a key
        // returns null rather than failing here.
        return user.has("setting") ? user.getAsJsonObject("setting") : new JsonObject();
    }

    /** Searches and opens the results' users tab. */
    private void findSomeone(String word) throws Exception {
        searchFor(word);
        // Waits for the search results before tapping the label of their users tab.
        host.waitFor(3000);
        host.step("tap:Find someone");
        host.waitFor(2000);
    }

    /** An incomplete profile (no height, weight or label) is sent to the edit screen from a CP button of a search result (Cleo: no friend yet). */
    private void openEditScreen() throws Exception {
        findSomeone("Cleo");
        // The CP button of this result is what leads to the "Supplementary information" prompt,
        // which opens the edit screen.
        host.step("tap:id_tv_cp");
        host.step("tap:Supplementary information");
        host.waitFor(1500);
        // Passing host.screen() as the message prints the current screen when the assertion fails.
        assertEquals(host.screen(), EditUserInfoActivity.class, host.top().getClass());
    }

    @Test
    public void viewAnotherUsersProfile() throws Exception {
        signIn("13800000001");
        findSomeone("Bram");
        host.step("tap:ID:10002");
        host.waitFor(2000);
        assertEquals(host.screen(), NewUserDetailActivity.class, host.top().getClass());
        assertEquals("Bram", text("toolBarTitle"));
        // The header shows the searched user's id with the "ID " prefix, matching the "ID:10002"
        // entry tapped above.
        assertEquals("ID 10002", text("tv_user_surfing"));
    }

    @Test
    public void editOwnNicknameAndIntroShowsOnReload() throws Exception {
        signIn("13800000001");
        openEditScreen();
        tap("rl_desc");
        // The editor starts from the current intro.
        assertEquals("Evening singer", text("et_desc"));
        host.step("type:et_desc=Sings at night");
        // Saving the intro editor reaches the server at once; the check uses contains, so the
        // stored userDesc2 may hold more than the typed text.
        tap("toolBarMenu");
        assertTrue(StandInServer.state().user(AYLA).get("userDesc2").getAsString().contains("Sings at night"));

        tap("rl_nick_name");
        host.step("type:et_name=Nova");
        // This first tap only closes the name editor and shows the new name on the edit screen;
        // the second tap below submits the edit screen, and only after it does the server's
        // nickName change.
        tap("toolBarMenu");
        assertEquals("Nova", text("tv_nick_name"));
        tap("toolBarMenu");
        assertEquals("Nova", StandInServer.state().user(AYLA).get("nickName").getAsString());

        // Back from the search to the home screen.
        host.step("back");
        openMeTab();
        // rl_user_info on the "me" tab opens one's own detail page, which must show both saved
        // values after the reload.
        tap("rl_user_info");
        assertEquals(host.screen(), NewUserDetailActivity.class, host.top().getClass());
        assertEquals("Nova", text("toolBarTitle"));
        assertNotNull(host.find("Sings at night"));
    }

    @Test
    public void settingsOpenAboutWithVersion() throws Exception {
        signIn("13800000001");
        openMeTab();
        tap("ll_setting");
        assertEquals("Settings", text("toolBarTitle"));
        tap("rl_version");
        assertEquals(host.screen(), AboutUsActivity.class, host.top().getClass());
        assertEquals("About", text("toolBarTitle"));
        // The version text is compared exactly, prefix included.
        assertEquals("Version v: 11.4.1", text("tv_version"));
    }

    @Test
    public void settingsClearTheCache() throws Exception {
        signIn("13800000001");
        openMeTab();
        tap("ll_setting");
        tap("ll_clear_cache");
        // Clearing asks for confirmation first; only after tv_confirm do the toast and the "0KB"
        // size appear.
        tap("tv_confirm");
        assertEquals("Clear cache success", lastToast());
        assertEquals("0KB", text("tv_cache_size"));
    }

    @Test
    public void notificationSwitchIsSavedOnTheServer() throws Exception {
        signIn("13800000001");
        openMeTab();
        tap("ll_setting");
        tap("ll_notify_setting");
        // Ayla's in-app notifications are on (seed).
        tap("switch_app");
        assertFalse(setting().get("pushSystem").getAsBoolean());
        tap("switch_app");
        assertTrue(setting().get("pushSystem").getAsBoolean());
    }

    @Test
    public void privacySwitchIsSavedOnTheServer() throws Exception {
        signIn("13800000001");
        openMeTab();
        tap("ll_setting");
        tap("ll_private_setting");
        // One tap of switch_disturb must leave disturb true in the server's setting object.
        tap("switch_disturb");
        assertTrue(setting().get("disturb").getAsBoolean());
    }

    @Test
    public void feedbackOpensTheFeedbackScreen() throws Exception {
        signIn("13800000001");
        openMeTab();
        tap("ll_idea_back");
        // The "me" tab's feedback entry opens a step with a tvDetermine button, and only that
        // button reaches IdeaBackActivity.
        tap("tvDetermine");
        assertEquals(host.screen(), IdeaBackActivity.class, host.top().getClass());
    }

    @Test
    public void myVisitorsAndFootprintsFromMyProfile() throws Exception {
        // Bram looks at Ayla's profile; Ayla, on her other phone, at Cleo's.
        asUser(10002, "user_visit", "to_user_id=" + AYLA + "&visit_type=2");
        asUser(AYLA, "user_visit", "to_user_id=10003&visit_type=2");
        signIn("13800000001");
        openMyProfile();
        assertEquals("1", text("tvVisitorNum"));
        host.step("tap:llVisitor");
        host.waitFor(2000);
        assertEquals(host.screen(), VisitorActivity.class, host.top().getClass());
        assertTrue(host.screen(), shows(host.find("rv_visitor"), "Bram"));
        tap("User visit track");
        assertTrue(host.screen(), shows(host.find("rv_track"), "Cleo"));
    }

    @Test
    public void inviteQrCodeCarriesMyShareLink() throws Exception {
        // Bram: Me, the mall's share banner, the share button of the lottery page, the QR entry.
        signIn("13800000002");
        // These steps skip the tap helper, so nothing is scrolled and each view must already be on
        // screen.
        host.step("tap:rl_me");
        host.step("tap:ll_dress_mall");
        host.waitFor(1500);
        host.step("tap:banner");
        host.waitFor(1500);
        host.step("tap:iv_share_money");
        host.step("tap:ll_share_qr_code");
        host.waitFor(1500);
        assertEquals(host.screen(), QRCodeSaveActivity.class, host.top().getClass());
        Bitmap qr = ((BitmapDrawable) ((ImageView) host.find("iv_qr_code")).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Copies the bitmap into an ARGB int array with the width as row stride, the layout
        // RGBLuminanceSource expects.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing binarizes the image and decodes it; decode throws if no QR code is found, so an
        // unreadable code fails the test.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // startsWith lets the link carry further parameters after userId and shareType.
        assertTrue(link, link.startsWith(StandInServer.baseUrl() + "/share_invitation?userId=10002&shareType=1"));
    }

    @Test
    public void charmRankingListsWhoGaveMeGifts() throws Exception {
        // One gift 1002 from Bram shows as charm "10", and his ranking row must show both his name
        // and "10".
        asUser(10002, "user_gift", "user_id=" + AYLA + "&gift_id=1002&gift_num=1");
        signIn("13800000001");
        openMyProfile();
        assertEquals("10", text("tvCharmNum"));
        host.step("tap:llCharm");
        host.waitFor(2000);
        assertEquals(host.screen(), ContributionRankingActivity.class, host.top().getClass());
        View list = host.find("recycler_view");
        assertTrue(host.screen(), shows(list, "Bram"));
        assertTrue(host.screen(), shows(list, "10"));
    }

    @Test
    public void charmRankingOfAnotherUserListsWhoGaveThemGifts() throws Exception {
        // Cleo gives to Bram, while the signed-in user views Bram's ranking from his profile.
        asUser(10003, "user_gift", "user_id=10002&gift_id=1002&gift_num=1");
        signIn("13800000001");
        findSomeone("Bram");
        host.step("tap:ID:10002");
        host.step("tap:llCharm");
        awaitScreen(ContributionRankingActivity.class);
        // Polls until the list is loaded, so the assertion below does not race the network reply.
        awaitUntil(() -> shows(host.find("recycler_view"), "Cleo"));
        assertTrue(host.screen(), shows(host.find("recycler_view"), "Cleo"));
    }

    @Test
    public void praiseListShowsWhoPraisedMe() throws Exception {
        asUser(10003, "user_gift", "user_id=" + AYLA + "&gift_id=1001&gift_num=1");
        signIn("13800000001");
        // No screen of the app opens the list (see the README).
        host.top().startActivity(new Intent(host.top(), UserPraiseListActivity.class));
        host.waitFor(2500);
        assertTrue(host.screen(), shows(host.find("recycler_view"), "Cleo"));
    }

    @Test
    public void receivedGiftsLightMyGiftWall() throws Exception {
        asUser(10002, "user_gift", "user_id=" + AYLA + "&gift_id=1002&gift_num=1");
        signIn("13800000001");
        openMyProfile();
        // One's own profile offers no friend request, and the gift panel stays shut until asked.
        assertFalse(host.screen(), host.screen().contains("Add friend") || host.screen().contains("fl_gift_panel"));
        host.step("tap:Honor");
        host.waitFor(1500);
        View wall = rowOf("x1");
        assertTrue(host.screen(), shows(wall, "Star"));
    }

    /** Ayla holds the Gold Frame (a head frame) for good: her Honor tab's dress-up page lists it. */
    @Test
    public void honorTabListsDecorationsHeldForGood() throws Exception {
        // Ayla's goods_exchange of item 2001 is made before sign-in, so the dress-up page lists
        // the Gold Frame when it loads.
        asUser(AYLA, "goods_exchange", "goods_id=2001&goods_num=1");
        signIn("13800000001");
        openMyProfile();
        host.step("tap:Honor");
        host.waitFor(1500);
        host.step("scroll:tvTabDressUp");
        host.step("tap:tvTabDressUp");
        host.waitFor(1500);
        assertTrue(host.screen(), shows(host.find("recycleHeader"), "Gold Frame"));
    }

    @Test
    public void recordMyVoiceCard() throws Exception {
        signIn("13800000001");
        openMyProfile();
        host.step("tap:flVoiceCard");
        host.step("tap:ivStartRecord");
        // The 2500 ms spent recording is why the stored audioTime must be at least 2 seconds.
        host.waitFor(2500);
        host.step("tap:ivProgressRecord");
        host.step("tap:ivCompleted");
        host.waitFor(2000);
        // Uploaded, it opens to be played, under review.
        assertEquals(lastToast() + host.screen(), VoiceCardPlayAct.class, host.top().getClass());
        host.find(app().getString(R.string.text_pending_review));
        int seconds = StandInServer.state().audioIntro(AYLA).get("audioTime").getAsInt();
        assertTrue(String.valueOf(seconds), seconds >= 2);
        host.step("back");
        host.waitFor(1500);
        // The profile shows the server's audioTime followed by "s", e.g. 2 becomes "2s".
        assertEquals(seconds + "s", text("tvSoundTime"));
        host.step("tap:flVoiceCard");
        host.waitFor(1000);
        assertEquals(host.screen(), VoiceCardPlayAct.class, host.top().getClass());
    }

    // ---- rules the profile jobs rest on ----

    @Test
    public void nicknameOfInvisibleCharactersIsRefused() throws Exception {
        signIn("13800000001");
        openEditScreen();
        tap("rl_nick_name");
        // The name is two zero-width spaces, text that shows nothing on screen.
        host.step("type:et_name=\u200B\u200B");
        tap("toolBarMenu");
        assertEquals("Nick name contain key", lastToast());
        // On refusal the app stays on the name editor and the server keeps the old nickname
        // "Ayla".
        assertEquals(host.screen(), EditNameActivity.class, host.top().getClass());
        assertEquals("Ayla", StandInServer.state().user(AYLA).get("nickName").getAsString());
    }

    @Test
    public void leavingUnsubmittedEditsAsksAndGivingUpSavesNothing() throws Exception {
        signIn("13800000001");
        openEditScreen();
        tap("rl_nick_name");
        host.step("type:et_name=Nova");
        // Only the name editor is saved here; the edit screen is never submitted, so going back
        // raises the unsubmitted-changes dialog.
        tap("toolBarMenu");
        host.step("back");
        host.waitFor(500);
        host.find("The modified content is not submitted");
        tap("Give up");
        assertFalse(host.screen(), host.top() instanceof EditUserInfoActivity);
        // Giving up leaves the edit screen and sends nothing, so the server still holds "Ayla".
        assertEquals("Ayla", StandInServer.state().user(AYLA).get("nickName").getAsString());
    }
}
