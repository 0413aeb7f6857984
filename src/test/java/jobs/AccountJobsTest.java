package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import backend.StandInServer;
import cn.net.shoot.sharetracesdk.ShareTrace;
import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.UpgradeForceActivity;
import com.brarito.guigui.login.activity.LoginActivity;
import com.brarito.guigui.permission.verify.AppVerifyActivity;
import app.session.UserSession;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import java.time.Duration;

/**
 * Login and account jobs: one-key, WeChat and QQ login, registration, account choice, phone
 * binding, verification, log out, account deletion, security rewards, staying online,
 * install attribution and the upgrade prompt.
 */
public class AccountJobsTest extends JobTest {

    @Test
    public void oneKeyLoginWithTheSimNumberReachesHome() throws Exception {
        // The SIM must be in place before launch so the one-key login can read the line number;
        // the seed account on 13800000002 is user 10002, which the last assertion checks.
        insertSim("13800000002");
        host.launch();
        host.step("tap:id_tv_confirm");
        host.waitFor(3000);
        // The screen dump is the assertion message, so a failure shows what was on screen instead
        // of only the wrong class.
        assertEquals(host.screen(), HomeActivity.class, host.top().getClass());
        assertEquals(10002, UserSession.getInstance().getUser().userId);
    }

    @Test
    public void weChatLoginWithoutTheWeChatAppAsksToInstallIt() throws Exception {
        // No SIM is inserted, so tapping confirm falls back to the phone login screen, where the
        // agreement and the WeChat button are.
        host.launch();
        host.step("tap:id_tv_confirm");
        host.waitFor(1500);
        host.step("tap:view_login_agree");
        host.step("tap:iv_login_weChat");
        host.waitFor(1000);
        // With no WeChat app on the host, the login stops at a toast and the app stays on
        // LoginActivity.
        assertEquals("Please install WeChat", lastToast());
        assertEquals(LoginActivity.class, host.top().getClass());
    }

    @Test
    public void qqLoginOfANewAccountBindsAPhoneAndReachesHome() throws Exception {
        host.launch();
        host.step("tap:id_tv_confirm");
        // A second after agreeing: the device token is on the server already.
        host.waitFor(1000);
        // The agreement must be ticked before a third-party login button is tapped.
        host.step("tap:view_login_agree");
        host.step("tap:iv_login_qq");
        host.waitFor(3000);
        // QQ gives no nickname: the new account keeps its default one for now.
        host.step("tap:ivClose");
        host.waitFor(1000);
        host.step("type:et_input_phone_num=13800000007");
        host.step("tap:tv_get_code");
        host.waitFor(1500);
        // The code is sent to the number with its +86 prefix, so that is the key under which it is
        // awaited.
        host.step("type:et_code=" + awaitSmsCode("+8613800000007"));
        awaitHome();
        // The binding is checked on the server, by the number now stored for the signed-in user.
        assertEquals("13800000007", StandInServer.state().mobileOf(UserSession.getInstance().getUser().userId));
    }

    @Test
    public void severalAccountsOnOneNumberLetTheUserChooseOne() throws Exception {
        enterSmsCode("13800000004");
        // Eli is picked by visible text rather than by view id; on this number Eli is user 10005.
        host.step("tap:Eli");
        host.waitFor(2000);
        assertEquals(host.screen(), HomeActivity.class, host.top().getClass());
        assertEquals(10005, UserSession.getInstance().getUser().userId);
    }

    @Test
    public void createAnotherAccountOnTheNumber() throws Exception {
        enterSmsCode("13800000004");
        // Dana and Eli hold two of the three accounts a number may have.
        assertNotNull(host.find("Account ceiling: 3"));
        host.step("tap:clCreateAnAccount");
        host.waitFor(2000);
        // The server's current user for the number is the new account, so its id must differ from
        // both seed accounts, 10004 and 10005.
        int created = StandInServer.state().userOfMobile("13800000004");
        assertTrue(host.screen(), created != 10004 && created != 10005);
        assertNotNull(host.find("user" + created));
        // It shares the number's phone check, so it logs in with no binding.
        host.step("tap:user" + created);
        await("tvDetermine");
        host.step("tap:tvDetermine");
        awaitHome();
    }

