/*
 * Routes the account screens' queries and actions to one UserCardContract implementation, a GuiGui
 * created on first need. One shared instance serves all callers, and every getX() accessor returns
 * that same instance, so a chain like getInstance().getConfig().isVip() reaches the same methods.
 * Each other method reads the contract through vest(), which creates it if init has not run, and
 * returns its answer unchanged. Several public methods share one contract call, so they always
 * agree.
 */
package account;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.vestbag.vest.GuiGui;

import app.recycler2.EasyRecyclerHolders;
import app.slice.Slice;
import ui.base.ViewBindingFragment;
import usercard.contract.UserCardContract;

/**
 * Holds the package variant ("vest") the app runs as and answers, from it, what the screens ask
 * about this variant: which features it offers, its rates and limits, its labels and the screens
 * and holders it builds. The getters for the different areas all hand back this manager.
 */
public class AccountManager {

    /**
     * Created once when the class loads; with the private constructor, getInstance always returns
     * this same object.
     */
    private static final AccountManager INSTANCE = new AccountManager();

    /**
     * Null until init runs or vest() first needs it; every delegating method reads it only through
     * vest().
     */
    private UserCardContract vest;

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /**
     * Picks the variant; App calls it at start-up.
     */
    public void init() {
        // Each call builds a new GuiGui and replaces the one held before, so a second call swaps
        // the instance that all later queries see.
        vest = new GuiGui();
    }

    /**
     * If init has not run yet, the first query creates the contract here instead of failing on
     * null, so callers may use the manager at any point.
     */
    private UserCardContract vest() {
        if (vest == null) {
            init();
        }
        return vest;
    }

    /**
     * Like every getX() accessor down to getSexConfig, this returns the same manager and touches
     * no state, so any chain of them ends at the methods below.
     */
    public AccountManager getConfig() {
        return this;
    }

    public AccountManager getAppConfig() {
        return this;
    }

    public AccountManager getUserConfig() {
        return this;
    }

    public AccountManager getSettings() {
        return this;
    }

    public AccountManager getSession() {
        return this;
    }

    public AccountManager getState() {
        return this;
    }

    public AccountManager getRole() {
        return this;
    }

    public AccountManager getUser() {
        return this;
    }

    public AccountManager getUserInfo() {
        return this;
    }

    public AccountManager getAccountInfo() {
        return this;
    }

    public AccountManager getAccount() {
        return this;
    }

    public AccountManager getCurrent() {
        return this;
    }

    public AccountManager getCurrentUser() {
        return this;
    }

    public AccountManager getCurrentAccount() {
        return this;
    }

    public AccountManager getCompletionHelper() {
        return this;
    }

    public AccountManager getUserHelper() {
        return this;
    }

    public AccountManager getHolderProvider() {
        return this;
    }

    public AccountManager getDialogProvider() {
        return this;
    }

    public AccountManager getGiftSendManager() {
        return this;
    }

    public AccountManager getStore() {
        return this;
    }

    public AccountManager getSexConfig() {
        return this;
    }

    // Screens, holders and dialogs the variant builds.

    public ViewBindingFragment createFragment() {
        // The plain fragment comes from the contract's getContent and the edit fragment from
        // getIcon; both are passed through as returned.
        return vest().getContent();
    }

    public ViewBindingFragment createEditFragment() {
        return vest().getIcon();
    }

    public EasyRecyclerHolders.BaseItemHolder createRoomHolder(Context context, ViewGroup parent) {
        // Context and parent go to the contract unchanged.
        return vest().createViewHolder(context, parent);
    }

    /**
     * The gift dialog of the variant, typed as the caller holds it.
     */
    @SuppressWarnings("unchecked")
    public <T> T createGiftDialog(Context context) {
        // The cast is unchecked because of erasure, so a T that does not match what
        // createDecorator returns throws ClassCastException at the caller's assignment, not here.
        return (T) vest().createDecorator(context);
    }

    @SuppressWarnings("unchecked")
    public <T> T createBuilder(Context context) {
        // Makes the same createDecorator call as createGiftDialog, so both hand back whatever
        // createDecorator gives for that context.
        return (T) vest().createDecorator(context);
    }

    public Slice getPresenter() {
        return vest().getContractInfo();
    }

    public void showUserInfoExtra(TextView view, UserInfo userInfo, boolean showUnit) {
        vest().bindUserInfo(view, userInfo, showUnit);
    }

    public int getCompletionPercent(UserInfo userInfo) {
        // Takes the count for the given user from countOnline(userInfo), while
        // getProfileCompleteness below calls the contract's no-argument countOnline.
        return vest().countOnline(userInfo);
    }

    public int getProfileCompleteness() {
        return vest().countOnline();
    }

    // Actions.

    public void clearSession() {
        // Only asks the contract to hide its loading state; nothing is cleared in this class.
        vest().hideLoading();
    }

    /**
     * The egg machine lives in the mall, which these open.
     */
    public void refreshEgg() {
        // refreshEgg and markEggmachineClicked make the same showEmpty call, so either one has the
        // same effect.
        vest().showEmpty();
    }

    public void markEggmachineClicked() {
        vest().showEmpty();
    }

    // Rates, limits and labels.

    public int getMaxPicCount() {
        return vest().getLevel();
    }

    public int getRechargeRate() {
        // getRechargeRate, getDiamondsPerYuan and getDiamondRate all return getRank, so the three
        // always hold the same number.
        return vest().getRank();
    }

