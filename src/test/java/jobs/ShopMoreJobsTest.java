package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;
import app.dialog3.RechargePayDialog;
import backend.StandInServer;
import com.brarito.guigui.R;
import com.brarito.guigui.shop.activity.CalroTraMallActivity;
import com.brarito.guigui.shop.activity.LuckyRoomActivity;
import com.brarito.guigui.userCenter.activity.SpreadApplicationActivity;
import java.util.List;
import org.junit.Test;

/**
 * More wallet and shop jobs: first-recharge offers, the room dress-up mall, the lucky hut, the
 * share lottery, the weekly star, the black-gold club, withdrawing and giving on a profile.
 */
public class ShopMoreJobsTest extends JobTest {

    private static final int AYLA = 10001;

    @Test
    public void theFirstRechargeOfferOrdersItsTierAndStaysUnpaid() throws Exception {
        installAlipay();
        // The room's first-recharge banner (the seed's roomHomeEnter) links to the 6-yuan tier.
        enterRoom("13800000001", "Night Songs");
        host.step("tap:aw_activity");
        host.step("tap:iv_recharge_go");
        pickListItem(app().getString(R.string.alipay_pay));
        host.waitFor(2000);
        assertEquals(app().getString(R.string.text_recharge_cancel), lastToast());
        List<String> orders = StandInServer.state().ordersOf(AYLA);
        assertEquals(1, orders.size());
        assertEquals(600, StandInServer.state().orderMoney(orders.get(0)));
        assertEquals(5000, StandInServer.state().diamonds(AYLA));
    }

    @Test
    public void theGiftBagOfferOrdersItsBagAndStaysUnpaid() throws Exception {
        installAlipay();
        signIn("13800000001");
        // The home screen's gift-bag entry (the seed's homeEnter): the bag with the 30-yuan tier.
        host.step("tap:id_home_enter");
        host.step("tap:iv_recharge_go");
        pickListItem(app().getString(R.string.alipay_pay));
        host.waitFor(2000);
        assertEquals(app().getString(R.string.text_recharge_cancel), lastToast());
        List<String> orders = StandInServer.state().ordersOf(AYLA);
        assertEquals(1, orders.size());
        assertEquals("bag30", StandInServer.state().orderGiftBag(orders.get(0)));
        assertEquals(3000, StandInServer.state().orderMoney(orders.get(0)));
        assertEquals(5000, StandInServer.state().diamonds(AYLA));
    }

    @Test
    public void aRoomSuitBoughtInTheDressMallDressesTheOwnRoom() throws Exception {
        // In a room, the room menu's dress-up entry opens the mall.
        enterRoom("13800000001", "Night Songs");
        host.step("tap:iv_func");
        host.step("tap:Room dress");
        host.waitFor(2000);
        assertEquals(host.screen(), CalroTraMallActivity.class, host.top().getClass());
        // The mall sells room suits, not the dress-up shop's frames.
        assertFalse(host.screen(), host.screen().contains("Gold Frame"));
        host.step("tap:Night Sky Suit");
        host.step("tap:tv_buy");
        host.waitFor(1500);
        assertEquals(app().getString(R.string.text_purchase_successful), lastToast());
        assertEquals(4800, StandInServer.state().diamonds(AYLA));
        host.step("tap:iv_my_dress");
        host.waitFor(1500);
        host.step("tap:Night Sky Suit");
        host.waitFor(1500);
        host.step("tap:tvDress");
        host.waitFor(1500);
        assertEquals(app().getString(R.string.text_dress_up_success), lastToast());
        // Ayla's own room wears the suit's style.
        assertEquals(31, StandInServer.state().roomStyle(700002));
    }

    /** Signs in, then Me, the mall and its share banner (the seed's banner_shop, luck://1). */
    private void openTheShareLottery(String mobile) throws Exception {
        signIn(mobile);
        host.step("tap:rl_me");
        host.step("tap:ll_dress_mall");
        host.waitFor(1500);
        host.step("tap:banner");
        host.waitFor(1500);
        assertEquals(host.screen(), SpreadApplicationActivity.class, host.top().getClass());
    }

    @Test
    public void theShareLotteryDrawsAPrizeIntoTheBackpack() throws Exception {
        // Ayla has one draw from sharing.
        openTheShareLottery("13800000001");
        host.step("tap:iv_button_checkone");
        host.waitFor(2000);
        int[] pool = {1001, 1002, 2003};
        String[] names = {"Rose", "Star", "Blue Bubble"};
        int prizes = 0;
        for (int i = 0; i < pool.length; i++) {
            if (StandInServer.state().backpackCount(AYLA, pool[i]) == 1) {
                prizes++;
                host.find(names[i] + "x1");
            }
        }
        assertEquals(1, prizes);
        // No draw is left: the page offers sharing instead.
        assertEquals(View.VISIBLE, host.find("iv_share_money").getVisibility());
    }

    /** Hugo's helper tells him of the weekly star (the seed's notice, an http link with ishalf=1): it opens as a half-screen page. */
    @Test
    public void aNoticeOpensTheWeeklyStarAsAHalfScreenPage() throws Exception {
        signIn("13800000007");
        host.step("tap:rl_message");
        host.step("tap:-8");
        host.waitFor(2000);
        host.step("tap:Who is this week's star?");
        host.waitFor(1000);
        String url = shadowOf((WebView) host.find("web_view")).getLastLoadedUrl();
        // The page is told who reads it.
        assertTrue(url, url.startsWith(StandInServer.baseUrl() + "/week_star?ishalf=1&user_id=10007&"));
    }

