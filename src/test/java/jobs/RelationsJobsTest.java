package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.os.Bundle;
import app.util.AppNavigator;
import backend.StandInServer;
import com.brarito.guigui.userCenter.activity.ContractDetailActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.activity.UserRelationListActivity;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/**
 * Rings and keepsakes: a keepsake from the backpack put on a relationship contract, then worn;
 * keepsakes and bond cards bought. Relationship contracts: upgraded, ended (a guard for its price),
 * reordered; a pending request refused.
 */
public class RelationsJobsTest extends JobTest {

    private static final int AYLA = 10001;
    private static final int BRAM = 10002;
    private static final int CLEO = 10003;

    /** Ayla agrees to Bram's seeded CP request. */
    private static void bondWithBram() throws Exception {
        asUser(AYLA, "user_relation_contract_receive", "user_id=" + BRAM + "&draw_key=draw-1&state=2");
    }

    /** Ayla signs in and opens the relation tab of her own profile. */
    private void openAylasRelationTab() throws Exception {
        signIn("13800000001");
        openMyProfile();
        host.step("tap:Relation");
        host.waitFor(2000);
    }

    /** Ayla agrees to Bram's seeded CP request and holds one Silver Locket (a keepsake, type 36). */
    private void keepsakeAndContract() throws Exception {
        bondWithBram();
        StandInServer.state().grant(AYLA, 3501, 1);
    }

