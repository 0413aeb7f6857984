package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activity.ActivityStack;
import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;
import android.widget.Toast;

import app.keyboard.KeyboardHeightEvent;
import app.session.UserSession;
import app.util.AppNavigator;
import app.util.AppPreferences;
import backend.StandInServer;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.main.activity.HomeActivity;
import host.AppHost;
import host.ImPushBridge;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * What every job test starts from: the server stand-in on this machine, its pushes carried to the
 * IM stand-in, and the app run by the host from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected AppHost host;

    @Before
    public void startServer() throws Exception {
        // Each test is a fresh install: the app's preferences and session singletons outlive one
        // test's application in this JVM.
        if (UserSession.getInstance().isLogin) {
            UserSession.getInstance().logoutFull(false, false);
        }
        AppPreferences.getInstance().preferences.edit().clear().commit();
        UserSession.getInstance().setToken(null);
        UserSession.getInstance().updateUser(null, false);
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
        host.launch();
        host.step("tap:id_tv_confirm");
        host.waitFor(1500);
        host.step("type:id_et_input_phone_num=" + mobile);
        host.step("tap:view_login_agree");
        host.step("tap:tv_get_code");
        // The app's calls go to the stand-in over HTTP: a busy machine answers later.
        host.waitFor(1500);
        String code = StandInServer.state().smsCode("+86" + mobile);
        for (int waited = 0; code == null && waited < 10000; waited += 500) {
            host.waitFor(500);
            code = StandInServer.state().smsCode("+86" + mobile);
        }
        assertNotNull(code);
        host.step("type:et_input_content=" + code);
        host.waitFor(3000);
        for (int waited = 0; !(host.top() instanceof HomeActivity) && waited < 7000; waited += 500) {
            host.waitFor(500);
        }
        assertEquals(host.screen(), HomeActivity.class, host.top().getClass());
    }

    /** Signs in and taps a room on the home list; the room's entry mask is put away. */
    protected void enterRoom(String mobile, String name) throws Exception {
        signIn(mobile);
        host.step("tap:" + name);
        host.waitFor(4000);
        assertEquals(host.screen(), RoomActivity.class, host.top().getClass());
        // The placeholder slices are stacked at the top left, so a finger's tap may land on
        // another slice: the mask gets the click itself.
        host.find("slice_mask").performClick();
        host.waitFor(300);
    }

    /**
     * The host has no soft keyboard, so the window never shrinks under one; this reports its
     * height as BaseActivity's layout listener does when the keyboard opens.
     */
    protected void keyboardShows() throws Exception {
        EventBus.getDefault().post(new KeyboardHeightEvent(host.top(), 300));
        host.waitFor(300);
    }

    /**
     * Clicks a view the app listens on (its nearest clickable ancestor): placeholder layouts give
     * many rows no size, so a finger's tap at their centre would land elsewhere.
     */
    protected void press(String idOrText) throws Exception {
        View view = host.find(idOrText);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        host.waitFor(800);
    }

    /**
     * Hands a closed screen's result to the screen that started it for one (the host only closes
     * it), as the system does when the finished screen goes.
     */
    protected static void returnResult(Activity starter, Activity finished) {
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(starter).getNextStartedActivityForResult();
        } while (!started.intent.getComponent().getClassName().equals(finished.getClass().getName()));
        shadowOf(starter).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The text of the last toast (the app's toasts carry their own text view). */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        return view instanceof TextView ? ((TextView) view).getText().toString()
                : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /** Another user, signed in on their own device, calls a server key (a url-encoded form). */
    protected static String asUser(int userId, String key, String form) throws Exception {
        String token = StandInServer.state().signInElsewhere(userId);
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.baseUrl() + "/" + key).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("_token=" + token + "&" + form).getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(answer, answer.contains("\"code\":0"));
        return answer;
    }

    /** Picks a row of a list dialog (a list's rows answer item clicks, not clicks). */
    protected void pickListItem(String text) throws Exception {
        View row = host.find(text);
        while (!(row.getParent() instanceof AbsListView)) {
            row = (View) row.getParent();
        }
        AbsListView list = (AbsListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        host.waitFor(800);
    }

    /** Follows a link the way a banner tap does. */
    protected void openLink(String url) throws Exception {
        AppNavigator.handleDeepLink(host.top(), url);
        host.waitFor(1500);
    }
}
