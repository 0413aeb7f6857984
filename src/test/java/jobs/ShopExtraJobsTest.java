package jobs;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;
import backend.StandInServer;
import com.brarito.guigui.R;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.userCenter.activity.VerifyIdentityActivity;
import java.util.Collections;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Wallet and account extras: gifts in private chat, withdrawing earnings, the black-gold club,
 * registering, image appeals, verification and decomposing items.
 */
@Config(qualifiers = "w360dp-h780dp")
public class ShopExtraJobsTest extends JobTest {

    private static final int AYLA = 10001;
    private static final int BRAM = 10002;

    private String text(String id) throws Exception {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void giveAGiftInPrivateChat() throws Exception {
        signIn("13800000001");
        ChatActivity.startChat(host.top(), String.valueOf(BRAM));
        host.waitFor(2000);
        press("iv_menu_gift");
        // The first gift (a rose) is chosen.
        press("tv_send");
        host.waitFor(2000);
        assertEquals(4999, StandInServer.state().diamonds(AYLA));
        assertEquals(1, StandInServer.state().charm(BRAM));
        assertEquals(String.format(app().getString(R.string.send_ta_s), "Rose 1"), text("tv_send_gift_title"));
    }

    @Test
    public void withdrawEarnedColourDiamonds() throws Exception {
        // Bram gives Ayla two rockets: 1040 colour diamonds earned; her withdrawal account is signed.
        asUser(BRAM, "user_gift", "user_id=" + AYLA + "&gift_id=1003&gift_num=2");
        signIn("13800000001");
        press("rl_me");
        press("ll_my_wallet");
        host.waitFor(1500);
        press("cl_fancy_diamond_exchange");
        host.waitFor(1500);

        assertEquals("1040", text("tv_diamonds_balance"));
        host.step("type:et_withdraw_num=50");
        press("tv_withdraw");
        host.waitFor(1000);
        // The phone page's send button (the code page below it has one of the same id).
        ((VerifyIdentityActivity) host.top()).phoneFragment.binding.tvSendCode.performClick();
        host.waitFor(1500);
        String code = StandInServer.state().smsCode("+8613800000001");
        if (code == null) {
            code = StandInServer.state().smsCode("13800000001");
        }
        host.step("type:et_input_content=" + code);
        host.waitFor(2000);
        // 50 yuan are 1000 colour diamonds at 0.05 each.
        assertEquals(Collections.singletonList(50), StandInServer.state().pendingWithdrawals(AYLA));
        assertEquals(40, StandInServer.state().charm(AYLA));
        assertEquals("￥50", text("tv_withdraw_num"));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
