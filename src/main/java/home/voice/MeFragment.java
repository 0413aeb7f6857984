/*
 * Shows the signed-in user's profile summary (nickname or colorful name, avatar, ID, VIP badge,
 * wealth and charm icons), the wallet gold count, a rotating activity banner and a set of entry
 * rows. Every tap on a wired row goes to the single accept(View) switch, which opens the matching
 * screen or dialog. Each row's red dot comes from an AppPreferences flag or an EventBus event;
 * when one changes, notifyRedDotChanged or a direct ShowState(true) post tells listeners whether
 * any dot is still lit. initViews registers the bus, wires clicks and creates the reward
 * presenter, and the presenter reports back through showRewards and showRewardCount. onResume,
 * onHiddenChanged and bus events refresh the view, and onDestroy stops the banner and unregisters.
 */
package home.voice;

import static app.util.ClickUtils.clicks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.UserRewardReceiveInfoBean;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatLevelMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemVerifyMessage;
import com.brarito.guigui.common.bean.ActivityItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.UpgradeInfoItem;
import com.brarito.guigui.friend.activity.GarriRaHomeActivity;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.main.activity.UserManualActivity;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.permission.verify.PermissionVerifier;
import com.brarito.guigui.shop.activity.BackpackActivity;
import com.brarito.guigui.shop.activity.MallActivity;
import com.brarito.guigui.userCenter.activity.BlackGoldClubActivity;
import com.brarito.guigui.userCenter.activity.MyMedalActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.activity.RecentlyBrowseActivity;
import com.brarito.guigui.userCenter.activity.SettingActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.view.HomeBannerActivityView;
import com.brarito.guigui.lantaren.view.PersonalityReadView;
import com.hjq.toast.Toaster;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.RectangleIndicator;

import achievement.event.RewardReceivedEvent;
import achievement.presenter.RewardReceivePresenter;
import account.AccountManager;
import app.EnvironmentDialog;
import app.achievement.RewardReceiveContract;
import app.api.UserAccountApi;
import app.dialog2.BlackGoldEntryDialog;
import app.dialog2.InputCodeDialog;
import app.event.BalanceChangedEvent;
import app.event.ResultEvent;
import app.event.VipChangeEvent;
import app.level2.LevelData;
import app.manager.BlackGoldManager;
import app.manager2.GoodsManager;
import app.manager2.MedalManager;
import app.manager2.OutfitManager;
import app.net2.ApiCallback;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DensityUtils;
import app.util.EventBusUtils;
import app.util.FuncSwitchUtil;
import analytics.event.InviteRoomState;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.MeGuiguiNewBinding;
import dialog.LoadingDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.functions.Consumer;
import level.LevelCache;
import level.LevelUtils;
import com.lxj.xpopup.XPopup;
import app.push2.PushChannelManager;
import resource.StaticResourceManager;
import resource.WalletManager;
import ui.base.ViewBindingFragment;
import ui.model.FollowRoomEvent;
import ui.model.MallUpdateEvent;
import ui.model.RedPointState;
import ui.model.ShowState;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own click consumer for every view passed to clicks(..., this), and it is the
 * reward view the presenter calls back.
 */
public class MeFragment extends ViewBindingFragment<MeGuiguiNewBinding> implements Consumer<View>, RewardReceiveContract.RewardView {

    /**
     * Passed to NewUserDetailActivity when it starts; onActivityResult refreshes the user only
     * when this code comes back with RESULT_OK.
     */
    public static final int REQUEST_CODE_REFRESH = 1000;
    /**
     * Starts true and is cleared the first time onHiddenChanged(false) runs; this class never sets
     * it back to true, so later reveals skip that refresh, though onResume still refreshes.
     */
    public boolean needsRefresh = true; // onHiddenChanged refresh flag

