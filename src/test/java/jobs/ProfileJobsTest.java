package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import tab.TabChangeEvent;

/**
 * Profile and settings: viewing a profile, editing one's own, footprints, who gave or praised,
 * the invite QR code, and the settings pages reached from the "me" tab; then the rules of the
 * profile editor.
 */
public class ProfileJobsTest extends JobTest {

    private static final int AYLA = 10001;

    /** Opens the "me" tab the way the app's own tab events do (the tab bar's placeholder has no size). */
    private void openMeTab() throws Exception {
        EventBus.getDefault().post(new TabChangeEvent(3));
        host.waitFor(1000);
    }

    /**
     * Taps a view; one that the placeholder layouts leave without size or outside the screen is
     * clicked as a finger that scrolled to it would.
     */
    private void tap(String key) throws Exception {
        View view = host.find(key);
        Rect shown = new Rect();
        if (view.getGlobalVisibleRect(shown) && !shown.isEmpty()) {
            host.step("tap:" + key);
        } else {
            view.performClick();
            host.waitFor(300);
        }
        host.waitFor(1000);
    }

    /**
     * Taps what closes the screen in front with a result and hands the result to the screen that
     * asked for it (the host follows finished activities but passes no results).
     */
    private void tapReturningResult(String key) throws Exception {
        Activity child = host.top();
        tap(key);
        ShadowActivity shadow = shadowOf(child);
        shadowOf(host.top()).receiveResult(child.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        host.waitFor(1000);
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Whether the view or one inside it shows the text. */
    private static boolean shows(View view, String text) {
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
        return user.has("setting") ? user.getAsJsonObject("setting") : new JsonObject();
    }

    @Test
    public void viewAnotherUsersProfile() throws Exception {
        signIn("13800000001");
        NewUserDetailActivity.start(host.top(), 10002, 0);
        host.waitFor(2000);
        assertEquals(host.screen(), NewUserDetailActivity.class, host.top().getClass());
        assertEquals("Bram", text("toolBarTitle"));
        assertEquals("ID 10002", text("tv_user_surfing"));
    }

    @Test
    public void editOwnNicknameAndIntroShowsOnReload() throws Exception {
        signIn("13800000001");
        host.top().startActivity(new Intent(host.top(), EditUserInfoActivity.class));
        host.waitFor(1500);
        tap("rl_desc");
        // The editor starts from the current intro.
        assertEquals("Evening singer", text("et_desc"));
        host.step("type:et_desc=Sings at night");
        tap("toolBarMenu");
        assertTrue(StandInServer.state().user(AYLA).get("userDesc2").getAsString().contains("Sings at night"));

        tap("rl_nick_name");
        host.step("type:et_name=Nova");
        tapReturningResult("toolBarMenu");
        assertEquals("Nova", text("tv_nick_name"));
        tap("toolBarMenu");
        assertEquals("Nova", StandInServer.state().user(AYLA).get("nickName").getAsString());

        openMeTab();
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
        tap("rl_version");
        assertEquals(host.screen(), AboutUsActivity.class, host.top().getClass());
        assertEquals("Version v: 11.4.1", text("tv_version"));
    }

    @Test
    public void settingsClearTheCache() throws Exception {
        signIn("13800000001");
        openMeTab();
        tap("ll_setting");
        tap("ll_clear_cache");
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
        tap("switch_app");
        assertTrue(setting().get("pushSystem").getAsBoolean());
        tap("switch_app");
        assertFalse(setting().get("pushSystem").getAsBoolean());
    }

    @Test
    public void privacySwitchIsSavedOnTheServer() throws Exception {
        signIn("13800000001");
        openMeTab();
        tap("ll_setting");
        tap("ll_private_setting");
        tap("switch_disturb");
        assertTrue(setting().get("disturb").getAsBoolean());
    }

    @Test
    public void feedbackOpensTheFeedbackScreen() throws Exception {
        signIn("13800000001");
        openMeTab();
        tap("ll_idea_back");
        tap("tvDetermine");
        assertEquals(host.screen(), IdeaBackActivity.class, host.top().getClass());
    }

    @Test
    public void visitedProfileShowsInMyFootprints() throws Exception {
        signIn("13800000001");
        // Cleo: the app reports a visit to one user only once a process (another test opens Bram's).
        NewUserDetailActivity.start(host.top(), 10003, 0);
        host.waitFor(2000);
        host.step("back");
        host.top().startActivity(new Intent(host.top(), VisitorActivity.class));
        host.waitFor(2000);
        tap("User visit track");
        assertTrue(host.screen(), shows(host.find("rv_track"), "Cleo"));
    }

    @Test
    public void inviteQrCodeCarriesMyShareLink() throws Exception {
        signIn("13800000001");
        // As the share dialog's QR entry opens it.
        host.top().startActivity(new Intent(host.top(), QRCodeSaveActivity.class));
        host.waitFor(1500);
        Bitmap qr = ((BitmapDrawable) ((ImageView) host.find("iv_qr_code")).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertTrue(link, link.startsWith(StandInServer.baseUrl() + "/share_invitation?userId=10001&shareType=1"));
    }

    @Test
    public void charmRankingListsWhoGaveMeGifts() throws Exception {
        giftFromAnotherPhone("+8613800000002", AYLA, 1002);
        signIn("13800000001");
        host.top().startActivity(new Intent(host.top(), ContributionRankingActivity.class));
        host.waitFor(2000);
        View list = host.find("recycler_view");
        assertTrue(host.screen(), shows(list, "Bram"));
        assertTrue(host.screen(), shows(list, "10"));
    }

    @Test
    public void praiseListShowsWhoPraisedMe() throws Exception {
        giftFromAnotherPhone("+8613800000003", AYLA, 1001);
        signIn("13800000001");
        host.top().startActivity(new Intent(host.top(), UserPraiseListActivity.class));
        host.waitFor(2500);
        assertTrue(host.screen(), shows(host.find("recycler_view"), "Cleo"));
    }

    /**
     * Another user's phone signs in with the SMS code and sends a gift in private chat, as that
     * user's app does (the stand-in's own keys, over HTTP).
     */
    private static void giftFromAnotherPhone(String mobile, int to, int giftId) throws Exception {
        post("send_mobile_code", "mobile=" + URLEncoder.encode(mobile, "UTF-8"));
        String third = "{\"mobile\":\"" + mobile + "\",\"code\":\"" + StandInServer.state().smsCode(mobile) + "\"}";
        String token = post("login_third", "register_type=7&third_data=" + URLEncoder.encode(third, "UTF-8"))
                .getAsJsonObject("dataInfo").get("token").getAsString();
        JsonObject sent = post("user_gift", "_token=" + token + "&user_id=" + to + "&gift_id=" + giftId + "&gift_num=1");
        assertEquals(sent.toString(), 0, sent.get("code").getAsInt());
    }

    private static JsonObject post(String key, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(StandInServer.baseUrl() + "/" + key).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    // ---- rules the profile jobs rest on ----

    @Test
    public void nicknameOfInvisibleCharactersIsRefused() throws Exception {
        signIn("13800000001");
        host.top().startActivity(new Intent(host.top(), EditUserInfoActivity.class));
        host.waitFor(1500);
        tap("rl_nick_name");
        host.step("type:et_name=\u200B\u200B");
        tap("toolBarMenu");
        assertEquals("Nick name contain key", lastToast());
        assertEquals(host.screen(), EditNameActivity.class, host.top().getClass());
        assertEquals("Ayla", StandInServer.state().user(AYLA).get("nickName").getAsString());
    }

    @Test
    public void leavingUnsubmittedEditsAsksAndGivingUpSavesNothing() throws Exception {
        signIn("13800000001");
        host.top().startActivity(new Intent(host.top(), EditUserInfoActivity.class));
        host.waitFor(1500);
        tap("rl_nick_name");
        host.step("type:et_name=Nova");
        tapReturningResult("toolBarMenu");
        host.step("back");
        host.waitFor(500);
        host.find("The modified content is not submitted");
        tap("Give up");
        assertFalse(host.screen(), host.top() instanceof EditUserInfoActivity);
        assertEquals("Ayla", StandInServer.state().user(AYLA).get("nickName").getAsString());
    }
}
