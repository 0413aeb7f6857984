package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import app.session.UserSession;
import backend.StandInServer;
import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.activity.BlackGoldClubActivity;
import com.brarito.guigui.userCenter.activity.CollectionCardDetailActivity;
import com.brarito.guigui.userCenter.activity.EditUserInfoActivity;
import com.brarito.guigui.userCenter.activity.GameCardActivity;
import com.brarito.guigui.userCenter.activity.GameCardEditActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * The cards of a user's profile: game cards and the special ("surfing") id.
 */
public class ProfileCardsJobsTest extends JobTest {

    private static final int AYLA = 10001;

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Opens the game card list from the add-card slot of the own profile's game card. */
    private Activity openGameCards() throws Exception {
        openMyProfile();
        host.step("scroll:llEmpty");
        host.step("tap:llEmpty");
        host.waitFor(2000);
        assertEquals(host.screen(), GameCardActivity.class, host.top().getClass());
        return host.top();
    }

    @Test
    public void addAGameCardForAPickedGame() throws Exception {
        signIn("13800000001");
        openGameCards();
        // Ayla picked Draw and Guess and has no card for it yet.
        host.step("tap:Draw and Guess");
        host.waitFor(1500);
        assertEquals(host.screen(), GameCardEditActivity.class, host.top().getClass());
        host.step("type:et_content=Inky");
        host.step("tap:West server");
        host.step("tap:Gold");
        host.step("tap:Painter");
        host.step("tap:tvSubmit");
        host.waitFor(1500);
        assertEquals("Game card add success: Draw and Guess", lastToast());
        assertEquals("Inky/2/2/1", StandInServer.state().gameCard(AYLA, 101));
        host.waitFor(1500);
        // The list now shows the card under "my game cards", with its level and zone.
        host.find("Game card my");
        assertEquals("Inky", text("tv_nick_name"));
        assertEquals("Gold", text("tv_level"));
        assertEquals("West server", text("tv_zone"));
    }

    /**
     * Ayla signs in and taps Me, then the black-gold entry: her score 600 reaches level 1 (500),
     * so the club opens; she taps the button of its "Shorter ID" reward.
     */
    private void openTheShorterIdReward() throws Exception {
        signIn("13800000001");
        host.step("tap:rl_me");
        host.step("scroll:ll_black_gold");
        host.step("tap:ll_black_gold");
        host.waitFor(2000);
        assertEquals(host.screen(), BlackGoldClubActivity.class, host.top().getClass());
        host.find("Shorter ID");
        host.step("tap:ivBtn");
        host.waitFor(1000);
    }

