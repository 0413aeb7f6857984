package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import backend.StandInServer;
import com.brarito.guigui.userCenter.activity.AboutUsActivity;
import com.brarito.guigui.userCenter.activity.EditUserInfoActivity;
import com.brarito.guigui.userCenter.activity.IdeaBackActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.google.gson.JsonObject;
import org.greenrobot.eventbus.EventBus;
import app.util.AppPreferences;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import tab.TabChangeEvent;

/**
 * Profile and settings: viewing a profile, editing one's own, and the settings pages reached from
 * the "me" tab.
 */
public class ProfileJobsTest extends JobTest {

    private static final int AYLA = 10001;

    /**
     * Each test starts as a fresh install: the app's preference store is a singleton that outlives
     * one test's application in this JVM, and would skip the privacy dialog on the next launch.
     */
    @Before
    public void freshInstall() {
        AppPreferences.getInstance().preferences.edit().clear().commit();
    }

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
}
