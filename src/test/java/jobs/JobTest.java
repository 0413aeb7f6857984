package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.session.UserSession;
import app.util.AppPreferences;
import backend.StandInServer;
import com.brarito.guigui.main.activity.HomeActivity;
import host.AppHost;
import host.ImPushBridge;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    @After
    public void stopServer() {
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
        host.waitFor(1500);
        String code = StandInServer.state().smsCode("+86" + mobile);
        assertNotNull(code);
        host.step("type:et_input_content=" + code);
        host.waitFor(3000);
        assertEquals(host.screen(), HomeActivity.class, host.top().getClass());
    }
}
