/*
 * Holds the signed-in account's state for the whole app in one eagerly created instance: the
 * token, profile, level list, own room, moment settings and recharge task records. The token is
 * saved in preferences and also forms part of the key for the cached profile JSON, so getUser can
 * rebuild the profile lazily after a restart. onLogin stores the profile and then starts many
 * refresh requests. Their callbacks write back into these fields and post EventBus events that
 * screens react to. logoutFull clears the token, profile, levels and room and tells other managers
 * to reset. A connection event that arrives while not logged in starts a profile fetch that ends
 * in onLogin.
 */
package app.session;

import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PartnerNewGiftStateBean;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatLevelMessage;
import com.brarito.guigui.login.activity.AccountSelectActivity;
import com.brarito.guigui.login.bean.AuthenticationUser;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.bean.FirstChargeTask;
import com.brarito.guigui.main.bean.FirstRechargeStateBeanRecord;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.VipChangeEvent;
import app.event2.ConnectionStatus;
import partner.PartnerGiftStateEvent;
import verify.VerifyStatusChangeEvent;
import app.lantaren.event.RoomJoinInfoEvent;

import app.api.ActivityApi;
import app.api.MomentApi;
import app.api.UserAccountApi;
import app.api.UserRequests;

import app.manager2.BlockListManager;
import app.manager2.ConversationListManager;
import app.manager2.ContractManager;
import app.manager2.DialogQueue;
import app.manager2.FaceResourceManager;
import app.manager2.FlashBanManager;
import app.manager2.FriendCache;
import app.manager2.FriendListManager;
import app.manager2.FriendManager;
import app.manager2.GameCertManager;
import app.manager2.GiftBagManager;
import app.manager2.GiftPanelManager;
import app.manager2.GoldShopManager;
import app.manager2.GoodsExpireTimerManager;
import app.manager2.InviteLoadingManager;
import app.manager2.MedalManager;
import app.manager2.PackageDoorManager;
import app.manager2.PackageManager2;
import app.manager2.PartnerManager;
import app.manager2.ReconnectManager;
import app.manager2.RedPacketManager;
import app.manager2.RoomManager;
import app.manager2.RoomMusicManager;
import app.manager2.SpecialGoodsIds;
import app.manager2.TimingGiftManager;
import app.manager2.UserRelationManager;
import app.manager2.UserRemarkManager;

import app.dialog3.InviteRandomFriendsDialog;
import app.dialog4.BanDialog;
import app.dialog4.TaskRewardDialog;

import moment2.RecentPostManager;

import app.net.ApiSubscriber;
import app.net2.ApiCallback;

import app.network2.ApiManager;

import app.login2.CodeRepository;

import app.push2.PushChannelManager;

import app.im.RongYunManager;

import app.noble.anim.NobleBannerManager;

import notification.ChatTipManager;
import notification.TopBannerManager;

import app.achievement.ui2.AchievementManager;

import manager.LuckyManager;

import resource.WalletManager;

import account.AccountManager;

import activity.ActivityStack;

import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.EventBusUtils;
import app.util.JsonUtils;
import app.util.LogUtils2;
import app.util.MatchApplyPresenter;

import java.util.ArrayList;
import java.util.List;

public class UserSession {
    /**
     * Created when the class loads, so the constructor's EventBus registration and token load
     * happen once, before any caller reads the session.
     */
    public static final UserSession instance = new UserSession();
    /**
     * The in-memory profile. getUser lazily fills it from preferences, and setUser/updateUser
     * replace it. The status checks below read this field directly, so they return false until it
     * has been loaded.
     */
    public User user;
    public List<UserLevelBean> levelList;
    public List<MomentSettingBean> momentSettings;
    /**
     * May be null or empty. getToken turns both into "" and isTokenPresent treats both as logged
     * out.
     */
    public String token;
    public RoomInfo roomInfo;
    public String checkPicUrl;
    public int picServerIndex;
    public PartnerNewGiftStateBean partnerNewGiftState;
    /**
     * Set true at the start of onLogin and false in logoutFull. While it is false, a connected
     * ConnectionStatus event triggers a login fetch.
     */
    public boolean isLogin;
    //首充礼包是否有可用记录
    public List<FirstRechargeStateBeanRecord> firstRechargeStateBeanRecord;