    /**
     * Created in initViews; onHiddenChanged and the RewardReceivedEvent handler call it without a
     * null check.
     */
    public RewardReceivePresenter presenter;
    /**
     * Snapshot taken by refreshUserInfo; it is null until the first refresh or while the session
     * has no user, and the user-info click returns early in that case.
     */
    public User currentUser;
    /**
     * One list instance, cleared and refilled by refreshActivityBanner and handed to each new
     * banner adapter, so the adapter reads the same list.
     */
    public List<ActivityItemBean.ActivityEnterItem> activityItems = new ArrayList<>();

    /**
     * Fallback for every branch where the colorful name cannot be shown; it dereferences
     * currentUser, so callers must have a non-null user.
     */
    private void showPlainNickname() {
        binding.tvName.setVisibility(View.VISIBLE);
        binding.colorNameView.setVisibility(View.GONE);
        binding.tvName.showPlainName(currentUser.nickName, currentUser.isUseRedName());
    }

    /**
     * Reloads the user from the session and redraws the header. Name choice: colorful-name id 0,
     * no type-25 goods for the id, an empty goodsResourceWap, or applyNameInfo returning false
     * each lead to the plain name; only a successful apply hides tvName and shows colorNameView.
     */
    private void refreshUserInfo() {
        currentUser = UserSession.getInstance().getUser();
        if (currentUser != null) {
            // For example, an id of 0 goes straight to the plain nickname without a goods lookup.
            if (currentUser.getColorfulNameId() != 0) {
                GoodsItemBean goodsOfType25 = GoodsManager.getInstance()
                        .getGoodsOfType25(currentUser.getColorfulNameId());
                if (goodsOfType25 == null) {
                    showPlainNickname();
                } else if (!TextUtils.isEmpty(goodsOfType25.goodsResourceWap)) {
                    ColorNameInfo colorNameInfo =
                            ColorNameInfo.Companion.create(goodsOfType25.goodsResourceWap);
                    // applyNameInfo reports whether it rendered; the views swap only on true.
                    boolean colorSuccess =
                            binding.colorNameView.applyNameInfo(colorNameInfo, currentUser.nickName);
                    if (colorSuccess) {
                        binding.tvName.setVisibility(View.GONE);
                        binding.colorNameView.setVisibility(View.VISIBLE);
                    } else {
                        showPlainNickname();
                    }
                } else {
                    showPlainNickname();
                }
            } else {
                showPlainNickname();
            }
            // The avatar is drawn from the head picture, user state, headgear, sex and new-user
            // flag together.
            binding.ivPic.setPicBySex(currentUser.getHeadPic(), currentUser.userState,
                    currentUser.headgearId, currentUser.getSex(), currentUser.newUser);
            binding.ivPic.setAuthenticateIcon(currentUser.getCertificateId());

            // The id_d format string is filled with the user's surfing value.
            binding.tvId.setText(
                    String.format(AppCommonUtils.getString2(R.string.id_d), currentUser.surfing));

            // Exclusive customer service
            binding.llVipService.setVisibility(UserSession.getInstance().getVipLevel() >= 5 && UserSession.getInstance().getUser().vipState ? View.VISIBLE : View.GONE);

            // VIP level badge
            UserLevelBean userLevelBean = UserSession.getInstance().getVipLevelBean();
            // With no VIP level bean the badge is removed from layout (GONE).
            if (userLevelBean == null)
                binding.vipLevelView.setVisibility(View.GONE);
            else {
                binding.vipLevelView.setVisibility(View.VISIBLE);
                binding.vipLevelView.setVipInfo(userLevelBean.level,currentUser.vipType,currentUser.vipState);
            }

            // Both entries re-check their lock and re-register the click each time the user is
            // refreshed.
            refreshVipEntry();
            refreshWalletEntry();
        }

        // Runs even when the session user is null, so the level icons and medal dot update
        // regardless.
        List<UserLevelBean> userLevelBeanList = UserSession.getInstance().getLevelList();

        // Levels are read by type byte: type 1 feeds wealthLevel and type 2 feeds charmLevel; the
        // size arguments are converted from dp to pixels.
        int wealthLevel = LevelUtils.getLevelByType(userLevelBeanList, (byte) 1);
        int charmLevel = LevelUtils.getLevelByType(userLevelBeanList, (byte) 2);
        binding.wealthAndCharmView.updateIcons(wealthLevel, charmLevel, DensityUtils.dpToPx(22), DensityUtils.dpToPx(2));

        // The medal dot mirrors MedalManager's changed flag on every refresh.
        setMedalDotVisible(MedalManager.INSTANCE.hasChanged());


    }
    /**
     * Without a Context the customer-service page opens at once; otherwise a confirm dialog opens
     * it on confirm, and cancel does nothing.
     */
    private void showFeedbackDialog() {
        Context context = getContext();
        if (context == null) {
            app.CustomerServiceOpener.INSTANCE.openCustomerService();
            return;
        }

        new dialog.ConfirmDialog(context)
                .setConfirmRes(R.string.feedback_alter_title)
                .setOnButtonClickListener(new dialog.ConfirmDialog.OnConfirmButtonListener() {
                    @Override
                    public void onConfirm() {
                        app.CustomerServiceOpener.INSTANCE.openCustomerService();
                    }
                    @Override
                    public void onCancel() {
                    }
                })
                .show();

    }

    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static MeFragment newInstance() {
        return new MeFragment();
    }