    @Test
    public void shortenTheSpecialIdWithABlackGoldReward() throws Exception {
        // Ayla's black-gold reward lets her drop one digit from her id 10001.
        openTheShorterIdReward();
        // The digits 1 0 0 0 1: one 0 is dropped.
        host.step("tap:0");
        host.step("tap:ivOk");
        host.waitFor(1000);
        assertEquals("1001", text("tvNumber"));
        host.step("tap:ivOk");
        host.waitFor(1500);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_modified_successfully), lastToast());
        assertEquals(1001, StandInServer.state().surfing(AYLA));
        assertEquals(1001, UserSession.getInstance().getUser().surfing);
        // Both dialogs are closed.
        assertEquals(host.screen(), false, host.screen().contains("ivOk"));
    }

    @Test
    public void deleteAGameCardFromTheList() throws Exception {
        // Ayla made a card for Draw and Guess on her other phone.
        asUser(AYLA, "modify_user_game_certification", "game_id=101&user_game_certification_infos="
                + URLEncoder.encode("{\"0\":\"Inky\",\"1\":\"1\",\"2\":\"1\",\"3\":\"\"}", "UTF-8"));
        signIn("13800000001");
        openGameCards();
        assertEquals("Inky", text("tv_nick_name"));
        host.step("tap:iv_more");
        host.step("tap:tvQuick");
        host.waitFor(1500);
        assertEquals("Deleted successfully", lastToast());
        assertNull(StandInServer.state().gameCard(AYLA, 101));
        // The game is back among the picked games without a card.
        host.find("Draw and Guess");
    }

    @Test
    public void aShortenedIdMayNotStartWithZero() throws Exception {
        openTheShorterIdReward();
        // Dropping the leading 1 of 10001 would leave 0001.
        host.tap(((ViewGroup) host.find("recycleView")).getChildAt(0));
        host.waitFor(300);
        host.step("tap:ivOk");
        host.waitFor(1000);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_the_first_digit_cannot_be_0), lastToast());
        assertEquals(10001, StandInServer.state().surfing(AYLA));
    }

    @Test
    public void showAGamePartnerOnTheCard() throws Exception {
        bramsCardWithTwoLugs();
        signIn("13800000002");
        openOwnProfile();
        // His card list ends with the add-card slot, not a card without a game.
        assertNotNull(host.find("llEmpty"));
        assertFalse(host.screen(), host.screen().contains("\"null\""));
        // The first slot is free: it offers Bram's lug partners.
        tapSlot(1);
        host.step("tap:Cleo");
        host.waitFor(1500);
        assertEquals("Save success", lastToast());
        assertEquals("{1=10003, 2=0, 3=0}", StandInServer.state().gamePartners(BRAM, 101).toString());
        // The card is drawn again: the slot now holds Cleo and offers her menu.
        tapSlot(1);
        host.find("Remove partner");
    }

    @Test
    public void removeAGamePartnerFromTheCard() throws Exception {
        bramsCardWithTwoLugs();
        asUser(BRAM, "show_user_game_partner", "game_id=101&partner_user_id=10003&position_id=1");
        signIn("13800000002");
        openOwnProfile();
        tapSlot(1);
        pickListItem("Remove partner");
        host.waitFor(1500);
        assertEquals("Deleted successfully", lastToast());
        assertEquals("{1=0, 2=0, 3=0}", StandInServer.state().gamePartners(BRAM, 101).toString());
    }

    @Test
    public void partnersMoveUpWhenTheFirstIsRemoved() throws Exception {
        bramsCardWithTwoLugs();
        asUser(BRAM, "show_user_game_partner", "game_id=101&partner_user_id=10003&position_id=1");
        asUser(BRAM, "show_user_game_partner", "game_id=101&partner_user_id=10004&position_id=2");
        signIn("13800000002");
        openOwnProfile();
        tapSlot(1);
        pickListItem("Remove partner");
        host.waitFor(2000);
        // After the removal the card is sorted: Dana moves from the second slot to the first.
        assertEquals("Save success", lastToast());
        assertEquals("{1=10004, 2=0, 3=0}", StandInServer.state().gamePartners(BRAM, 101).toString());
    }

    @Test
    public void editAGameCard() throws Exception {
        asUser(AYLA, "modify_user_game_certification", "game_id=101&user_game_certification_infos="
                + URLEncoder.encode("{\"0\":\"Inky\",\"1\":\"1\",\"2\":\"1\",\"3\":\"\"}", "UTF-8"));
        signIn("13800000001");
        openGameCards();
        host.step("tap:Inky");
        host.waitFor(1500);
        assertEquals(host.screen(), GameCardEditActivity.class, host.top().getClass());
        host.step("type:et_content=Splash");
        host.step("tap:Gold");
        // A game with locations wants one picked.
        host.step("tap:Painter");
        host.step("tap:tvSubmit");
        // An existing card asks before it is saved.
        host.step("tap:tvQuick");
        host.waitFor(1500);
        assertEquals("Save success", lastToast());
        assertEquals("Splash/1/2/1", StandInServer.state().gameCard(AYLA, 101));
        host.waitFor(1500);
        assertEquals("Splash", text("tv_nick_name"));
        assertEquals("Gold", text("tv_level"));
    }

    // ---- rules the partner jobs rest on ---------------------------------------------------------

    @Test
    public void aPartnerTakesOnlyOneSlot() throws Exception {
        bramsCardWithTwoLugs();
        asUser(BRAM, "show_user_game_partner", "game_id=101&partner_user_id=10003&position_id=1");
        signIn("13800000002");
        openOwnProfile();
        // The second slot is free; Cleo already sits in the first.
        tapSlot(2);
        host.step("tap:Cleo");
        assertEquals("Game card user selected", lastToast());
        host.find("Dana");
        assertEquals("{1=10003, 2=0, 3=0}", StandInServer.state().gamePartners(BRAM, 101).toString());
    }

    @Test
    public void aVisitorTappingAPartnerOpensThePartnersProfile() throws Exception {
        bramsCardWithTwoLugs();
        asUser(BRAM, "show_user_game_partner", "game_id=101&partner_user_id=10003&position_id=1");
        // Bram sits on a mic of Ayla's room; his seat's card opens his profile.
        openSeatCardOf(BRAM);
        host.step("tap:iv_user_pic");
        awaitScreen(NewUserDetailActivity.class);
        tapSlot(1);
        assertEquals(host.screen(), NewUserDetailActivity.class, host.top().getClass());
        assertEquals(10003, ((NewUserDetailActivity) host.top()).userId);
    }

    @Test
    public void unlockTheLockedGamePartnerSlot() throws Exception {
        bramsCardWithTwoLugs();
        long diamonds = StandInServer.state().diamonds(BRAM);
        signIn("13800000002");
        openOwnProfile();
        // The third slot is locked; the dialog names its price.
        tapSlot(3);
        assertEquals("100", text("tvDiamond"));
        host.step("tap:tvQuick");
        host.waitFor(1500);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_unlocking_succeeded), lastToast());
        assertEquals("{1=1, 2=1, 3=1}", StandInServer.state().gamePartnerSlotStates(BRAM, 101).toString());
        assertEquals(diamonds - 100, StandInServer.state().diamonds(BRAM));
        // The card is drawn again: the slot offers Bram's lug partners instead of the price.
        tapSlot(3);
        host.step("tap:Cleo");
        host.waitFor(1500);
        assertEquals("{1=0, 2=0, 3=10003}", StandInServer.state().gamePartners(BRAM, 101).toString());
    }

    @Test
    public void unlockingAGameSlotWithTooFewDiamondsAsksToRecharge() throws Exception {
        // A new account holds no diamonds; it makes a Draw and Guess card on its other phone.
        int me = registerNewNumber("13800000009");
        asUser(me, "modify_user_game_certification", "game_id=101&user_game_certification_infos="
                + URLEncoder.encode("{\"0\":\"Nib\",\"1\":\"1\",\"2\":\"1\",\"3\":\"\"}", "UTF-8"));
        openMyProfile();
        tapSlot(3);
        host.step("tap:tvQuick");
        host.waitFor(1000);
        host.find(RuntimeEnvironment.getApplication().getString(R.string.text_balance_insufficient));
        assertEquals("{1=1, 2=1, 3=2}", StandInServer.state().gamePartnerSlotStates(me, 101).toString());
    }

    @Test
    public void unlockingASlotAlreadyUnlockedOnTheOtherPhoneSaysItFailed() throws Exception {
        bramsCardWithTwoLugs();
        signIn("13800000002");
        openOwnProfile();
        // Bram unlocks the third slot on his other phone; this profile still shows it locked.
        asUser(BRAM, "user_relation_unlock_position", "position_id=3&contract_type=11");
        tapSlot(3);
        host.step("tap:tvQuick");
        awaitToast(app().getString(R.string.text_unlocking_failed));
    }

    private static final int BRAM = 10002;
    private static final int DANA = 10004;

    /**
     * Dana gave Ayla a Star: on the Garden Card's detail her head shows on the Star and opens her
     * card, whose gift button opens the gift panel on her with the Star chosen; Ayla sends it back,
     * and the panel's balance drops by its price.
     */
    @Test
    public void sendAGiftBackFromTheFirstSendersCard() throws Exception {
        asUser(DANA, "user_gift", "user_id=" + AYLA + "&gift_id=1002&gift_num=1");
        long charm = StandInServer.state().charm(DANA);
        long diamonds = StandInServer.state().diamonds(AYLA);
        openDanasCardFromTheStar();
        host.step("tap:tvIveGifts");
        await("tv_send");
        host.step("tap:tv_send");
        awaitUntil(() -> StandInServer.state().charm(DANA) > charm);
        assertEquals(host.screen(), charm + 10, StandInServer.state().charm(DANA));
        // The panel shows the diamonds the server answered.
        awaitUntil(() -> String.valueOf(diamonds - 10).equals(text("tv_balance")));
        assertEquals(host.screen(), String.valueOf(diamonds - 10), text("tv_balance"));
        assertEquals(host.screen(), CollectionCardDetailActivity.class, host.top().getClass());
    }

    /**
     * Ayla's profile lacks height, weight and a role: Add friend on Dana's card sends her to the
     * edit screen, where she picks them; Add friend then sends Dana the request.
     */
    @Test
    public void addFriendFromTheSendersCardOnceTheProfileIsComplete() throws Exception {
        asUser(DANA, "user_gift", "user_id=" + AYLA + "&gift_id=1002&gift_num=1");
        openDanasCardFromTheStar();
        host.step("tap:tvAddFriend");
        await("Supplementary information");
        host.step("tap:Supplementary information");
        awaitScreen(EditUserInfoActivity.class);
        host.step("tap:rl_figure");
        await("tvSave");
        host.step("tap:tvSave");
        host.step("scroll:rl_role");
        host.step("tap:rl_role");
        await("tvSave");
        host.step("tap:tvSave");
        assertEquals("Top", text("tv_role"));
        host.step("tap:toolBarMenu");
        awaitScreen(CollectionCardDetailActivity.class);
        host.step("tap:tvAddFriend");
        await("tvOk");
        host.step("tap:tvOk");
        awaitUntil(() -> StandInServer.state().friendRequestState(AYLA, DANA) == 0);
        assertEquals(host.screen(), 0, StandInServer.state().friendRequestState(AYLA, DANA));
    }

    /** Ayla opens the card of Dana from her head on the Star of the Garden Card's detail. */
    private void openDanasCardFromTheStar() throws Exception {
        signIn("13800000001");
        openMyProfile();
        host.step("tap:Honor");
        host.waitFor(2000);
        host.step("scroll:tvTabCollectionCard");
        host.step("tap:tvTabCollectionCard");
        host.waitFor(1500);
        host.step("scroll:viewPager2");
        host.step("tap:ivCover");
        awaitScreen(CollectionCardDetailActivity.class);
        await("iv_send_gift_user_pic");
        host.step("tap:iv_send_gift_user_pic");
        await("tvIveGifts");
        assertEquals("Dana", text("tv_nick_name_custom"));
    }

    /** Bram took the lug requests of Cleo and Dana and made a Draw and Guess card on his other phone. */
    private void bramsCardWithTwoLugs() throws Exception {
        asUser(BRAM, "user_relation_contract_receive", "user_id=10003&draw_key=draw-2&state=2");
        asUser(BRAM, "user_relation_contract_receive", "user_id=10004&draw_key=draw-3&state=2");
        asUser(BRAM, "modify_user_game_certification", "game_id=101&user_game_certification_infos="
                + URLEncoder.encode("{\"0\":\"Quill\",\"1\":\"1\",\"2\":\"1\",\"3\":\"\"}", "UTF-8"));
    }

    /** The own profile, on its first page with the game card. */
    private void openOwnProfile() throws Exception {
        openMyProfile();
        assertEquals(host.screen(), NewUserDetailActivity.class, host.top().getClass());
    }

    /**
     * Taps the picture of a partner slot (1-based) on the profile's game card, once the card
     * carousel (which turns by itself) shows the card whole and no loading spinner covers it.
     */
    private void tapSlot(int slot) throws Exception {
        for (int waited = 0; waited < 15000; waited += 250) {
            List<View> cards = new ArrayList<>();
            collect(host.top().getWindow().getDecorView(), "recycleLugLocation", cards);
            for (View card : cards) {
                View pic = ((ViewGroup) card).getChildCount() < slot ? null
                        : ((ViewGroup) card).getChildAt(slot - 1).findViewById(R.id.ivPic);
                View carousel = card;
                while (!(carousel instanceof ViewPager2)) {
                    carousel = (View) carousel.getParent();
                }
                Rect shown = new Rect();
                if (pic != null && pic.getGlobalVisibleRect(shown) && shown.width() == pic.getWidth()
                        && ((ViewPager2) carousel).getScrollState() == ViewPager2.SCROLL_STATE_IDLE
                        && host.findAll("loadingBar").isEmpty()) {
                    host.tap(pic);
                    host.waitFor(1500);
                    return;
                }
            }
            host.waitFor(250);
        }
        throw new AssertionError("no game card slot " + slot + " on screen\n" + host.screen());
    }
}