    @Test
    public void anAccountHeldToAPhoneCheckLogsInOnceTheCheckPasses() throws Exception {
        // User 10006 on this number is held for a phone check after the SMS login, so the login
        // only completes through passPhoneCheck.
        enterSmsCode("13800000006");
        passPhoneCheck("13800000006");
        assertTrue(StandInServer.state().phoneChecked(10006));
        assertEquals(host.screen(), HomeActivity.class, host.top().getClass());
        assertEquals(10006, UserSession.getInstance().getUser().userId);
    }

    @Test
    public void logOutFromSettingsReturnsToLogin() throws Exception {
        signIn("13800000001");
        // The token is read before logging out, because afterwards the session holds none and the
        // server check below needs it.
        String token = UserSession.getInstance().getToken();
        host.step("tap:rl_me");
        host.step("tap:ll_setting");
        host.waitFor(1000);
        // The log-out row is below the visible part of the settings screen, so the step scrolls it
        // into view before the tap.
        host.step("scroll:tv_login_out");
        host.step("tap:tv_login_out");
        host.step("tap:tv_confirm");
        host.waitFor(1500);
        assertEquals(host.screen(), LoginActivity.class, host.top().getClass());
        assertFalse(UserSession.getInstance().isTokenPresent());
        // The server was told: that session's token is ended.
        assertFalse(StandInServer.state().sessionOpen(token));
    }