    /** Ayla signs in and uses the Silver Locket from her backpack (Me, Shop): it lists her bonds. */
    private void useTheLocketFromTheBackpack() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        host.step("tap:ll_shop");
        host.waitFor(1500);
        host.step("tap:Silver Locket");
        host.step("tap:id_head_tv_dressup");
        host.waitFor(2000);
    }

    @Test
    public void putAKeepsakeOnAContract() throws Exception {
        keepsakeAndContract();
        useTheLocketFromTheBackpack();
        assertEquals(host.screen(), UserRelationListActivity.class, host.top().getClass());
        host.step("tap:Bram");
        host.waitFor(1000);
        host.step("tap:tvOk");
        host.waitFor(2000);
        assertEquals("Gift wall remove head success", lastToast());
        assertEquals(Collections.singletonList(3501), StandInServer.state().ringTokensOn(AYLA, BRAM));
        assertEquals(0, StandInServer.state().goodsNumOf(AYLA, 3501));
    }

    @Test
    public void wearAKeepsakeFromTheRelationTab() throws Exception {
        keepsakeAndContract();
        asUser(AYLA, "active_ring_token", "goods_id=3501&goods_type=36&to_user_id=" + BRAM);
        openAylasRelationTab();
        pressTheLocketsButtonOnBramsBond();
        host.waitFor(1500);
        assertEquals("Medal wear success", lastToast());
        assertEquals(1, StandInServer.state().ringTokenState(AYLA, BRAM, 3501));
    }

    @Test
    public void aKeepsakeAlreadyOnTheContractIsNotUsedAgain() throws Exception {
        keepsakeAndContract();
        StandInServer.state().grant(AYLA, 3501, 1);
        asUser(AYLA, "active_ring_token", "goods_id=3501&goods_type=36&to_user_id=" + BRAM);
        useTheLocketFromTheBackpack();
        host.step("tap:Bram");
        host.waitFor(1000);
        host.step("tap:tvOk");
        host.waitFor(2000);
        assertEquals("Have used this: Keepsake", lastToast());
        assertEquals(1, StandInServer.state().goodsNumOf(AYLA, 3501));
    }

    @Test
    public void upgradeAContract() throws Exception {
        bondWithBram();
        openAylasRelationTab();
        host.step("tap:tvUpgrade");
        host.waitFor(1500);
        host.step("tap:tv_upgrade");
        host.waitFor(1000);
        // The confirmation that the bond becomes another.
        host.step("tap:tv_use");
        host.waitFor(2000);
        assertEquals("Successful relationship upgrade", lastToast());
        assertEquals(Collections.singletonList(9), StandInServer.state().contractTypes(AYLA, BRAM));
        assertEquals(4000, StandInServer.state().diamonds(AYLA));
    }

    @Test
    public void endAContract() throws Exception {
        bondWithBram();
        openAylasRelationTab();
        removeOnTheCard("Bram", "tvRemove", null);
        assertEquals("Remove relation success", lastToast());
        assertEquals(Collections.emptyList(), StandInServer.state().contractTypes(AYLA, BRAM));
    }

    @Test
    public void refuseAPendingRequestFromItsSwipeMenu() throws Exception {
        openAylasRelationTab();
        // Bram's seeded request (draw-1) waits on the tab; a side swipe opens its menu.
        host.step("drag:Bram:-150,0");
        host.step("tap:Refuse");
        awaitUntil(() -> host.findAll("tvAccept").isEmpty());
        assertTrue(host.screen(), host.findAll("tvAccept").isEmpty());
        assertFalse(asUser(AYLA, "user_contract_un_receive", "").contains("draw-1"));
        assertEquals(Collections.emptyList(), StandInServer.state().contractTypes(AYLA, BRAM));
    }

    @Test
    public void buyAKeepsakeFromTheContractsShop() throws Exception {
        bondWithBram();
        openAylasRelationTab();
        pressTheLocketsButtonOnBramsBond();
        host.waitFor(1000);
        // The confirmation's price button buys.
        host.step("tap:520");
        host.waitFor(2000);
        assertEquals("Successful purchase", lastToast());
        assertEquals(1, StandInServer.state().goodsNumOf(AYLA, 3501));
        assertEquals(4480, StandInServer.state().diamonds(AYLA));
    }

    @Test
    public void endASpecialBond() throws Exception {
        StandInServer.state().bind(AYLA, CLEO, 11);
        openAylasRelationTab();
        removeOnTheCard("Cleo", "Dissolve the relationship", null);
        assertEquals("Remove relation success", lastToast());
        assertEquals(Collections.emptyList(), StandInServer.state().contractTypes(AYLA, CLEO));
    }

    @Test
    public void endAGuardForItsPrice() throws Exception {
        StandInServer.state().bind(AYLA, CLEO, 6);
        openAylasRelationTab();
        removeOnTheCard("Cleo", "Unguard", "300");
        assertEquals("Remove guard success", lastToast());
        assertEquals(Collections.emptyList(), StandInServer.state().contractTypes(AYLA, CLEO));
        assertEquals(4700, StandInServer.state().diamonds(AYLA));
    }

    @Test
    public void buyABondCardForAKeepsake() throws Exception {
        keepsakeAndContract();
        // The keepsake's use from the backpack, then a search for someone without a bond.
        useTheLocketFromTheBackpack();
        host.step("tap:ll_search");
        host.step("type:et_search_content=Cleo");
        host.step("tap:tv_search");
        host.waitFor(1500);
        // The search field shows "Cleo" too: the result row is tapped by Cleo's id.
        host.step("tap:ID:10003");
        host.waitFor(1500);
        // The bond cards that go with the keepsake.
        host.find("Bond Card");
        host.step("tap:tv_buy");
        host.waitFor(1500);
        assertEquals("Successful purchase", lastToast());
        assertEquals(1, StandInServer.state().goodsNumOf(AYLA, 3503));
        assertEquals(4901, StandInServer.state().diamonds(AYLA));
    }

    @Test
    public void reorderTheContracts() throws Exception {
        bondWithBram();
        StandInServer.state().bind(AYLA, CLEO, 3);
        signIn("13800000001");
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", AYLA);
        AppNavigator.startActivityWithBundle(host.top(), ContractDetailActivity.class, bundle);
        host.waitFor(2000);
        host.step("tap:tv_edit");
        drag("Cleo", "Bram");
        host.step("tap:tv_edit");
        host.waitFor(1500);
        assertEquals(Arrays.asList(CLEO, BRAM), StandInServer.state().contractOrder(AYLA));
    }

    @Test
    public void aBondThePartnerEndedIsNotUpgraded() throws Exception {
        bondWithBram();
        openAylasRelationTab();
        asUser(BRAM, "user_relation_contract_remove_exclusive", "user_id=" + AYLA + "&contract_type=2");
        host.step("tap:tvUpgrade");
        host.waitFor(1500);
        host.step("tap:tv_upgrade");
        host.waitFor(1000);
        host.step("tap:tv_use");
        host.waitFor(2000);
        assertEquals("Nonexistence of relationship", lastToast());
        assertEquals(5000, StandInServer.state().diamonds(AYLA));
    }

    /**
     * Long-presses the bond's card, takes the remove button and, once the confirm button has
     * counted down (showing the price, if any), confirms.
     */
    private void removeOnTheCard(String name, String button, String price) throws Exception {
        host.step("longpress:" + name);
        host.step("tap:" + button);
        host.waitFor(3500);
        if (price != null) {
            host.find(price);
        }
        host.step("tap:tvFix");
        host.waitFor(2000);
    }

    /** Opens the keepsakes of Ayla's bond with Bram and takes the Silver Locket's button (buy, or wear once held). */
    private void pressTheLocketsButtonOnBramsBond() throws Exception {
        host.step("tap:Bram");
        host.waitFor(1000);
        host.step("tap:tvKeepsake");
        host.waitFor(1500);
        host.step("tap:Silver Locket");
        host.waitFor(1500);
        host.step("tap:tvBuy");
    }

    /** Drags a list row (by its text) over another, as a finger holding it does. */
    private void drag(String text, String overText) throws Exception {
        float dp = Resources.getSystem().getDisplayMetrics().density;
        int dy = rowOf(overText).getTop() - rowOf(text).getTop();
        host.step("drag:" + text + ":0," + (dy - 10) / dp);
        host.waitFor(500);
    }
}
