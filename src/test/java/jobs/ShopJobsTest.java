package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.WebViewActivity;
import backend.StandInServer;
import java.util.List;
import org.junit.Test;

/**
 * Wallet, shop and items: recharging diamonds, buying in the shop, the backpack, giving items,
 * exchanging, and teen mode.
 */
public class ShopJobsTest extends JobTest {

    private static final int AYLA = 10001;
    private static final int BRAM = 10002;
    private static final int CLEO = 10003;
    private static final int HUGO = 10007;

    @Test
    public void rechargeCreatesUnpaidOrderAndCreditsOncePaid() throws Exception {
        installAlipay();
        signIn("13800000001");
        host.step("tap:rl_me");
        host.step("tap:ll_my_wallet");
        host.waitFor(1500);
        assertEquals("5000", ((TextView) host.find("tv_coin_balance")).getText().toString());
        host.step("tap:rl_ali_pay");
        host.step("tap:Yuan ss: 6");
        host.step("tap:tv_know");
        host.step("tap:tvAffirm");
        host.waitFor(2000);
        // The payment stand-in answers unpaid: the order stays open and no diamonds come.
        assertEquals(app().getString(R.string.text_recharge_cancel), lastToast());
        List<String> orders = StandInServer.state().ordersOf(AYLA);
        assertEquals(1, orders.size());
        assertEquals(5000, StandInServer.state().diamonds(AYLA));
        // Once the order is paid the diamonds of the tier are credited and the wallet shows them.
        assertTrue(StandInServer.state().markOrderPaid(orders.get(0)));
        host.step("tap:toolBarBack");
        host.step("tap:ll_my_wallet");
        host.waitFor(1500);
        assertEquals("5060", ((TextView) host.find("tv_coin_balance")).getText().toString());
    }

    /**
     * Ayla agreed to the minors' pay notice in her wallet; from the balance of a chat's gift panel
     * the recharge dialog takes the 6-yuan tier by Alipay, which the phone lacks.
     */
    @Test
    public void theRechargeDialogPaysByAlipay() throws Exception {
        openRechargeDialogFromChat();
        String payNow = app().getString(R.string.text_Immediate_recharge) + String.format(app().getString(R.string.yuan_ss), 6);
        host.step("scroll:" + payNow);
        host.step("tap:" + payNow);
        host.step("tap:rl_ali_pay");
        host.step("tap:tv_price");
        awaitToast(app().getString(R.string.please_install_alipay));
        assertTrue(StandInServer.state().ordersOf(AYLA).isEmpty());
    }

    /**
     * From a chat gift panel's balance the recharge dialog's custom cell opens the amount dialog:
     * keys 2 and 5 make 25 yuan (250 diamonds), and Recharge, Alipay and pay make an unpaid order
     * of 2500 fen.
     */
    @Test
    public void aCustomAmountRechargeMakesAnUnpaidOrder() throws Exception {
        installAlipay();
        openRechargeDialogFromChat();
        // The custom cell comes after the tiers, just above the pay-now row.
        host.step("scroll:" + app().getString(R.string.text_Immediate_recharge) + String.format(app().getString(R.string.yuan_ss), 6));
        List<View> custom = host.findAll(app().getString(R.string.custom_money));
        host.tap(custom.get(custom.size() - 1));
        await("eys_number_input_fixed");
        host.step("tap:2");
        host.step("tap:5");
        assertEquals("25", ((TextView) host.find("tv_price")).getText().toString());
        assertEquals(String.format(app().getString(R.string.add_green_diamond_num), 250, 250),
                ((TextView) host.find("tv_custom")).getText().toString());
        host.step("tap:tv_recharge");
        host.step("tap:rl_ali_pay");
        host.step("tap:tv_price");
        awaitToast(app().getString(R.string.text_recharge_cancel));
        List<String> orders = StandInServer.state().ordersOf(AYLA);
        assertEquals(1, orders.size());
        assertEquals(2500, StandInServer.state().orderMoney(orders.get(0)));
        assertEquals(5000, StandInServer.state().diamonds(AYLA));
    }

