package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import android.app.Activity;
import android.widget.TextView;
import app.session.UserSession;
import backend.StandInServer;
import com.brarito.guigui.R;
import com.brarito.guigui.chat.activity.AppealImageActivity;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.userCenter.activity.WithdrawActivity;
import com.brarito.guigui.userCenter.activity.WithdrawSignActivity;
import java.util.Collections;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Wallet and account extras: gifts in private chat, withdrawing earnings, the black-gold club,
 * registering, image appeals, verification and decomposing items.
 */
public class ShopExtraJobsTest extends JobTest {

    private static final int AYLA = 10001;
    private static final int BRAM = 10002;

    private String text(String id) throws Exception {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void giveAGiftInPrivateChat() throws Exception {
        // Ayla buys two Lucky Clovers (60 diamonds): 4940 left.
        asUser(AYLA, "goods_exchange", "goods_id=4001&goods_num=2");
        signIn("13800000001");
        openChat("Bram");
        // The chat opens with its gift panel closed.
        assertTrue(host.findAll("gift_panel").isEmpty());
        // A clover given from the Package tab leaves the backpack, paid in no diamonds.
        host.step("scroll:iv_menu_gift");
        host.step("tap:iv_menu_gift");
        host.step("tap:Package");
        host.step("tap:Lucky Clover");
        host.step("tap:tv_send");
        await(String.format(app().getString(R.string.send_ta_s), "Lucky Clover 1"));
        host.step("back");
        giveGifts("Rose", 2);
        host.waitFor(2000);
        assertEquals(4938, StandInServer.state().diamonds(AYLA));
        assertEquals(32, StandInServer.state().charm(BRAM));
        assertEquals(String.format(app().getString(R.string.send_ta_s), "Rose 2"), text("tv_send_gift_title#2"));
        // The Package tab (tapped again a second or more after its last tap: it takes one tap a second) holds one clover.
        host.step("tap:Package");
        assertEquals(host.screen(), "1", ((TextView) rowOf("Lucky Clover").findViewById(R.id.tv_gift_num)).getText().toString());
        // The picker opens again at the first tap.
        host.step("scroll:ll_gift_num");
        host.step("tap:ll_gift_num");
        host.waitFor(500);
        assertNotNull(host.screen(), host.find("其他数量"));
        // The recharge offer, from the panel's balance, shows the diamonds left: the clover cost none.
        host.step("back");
        host.step("tap:ll_my_balance");
        await("tv_recharge_agree");
        assertEquals(host.screen(), "4938", text("tv_balance"));
    }

    @Test
    public void tooFewDiamondsForAGiftInPrivateChatOfferRecharge() throws Exception {
        signIn("13800000001");
        openChat("Bram");
        // Ayla holds 5000 diamonds: 501 Stars cost more.
        giveGifts("Star", 501);
        await(app().getString(R.string.text_balance_insufficient));
        assertNotNull(host.find(app().getString(R.string.go_recharge)));
        assertEquals(5000, StandInServer.state().diamonds(AYLA));
    }

    /** Sends a gift from the chat's gift panel, this many: a count no preset of the picker holds is typed into its last row. */
    private void giveGifts(String name, int count) throws Exception {
        host.step("scroll:iv_menu_gift");
        host.step("tap:iv_menu_gift");
        host.step("scroll:" + name);
        host.step("tap:" + name);
        host.step("scroll:ll_gift_num");
        host.step("tap:ll_gift_num");
        host.step("tap:其他数量");
        host.waitFor(500);
        host.step("type:et_content=" + count);
        host.step("tap:iv_send");
        host.waitFor(500);
        host.step("scroll:tv_send");
        host.step("tap:tv_send");
    }

    @Test
    public void withdrawEarnedColourDiamonds() throws Exception {
        // Bram gives Ayla two rockets: 1040 colour diamonds earned; her withdrawal account is signed.
        asUser(BRAM, "user_gift", "user_id=" + AYLA + "&gift_id=1003&gift_num=2");
        signIn("13800000001");
        host.step("tap:rl_me");
        host.step("tap:ll_my_wallet");
        host.waitFor(1500);
        host.step("tap:cl_fancy_diamond_exchange");
        host.waitFor(1500);

        assertEquals("1040", text("tv_diamonds_balance"));
        host.step("type:et_withdraw_num=50");
        host.step("tap:tv_withdraw");
        host.waitFor(1000);
        // The phone page's send button (the code page below it has one of the same id).
        host.step("tap:tv_send_code");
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

    @Test
    public void aNewNumberRegistersOnFirstLogin() throws Exception {
        // The server answers 20002 (not registered) for a new number; the app registers it, and
        // asks for a nickname of the user's own in place of the default one.
        enterSmsCode("13900000009");
        int id = StandInServer.state().userOfMobile("13900000009");
        host.step("type:et_input_name=Nova");
        host.step("tap:tv_confirm");
        awaitHome();
        assertTrue(StandInServer.state().registered(id));
        assertEquals(id, UserSession.getInstance().getUser().userId);
        assertEquals("Nova", StandInServer.state().user(id).get("nickName").getAsString());
    }

    @Test
    public void appealABlockedImageFromTheHelperChat() throws Exception {
        signIn("13800000001");
        StandInServer.state().sendStationMessage(10001, "Welcome to the helper");
        host.step("tap:rl_message");
        await("-8");
        host.step("tap:-8");
        awaitScreen(ChatActivity.class);
        // The helper chat alone shows its buttons.
        host.step("tap:llAppeal");
        host.waitFor(1000);
        Activity appeal = host.top();
        assertEquals(host.screen(), AppealImageActivity.class, appeal.getClass());
        host.step("tap:flAdd");
        // The app asks for the pictures; she allows it, and picks one from the phone's album.
        host.step("allow");
        host.waitFor(2000);
        host.step("tap:v_selector");
        host.step("tap:toolBarMenu");
        host.waitFor(1000);
        host.step("tap:tvCommit");
        host.waitFor(2000);
        assertEquals(app().getString(R.string.commit_success), lastToast());
        assertEquals(1, StandInServer.state().appealedPictures(AYLA).size());
    }

    @Test
    public void takeABlackGoldRechargeTaskReward() throws Exception {
        // Ayla has paid a 6-yuan recharge (the black-gold recharge task).
        asUser(AYLA, "recharge_create_order", "recharge_num=r6&pay_type=1");
        StandInServer.state().markOrderPaid(StandInServer.state().ordersOf(AYLA).get(0));
        signIn("13800000001");
        // The Me page opens the club once the black-gold level is reached.
        host.step("tap:rl_me");
        host.step("scroll:ll_black_gold");
        host.step("tap:ll_black_gold");
        host.waitFor(2000);
        assertEquals(app().getString(R.string.text_completed), text("tvState"));
        // The first ivBtn is the "Shorter ID" reward's, the second the task's.
        host.step("tap:ivBtn#2");
        host.waitFor(1500);
        assertEquals(1, StandInServer.state().backpackCount(AYLA, 1002));
        // The reward was taken: the task's button is off.
        assertFalse(host.find("ivBtn#2").isClickable());
    }

    @Test
    public void passTheRealNameCheckFromAccountSecurity() throws Exception {
        // A new account has not passed the real-name check; the identity register knows Eve.
        StandInServer.state().registerIdentity("330100200001010042", "Eve Wu");
        int eve = registerNewNumber("13900000009");
        host.step("tap:rl_me");
        host.step("tap:ll_setting");
        host.step("tap:ll_account_number_and_security");
        host.waitFor(1000);
        assertEquals(app().getString(R.string.yonghu_id_unbind), text("tvRealNameState"));
        host.step("tap:clRealName");
        host.step("type:input_id_name=Eve Wu");
        host.step("type:input_id_number=330100200001010042");
        host.step("tap:text_submit");
        host.waitFor(1500);
        assertTrue(StandInServer.state().realNameChecked(eve));
        assertEquals(app().getString(R.string.yonghu_id_bind), text("tvRealNameState"));
    }

    // ---- rules the jobs rest on ----------------------------------------------------------------

    @Test
    public void withdrawingIsBoundedByTheEarnedColourDiamondsNotTheDiamonds() throws Exception {
        // Ayla holds 5000 diamonds but has earned no colour diamonds.
        openWithdraw("13800000001");
        assertEquals("0", text("tv_diamonds_balance"));
        host.step("type:et_withdraw_num=50");
        host.step("tap:tv_withdraw");
        assertEquals(app().getString(R.string.diamond_balance_less), lastToast());
        assertEquals(WithdrawActivity.class, host.top().getClass());
        assertTrue(StandInServer.state().pendingWithdrawals(AYLA).isEmpty());
    }

    @Test
    public void withoutASignedAccountWithdrawingAsksToSignFirst() throws Exception {
        // Cleo has earned colour diamonds but signed no withdrawal account.
        openWithdraw("13800000003");
        assertEquals(host.screen(), WithdrawSignActivity.class, host.top().getClass());
        assertEquals(app().getString(R.string.text_Certificate_of_withdrawa), lastToast());
    }

    /** Ayla, whose account is signed, opens her sign info to edit it and backs out: her withdrawal page stays. */
    @Test
    public void backingOutOfEditingTheSignInfoKeepsTheWithdrawalPage() throws Exception {
        openWithdraw("13800000001");
        host.step("tap:iv_account_edit");
        awaitScreen(WithdrawSignActivity.class);
        host.step("back");
        awaitScreen(WithdrawActivity.class);
    }

    @Test
    public void aNameAndIdTheRegisterDoesNotKnowFailTheRealNameCheck() throws Exception {
        int eve = registerNewNumber("13900000009");
        host.step("tap:rl_me");
        host.step("tap:ll_setting");
        host.step("tap:ll_account_number_and_security");
        host.waitFor(1000);
        host.step("tap:clRealName");
        host.step("type:input_id_name=Eve Wu");
        host.step("type:input_id_number=330100200001010042");
        host.step("tap:text_submit");
        host.waitFor(1500);
        assertEquals(app().getString(R.string.yonghu_id_20066), lastToast());
        assertFalse(StandInServer.state().realNameChecked(eve));
        assertEquals(app().getString(R.string.yonghu_id_unbind), text("tvRealNameState"));
    }

    @Test
    public void anUnfinishedBlackGoldTaskGivesNoReward() throws Exception {
        // No recharge paid: the task runs.
        signIn("13800000001");
        host.step("tap:rl_me");
        host.step("scroll:ll_black_gold");
        host.step("tap:ll_black_gold");
        host.waitFor(2000);
        assertEquals("0/6", text("tvState"));
        host.step("tap:ivBtn#2");
        host.waitFor(1000);
        assertEquals(0, StandInServer.state().backpackCount(AYLA, 1002));
    }

    /** Signs in and opens the withdrawal page from the wallet's colour-diamond entry. */
    private void openWithdraw(String mobile) throws Exception {
        signIn(mobile);
        host.step("tap:rl_me");
        host.step("tap:ll_my_wallet");
        host.waitFor(1500);
        host.step("tap:cl_fancy_diamond_exchange");
        host.waitFor(1500);
    }

    /** A newly registered account's messages tab shows the welcome text in the helper chat. */
    @Test
    public void aNewAccountFindsTheWelcomeInTheHelperChat() throws Exception {
        registerNewNumber("13900000009");
        host.step("tap:rl_message");
        assertNotNull(host.find(app().getString(R.string.welcome_system_tip)));
    }
}
