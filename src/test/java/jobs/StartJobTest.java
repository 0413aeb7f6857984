package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import backend.StandInServer;
import com.brarito.guigui.login.activity.LoginActivity;
import com.brarito.guigui.main.activity.HomeActivity;
import host.AppHost;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start: from the launcher, agreeing to the privacy statement reaches the login
 * screen, and logging in with a phone number and the SMS code reaches the home screen with the
 * server's rooms.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start(0);
        System.setProperty("lingyi.server", StandInServer.baseUrl());
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void agreeAndSmsLoginReachesHomeWithRooms() throws Exception {
        AppHost host = new AppHost(new File("target/screens-test"));
        host.launch();
        host.step("tap:id_tv_confirm");
        host.waitFor(1500);
        assertEquals(LoginActivity.class, host.top().getClass());

        host.step("type:id_et_input_phone_num=13800000009");
        host.step("tap:view_login_agree");
        host.step("tap:tv_get_code");
        host.waitFor(1500);
        String code = StandInServer.state().smsCode("+8613800000009");
        assertNotNull(code);
        host.step("type:et_input_content=" + code);
        host.waitFor(3000);

        assertEquals(host.screen(), HomeActivity.class, host.top().getClass());
        assertNotNull(host.find("Night Songs"));
    }
}