    /**
     * Ayla agrees to the minors' pay notice in her wallet, then opens the recharge dialog from the
     * balance of Bram's chat gift panel and ticks its agreement.
     */
    private void openRechargeDialogFromChat() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        host.step("tap:ll_my_wallet");
        host.step("tap:Yuan ss: 6");
        host.step("tap:tv_know");
        host.step("tap:tvAffirm");
        host.step("tap:toolBarBack");
        openChat("Bram");
        host.step("scroll:iv_menu_gift");
        host.step("tap:iv_menu_gift");
        host.step("scroll:ll_my_balance");
        host.step("tap:ll_my_balance");
        host.step("tap:iv_select_state");
    }

    @Test
    public void theWalletOpensTheBillPage() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        host.step("tap:ll_my_wallet");
        host.waitFor(1500);
        host.step("tap:Bill");
        host.waitFor(1000);
        assertEquals(WebViewActivity.class, host.top().getClass());
        assertEquals(StandInServer.baseUrl() + "/billH5", host.top().getIntent().getStringExtra("DATA_URL"));
    }

    /**
     * Blocked by the build: the membership page looks its colours up with
     * getIdentifier(name, "color", getPackageName()), and the resource APK keeps the R package
     * (com.brarito.guigui) as its resource package, not the application id, so the lookup gives 0.
     */
    @Test
    public void buyingVipCreatesAnUnpaidOrderAndOpensTheMembershipOncePaid() throws Exception {
        installAlipay();
        // Cleo has passed the identity checks the membership page asks for.
        signIn("13800000003");
        host.step("tap:rl_me");
        host.step("tap:ll_membership");
        host.waitFor(1500);
        // The pay choices' rows take the tap: WeChat, then back to Alipay, which the order goes by.
        host.step("tap:Wechat pay");
        host.step("tap:Alipay pay");
        host.step("tap:tv_submit");
        host.step("tap:tvAffirm");
        host.waitFor(2000);
        assertEquals(app().getString(R.string.text_recharge_cancel), lastToast());
        List<String> orders = StandInServer.state().ordersOf(CLEO);
        assertEquals(1, orders.size());
        assertEquals(0, StandInServer.state().vip(CLEO));
        // Once the order is paid the server tells her, and the membership page says it is open.
        assertTrue(StandInServer.state().markOrderPaid(orders.get(0)));
        awaitToast(app().getString(R.string.text_membership_open_success));
    }

    @Test
    public void buyingAnItemInTheShopTakesDiamondsAndFillsTheBackpack() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        host.step("tap:ll_dress_mall");
        host.waitFor(1500);
        host.step("tap:view2");
        host.waitFor(1500);
        host.step("tap:Gold Frame");
        host.step("tap:tv_buy");
        host.waitFor(1500);
        assertEquals(app().getString(R.string.text_successful_purchase), lastToast());
        assertEquals(4900, StandInServer.state().diamonds(AYLA));
        assertEquals(1, StandInServer.state().backpackCount(AYLA, 2001));
        // The count at the mall's top follows the purchase.
        TextView count = (TextView) host.find("tv_my_gold_num");
        awaitUntil(() -> "4900".equals(count.getText().toString()));
        assertEquals("4900", count.getText().toString());
    }

    @Test
    public void wearingABoughtFrameFromTheBackpack() throws Exception {
        signIn("13800000001");
        buyGoldFrameAndOpenFrames(1);
        host.step("tap:id_head_tv_dressup");
        host.waitFor(1500);
        assertEquals(app().getString(R.string.text_wear_successfully), lastToast());
        assertTrue(StandInServer.state().wears(AYLA, 2001));
    }

    /** A car bought from the mall's entry-effect tab shows on the backpack's car page and is worn there. */
    @Test
    public void wearingABoughtCarFromTheBackpacksJoinEffectPage() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        host.step("tap:ll_dress_mall");
        host.step("tap:view5");
        host.step("tap:Sky Car");
        host.step("tap:tv_buy");
        awaitToast(app().getString(R.string.text_successful_purchase));
        host.step("tap:flBackpack");
        host.step("tap:Join effect");
        awaitNoSpinner();
        host.step("tap:Sky Car");
        host.step("tap:id_head_tv_dressup");
        awaitToast(app().getString(R.string.text_dress_up_success));
        assertTrue(StandInServer.state().wears(AYLA, 2002));
    }

    @Test
    public void givingABoughtFrameToAFriend() throws Exception {
        signIn("13800000001");
        // A frame can be given while another copy stays.
        buyGoldFrameAndOpenFrames(2);
        host.step("tap:tvSend");
        host.waitFor(1500);
        host.step("tap:Bram");
        host.waitFor(1000);
        host.step("tap:tv_send");
        host.waitFor(1500);
        assertEquals(app().getString(R.string.give_success), lastToast());
        assertEquals(1, StandInServer.state().backpackCount(AYLA, 2001));
        assertEquals(1, StandInServer.state().backpackCount(BRAM, 2001));
    }

    @Test
    public void rollingTheMachineOnceTakesItsPriceAndGivesAPrize() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        host.step("tap:ll_shop");
        host.waitFor(1500);
        host.step("tap:Head frames");
        host.waitFor(1500);
        host.step("tap:tv_give_dress");
        host.waitFor(2000);
        host.step("tap:iv_roll_one");
        host.waitFor(1500);
        // A tap on the spin shows the prize once it has come.
        host.step("tap:svga_roll_play_one");
        host.waitFor(1000);
        assertEquals(4980, StandInServer.state().diamonds(AYLA));
        int prizes = 0;
        String[] names = {"Star", "Blue Bubble", "Gold Frame"};
        int[] pool = {1002, 2003, 2001};
        for (int i = 0; i < pool.length; i++) {
            if (StandInServer.state().backpackCount(AYLA, pool[i]) == 1) {
                prizes++;
                // The result shows the prize that landed in the backpack.
                assertNotNull(host.find(names[i]));
            }
        }
        assertEquals(1, prizes);
    }

    @Test
    public void redeemingAnExchangeCodePutsItsGoodsInTheBackpack() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        host.step("tap:ll_exchange");
        host.step("type:et_code=BUBBLE2026");
        host.step("tap:tv_submit");
        host.waitFor(1500);
        assertEquals(app().getString(R.string.commit_success), lastToast());
        assertEquals(1, StandInServer.state().backpackCount(AYLA, 2003));
    }

    @Test
    public void exchangingColourDiamondsForDiamonds() throws Exception {
        // Cleo has passed the identity checks the exchange asks for.
        signIn("13800000003");
        host.step("tap:rl_me");
        host.step("tap:ll_my_wallet");
        host.waitFor(1500);
        host.step("tap:cl_green_diamond");
        host.waitFor(1500);
        host.step("type:et_exchange_chili_num=100");
        host.step("tap:bt_exchange");
        host.waitFor(1500);
        // 100 colour diamonds at wealth level 0 (40%) give 40 diamonds.
        assertEquals("40.00", ((TextView) host.find("tvExchangeGreenNum")).getText().toString());
        assertEquals(400, StandInServer.state().charm(CLEO));
        assertEquals(840, StandInServer.state().diamonds(CLEO));
    }

    /** Ayla signs in and turns teen mode on from Settings with the password 2580, typed twice. */
    private void turnTeenModeOnAsAyla() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        host.step("tap:ll_setting");
        host.step("tap:ll_healthy_model");
        host.step("tap:tv_open_young");
        host.step("type:edit_text=2580");
        host.waitFor(300);
        host.step("type:edit_text=2580");
        host.waitFor(500);
        host.step("tap:tv_open_young");
        host.waitFor(1500);
    }

    @Test
    public void teenModeOpensAndClosesWithItsFourDigitPassword() throws Exception {
        turnTeenModeOnAsAyla();
        assertEquals("2580", StandInServer.state().teenPassword(AYLA));
        assertEquals(app().getString(R.string.text_is_open), ((TextView) host.find("tv_health_model")).getText().toString());
        // Closing asks for the same password.
        host.step("tap:ll_healthy_model");
        host.step("tap:tv_close_young");
        host.step("type:edit_text=2580");
        host.waitFor(1500);
        assertEquals(app().getString(R.string.text_not_open), ((TextView) host.find("tv_health_model")).getText().toString());
    }

    @Test
    public void teenModeStaysOnAfterLoggingOutAndIn() throws Exception {
        turnTeenModeOnAsAyla();
        host.step("scroll:tv_login_out");
        host.step("tap:tv_login_out");
        host.step("tap:tv_confirm");
        host.waitFor(1500);
        logIn("13800000001");
        awaitHome();
        host.step("tap:rl_me");
        host.step("tap:ll_setting");
        assertEquals(app().getString(R.string.text_is_open), ((TextView) host.find("tv_health_model")).getText().toString());
    }

    // ---- rules the jobs rest on ----------------------------------------------------------------

    /** Hugo's 100 diamonds don't buy the Sky Car (300): the app offers the recharge dialog, whose agreement he affirms. */
    @Test
    public void buyingWithTooFewDiamondsAsksToRechargeAndBuysNothing() throws Exception {
        signIn("13800000007");
        host.step("tap:rl_me");
        host.step("tap:ll_dress_mall");
        host.step("tap:view5");
        host.step("tap:Sky Car");
        host.step("tap:tv_buy");
        await(app().getString(R.string.text_balance_insufficient));
        assertEquals(0, StandInServer.state().backpackCount(HUGO, 2002));
        // Go recharge; the pay-now row of the first tier, the minors' notice, then the agreement over the dialog.
        host.step("tap:tv_confirm");
        String sixYuan = String.format(app().getString(R.string.yuan_ss), 6);
        await(sixYuan);
        host.step("scroll:" + app().getString(R.string.text_Immediate_recharge) + sixYuan);
        host.step("tap:" + app().getString(R.string.text_Immediate_recharge) + sixYuan);
        host.step("tap:tv_know");
        host.step("tap:tvAffirm");
        // The pay dialog of the tier follows.
        assertNotNull(host.find("rl_ali_pay"));
    }

    @Test
    public void rechargingWithWeChatMissingCreatesNoOrder() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        host.step("tap:ll_my_wallet");
        host.waitFor(1500);
        // WeChat pay is chosen at first; the phone has no WeChat.
        host.step("tap:Yuan ss: 6");
        host.step("tap:tv_know");
        host.step("tap:tvAffirm");
        host.waitFor(1000);
        assertEquals(app().getString(R.string.please_install_weChat), lastToast());
        assertTrue(StandInServer.state().ordersOf(AYLA).isEmpty());
    }

    @Test
    public void aSingleFrameCannotBeGivenAway() throws Exception {
        signIn("13800000001");
        buyGoldFrameAndOpenFrames(1);
        try {
            host.find("tvSend");
            fail("a single frame offers to be given away");
        } catch (IllegalStateException expected) {
            // no visible Send
        }
    }

    @Test
    public void teenModePasswordsThatDifferAreAskedForAgain() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        host.step("tap:ll_setting");
        host.step("tap:ll_healthy_model");
        host.step("tap:tv_open_young");
        host.step("type:edit_text=2580");
        host.waitFor(300);
        host.step("type:edit_text=1111");
        host.waitFor(500);
        assertEquals(app().getString(R.string.password_two_not_match), lastToast());
        assertEquals(app().getString(R.string.re_set_listener_password),
                ((TextView) host.find("tv_title_password")).getText().toString());
        assertEquals(null, StandInServer.state().teenPassword(AYLA));
    }

    @Test
    public void anExchangeCodeGivesItsGoodsOnlyOnce() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        for (int i = 0; i < 2; i++) {
            host.step("tap:ll_exchange");
            host.step("type:et_code=BUBBLE2026");
            host.step("tap:tv_submit");
            host.waitFor(1500);
        }
        // The second try is refused: the dialog stays with the code in it.
        assertEquals("BUBBLE2026", ((TextView) host.find("et_code")).getText().toString());
        assertEquals(1, StandInServer.state().backpackCount(AYLA, 2003));
    }
}