    /**
     * Reached from openBlackGoldClub when the user's score is below the threshold. The popup is
     * destroyed on dismiss, closes on outside touch or back, and has no shadow background.
     */
    public final void showBlackGoldDialog(int selfScore, int levelScore, LevelData item) {
        BlackGoldEntryDialog blackGoldEntryDialog = new BlackGoldEntryDialog(getContext());
        blackGoldEntryDialog.setGoldInfo(selfScore, levelScore, item);
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).dismissOnTouchOutside(true).dismissOnBackPressed(true).hasShadowBg(false).asCustom(blackGoldEntryDialog).show();
    }

    /**
     * A dot counts only when VISIBLE; INVISIBLE and GONE both count as off. tvRedPointSetting is
     * not part of this check, which is why the code that shows the settings dot posts
     * ShowState(true) directly.
     */
    public final void notifyRedDotChanged() {
        boolean hasDot = binding.tvRedPointGarriRa.getVisibility() == View.VISIBLE
                || binding.tvRedPointMallNotify.getVisibility() == View.VISIBLE
                || binding.tvRedPointMyFollow.getVisibility() == View.VISIBLE
                || binding.tvRedPointMedal.getVisibility() == View.VISIBLE;
        EventBus.getDefault().post(new ShowState(hasDot));
    }

    /**
     * Hidden medal dots use GONE rather than INVISIBLE; notifyRedDotChanged treats both as off.
     */
    public final void setMedalDotVisible(boolean visible) {
        if (visible) {
            binding.tvRedPointMedal.setVisibility(View.VISIBLE);
        } else {
            binding.tvRedPointMedal.setVisibility(View.GONE);
        }
    }

    /**
     * The "VIP" lock hides the membership row and skips wiring it; otherwise the row is shown and
     * its click bound to accept.
     */
    public final void refreshVipEntry() {
        if (PermissionVerifier.INSTANCE.isLocked("VIP")) {
            binding.llMembership.setVisibility(View.GONE);
            return;
        }
        binding.llMembership.setVisibility(View.VISIBLE);
        clicks(binding.llMembership, this);
    }

    /**
     * Inflates without attaching to the container (false), since the fragment attaches its own
     * view.
     */
    @Override
    public MeGuiguiNewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return MeGuiguiNewBinding.inflate(inflater, container, false);
    }

    /**
     * Setup order: bus registration, click wiring, presenter creation, initial values, red dots
     * from preferences, then the banner last.
     */
    @Override
    public void initViews() {
        registerEventBus();

        // Lets the ID text be copied, with a success message shown after copying.
        AppCommonUtils.attachCopyIcon(binding.tvId, AppCommonUtils.getString2(R.string.text_id_replication_succeeded));

        clicks(binding.llMyRoom, this);
        clicks(binding.llShop, this);

        clicks(binding.llMyFollowRoom, this);

        clicks(binding.llIdeaBack, this);
        clicks(binding.rlUserInfo, this);
        clicks(binding.llSetting, this);
        clicks(binding.llGarriRa, this);
        clicks(binding.llRecentlyView, this);
        clicks(binding.llDressMall, this);

        clicks(binding.llVipService, this);

        clicks(binding.llExchange, this);

        // The manual row and its click exist only while the feature is enabled; otherwise it is
        // GONE and never reaches accept.
        if (AppCommonUtils.isFeatureEnabled()) {
            binding.llUserManual.setVisibility(View.VISIBLE);
            clicks(binding.llUserManual, this);
        } else {
            binding.llUserManual.setVisibility(View.GONE);
        }


        // The presenter must exist before any RewardReceivedEvent or onHiddenChanged call uses
        // it. registerEventBus above runs first, so an event arriving between the two lines would
        // find it null.
        presenter = new RewardReceivePresenter(this);
        // First reward-state request; its result comes back through showRewards or
        // showRewardCount.
        presenter.onClaimRequested();


        // Initial gold count; BalanceChangedEvent and onHiddenChanged keep it current.
        binding.tvMyGoldNum.setText(WalletManager.getInstance().getGoldNum());

        BlackGoldManager.INSTANCE.refreshRewardStates();

        clicks(binding.llMedal, this);

        // Label choice: the "yingyongbao" channel always gets text_recharge_withdraw_1; other
        // channels get text_recharge_withdraw when the cash switch is on, and _1 when it is off.
        if (AppCommonUtils.getChannelName().equals("yingyongbao")) {
            binding.tvRechargeWithdraw.setText(AppCommonUtils.getString2(R.string.text_recharge_withdraw_1));
        } else {
            if (FuncSwitchUtil.isCashSwitchOn()) {
                binding.tvRechargeWithdraw.setText(AppCommonUtils.getString2(R.string.text_recharge_withdraw));
            } else {
                binding.tvRechargeWithdraw.setText(AppCommonUtils.getString2(R.string.text_recharge_withdraw_1));
            }
        }

        // INVISIBLE keeps the dot's layout space; the flag is cleared when the row is clicked.
        if (AppPreferences.getInstance().getBooleanOrDefault("IS_HAVE_GLOBAL_NOTIFY", false)) {
            binding.tvRedPointGarriRa.setVisibility(View.VISIBLE);
        } else {
            binding.tvRedPointGarriRa.setVisibility(View.INVISIBLE);
        }

        // Only a stored value of 1 shows the dot. The default 0 hides it, and clicking the row
        // stores 2, which hides it from then on.
        if (AppPreferences.getInstance().getIntOrDefault("FOLLOW_ROOM_GUIDE_TIP", 0) == 1) {
            binding.tvRedPointMyFollow.setVisibility(View.VISIBLE);
        } else {
            binding.tvRedPointMyFollow.setVisibility(View.INVISIBLE);
        }

        // The flag is cleared when the dress-mall row is clicked.
        if (AppPreferences.getInstance().getBooleanOrDefault("SHOP_VERSION", false)) {
            binding.tvRedPointMallNotify.setVisibility(View.VISIBLE);
        } else {
            binding.tvRedPointMallNotify.setVisibility(View.INVISIBLE);
        }

        // The settings dot shows only when upgrades are enabled, upgrade info exists and its
        // versionCode is above 101141. For example, 101142 shows it, while 101141 or null info
        // hides it.
        if (AccountManager.getInstance().getConfig().isUpgradeEnabled()){
            UpgradeInfoItem upgradeInfoItem =  StaticResourceManager.getInstance().queryUpgradeInfo();
            int currentVersionCode = 101141;
            if (upgradeInfoItem != null) {
                if (upgradeInfoItem.versionCode > currentVersionCode) {
                    binding.tvRedPointSetting.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRedPointSetting.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.tvRedPointSetting.setVisibility(View.INVISIBLE);
            }
        }else {
            binding.tvRedPointSetting.setVisibility(View.INVISIBLE);
        }

        // If the medal has not been viewed, show the red dot. Otherwise it will not be displayed
        if (MedalManager.INSTANCE.hasChanged()) {
            binding.tvRedPointMedal.setVisibility(View.VISIBLE);
        }

        // Both lock-dependent entries are evaluated once here and again on each refreshUserInfo.
        refreshWalletEntry();

        refreshVipEntry();

        // notifyRedDotChanged ignores the settings dot, so a visible settings dot posts true
        // directly; otherwise the other four dots decide.
        if (binding.tvRedPointSetting.getVisibility() == View.VISIBLE) {
            EventBus.getDefault().post(new ShowState(true));
        } else {
            notifyRedDotChanged();
        }
        refreshActivityBanner();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_REFRESH) {
            refreshUserInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.ivMallActivities.stop();
            binding.ivMallActivities.destroy();
        }
        EventBusUtils.unregister(this);
    }

    /**
     * A VIP change can alter the badge, the VIP service row and the name style, so the whole
     * header is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VipChangeEvent event) {
        refreshUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (needsRefresh) {
                needsRefresh = false;
                refreshUserInfo();
            }
            presenter.onClaimRequested();
            binding.tvMyGoldNum.setText(WalletManager.getInstance().getGoldNum());
            BlackGoldManager.INSTANCE.refreshRewardStates();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null) {
            binding.ivMallActivities.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
        OutfitManager.getInstance().loadOutfits();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (binding != null) {
            binding.ivMallActivities.stop();
        }
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.ll_black_gold:
                openBlackGoldClub();
                break;
            case R.id.ll_membership:
                PermissionVerifier.INSTANCE.openMembership(getContext());
                break;
            case R.id.ll_shop:
                BackpackActivity.Companion.launch(requireActivity());
                PersonalityReadView.resetReadState();
                break;
            // A missing mic permission ends the click with a toast. A cached room is joined
            // directly; with no cached room, a loading dialog covers the request for the user's
            // own room.
            case R.id.ll_my_room: {
                if (!PushChannelManager.getInstance().getMicController().hasPermission()) {
                    Toaster.show(AppCommonUtils.getString2(R.string.permission_less));
                    return;
                }

                RoomInfo roomInfo = UserSession.getInstance().getRoomInfo();

                if (roomInfo == null) {
                    LoadingDialog.showLoading(getContext());
                    UserAccountApi.getSelfRoom(new ApiCallback<RoomInfo>() {
                        @Override
                        public void onError(ApiException exception) {
                            LoadingDialog.dismissAll();

                            // Error code 40004 shows the no-room tip; any other code gets the
                            // generic request-error toast.
                            if (exception.getCode() != 40004) {
                                AppCommonUtils.showRequestErrorToast(exception.getCode());
                            } else {
                                Toaster.show(AppCommonUtils.getString2(R.string.no_room_tip));
                            }
                        }

                        @Override
                        public void onSuccess(RoomInfo roomInfo) {
                            LoadingDialog.dismissAll();
                            // A null room or room id 0 counts as no room. A valid room is cached
                            // in the session, so the next click joins without a request.
                            if (roomInfo != null && roomInfo.getRoomId() != 0) {
                                UserSession.getInstance().setRoomInfo(roomInfo);
                                InviteRoomState.action = InviteRoomState.RoomAction.MY_ROOM_CLICK;
                                AppNavigator.joinRoom(MeFragment.this.getContext(), roomInfo.getRoomId(), roomInfo.getRoomType(), "");
                            } else {
                                Toaster.show(AppCommonUtils.getString2(R.string.no_room_tip));
                            }
                        }
                    });
                } else {
                    InviteRoomState.action = InviteRoomState.RoomAction.MY_ROOM_CLICK;
                    AppNavigator.joinRoom(getContext(), roomInfo.getRoomId(), roomInfo.getRoomType(), "");
                }
                break;
            }

            case R.id.ll_recently_view: {
                Bundle bundle = new Bundle();
                bundle.putInt(RecentlyBrowseActivity.TYPE_KEY, RecentlyBrowseActivity.TYPE_HISTORY);
                loadingDialog.openActivityWithBundle(RecentlyBrowseActivity.class, bundle);
            }
            break;

            case R.id.ll_setting:
                loadingDialog.openActivity(SettingActivity.class);
                break;

            case R.id.rl_user_info:
                // Requires a refreshed user. The detail screen starts with REQUEST_CODE_REFRESH,
                // so its OK result triggers refreshUserInfo.
                if (currentUser == null) {
                    return;
                }
                NewUserDetailActivity.startWithApplyType(getContext(), currentUser.userId, 0, REQUEST_CODE_REFRESH);
                break;

            case R.id.ll_medal:
                openMedalPage();
                break;

            case R.id.ll_global_notify:
                // The dot and its preference are cleared before the screen opens, then the
                // remaining dots are re-aggregated.
                if (binding.tvRedPointGarriRa.getVisibility() == View.VISIBLE) {
                    binding.tvRedPointGarriRa.setVisibility(View.INVISIBLE);
                    AppPreferences.getInstance().putBoolean("IS_HAVE_GLOBAL_NOTIFY", false);
                    notifyRedDotChanged();
                }
                loadingDialog.openActivity(GarriRaHomeActivity.class);
                break;

            case R.id.ll_my_follow_room:
                // Storing 2 instead of clearing the key keeps initViews's check for 1 false, so
                // the dot stays hidden.
                if (binding.tvRedPointMyFollow.getVisibility() == View.VISIBLE) {
                    binding.tvRedPointMyFollow.setVisibility(View.INVISIBLE);
                    AppPreferences.getInstance().putInt("FOLLOW_ROOM_GUIDE_TIP", 2);
                    notifyRedDotChanged();
                }
                Bundle bundle = new Bundle();
                bundle.putInt(RecentlyBrowseActivity.TYPE_KEY, RecentlyBrowseActivity.TYPE_FOLLOW);
                loadingDialog.openActivityWithBundle(RecentlyBrowseActivity.class, bundle);
                break;

            case R.id.ll_idea_back:
                showFeedbackDialog();
                break;

            case R.id.ll_my_wallet:
                PermissionVerifier.INSTANCE.openWallet(getContext());
                break;
            case R.id.ll_vip_service:
                AppNavigator.openWebView(getContext(), UrlManager.getNavUrl("vipCS"));
                break;
            case R.id.ll_dress_mall:
                // The mall opens first; its dot and SHOP_VERSION flag are cleared afterwards, and
                // the aggregate is re-posted.
                MallActivity.Companion.start(requireActivity(), 0);
                if (binding.tvRedPointMallNotify.getVisibility() == View.VISIBLE) {
                    binding.tvRedPointMallNotify.setVisibility(View.INVISIBLE);
                    AppPreferences.getInstance().putBoolean("SHOP_VERSION", false);
                    notifyRedDotChanged();
                }
                break;
            case R.id.ll_noble_power:
                AppNavigator.openWebView(getContext(), UrlManager.getNavUrl("nobility"));
                break;
            case R.id.ll_user_manual:
                UserManualActivity.Companion.start(getContext());
                break;
            case R.id.ll_exchange:
                (new InputCodeDialog(getContext())).show();
                break;
        }
    }

    /**
     * The changed flag must be read before clearChanged: with unseen medals the page opens on tab
     * 1, otherwise on its default tab. Then the dot is hidden and the aggregate re-posted.
     */
    public final void openMedalPage() {
        if (MedalManager.INSTANCE.hasChanged()) {
            MyMedalActivity.startWithTab(requireActivity(), 1);
        } else {
            MyMedalActivity.start(requireActivity());

        }
        MedalManager.INSTANCE.clearChanged();
        setMedalDotVisible(false);
        notifyRedDotChanged();
    }


    /**
     * The threshold comes from black-gold level item 1. A threshold of zero or below returns
     * without any UI. For example, score 500 against 1000 shows the dialog, and 1000 against 1000
     * opens the club screen.
     */
    public final void openBlackGoldClub() {
        int selfScore = LevelUtils.getBlackGoldScore(UserSession.getInstance().getLevelList());
        LevelData item = LevelCache.getInstance().getBlackGoldItem(1);
        int levelScore = item.getLevelScore();

        if (levelScore <= 0) {
            return;
        }

        if (selfScore >= levelScore) {
            BlackGoldClubActivity.Companion.launch(getActivity());
        } else {
            showBlackGoldDialog(selfScore, levelScore, item);
        }
    }

    /**
     * Rebuilds the banner from the homeMeBag entries. A missing bean, a null or empty list, or no
     * entries passing the filter hides the banner (GONE).
     */
    public final void refreshActivityBanner() {
        activityItems.clear();

        ActivityItemBean activityEnterBean = StaticResourceManager.getInstance().queryActionEnter();
        if (activityEnterBean == null) {
            binding.ivMallActivities.setVisibility(View.GONE);
            return;
        }

        List<ActivityItemBean.ActivityEnterItem> homeMeBag = activityEnterBean.homeMeBag;
        if (homeMeBag == null || homeMeBag.isEmpty()) {
            binding.ivMallActivities.setVisibility(View.GONE);
            return;
        }

        for (ActivityItemBean.ActivityEnterItem itemBean : homeMeBag) {
            // An entry passes when the current time lies within showTime..hiddenTime inclusive and
            // showType is not 2. For example, with showTime 100 and hiddenTime 200, now = 200
            // passes and 201 does not.
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis >= itemBean.showTime && currentTimeMillis <= itemBean.hiddenTime && itemBean.showType != 2) {
                activityItems.add(itemBean);
            }
        }

        if (activityItems.isEmpty()) {
            binding.ivMallActivities.setVisibility(View.GONE);
            return;
        }

        binding.ivMallActivities.setVisibility(View.VISIBLE);

        // A new adapter is set on each refresh with an indicator, and auto-play starts.
        binding.ivMallActivities.setAdapter(new ActivityBannerAdapter(activityItems)).setIndicator(new RectangleIndicator(getContext())).start();
    }

    /**
     * Each banner page shows one entry's icon and opens its deep link on tap.
     */
    public class ActivityBannerAdapter extends BannerAdapter<ActivityItemBean.ActivityEnterItem, ActivityBannerAdapter.ActivityBannerHolder> {

        public ActivityBannerAdapter(List<ActivityItemBean.ActivityEnterItem> mDatas) {
            super(mDatas);
        }

        @Override
        public ActivityBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(getContext(), R.layout.item_view_home_me_activity_window, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new ActivityBannerHolder(view);
        }

        @Override
        public void onBindView(ActivityBannerHolder holder, ActivityItemBean.ActivityEnterItem data, int position, int size) {
            holder.bannerView.setResourceUrl(data.icon);
            clicks(holder.itemView, new Consumer<View>() {
                @Override
                public void accept(View o) throws Exception {
                    AppNavigator.handleDeepLink(getContext(), data.url);
                }
            });
        }

        /**
         * Holds the icon view looked up once per inflated page.
         */
        public class ActivityBannerHolder extends RecyclerView.ViewHolder {

            public HomeBannerActivityView bannerView;

            public ActivityBannerHolder(@NonNull View itemView) {
                super(itemView);
                bannerView = itemView.findViewById(R.id.home_me_banner_icon);
            }


        }
    }


    /**
     * Shows the environment dialog only while attached to an activity, and returns true either
     * way, so the long click is always consumed.
     */
    public final boolean handleLongClickGuide(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            EnvironmentDialog.INSTANCE.showEnvironmentDialog(activity);
        }
        return true;
    }
    @Override
    public void showRewards(@Nullable List<UserRewardReceiveInfoBean> rewardList) {
        binding.viewPoint.setVisibility(View.GONE);

        if (rewardList == null || rewardList.size() == 0) {
            return;
        }

        for (UserRewardReceiveInfoBean infoBean : rewardList) {
            if (infoBean.getReceiveState() == 1) {
                binding.viewPoint.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    @Override
    public void showRewardCount(int rewardCount) {
        binding.viewPoint.setVisibility(View.GONE);
    }

    /**
     * One "MY_WALLET" lock controls both the wallet and black-gold rows: locked hides both,
     * unlocked shows both and binds their clicks.
     */
    public final void refreshWalletEntry() {
        if (PermissionVerifier.INSTANCE.isLocked("MY_WALLET")) {
            binding.llMyWallet.setVisibility(View.GONE);
            binding.llBlackGold.setVisibility(View.GONE);
        } else {
            binding.llMyWallet.setVisibility(View.VISIBLE);
            clicks(binding.llMyWallet, this);
            binding.llBlackGold.setVisibility(View.VISIBLE);
            clicks(binding.llBlackGold, this);
        }
    }

    /**
     * A chat level message can change levels shown in the header, so the header is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatLevelMessage chatLevelMessage) {
        refreshUserInfo();
    }

    /**
     * Only type 1 is handled. It redraws tvName with the noble name for level type 3 and leaves
     * the name views' visibility as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemVerifyMessage verifyMessage) {

        if (verifyMessage.type == 1) {
            User user = UserSession.getInstance().getUser();
            if (user != null) {
                List<UserLevelBean> userLevelBeanList = UserSession.getInstance().getLevelList();
                int levelByType3 = LevelUtils.getLevelByType(userLevelBeanList, (byte) 3);
                binding.tvName.setNobleName(user.nickName, levelByType3, user.isUseRedName());
            }
        }
    }

    /**
     * Only result 3 is handled, and it redraws the avatar from the session user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultEvent resultEvent) {
        if (resultEvent.result == 3) {
            User user = UserSession.getInstance().getUser();
            binding.ivPic.setPicBySex(user.getHeadPic(), user.userState,
                    user.headgearId, user.getSex(), user.newUser);
        }
    }

    /**
     * Ignored unless upgrades are enabled. Showing posts true and reveals the settings dot. Hiding
     * re-aggregates the other four dots, which never include the settings dot, so the order of the
     * two lines does not change the posted state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPointState redPointState) {
        if (AccountManager.getInstance().getConfig().isUpgradeEnabled()) {
           if (redPointState.isShowRedPoint) {
                // There is red dot display
                EventBus.getDefault().post(new ShowState(true));
                binding.tvRedPointSetting.setVisibility(View.VISIBLE);
            } else {
                // The red dot disappears. If there are other red dots, it will be kept
                notifyRedDotChanged();
                binding.tvRedPointSetting.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Shows the dot in the view only; neither the preference nor ShowState is written here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemGlobalNotificationMessage systemGlobalNotificationMessage) {
        binding.tvRedPointGarriRa.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the mall dot and posts ShowState(true) right away, since a dot is now lit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MallUpdateEvent mallUpdateEvent) {
        binding.tvRedPointMallNotify.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new ShowState(true));
    }

    /**
     * Returns early when there is no binding; otherwise reloads the gold text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangedEvent changedEvent) {
        if (binding == null) {
            return;
        }

        binding.tvMyGoldNum.setText(WalletManager.getInstance().getGoldNum());
    }

    /**
     * Shows the follow dot and posts ShowState(true) right away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowRoomEvent followRoomEvent) {
        binding.tvRedPointMyFollow.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new ShowState(true));
    }

    /**
     * Re-requests reward states so viewPoint reflects the received reward.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RewardReceivedEvent updateAchRewardStatusEvent) {
        presenter.onClaimRequested();
    }

}