    /**
     * Registering first lets the ConnectionStatus subscriber receive events. Loading the token
     * here makes getUser and isTokenPresent work straight after a process restart, before any
     * login call.
     */
    public UserSession() {
        EventBusUtils.register(this);
        loadToken();
    }

    public static UserSession getInstance() {
        return instance;
    }

    /**
     * 权限配置
     */
    public final void refreshMomentSettings() {
        // On error nothing changes, so the previous settings (or null) stay in place and the
        // recent-post fetch is not started.
        MomentApi.INSTANCE.getUserConfig(new ApiCallback<List<MomentSettingBean>>() {
            @Override
            public void onSuccess(List<MomentSettingBean> data) {
                momentSettings = data;
                RecentPostManager.INSTANCE.fetchRecentPost();
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Never returns null: a null or empty token both come back as "".
     */
    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            return "";
        } else {
            return token;
        }
    }

    public boolean isTokenPresent() {
        return !TextUtils.isEmpty(token);
    }

    /**
     * Changes only the in-memory token. Use saveToken when the value must survive a restart.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void saveToken(String token) {
        this.token = token;
        AppPreferences.getInstance().putString("user_token", token);
    }

    public void loadToken() {
        String tk = AppPreferences.getInstance().getString("user_token");
        this.token = tk;
    }

    /**
     * Never returns null. Without a token it returns a fresh empty User even if the field is set.
     * With a token it loads the cached JSON stored under "SELF_USER_INFO" plus the token the first
     * time. The empty fallback is not stored, so changes made to it are lost.
     */
    public User getUser() {
        if (!isTokenPresent()) {
            return new User();
        }
        if (user == null) {
            String jsonStr = AppPreferences.getInstance().getString("SELF_USER_INFO" + token);
            if (!TextUtils.isEmpty(jsonStr)) {
                user = JsonUtils.fromJsonToBean(jsonStr, User.class);
            }
        }
        return user == null ? new User() : user;
    }

    public String getUserId() {
        return String.valueOf(getUser().userId);
    }

    public String getCheckPicUrl() {
        return checkPicUrl;
    }

    public void setCheckPicUrl(String checkPicUrl) {
        this.checkPicUrl = checkPicUrl;
    }

    public int getPicServerIndex() {
        return picServerIndex;
    }

    public void setPicServerIndex(int picServerIndex) {
        this.picServerIndex = picServerIndex;
    }

    /**
     * Takes the level of the first entry whose levelType is 6. If the list has no such entry, for
     * example after logout sets it to null, it falls back to the value cached per user id by
     * setLevelList or updateVipLevel, defaulting to 0.
     */
    public int getVipLevel() {
        List<UserLevelBean> list = getLevelList();
        for (UserLevelBean levelBean : list) {
            if (levelBean.levelType == 6) {
                return levelBean.level;
            }
        }
        int level = AppPreferences.getInstance().getIntOrDefault("vip_level" + getUser().userId, 0);
        return level;
    }

    /**
     * Same lookup with levelType 8, but without a cached fallback, so the result is 0 until a
     * level list containing that type is loaded.
     */
    public int getSpecialLevel() {
        List<UserLevelBean> list = getLevelList();
        for (UserLevelBean levelBean : list) {
            if (levelBean.levelType == 8) {
                return levelBean.level;
            }
        }
        return 0;
    }

    public UserLevelBean getVipLevelBean() {
        List<UserLevelBean> list = getLevelList();
        for (UserLevelBean levelBean : list) {
            if (levelBean.levelType == 6) {
                return levelBean;
            }
        }
        return null;
    }

    public UserLevelBean getSpecialLevelBean() {
        List<UserLevelBean> list = getLevelList();
        for (UserLevelBean levelBean : list) {
            if (levelBean.levelType == 8) {
                return levelBean;
            }
        }
        return null;
    }

    /**
     * Does nothing when the list has no levelType 6 entry. Otherwise it edits that entry in place
     * and caches the new level. For example, updateVipLevel(4, 3600) sets level 4 and levelScore
     * 3600 and stores 4 under "vip_level" plus the user id.
     */
    public void updateVipLevel(int levelValue, int second) {
        UserLevelBean level = getVipLevelBean();
        if (level != null) {
            level.level = levelValue;
            level.levelScore = second;
            AppPreferences.getInstance().putInt("vip_level" + getUser().userId, getVipLevel());
        }
    }

    /**
     * Never returns null: a missing list is replaced by an empty one that is kept in the field.
     */
    public List<UserLevelBean> getLevelList() {
        if (levelList == null) {
            levelList = new ArrayList<>();
        }
        return levelList;
    }

    public List<MomentSettingBean> getMomentSettings() {
        return momentSettings;
    }

    public PartnerNewGiftStateBean getPartnerNewGiftState() {
        return partnerNewGiftState;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public boolean isLivenessChecked() {
        if (user != null) {
            return user.livenessImgCheckState == 1;
        }
        return false;
    }

    public boolean isRealNameWhiteListed() {
        if (user != null) {
            return user.realNameWhiteListStatus == 1;
        }
        return false;
    }

    /**
     * Uses getUser, so it works before the profile field is loaded. The result is true only when
     * settings exist and nickNameState is 2 or 4.
     */
    public boolean isNickNameRestricted() {
        boolean nickRestricted = false;
        User.SettingInfo settingInfo = getUser().getSetting();
        if (settingInfo != null && (settingInfo.nickNameState == 2 || settingInfo.nickNameState == 4)) {
            nickRestricted = true;
        }
        return nickRestricted;
    }

    public boolean isPhoneChecked() {
        if (user != null) {
            return user.phoneCheckStatus == 1;
        }
        return false;
    }

    /**
     * Returns true whenever the push channel reports screen share as disabled. Otherwise it needs
     * a loaded profile with idCardCheckStatus equal to 1.
     */
    public boolean isIdCardVerified() {
        // the id card check only matters when the channel reports it as required
        boolean isCertified = !PushChannelManager.getInstance().getPushChannel().isScreenShareEnabled()
                || (user != null && user.idCardCheckStatus == 1);
        return isCertified;
    }

    public boolean isMobileEmpty() {
        return TextUtils.isEmpty(getUser().mobile);
    }

    /**
     * Both conditions must hold: vipState true and getVipLevel at least 3. A level of 3 with
     * vipState false gives false.
     */
    public boolean isVipLevel3Plus() {
        if (getInstance().getUser().vipState) {
            if (getInstance().getVipLevel() >= 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requires vipState, getVipLevel of at least 5 and the stealthy visit switch in the user's
     * settings, checked in that order.
     */
    public boolean isVisitMessageStealthy() {
        if (getInstance().getUser().vipState) {
            if (getInstance().getVipLevel() >= 5) {
                if (getInstance().getUser().getSetting().stealthyVisitMessageSwitch) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs on the main thread. Because onLogin sets isLogin, later reconnects after a successful
     * login do not re-run the login flow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectionStatus event) {
        if (event.connected && !isLogin) {
            refreshSelfUserInfo(true);
        }
    }

    /**
     * The parameter isLogin hides the field of the same name, so the caller's argument, not the
     * session flag, decides between onLogin and setUser. Both success paths post VipChangeEvent
     * afterwards.
     */
    public void refreshSelfUserInfo(boolean isLogin) {
        CodeRepository codeRepository = new CodeRepository();
        codeRepository.updateUserInfo(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (isLogin) {
                    LogUtils2.debug("SplashActivity__", "\u5f02\u6b65\u8bf7\u6c42\u81ea\u5df1\u7528\u6237\u4fe1\u606f\u6210\u529f\uff0c\u53d1\u9001\u300aRefreshSelfUserInfoEvent\u300b");
                }
                LogUtils2.info("SplashActivity__", "\u66f4\u65b0\u7528\u6237\u4fe1\u606f\u6210\u529f\uff0c\u53d1\u9001\u300aRefreshSelfUserInfoEvent\u300b");
                // Converts the untyped response into a User by going through JSON, whatever object
                // type the repository returned.
                String json = JsonUtils.toJson(data);
                User selfInfo = JsonUtils.fromJsonToBean(json, User.class);
                if (isLogin) {
                    UserSession.getInstance().onLogin(selfInfo);
                } else {
                    UserSession.getInstance().setUser(selfInfo);
                }
                EventBus.getDefault().post(new VipChangeEvent());
            }

            @Override
            public void onError(ApiException e) {
                if (isLogin) {
                    LogUtils2.debug("SplashActivity__", "\u5f02\u6b65\u8bf7\u6c42\u81ea\u5df1\u7684\u7528\u6237\u4fe1\u606f\u5931\u8d25::code:" + e.getCode());
                }
                LogUtils2.info("SplashActivity__", "\u5237\u65b0\u81ea\u5df1\u7684\u7528\u6237\u4fe1\u606f\u5931\u8d25::code:" + e.getCode());

                // Error code 20002 logs out and returns to the login screen. Code 20021 treats the
                // error's data as a successful profile and runs the success path. Codes 20070,
                // 20071, 20074 and 20075 only show a toast. Any other code is only logged.
                switch (e.getCode()) {
                    case 20002:
                        UserSession.getInstance().logout(false);
                        break;
                    case 20021:
                        onSuccess(e.getDataInfo());
                        break;
                    case 20070:
                        Toaster.show(AppCommonUtils.getString2(R.string.text_Use_a_mobile_phone_to_create_the_file));
                        break;
                    case 20071:
                        Toaster.show(AppCommonUtils.getString2(R.string.text_Unable_to_log_in_using_the_current_device));
                        break;
                    case 20074:
                        Toaster.show(AppCommonUtils.getString2(R.string.text_please_use_your_mobile_phone_to_register));
                        break;
                    case 20075:
                        Toaster.show(AppCommonUtils.getString2(R.string.text_unable_to_log_in_using_the_current_device));
                        break;
                }
            }
        });
    }

    public void refreshUserLevels(ChatLevelMessage msg) {
        // Both callbacks post the same event, so listeners hear back even when the request fails.
        // The caller's ChatLevelMessage is re-posted when given, otherwise VipChangeEvent. On
        // error the old level list is kept.
        UserAccountApi.getLevelList(String.valueOf(user.userId), new ApiCallback<List<UserLevelBean>>() {
            @Override
            public void onError(ApiException e) {
                if (msg != null) {
                    EventBus.getDefault().post(msg);
                } else {
                    EventBus.getDefault().post(new VipChangeEvent());
                }
            }

            @Override
            public void onSuccess(List<UserLevelBean> data) {
                setLevelList(data);
                if (msg != null) {
                    EventBus.getDefault().post(msg);
                } else {
                    EventBus.getDefault().post(new VipChangeEvent());
                }
            }
        });
    }

    public void refreshRoomInfo() {
        UserAccountApi.getSelfRoom(new ApiCallback<RoomInfo>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(RoomInfo data) {
                // Stored first so the id comparison below and listeners of RoomJoinInfoEvent see
                // the fresh room.
                UserSession.getInstance().setRoomInfo(data);
                RoomInfo roomInfoOrigin = RoomManager.getInstance().getRoomInfoValue();
                if (roomInfoOrigin != null) {
                    // RoomManager is updated only when it currently holds the same room id, so a
                    // room the user is visiting is not overwritten by their own room.
                    if (UserSession.getInstance().getRoomInfo().getRoomId() == roomInfoOrigin.getRoomId()) {
                        RoomManager.getInstance().updateRoomInfo(UserSession.getInstance().getRoomInfo());
                    }
                }
                EventBus.getDefault().post(new RoomJoinInfoEvent(UserInfo.buildSelf(), RoomManager.getInstance().getRoomInfoValue()));
            }
        });
    }

    public void refreshFirstChargeTasks() {
        // Skips the request entirely when the account config disables recharge. The records then
        // stay null and the availability checks return true.
        if(!AccountManager.getInstance().getConfig().isRechargeEnabled()){
            return;
        }
        ActivityApi.getTaskUserInfo("recharge_3000,recharge_100,recharge_600", new ApiSubscriber<List<FirstChargeTask>>() {

            @Override
            public void onFailure(ApiException e) {
                LogUtils2.error(e.toString());
            }

            @Override
            public void onSuccess(List<FirstChargeTask> firstChargeTasks) {
                try {
                    // Builds a new list and swaps it in only at the end. If copying throws, the
                    // error is logged and the previous records remain.
                    List<FirstRechargeStateBeanRecord> firstRechargeStateBeanRecords = new ArrayList<>();
                    for (FirstChargeTask firstChargeTask : firstChargeTasks) {
                        FirstRechargeStateBeanRecord record = new FirstRechargeStateBeanRecord();
                        record.taskId = firstChargeTask.taskId;
                        record.money = firstChargeTask.money;
                        record.state = firstChargeTask.state;
                        firstRechargeStateBeanRecords.add(record);
                    }
                    UserSession.getInstance().firstRechargeStateBeanRecord = firstRechargeStateBeanRecords;
                } catch (Throwable t) {
                    LogUtils2.error(t.toString());
                }
            }
        });
    }

    public void refreshPartnerGift() {
        // Errors are ignored and leave the previous state. Success stores the state before posting
        // PartnerGiftStateEvent so subscribers read the new value.
        UserRequests.getPartnerNewGiftState(new ApiCallback<PartnerNewGiftStateBean>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(PartnerNewGiftStateBean data) {
                UserSession.getInstance().setPartnerNewGiftState(data);
                EventBus.getDefault().post(new PartnerGiftStateEvent());
            }
        });
    }

    public void setPartnerNewGiftState(PartnerNewGiftStateBean partnerNewGiftState) {
        this.partnerNewGiftState = partnerNewGiftState;
    }

    /**
     * Also caches the levelType 6 level per user id. After logout sets the list to null,
     * getVipLevel can still answer from that cache.
     */
    public void setLevelList(List<UserLevelBean> selfLevel) {
        levelList = selfLevel;
        AppPreferences.getInstance().putInt("vip_level" + getUser().userId, getVipLevel());
    }

    public void setMomentSettings(List<MomentSettingBean> momentSettingBean) {
        momentSettings = momentSettingBean;
    }

    /**
     * A null room is ignored, so the previous room stays. The room takes the user's sex when a
     * profile is loaded.
     */
    public void setRoomInfo(RoomInfo selfRoomInfo) {
        if (selfRoomInfo == null) {
            return;
        }
        if (user != null) {
            selfRoomInfo.setSex(user.getSex());
        }
        roomInfo = selfRoomInfo;
        // Fills in the door id from PackageDoorManager only when that id is positive and the room
        // has none. Because this runs on the same object already stored in roomInfo, the stored
        // room sees the change.
        if (PackageDoorManager.doorId > 0 && selfRoomInfo.getDoorId() == 0) {
            selfRoomInfo.setDoorId(PackageDoorManager.doorId);
        }
    }

    public void setUser(User newUser) {
        updateUser(newUser, true);
    }

    /**
     * Sends at most one VerifyStatusChangeEvent. It is sent when there was no previous profile, or
     * when the id card, liveness or phone status differs, checked in that order. Replacing a
     * profile with null sends nothing. The JSON is cached under the current token, so a new token
     * must be saved before this call for getUser to find the profile later.
     */
    public void updateUser(User newUser, boolean isdUpdateSp) {
        boolean shouldSendEvent = false;
        if (user == null) {
            LogUtils2.info("AppVerifyActivity_", "\u8001user\u4e3anull\uff0c\u9996\u6b21\u767b\u5f55\u65f6\u76f4\u63a5\u53d1\u9001event");
            shouldSendEvent = true;
        } else {
            if (newUser != null) {
                LogUtils2.info("AppVerifyActivity_", "\u8001user\u548c\u65b0user\u5747\u4e0d\u4e3a\u7a7a");
                LogUtils2.info("AppVerifyActivity_", "old uid:" + user.userId + ",new uid:" + newUser.userId);
                if (user.idCardCheckStatus != newUser.idCardCheckStatus) {
                    LogUtils2.info("AppVerifyActivity_", "\u89e6\u53d1\u6821\u9a8c\u72b6\u6001\u53d8\u5316event");
                    shouldSendEvent = true;
                } else if (user.livenessImgCheckState != newUser.livenessImgCheckState) {
                    LogUtils2.info("AppVerifyActivity_", "\u89e6\u53d1\u6821\u9a8c\u72b6\u6001\u53d8\u5316event");
                    shouldSendEvent = true;
                } else if (user.phoneCheckStatus != newUser.phoneCheckStatus) {
                    LogUtils2.info("AppVerifyActivity_", "\u89e6\u53d1\u6821\u9a8c\u72b6\u6001\u53d8\u5316event");
                    shouldSendEvent = true;
                }
            }
        }
        this.user = newUser;
        if (isdUpdateSp) {
            AppPreferences.getInstance().putString("SELF_USER_INFO" + token, JsonUtils.beanToJson(newUser));
        }
        if (shouldSendEvent) {
            EventBus.getDefault().post(new VerifyStatusChangeEvent());
        }
    }

    /**
     * Unlike getUserId, this does not lazily load the profile, and it returns "" instead of the
     * empty User's id.
     */
    public String getUserIdString() {
        if (user != null) {
            return user.userId + "";
        } else {
            return "";
        }
    }

    /**
     * True when any of onlineHidden, track or onMicroPush is set. The result is false when the
     * profile or its settings are not loaded.
     */
    public boolean isPrivacyEnabled() {
        if (user != null && user.getSetting() != null) {
            User.SettingInfo info = user.getSetting();
            boolean state = info.onlineHidden || info.track || info.onMicroPush;
            return state;
        }
        return false;
    }

    /**
     * Ids of zero or below are rejected before the comparison with getUser's id.
     */
    public boolean isSelf(int uid) {
        if (uid <= 0) {
            return false;
        }
        return uid == getUser().userId;
    }

    /**
     * data must not be null: its userType and the stored user's id are read further down. isLogin
     * is set first so a ConnectionStatus event during these calls does not start a second login.
     * setUser runs before the refreshes so they see the new profile.
     */
    public void onLogin(User data) {
        isLogin = true;
        setUser(data);
        // Its success path calls refreshSelfUserInfo(false), which only replaces the profile
        // through setUser and does not re-enter onLogin.
        syncConfig();

        refreshMomentSettings(); //权限
        refreshUserLevels(null);
        refreshRoomInfo();
        refreshPartnerGift(); //新人礼包
        MatchApplyPresenter.getInstance().reset();
        ActivityApi.initTaskUser();
        UserRemarkManager.getInstance().loadRemarks(); //备注
        ContractManager.getInstance().refresh();
        BlockListManager.getInstance().fetchBlockList();//黑名单
        FriendListManager.getInstance().forceRefreshFriendList();//好友列表
        FriendManager.getInstance().init();
        RoomMusicManager.getInstance().release();//音乐
        FriendCache.getInstance().fetchFriends();//好友
        InviteLoadingManager.getInstance().register();
        ReconnectManager.getInstance().register();//断线重连
        PushChannelManager.getInstance().setMicControllerByUserType(data.userType);
        PackageManager2.getInstance().init();
        GiftPanelManager.getInstance().loadGifts();//礼物列表
        WalletManager.getInstance().refresh();
        GoodsExpireTimerManager.getInstance().loadExpirablePackages();
        ChatTipManager.getInstance().register();
        TopBannerManager.getInstance().register();
        NobleBannerManager.getInstance().register();
        RedPacketManager.getInstance().registerEvents();//红包
        SpecialGoodsIds.getInstance().loadSpecialIds();
        RongYunManager.getInstance().connect();//融云
        RoomManager.getInstance().initVoiceEngine();
        refreshFirstChargeTasks();//首冲
        ConversationListManager.getInstance().checkSync();
        PackageDoorManager.getInstance().init();//门
        UserAccountApi.updateLoginTime();
        InviteRandomFriendsDialog.resetInviteState();//邀请随机好友
        // CrashReport and MobclickAgent both receive the user id from the profile stored by
        // setUser above.
        CrashReport.setUserId(user.userId + "");
        MobclickAgent.onProfileSignIn(String.valueOf(user.userId));

        ActivityApi.checkTaskRedDot();//任务小红点
        HomeActivity.postHomeEvent();
        TimingGiftManager.getInstance().onResume();//倒计时gift
        GiftBagManager.getInstance().loadGiftBags();
        FaceResourceManager.getInstance().init();
        FlashBanManager.getInstance().requestBanDetails();
        UserRelationManager.getInstance().loadContracts();
        PartnerManager.getInstance().bindTraceToUser();
        MedalManager.INSTANCE.postRefreshEvent();
        GoldShopManager.getInstance().refresh();
        AchievementManager.INSTANCE.requestAchievementList();
        LuckyManager.INSTANCE.loadData();
        GameCertManager.INSTANCE.load();
    }

    /**
     * Always navigates to the login screen. Use logoutFull with isNavigation false to clear the
     * session without leaving the current screens.
     */
    public void logout(boolean kickOut) {
        logoutFull(kickOut, true);
    }

    /**
     * Resets the static dialog and counter flags. It leaves a room only when RoomManager reports
     * one, and logs out of the IM connection before the token is cleared. With isLogin false, the
     * next connected event will start a new login fetch.
     */
    public void logoutFull(boolean kickOut, boolean isNavigation) {
        BanDialog.sBanShowing = false;
        AccountSelectActivity.sCounter = 0;
        isLogin = false;
        if (RoomManager.getInstance().isInRoom()) {
            RoomManager.getInstance().exitRoom();
        }
        RongYunManager.getInstance().logout2();
        // Saving "" also writes it to preferences, so getUser returns empty users after a restart
        // until a new token is saved.
        saveToken("");//清空token
        DialogQueue.getInstance().clear();
        user = null;
        levelList = null;
        checkPicUrl = "";
        AppPreferences.getInstance().putString("SELF_USER_INFO" + token, "");
        roomInfo = null;
        // The login screen is opened before the activity stack is cleared.
        if (isNavigation) {
            AppCommonUtils.openLoginActivity();
            ActivityStack.getInstance().clearAll();
        }
        MobclickAgent.onProfileSignOff();
        BlockListManager.getInstance().clearBlocked();
        FriendManager.getInstance().reset();
        FriendListManager.getInstance().clearCache();
        ApiManager.INSTANCE.cancelIdleTimer();
        TopBannerManager.getInstance().clearQueue();
        TaskRewardDialog.resetRewardCount();
    }

    /**
     * 手机端更改自己的头像位置设置同步到接口
     */
    public void syncConfig() {
        // Sends the locally changed avatar position setting to the server. On success the profile
        // is re-fetched, and errors are ignored.
        UserRequests.modifyUserPicLocation(new ApiCallback<Object>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(Object data) {
                refreshSelfUserInfo(false);
            }
        });
    }

    /**
     * Returns null when no records have been loaded yet or when no record has the given task id.
     * The first matching record wins.
     */
    public FirstRechargeStateBeanRecord findFirstRechargeRecord(String taskId1) {
        if (firstRechargeStateBeanRecord == null) {
            return null;
        }
        for (FirstRechargeStateBeanRecord FirstRechargeStateBeanRecord : firstRechargeStateBeanRecord) {
            if (FirstRechargeStateBeanRecord.taskId.equals(taskId1)) {
                return FirstRechargeStateBeanRecord;
            }
        }
        return null;
    }

    /**
     * Defaults to true when no record exists. For example, before refreshFirstChargeTasks returns,
     * or when recharge is disabled, the recharge_3000 task counts as available.
     */
    public boolean isFirstRechargeAvailable() {
        FirstRechargeStateBeanRecord FirstRechargeStateBeanRecord = findFirstRechargeRecord("recharge_3000");
        if (FirstRechargeStateBeanRecord != null) {
            return FirstRechargeStateBeanRecord.state;

        } else {
            return true;
        }
    }

    /**
     * Same default as above for any task id. An id outside the three requested ones always gives
     * true.
     */
    public boolean isRechargeTaskAvailable(String taskId) {
        FirstRechargeStateBeanRecord FirstRechargeStateBeanRecord = findFirstRechargeRecord(taskId);
        if (FirstRechargeStateBeanRecord != null) {
            return FirstRechargeStateBeanRecord.state;

        } else {
            return true;
        }
    }

    /**
     * Copies six status fields from getUser. Without a token they come from an empty User.
     */
    public AuthenticationUser buildAuthenticationUser() {
        AuthenticationUser authenticationUser = new AuthenticationUser();
        authenticationUser.setUserId(getUser().userId);
        authenticationUser.setDeviceChangeStatus(getUser().deviceChangeStatus);
        authenticationUser.setIdCardCheckStatus(getUser().idCardCheckStatus);
        authenticationUser.setRealNameWhiteListStatus(getUser().realNameWhiteListStatus);
        authenticationUser.setPhoneCheckStatus(getUser().phoneCheckStatus);
        authenticationUser.setLivenessImgCheckState(getUser().livenessImgCheckState);
        return authenticationUser;
    }

}