    public int getDiamondsPerYuan() {
        return vest().getRank();
    }

    public int getDiamondRate() {
        return vest().getRank();
    }

    public int getSexColor(int sex) {
        // The sex value is passed unchanged as the level argument of getColorForLevel.
        return vest().getColorForLevel(sex);
    }

    public float getMaskAlpha() {
        return vest().getAlpha();
    }

    public String getHostName() {
        // Host name and asset name both come from getTagText and are always equal.
        return vest().getTagText();
    }

    public String getAssetName() {
        return vest().getTagText();
    }

    public String getFriendTip(int sex) {
        // getFriendTip, getSexDescription and getSexText share getLabel(sex), and the next three
        // share getRankName(sex), so each trio returns one string for a given sex.
        return vest().getLabel(sex);
    }

    public String getSexDescription(int sex) {
        return vest().getLabel(sex);
    }

    public String getSexText(int sex) {
        return vest().getLabel(sex);
    }

    public String getApplyLabel(int sex) {
        return vest().getRankName(sex);
    }

    public String getSexShortName(int sex) {
        return vest().getRankName(sex);
    }

    public String getSexLabel(int sex) {
        return vest().getRankName(sex);
    }

    // Features the variant offers.

    public boolean isEnabled() {
        return vest().isEnabled();
    }

    public boolean isActive() {
        return vest().isActive();
    }

    public boolean isVip() {
        return vest().isVip();
    }

    public boolean isVipUser() {
        return vest().isVip();
    }

    public boolean isVerified() {
        // isVerified and isRealNameVerified both read isChecked and cannot differ.
        return vest().isChecked();
    }

    public boolean isRealNameVerified() {
        return vest().isChecked();
    }

    public boolean isFlashPhotoEnabled() {
        return vest().isExpanded();
    }

    public boolean isFlashPhotoLimited() {
        // The flash photo and chat limits share isLocked, so both are limited or neither is.
        return vest().isLocked();
    }

    public boolean isChatFeatureLimited() {
        return vest().isLocked();
    }

    public boolean isSexVisible() {
        return vest().isVisible();
    }

    public boolean isShowSexBorder() {
        return vest().isHighlighted();
    }

    public boolean isGiftVisible() {
        return vest().isGiftShown();
    }

    public boolean isHighNotifyGiftEnabled() {
        return vest().isGiftShown();
    }

    public boolean isWeChatShareEnabled() {
        return vest().isShared();
    }

    public boolean isGifEnabled() {
        return vest().isPlaying();
    }

    public boolean isLevelPagEnabled() {
        return vest().isPlaying();
    }

    public boolean isRechargeEnabled() {
        // Recharge enabled, recharge open and exchange enabled all read isCharging.
        return vest().isCharging();
    }

    public boolean isRechargeOpen() {
        return vest().isCharging();
    }

    public boolean isExchangeEnabled() {
        return vest().isCharging();
    }

    public boolean isNobleEnabled() {
        return vest().isAnchor();
    }

    public boolean isNobleAllowed() {
        return vest().isAnchor();
    }

    public boolean isNobleCardEnabled() {
        return vest().isAnchor();
    }

    /**
     * Whether charm and wealth levels are shown.
     */
    public boolean isNickNameRestricted() {
        return vest().isDisabled();
    }

    public boolean isLevelUpNotifyEnabled() {
        // All six level and message notice flags from here down read isSent, so turning one off in
        // a variant turns off all six.
        return vest().isSent();
    }

    public boolean isLevelUpNoticeEnabled() {
        return vest().isSent();
    }

    public boolean isLevelType3NotifyEnabled() {
        return vest().isSent();
    }

    public boolean isLevelThreeNoticeEnabled() {
        return vest().isSent();
    }

    public boolean isLevelMessageEnabled() {
        return vest().isSent();
    }

    public boolean isMessageEnabled() {
        return vest().isSent();
    }

    public boolean isUpgradeEnabled() {
        // The three upgrade flags share isRecommended.
        return vest().isRecommended();
    }

    public boolean isCheckUpgrade() {
        return vest().isRecommended();
    }

    public boolean isUpgradeVisible() {
        return vest().isRecommended();
    }

    public boolean canViewContribution() {
        // Contribution viewing, room admin and room warning all read isOpen, so a variant that
        // grants one grants the others.
        return vest().isOpen();
    }

    public boolean isRoomAdmin() {
        return vest().isOpen();
    }

    public boolean isRoomWarningEnabled() {
        return vest().isOpen();
    }

    public boolean isRoomEditable() {
        return vest().isSelf();
    }

    public boolean isRoomNameAllowed() {
        return vest().isSelected();
    }

    public boolean isRoomWarnAllowed() {
        return vest().isSelected();
    }

    /**
     * Whether edits take effect without review; the variant's answer is that they go to review.
     */
    public boolean isAuditFree() {
        // The three review-exemption answers come from isReady and always agree.
        return vest().isReady();
    }

    public boolean isVerifyExempt() {
        return vest().isReady();
    }

    public boolean canSkipReview() {
        return vest().isReady();
    }

    public boolean isSimpleVerifyMode() {
        return vest().isSticky();
    }

    public boolean isToastDisabled() {
        // Answers with the contract's isTop as is.
        return vest().isTop();
    }
}