    @Test
    public void changingTheBoundPhoneTakesCodesFromTheOldAndTheNewNumber() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        host.step("tap:ll_setting");
        host.step("tap:ll_account_number_and_security");
        host.waitFor(1000);
        host.step("tap:ll_bind_phone");
        host.waitFor(1000);
        // The old number is confirmed first, with a code sent to +8613800000001; only then does
        // the screen take the new number.
        host.step("tap:tv_re_get_code");
        host.waitFor(1000);
        host.step("type:et_code=" + StandInServer.state().smsCode("+8613800000001"));
        host.waitFor(1500);
        host.step("type:et_phone=13800000008");
        host.step("tap:id_tv_get_code");
        host.waitFor(1500);
        // The second code goes to the new number, and the server must then store 13800000008 for
        // user 10001.
        host.step("type:et_code=" + StandInServer.state().smsCode("+8613800000008"));
        host.waitFor(1500);
        assertEquals("Modify success", lastToast());
        assertEquals("13800000008", StandInServer.state().mobileOf(10001));
    }

    @Test
    public void bindingAPhoneEarnsTheSecurityRewardOnce() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        host.step("tap:ll_setting");
        host.step("tap:ll_account_number_and_security");
        host.waitFor(1000);
        host.step("tap:ivPhoneGiftBag");
        host.waitFor(500);
        host.step("tap:tvClaim");
        host.waitFor(1500);
        assertEquals("Receive success", lastToast());
        // The reward is recorded on the server under the key phone_bind, and the gift icon is
        // hidden so it cannot be claimed twice.
        assertTrue(StandInServer.state().rewardReceived(10001, "phone_bind"));
        assertEquals(View.GONE, host.top().findViewById(com.brarito.guigui.R.id.ivPhoneGiftBag).getVisibility());
    }

    @Test
    public void cancellingTheAccountWithItsSmsCodeLogsOut() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        host.step("tap:ll_setting");
        host.step("tap:ll_account_number_and_security");
        host.waitFor(1000);
        host.step("tap:ll_cancel_account");
        host.waitFor(1000);
        // Account deletion passes through several screens and confirm dialogs in this order; a
        // changed order in the app breaks the taps that follow.
        host.step("tap:iv_cancel");
        host.step("tap:tv_cancel_account");
        host.waitFor(1000);
        host.step("tap:tv_re_get_code");
        host.waitFor(1000);
        host.step("type:et_input_content=" + StandInServer.state().smsCode("+8613800000001"));
        host.step("tap:tv_cancel_account");
        host.step("tap:tvCancel");
        host.waitFor(1500);
        host.step("tap:tv_cancel");
        host.waitFor(1500);
        assertTrue(StandInServer.state().isCancelled(10001));
        assertEquals(host.screen(), LoginActivity.class, host.top().getClass());
    }

    @Test
    public void theAppKeepsTheSessionOnlineWhileIdle() throws Exception {
        signIn("13800000001");
        // Any keep-alive stamped at or after this time counts as sent during the idle period.
        long before = System.currentTimeMillis();
        // A few idle minutes: the keep-alive goes a minute after the app's last request.
        for (int i = 0; i < 3 && StandInServer.state().lastKeepAlive(10001) < before; i++) {
            // 61 seconds is just past the one-minute gap after the app's last request, so each
            // round is enough to trigger a keep-alive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            host.waitFor(1500);
        }
        assertTrue(StandInServer.state().lastKeepAlive(10001) >= before);
    }

    @Test
    public void anInstallFromASharedLinkIsTiedToTheUserWhoSignsIn() throws Exception {
        // The install parameters must be set before sign-in, and the finally block resets them
        // even if sign-in throws, so later tests see no trace id.
        ShareTrace.setInstallParamsForTests("traceId=T42");
        try {
            signIn("13800000001");
            host.waitFor(1000);
        } finally {
            ShareTrace.setInstallParamsForTests("");
        }
        // The server ties trace id T42 to the user who signed in, 10001.
        assertEquals(10001, StandInServer.state().traceUser("T42"));
    }

    // ---- rules and error paths the jobs rest on ----

    @Test
    public void withoutASimTheOneKeyLoginGivesWayToThePhoneLogin() throws Exception {
        // No SIM is inserted, so reading the login phone fails and the phone number field is
        // offered instead.
        host.launch();
        host.step("tap:id_tv_confirm");
        host.waitFor(1500);
        assertEquals("Fetch login phone fail", lastToast());
        assertEquals(LoginActivity.class, host.top().getClass());
        assertNotNull(host.find("id_et_input_phone_num"));
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndNoSessionStarts() throws Exception {
        host.launch();
        host.step("tap:id_tv_confirm");
        host.waitFor(1500);
        host.step("type:id_et_input_phone_num=13800000001");
        host.step("tap:view_login_agree");
        host.step("tap:tv_get_code");
        host.waitFor(1500);
        String code = awaitSmsCode("+8613800000001");
        // The typed code always differs from the sent one: 1111 when the real code is 0000,
        // otherwise 0000.
        host.step("type:et_input_content=" + (code.equals("0000") ? "1111" : "0000"));
        host.waitFor(2000);
        assertEquals("Input code err", lastToast());
        assertEquals(LoginActivity.class, host.top().getClass());
        assertFalse(UserSession.getInstance().isTokenPresent());
    }

    @Test
    public void anExpiredSessionSendsTheUserBackToLogin() throws Exception {
        signIn("13800000001");
        // The session is ended on the server only, so the app still holds its token until its next
        // request is refused.
        StandInServer.state().expireSessions(10001);
        // The Me tab asks the server for its reward dot with the expired token.
        host.step("tap:rl_me");
        host.waitFor(1500);
        assertEquals(host.screen(), LoginActivity.class, host.top().getClass());
        assertFalse(UserSession.getInstance().isTokenPresent());
    }

    @Test
    public void aForcedUpgradeStopsAnOlderAppAtTheUpgradeScreen() throws Exception {
        signIn("13800000001");
        // The last argument marks the upgrade as forced; the app's next request gets the upgrade
        // instead of an answer.
        StandInServer.state().publishUpgrade(101200, "11.5.0", "http://127.0.0.1/lingyi-11.5.0.apk", true);
        // The Me tab's next request is refused with the upgrade.
        host.step("tap:rl_me");
        host.waitFor(1500);
        assertEquals(host.screen(), UpgradeForceActivity.class, host.top().getClass());
        assertNotNull(host.find("11.5.0"));
    }

    @Test
    public void anAccountHeldToTheRealNameCheckAtLoginPassesItAndReachesHome() throws Exception {
        // Ivy's account owes the real-name check at login; the identity register knows her (seed).
        enterSmsCode("13800000031");
        // Ivy's account, user 10031, owes the real-name check, so the SMS login lands on the
        // verify screen instead of home.
        assertEquals(host.screen(), AppVerifyActivity.class, host.top().getClass());
        submitRealName("Ivy Chen", "330100199001010027");
        host.waitFor(2000);
        assertTrue(StandInServer.state().realNameChecked(10031));
        assertEquals(host.screen(), HomeActivity.class, host.top().getClass());
        assertEquals(10031, UserSession.getInstance().getUser().userId);
    }

    @Test
    public void aCallTheServerHoldsForTheRealNameCheckOpensItAndGoesThroughOncePassed() throws Exception {
        // A new account has not passed the real-name check; the identity register knows Joe.
        StandInServer.state().registerIdentity("330100199001010019", "Joe Park");
        int joe = registerNewNumber("13900000031");
        // The server now holds user_search for Joe until the real-name check passes, so the search
        // opens the verify screen.
        StandInServer.state().demandRealNameFor(joe, "user_search", 615);
        searchFor("Bram");
        host.waitFor(2000);
        assertEquals(host.screen(), AppVerifyActivity.class, host.top().getClass());
        submitRealName("Joe Park", "330100199001010019");
        assertTrue(StandInServer.state().realNameChecked(joe));
        // Back on the search, the same search now goes through.
        host.step("back");
        host.step("type:et_search_content=Bram");
        host.step("tap:tv_search");
        host.waitFor(3000);
        assertNotNull(host.find("ID:10002"));
    }

    // ---- rules the jobs rest on ----------------------------------------------------------------

    @Test
    public void theLoginRealNameCheckLetsNoOneInOnAnUnknownPairOrWhenClosed() throws Exception {
        // The identity register does not know Ivy under this number.
        enterSmsCode("13800000031");
        assertEquals(host.screen(), AppVerifyActivity.class, host.top().getClass());
        // This ID number is not registered for Ivy, so the form is refused and the verify screen
        // stays up.
        submitRealName("Ivy Chen", "330100199001010043");
        // The toast is compared with the app's string resource, so the test follows the resource
        // text in the current locale.
        assertEquals(app().getString(R.string.yonghu_id_20066), lastToast());
        assertEquals(host.screen(), AppVerifyActivity.class, host.top().getClass());
        // Closing the verify screen without passing ends the login: the check stays undone and the
        // app returns to LoginActivity.
        host.step("tap:img_close");
        host.waitFor(2000);
        assertFalse(StandInServer.state().realNameChecked(10031));
        assertEquals(host.screen(), LoginActivity.class, host.top().getClass());
    }

    @Test
    public void aLoginOwingThePhoneAndTheRealNameCheckAsksForOneThenTheOther() throws Exception {
        // User 10032 owes both the phone check and the real-name check; the phone check runs first
        // and the real-name screen follows.
        enterSmsCode("13800000032");
        // This build's channel leaves the ID out of the app's own check, so the phone comes first.
        passPhoneCheck("13800000032");
        // The server still holds the login for the real-name check: the app asks for it next.
        assertTrue(StandInServer.state().phoneChecked(10032));
        assertEquals(host.screen(), AppVerifyActivity.class, host.top().getClass());
        submitRealName("Jade Xu", "330100199001010035");
        host.waitFor(2000);
        assertTrue(StandInServer.state().realNameChecked(10032));
        assertEquals(host.screen(), HomeActivity.class, host.top().getClass());
        assertEquals(10032, UserSession.getInstance().getUser().userId);
    }

    /** Passes the phone check that holds the login with the code sent to the number; the result goes back to the login. */
    private void passPhoneCheck(String mobile) throws Exception {
        host.step("type:et_phone_num=" + mobile);
        host.step("tap:tv_send");
        host.waitFor(1000);
        host.step("type:et_phone_code=" + StandInServer.state().smsCode(mobile));
        host.step("tap:tv_submit");
        host.waitFor(1500);
        host.waitFor(2000);
    }

    /** Fills in and submits the real-name form. */
    private void submitRealName(String name, String idNumber) throws Exception {
        host.step("type:input_id_name=" + name);
        host.step("type:input_id_number=" + idNumber);
        host.step("tap:text_submit");
        host.waitFor(1500);
    }

    /** The phone gets a ready SIM whose line number the app may read. */
    private static void insertSim(String number) {
        // Both phone permissions are granted so that reading the line number is not refused, and a
        // ready SIM state makes the number readable.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(tm).setLine1Number(number);
    }
}