    /** In Night Songs, the room's turntable entry (the seed's roomActivityAction), then the panel's hut entry. */
    private void openTheLuckyHut() throws Exception {
        enterRoom("13800000001", "Night Songs");
        host.step("tap:iv_jump_lucy_button");
        host.waitFor(2000);
        host.step("tap:tv_jump_shop");
        host.waitFor(1500);
        assertEquals(host.screen(), LuckyRoomActivity.class, host.top().getClass());
    }

    @Test
    public void aChestOfTheLuckyHutShowsWhatItHoldsAndIsBought() throws Exception {
        openTheLuckyHut();
        host.step("tap:tv_exchange#2");
        host.waitFor(1500);
        // The chest's contents (get_goods_pack), the first of them two stars.
        assertEquals("x2", ((TextView) host.find("tv_goods_num")).getText().toString());
        host.step("tap:tv_confirm");
        host.waitFor(1500);
        assertEquals(4940, StandInServer.state().diamonds(AYLA));
        assertEquals(1, StandInServer.state().backpackCount(AYLA, 4002));
    }

    @Test
    public void exchangingAnItemInTheLuckyHut() throws Exception {
        openTheLuckyHut();
        host.step("tap:tv_exchange");
        host.step("tap:id_tv_confirm");
        host.waitFor(1500);
        String shown = ((TextView) host.find("tv_desc")).getText().toString();
        assertTrue(shown, shown.contains("Lucky Cloverx1"));
        assertEquals(4970, StandInServer.state().diamonds(AYLA));
        assertEquals(1, StandInServer.state().backpackCount(AYLA, 4001));
    }

    /** A zero typed as the quantity counts as one: the hut tells of one clover exchanged. */
    @Test
    public void aZeroTypedInTheLuckyHutExchangesOne() throws Exception {
        openTheLuckyHut();
        host.step("tap:tv_exchange");
        host.step("type:tv_exchange_num=0");
        host.step("tap:id_tv_confirm");
        String shown = ((TextView) await("tv_desc")).getText().toString();
        assertTrue(shown, shown.contains("Lucky Cloverx1"));
    }

    @Test
    public void batchDecomposingABoughtFrameGivesItsFragments() throws Exception {
        signIn("13800000001");
        buyGoldFrameAndOpenFrames(1);
        // The header of the frames not in use, down the list: the frame yields 5 fragments.
        host.step("scroll:tv_batch_decomposition");
        host.step("tap:tv_batch_decomposition");
        host.step("tap:Gold Frame");
        host.step("tap:id_tv_confirm");
        host.step("tap:id_tv_confirm");
        host.waitFor(1500);
        assertEquals(0, StandInServer.state().backpackCount(AYLA, 2001));
        assertEquals(5, StandInServer.state().integral(AYLA));
    }

    // ---- rules the jobs rest on ----------------------------------------------------------------

    @Test
    public void withoutDrawsTheShareLotteryOffersSharingInstead() throws Exception {
        // Bram has not shared the app: no draws.
        openTheShareLottery("13800000002");
        assertEquals(View.VISIBLE, host.find("iv_share_money").getVisibility());
        assertEquals(View.INVISIBLE, ((SpreadApplicationActivity) host.top()).binding.ivButtonCheckone.getVisibility());
    }

    @Test
    public void outsideARoomTheDressMallCannotBuy() throws Exception {
        // Bram opens the dress mall from Chat Corner's menu; Ayla, its owner, kicks him out meanwhile.
        enterRoom("13800000002", "Chat Corner");
        long diamonds = StandInServer.state().diamonds(10002);
        host.step("tap:iv_func");
        host.step("tap:Room dress");
        host.waitFor(2000);
        assertEquals(host.screen(), CalroTraMallActivity.class, host.top().getClass());
        host.step("as:10001:voice_kick:room_id=700002&user_id=10002");
        host.step("tap:Night Sky Suit");
        assertFalse(host.find("tv_buy").isEnabled());
        assertEquals(diamonds, StandInServer.state().diamonds(10002));
    }

    @Test
    public void theRechargePayDialogPicksThePayTypeOfTheLastOrder() throws Exception {
        // Ayla's earlier order went by Alipay (pay type 2).
        asUser(AYLA, "recharge_create_order", "pay_type=2&product_id=600");
        signIn("13800000001");
        // Opened for a custom amount, as the amount dialog opens it.
        RechargePayDialog.showDialog(null, 0, 6);
        host.waitFor(1500);
        assertTrue(host.find("iv_alipay_select").isSelected());
        assertFalse(host.find("iv_we_chat_select").isSelected());
    }

    @Test
    public void givingAFrameTheFriendAlreadyOwnsWarnsFirst() throws Exception {
        signIn("13800000001");
        StandInServer.state().grant(10002, 2001, 1);
        buyGoldFrameAndOpenFrames(2);
        host.step("tap:tvSend");
        host.waitFor(1500);
        host.step("tap:Bram");
        host.waitFor(1500);
        assertNotNull(host.find(app().getString(R.string.text_the_user_already_has_this_item)));
    }
}
