package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activity.ActivityStack;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import app.im.RongYunManager;
import app.manager2.OutfitManager;
import app.manager2.PackageManager2;
import app.manager2.RoomManager;
import app.session.UserSession;
import app.util.AppPreferences;
import backend.StandInServer;
import com.brarito.guigui.base.roomDb.utils.RecentlySendPhotoUtil;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.friend.activity.RelationWallActivity;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.moment.activity.MomentListActivity;
import host.AppHost;
import host.ImPushBridge;
import io.rong.imlib.RongIMClient;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * What every job test starts from: the server stand-in on this machine, its pushes carried to the
 * IM stand-in, and the app run by the host from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected AppHost host;

    @Before
    public void startServer() throws Exception {
        // Each test is a fresh install: the app's preferences, session and bag singletons outlive one
        // test's application in this JVM.
        if (UserSession.getInstance().isLogin) {
            UserSession.getInstance().logoutFull(false, false);
        }
        AppPreferences.getInstance().preferences.edit().clear().commit();
        UserSession.getInstance().setToken(null);
        UserSession.getInstance().updateUser(null, false);
        OutfitManager.getInstance().permanentMarks.clear();
        PackageManager2.instance = null;
        // A fresh install pulls the helper messages on its first IM connection.
        RongYunManager.firstConnectTime = 0;
        // A new server: none of the last one's pushes wait in the IM stand-in for a user's sign-in.
        RongIMClient.dropWaitingPushes();
        // Each test's storage is new: FileProvider's roots, kept once per JVM, name the last one's,
        // and the app's database (built once per JVM) holds the last one's recent photos.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        RecentlySendPhotoUtil.delAllPhoto();
        StandInServer.start(0);
        System.setProperty("lingyi.server", StandInServer.baseUrl());
        StandInServer.setPushListener(new ImPushBridge());
        host = new AppHost(new File("target/screens-test"));
    }

    /**
     * The app's screens close at the end of a test, so that none of them (living on in this JVM
     * until the next test) receives the next test's events.
     */
    @After
    public void stopServer() throws Exception {
        ActivityStack.getInstance().finishAll();
        host.waitFor(300);
        StandInServer.stop();
    }

    /** Agrees to the privacy statement and logs in with the SMS code sent to the mobile number. */
    protected void signIn(String mobile) throws Exception {
        enterSmsCode(mobile);
        awaitHome();
    }

    /**
     * Signs a new number in (it registers); the new account keeps its default nickname at the
     * nickname dialog for now. Gives its account.
     */
    protected int registerNewNumber(String mobile) throws Exception {
        enterSmsCode(mobile);
        await("ivClose");
        host.step("tap:ivClose");
        awaitHome();
        return StandInServer.state().userOfMobile(mobile);
    }

    /** Waits for the home screen a login ends on. */
    protected void awaitHome() throws Exception {
        awaitScreen(HomeActivity.class);
    }

    /** Waits for this screen to come on top, up to a limit (a busy machine answers late). */
    protected void awaitScreen(Class<? extends Activity> screen) throws Exception {
        awaitUntil(() -> screen.isInstance(host.top()));
        assertEquals(host.screen(), screen, host.top().getClass());
    }

    /** Waits for a visible view KEY (an id name or a text), up to the same limit; gives it. */
    protected View await(String key) throws Exception {
        awaitUntil(() -> !host.findAll(key).isEmpty());
        return host.find(key);
    }

    /** Waits for the loading spinner (a dialog: it covers the screen and takes the back key) to go, up to the same limit. */
    protected void awaitNoSpinner() throws Exception {
        awaitUntil(() -> host.findAll("loadingBar").isEmpty());
    }

    /** Lets time pass, a quarter second at a time, until the condition holds or 15 s have gone. */
    protected void awaitUntil(BooleanSupplier done) throws Exception {
        for (int waited = 0; !done.getAsBoolean() && waited < 15000; waited += 250) {
            host.waitFor(250);
        }
    }

    /**
     * Agrees to the privacy statement, asks for an SMS code for the mobile number and types it in;
     * gives the login screen.
     */
    protected Activity enterSmsCode(String mobile) throws Exception {
        host.launch();
        host.step("tap:id_tv_confirm");
        host.waitFor(1500);
        await("id_et_input_phone_num");
        return logIn(mobile);
    }

    /** On the login screen, asks for an SMS code for the mobile number and types it in. */
    protected Activity logIn(String mobile) throws Exception {
        Activity login = host.top();
        host.step("type:id_et_input_phone_num=" + mobile);
        host.step("tap:view_login_agree");
        host.step("tap:tv_get_code");
        host.waitFor(1500);
        String code = awaitSmsCode("+86" + mobile);
        // The code page names the number once the app has the server's answer.
        awaitUntil(() -> text("tv_send_code").startsWith("Send code result"));
        host.step("type:et_input_content=" + code);
        host.waitFor(3000);
        return login;
    }

    /**
     * The SMS code the stand-in sent to the number, waited for up to the limit (the app's calls go
     * to the stand-in over HTTP: a busy machine answers later).
     */
    protected String awaitSmsCode(String number) throws Exception {
        awaitUntil(() -> StandInServer.state().smsCode(number) != null);
        String code = StandInServer.state().smsCode(number);
        assertNotNull(code);
        return code;
    }

    private String text(String key) {
        return ((TextView) host.find(key)).getText().toString();
    }

    /**
     * Signs in and taps a room on the home list; waits for the room's screen and the end of the
     * join (the mic list, after which the app's room manager holds the room). The entry mask, up
     * when the room's screen was there before the join ended, is then put away.
     */
    protected void enterRoom(String mobile, String name) throws Exception {
        signIn(mobile);
        await(name);
        host.step("scroll:" + name);
        host.step("tap:" + name);
        awaitScreen(RoomActivity.class);
        awaitUntil(() -> RoomManager.getInstance().isInRoom());
        assertTrue(host.screen(), RoomManager.getInstance().isInRoom());
        if (!host.findAll("slice_mask").isEmpty()) {
            host.step("tap:slice_mask");
            host.waitFor(300);
        }
    }

    /** The text of the last toast. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : AppHost.toastText(toast);
    }

    /** Waits for a toast with this text, up to the same limit (its call goes to the server first). */
    protected void awaitToast(String text) throws Exception {
        awaitUntil(() -> text.equals(lastToast()));
        assertEquals(host.screen(), text, lastToast());
    }

    /** Another user, signed in on their own device, calls a server key (a url-encoded form). */
    protected static String asUser(int userId, String key, String form) throws Exception {
        return AppHost.asUser(userId, key, form);
    }

    /** Picks a row of a list dialog. */
    protected void pickListItem(String text) throws Exception {
        host.step("tap:" + text);
        host.waitFor(500);
    }

    /** The row of a recycler list that shows this text. */
    protected View rowOf(String text) throws Exception {
        View row = host.find(text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Opens the home search and searches for this word. */
    protected void searchFor(String word) throws Exception {
        host.step("tap:rl_search");
        host.step("type:et_search_content=" + word);
        host.step("tap:tv_search");
    }

    /** Opens the moments from the home messages tab's moments entry. */
    protected void openMoments() throws Exception {
        host.step("tap:rl_message");
        host.step("tap:clRing");
        awaitScreen(MomentListActivity.class);
        // The feed is in: a post's like-and-comment button shows, and the loading spinner, which
        // a back key would close instead of the screen, goes.
        await("iv_comment_like");
        awaitNoSpinner();
    }

    /** Opens the private chat with a friend from the messages tab's friend list. */
    protected void openChat(String name) throws Exception {
        host.step("tap:rl_message");
        host.step("tap:ll_relation");
        awaitScreen(RelationWallActivity.class);
        await("tv_active_time");
        host.step("tap:" + name);
        awaitScreen(ChatActivity.class);
    }

    /** Opens one's own profile from the Me tab. */
    protected void openMyProfile() throws Exception {
        host.step("tap:rl_me");
        host.step("tap:rl_user_info");
        host.waitFor(2000);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Buys the Gold Frame in the shop and opens the backpack's head frames, holding this many; a
     * frame is bought for good (its buy button then reads "Have owned"), so further copies come as
     * gifts.
     */
    protected void buyGoldFrameAndOpenFrames(int copies) throws Exception {
        host.step("tap:rl_me");
        host.step("tap:ll_dress_mall");
        host.waitFor(1500);
        host.step("tap:view2");
        host.waitFor(1500);
        host.step("tap:Gold Frame");
        host.step("tap:tv_buy");
        host.waitFor(1500);
        StandInServer.state().grant(UserSession.getInstance().getUser().userId, 2001, copies - 1);
        host.step("tap:flBackpack");
        host.waitFor(1500);
        // The second tab holds the head frames.
        host.step("tap:Head frames");
        host.waitFor(1500);
        host.step("tap:Gold Frame");
    }

    /** The phone has the Alipay app (what the app checks before paying with it). */
    protected static void installAlipay() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "AlipayEntry";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), info);
    }

    /** Ayla takes her host seat in her room, Chat Corner, and opens mic 1's seat menu. */
    protected void openMicOneMenuFromHostSeat() throws Exception {
        enterRoom("13800000001", "Chat Corner");
        host.tap(seatViews("mic_state_view").get(0));
        host.waitFor(1500);
        host.tap(seat("Mic 1"));
        host.waitFor(800);
    }

    /** The user sits on mic 1 of Chat Corner; Ayla (the owner) opens the user's card from the seat. */
    protected void openSeatCardOf(int userId) throws Exception {
        asUser(userId, "voice_join", "room_id=700002");
        asUser(userId, "voice_microphone_up_with_gift", "room_id=700002&microphone_index=1");
        enterRoom("13800000001", "Chat Corner");
        List<View> pics = seatViews("iv_pic");
        host.tap(pics.get(pics.size() - 1));
        host.waitFor(1500);
        // The card takes taps on its head once it holds the user (a busy machine answers late).
        awaitUntil(() -> host.find("iv_user_pic").hasOnClickListeners());
    }

    /** Bram sits on mic 1 of Chat Corner; Ayla (the owner) opens his user menu from his seat's card. */
    protected void openBramsUserMenu() throws Exception {
        openSeatCardOf(10002);
        host.step("tap:iv_more");
    }

    /** The state view (the tap target) of the mic seat with this name. */
    protected View seat(String name) throws Exception {
        View v = host.find(name);
        List<View> out = new ArrayList<>();
        while (out.isEmpty()) {
            v = (View) v.getParent();
            collect(v, "mic_state_view", out);
        }
        return out.get(0);
    }

    /** The visible views with this id name on the room's mic seats, in seat order. */
    protected List<View> seatViews(String id) throws Exception {
        List<View> out = new ArrayList<>();
        collect(host.find("slice_room_mics"), id, out);
        return out;
    }

    /** Adds the visible views with this id name under v, in layout order. */
    protected static void collect(View v, String id, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Ids made in code (generateViewId) have no resource name.
        if (v.getId() > 0 && (v.getId() >>> 24) != 0 && id.equals(v.getResources().getResourceEntryName(v.getId()))) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }
}
