/*
 * Dispatches each incoming system message from the IM client by its numeric command id. The JSON
 * payload in jsonStr is re-parsed into a typed message class for the branch. Branches update
 * session or manager singletons, show toasts or dialogs, insert or delete local IM messages, and
 * post events on the default EventBus for screens to pick up. After the switch, a second block
 * runs only while the app is in the background and turns two command ids into system
 * notifications; a branch that returns instead of breaking skips that block. The public helpers
 * below handle picture review, text review, achievement chat entries and wallet refresh, and the
 * switch calls most of them.
 */
package app.message.dispatch;

import android.app.Activity;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.UpgradeAchiLevelInfoBean;
import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCNewSkyMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RoomTopTipsMessage;
import com.brarito.guigui.bussinessModel.api.message.system.BaseSystemMessage;
import com.brarito.guigui.bussinessModel.api.message.system.PostSendMessage;
import com.brarito.guigui.bussinessModel.api.message.system.RCRoomRandomInvite;
import com.brarito.guigui.bussinessModel.api.message.system.RCUserBanMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemAchievementComplete;
import com.brarito.guigui.bussinessModel.api.message.system.SystemCollectionCardCompleteMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemCommand120001;
import com.brarito.guigui.bussinessModel.api.message.system.SystemCommand30007;
import com.brarito.guigui.bussinessModel.api.message.system.SystemCommandId30009;
import com.brarito.guigui.bussinessModel.api.message.system.SystemCommandId30010;
import com.brarito.guigui.bussinessModel.api.message.system.SystemContractApplyAcceptMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemContractChangeMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemContractDeleteMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemDelHornMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemExaminePicMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemFriendRelationChangeMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemGiftMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemLevelMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemMatchRoomSuccessMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemMessage512;
import com.brarito.guigui.bussinessModel.api.message.system.SystemMicViolationMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemNoWheatMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemPersonalAchievementComplete;
import com.brarito.guigui.bussinessModel.api.message.system.SystemPushMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemRollGarriRaMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemUserWarningMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemVerifyMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemVipOpenMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemVoiceHornMessage;
import com.brarito.guigui.bussinessModel.bean.UserWarningBean;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.view.ForbiddenWordsView;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.activity.SplashActivity;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.bean.FirstRechargeStateBeanRecord;
import com.brarito.guigui.main.view.AcrossNightRedTimerView;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.brarito.guigui.moment.bean.PostSendMessageBean;
import com.brarito.guigui.userCenter.activity.MyWalletActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.bean.VoiceHornMessageBean;
import com.hjq.toast.Toaster;

import app.RoomNoticeStore;
import activity.ActivityStack;
import app.im.RongYunManager;
import app.session.UserSession;
import app.push.NotificationHelper;
import app.event.ResultEvent;
import app.event.AchievementRefreshEvent;
import app.event.ChangeEvent;
import app.event.PicUrlEvent;
import app.event.UrlResultEvent;
import refresh.PackageRefreshEvent;
import app.event4.ChatItemEvent;
import app.event4.MessageIdEvent;
import app.event4.TargetIdEvent;
import app.lantaren.event.RoomTopTipsEvent;
import app.lantaren.event.NewHornMessageNumEvent;
import app.achievement.ui2.AchievementDialogLauncher;
import app.achievement.ui2.AchievementManager;
import app.dialog3.RechargeDialog;
import app.dialog3.InviteRandomFriendsDialog;
import app.dialog4.BanWarningDialog;
import app.device.token.DeviceTokenManager;
import app.manager2.GoodsManager;
import app.manager2.HelperMessageManager;
import app.manager2.RoomManager;
import app.manager2.PackageManager2;
import app.manager2.FriendListManager;
import app.manager2.GiftBagManager;
import app.io.MomentFilter;
import postevent.PostRemindEvent;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.JsonUtils;
import app.util.LogUtils2;
import app.util.VibratorUtils;
import app.util.SoundEffectPlayer;
import analytics.event.RechargeEventReporter;
import callback.ResultCallback;
import resource.WalletManager;
import manager.VoiceHornManager;
import ui.model.NoWheatEvent;
import ui.MessageRefreshEvent;
import ui.model.VipOpenSuccessEvent;
import lantaren.panel.SkyJumpFragment;
import chat.message.LevelChangeMessage;
import account.AccountManager;
import event.AudioStatusEvent;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields of its own apart from the shared instance, so every branch reads and writes
 * state only through other singletons and the EventBus.
 */
public class SystemMessageHandler implements MessageListener {
    /**
     * Created eagerly when the class loads, so INSTANCE and getInstance() always return the same
     * object.
     */
    public static final SystemMessageHandler INSTANCE = new SystemMessageHandler();

    public static SystemMessageHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Runs once per received message; which thread calls it is decided by the caller, which is why
     * UI work in some branches is wrapped in runOnUiThread.
     */
    @Override
    public void onReceived(Message message, ReceivedProfile profile) {
        // Precondition: every message routed here carries BaseSystemMessage content; any other
        // content type fails this cast before any branch runs.
        BaseSystemMessage baseSystemMessage = (BaseSystemMessage) message.getContent();
        // Branches that end in return rather than break also skip the background-notification
        // block after the switch, for example case 101 inside its five-second window, or case
        // 70001 for level types 1 and 2.
        switch (baseSystemMessage.commandId) {
            case 100: {
                // Push-style messages are acted on only in the background; in the foreground this
                // returns at once, so nothing at all happens for command 100.
                if (ActivityStack.getInstance().isForeground()) return;
                SystemPushMessage systemPushMessage = new SystemPushMessage(baseSystemMessage.jsonStr);
                // pushType selects the notification; values other than 1, 2 and 3 show nothing.
                switch (systemPushMessage.pushType) {
                    case 2:
                        NotificationHelper.getInstance().notifyRoomInvite(systemPushMessage.context, systemPushMessage.roomId);
                        break;
                    case 1:
                        // Type 1 takes its text from the IM message's push configuration rather
                        // than from the JSON payload.
                        String pushData = message.getMessagePushConfig().getPushContent();
                        NotificationHelper.getInstance().notifyPrivateMessage("-8", AppCommonUtils.getString2(R.string.chili_helper), pushData);
                        break;
                    case 3: {
                        NotificationHelper.getInstance().notifyFriendedAgain();
                        break;
                    }
                }
                break;
            }
            case 101: {
                // Ignores invites arriving within 5000 ms of RongYunManager.firstConnectTime: a
                // first connect at 1,000,000 ms and a receive at 1,003,000 ms gives 3000 < 5000,
                // so no dialog; a receive at 1,006,000 ms opens it.
                if (System.currentTimeMillis() - RongYunManager.firstConnectTime < 5000) {
                    return;
                }
                RCRoomRandomInvite rcRoomRandomInvite = new RCRoomRandomInvite(baseSystemMessage.jsonStr);
                InviteRandomFriendsDialog.showInviteDialog(rcRoomRandomInvite.roomInfo);
                break;
            }
            // The review result is handled in handleVerify, which branches on the simple-verify
            // config flag.
            case 600:
                SystemVerifyMessage verifyMessage = new SystemVerifyMessage(baseSystemMessage.jsonStr);
                handleVerify(verifyMessage);
                break;
            // Here it only triggers a pull of helper messages; the notification text for 512 is
            // built after the switch, and only in the background.
            case 512:
                HelperMessageManager.getInstance().pullMessages();
                break;
            case 10: {
                // Stores the ban expiry on the session user, so getUser() must be non-null here,
                // and then asks the forbidden-words view to refresh from it.
                RCUserBanMessage rcUserBanMessage = new RCUserBanMessage(baseSystemMessage.jsonStr);
                UserSession.getInstance().getUser().privateChatBanTime = rcUserBanMessage.expireTime;
                ForbiddenWordsView.postRefreshEvent();
                break;
            }

            // Passes the raw base message rather than a parsed one; AcrossNightRedTimerView does
            // its own parsing.
            case 10000:
                AcrossNightRedTimerView.onSystemMessage(baseSystemMessage);
                break;

            // Parses the payload and hands the typed message to SkyJumpFragment's static poster.
            case 60001: {
                RCNewSkyMessage rcNewSkyMessage = new RCNewSkyMessage(baseSystemMessage.jsonStr);
                SkyJumpFragment.postSkyMessage(rcNewSkyMessage);
                break;
            }

            // Picture review results are resolved in handlePicVerify, which splits on the
            // payload's index.
            case 301:
                handlePicVerify(baseSystemMessage);
                break;

            case 311: {
                SystemExaminePicMessage systemExaminePicMessage = new SystemExaminePicMessage(baseSystemMessage.jsonStr);
                // Only failure state 2 is acted on: the local copy of the referenced message gets
                // received status 444, and MessageIdEvent is posted only after that update
                // succeeds. Errors are swallowed, so on failure no event is posted.
                if (systemExaminePicMessage.validateState == 2) {
                    Message.ReceivedStatus status = new Message.ReceivedStatus(444);
                    RongYunManager.getInstance().setMessageReceivedStatus2(systemExaminePicMessage.messageId, status, new ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            EventBus.getDefault().post(new MessageIdEvent(systemExaminePicMessage.messageId));
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode status) {
                        }
                    });
                }
                break;
            }

            // Unlike the other review cases, the parsed SystemExaminePicMessage itself is the
            // event object posted.
            case 305: {
                EventBus.getDefault().post(new SystemExaminePicMessage(baseSystemMessage.jsonStr));
                break;
            }

            case 309: {
                SystemExaminePicMessage systemExaminePicMessage = new SystemExaminePicMessage(baseSystemMessage.jsonStr);
                // State 2 sends a localized text through sendText and shows a toast; state 3 posts
                // the approved picUrl in a PicUrlEvent; other states do nothing.
                switch (systemExaminePicMessage.validateState) {
                    case 2:
                        RongYunManager.getInstance().sendText(AppCommonUtils.getString2(R.string.yonghu_bg_verify_failed_system_tip),null);
                        Toaster.show(R.string.you_yonghu_bg_verify_failed);
                        break;
                    case 3:
                        EventBus.getDefault().post(new PicUrlEvent(systemExaminePicMessage.picUrl));
                        break;
                }
                break;
            }
            // Only failure state 2 produces a toast; every other state is silently ignored.
            case 304: {
                SystemExaminePicMessage systemExaminePicMessage = new SystemExaminePicMessage(baseSystemMessage.jsonStr);
                if (systemExaminePicMessage.validateState == 2) {
                    Toaster.show(R.string.room_bg_verify_failed_desc);
                }

                break;
            }
            // Same flow as case 311: on failure state 2 the referenced message is marked with
            // status 444, then MessageIdEvent is posted from the success callback.
            case 302: {
                SystemExaminePicMessage systemExaminePicMessage = new SystemExaminePicMessage(baseSystemMessage.jsonStr);
                if (systemExaminePicMessage.validateState == 2) {
                    Message.ReceivedStatus status = new Message.ReceivedStatus(444);
                    RongYunManager.getInstance().setMessageReceivedStatus2(systemExaminePicMessage.messageId, status, new ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            EventBus.getDefault().post(new MessageIdEvent(systemExaminePicMessage.messageId));
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode status) {
                        }
                    });
                }
                break;
            }
            case 10001: {
                SystemFriendRelationChangeMessage systemFriendRelationChangeMessage
                        = new SystemFriendRelationChangeMessage(baseSystemMessage.jsonStr);
                // The payload is enriched with the IM message's send time before it is posted, so
                // subscribers receive both.
                systemFriendRelationChangeMessage.sentTime = message.getSentTime();
                // The sound and a 500 ms vibration need all of these: friendState 1, the app in
                // the foreground, a logged-in user, and the pushSystem setting on. The event below
                // is posted in every case, and the background notification for this command comes
                // after the switch.
                if (systemFriendRelationChangeMessage.friendState == 1) {
                    if (ActivityStack.getInstance().isForeground()) {
                        if (UserSession.getInstance().getUser() != null
                                && UserSession.getInstance().getUser().getSetting().pushSystem) {
                            SoundEffectPlayer.getInstance().play(SoundEffectPlayer.APPLY_SOUND_ID);
                            VibratorUtils.getInstance().vibrate(500);
                        }
                    }
                }
                EventBus.getDefault().post(systemFriendRelationChangeMessage);
                break;
            }
            // Does nothing unless the payload carries sender info and the goods definition is
            // already cached for this goodsType and goodsId; an uncached item skips both the chat
            // insert and the integral.
            case 30001: {
                SystemGiftMessage systemGiftMessage = new SystemGiftMessage(baseSystemMessage.jsonStr);
                if (systemGiftMessage.userInfo != null) {
                    GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsCached(systemGiftMessage.goodsType, systemGiftMessage.goodsId);
                    if (goodsItemBean != null) {
                        // The base message itself is inserted into the "-8" conversation; the
                        // refresh events are posted only from the success callback.
                        RongYunManager.getInstance().insertIncomingMessageNow("-8", baseSystemMessage, new ResultCallback<Message>() {
                            @Override
                            public void onSuccess(Message data) {
                                EventBus.getDefault().post(new TargetIdEvent("-8"));
                                EventBus.getDefault().post(new MessageRefreshEvent());
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                        // Adds integral right away, without waiting for the insert: worth 10 times
                        // goodsNum 3 adds 30 for the sender's user id.
                        FriendListManager.getInstance().addIntegral(systemGiftMessage.userInfo.getUserId(), goodsItemBean.getGoodsWorth() * systemGiftMessage.goodsNum);
                    }
                }
                break;
            }

            case 30002:
            case 50008:
            case 50011: {
                // The flag is written before the five-second connect check, so it is set even when
                // the rest of this branch is skipped.
                AppPreferences.getInstance().putBoolean("IS_HAVE_GLOBAL_NOTIFY", true);
                SystemGlobalNotificationMessage globalNotificationMessage
                        = new SystemGlobalNotificationMessage(baseSystemMessage.jsonStr);
                if (System.currentTimeMillis() - RongYunManager.firstConnectTime < 5000) {
                    return;
                }
                // RoomManager is told first, and only then is the event posted to other
                // subscribers.
                RoomManager.getInstance().onSystemNotification(globalNotificationMessage);
                EventBus.getDefault().post(globalNotificationMessage);
                break;
            }

            case 30004:
            case 30005:
            case 30006: {
                // Packages and free roll times are reloaded for all three recharge commands before
                // the record lookup.
                PackageManager2.getInstance().loadRoomRollFreeTimes();
                PackageManager2.getInstance().loadPackages(true);
                String rechargeType = "";
                // Maps the command id to the session's first-recharge key: 30004 gives
                // "recharge_3000", 30005 gives "recharge_100", 30006 gives "recharge_600".
                switch (baseSystemMessage.commandId) {
                    case 30006: {
                        rechargeType = "recharge_600";
                        break;
                    }
                    case 30005: {
                        rechargeType = "recharge_100";
                        break;
                    }
                    case 30004: {
                        rechargeType = "recharge_3000";
                        break;
                    }
                }
                // When the session has no record under that key, there is no toast and the state
                // flag is not touched, but ChangeEvent is still posted.
                FirstRechargeStateBeanRecord firstRechargeStateBeanRecord = UserSession.getInstance().findFirstRechargeRecord(rechargeType);
                if (firstRechargeStateBeanRecord != null) {
                    firstRechargeStateBeanRecord.state = true;
                    Toaster.show(AppCommonUtils.getString2(R.string.first_recharge_finish_tip));
                }
                EventBus.getDefault().post(new ChangeEvent(false));
                break;
            }

            // Delegates to clearCachedState, which reports the command and refreshes the wallet.
            case 30003: {
                clearCachedState();
                break;
            }
            case 30007: {
                // Several commands delete their own IM message by id first, with a null callback,
                // so they do not stay in local history. The deletion is not awaited before the
                // rest of the branch runs.
                RongYunManager.getInstance().deleteMessage(message.getMessageId(), null);
                SystemCommand30007 systemCommand30007 = new SystemCommand30007(baseSystemMessage.jsonStr);
                // Reinitializes packages, gift bags and the wallet, then posts
                // PackageRefreshEvent. Case 30008 below does the same without gift bags and
                // without the event.
                PackageManager2.getInstance().init();
                GiftBagManager.getInstance().loadGiftBags();
                WalletManager.getInstance().refresh();
                EventBus.getDefault().post(new PackageRefreshEvent());
                break;
            }
            case 30008:
                PackageManager2.getInstance().init();
                WalletManager.getInstance().refresh();
                break;
            // Deletes the stored message, then posts the typed payload as the event; 30010 follows
            // the same pattern with its own type.
            case 30009: {
                RongYunManager.getInstance().deleteMessage(message.getMessageId(), null);
                SystemCommandId30009 systemCommandId30009 = new SystemCommandId30009(baseSystemMessage.jsonStr);
                EventBus.getDefault().post(systemCommandId30009);
                break;
            }
            case 30010: {
                RongYunManager.getInstance().deleteMessage(message.getMessageId(), null);
                SystemCommandId30010 systemCommandId30010 = new SystemCommandId30010(baseSystemMessage.jsonStr);
                EventBus.getDefault().post(systemCommandId30010);
                break;
            }
            // Only the deletion and a self-info refresh happen; the payload is never parsed.
            case 30011:
                RongYunManager.getInstance().deleteMessage(message.getMessageId(), null);
                UserSession.getInstance().refreshSelfUserInfo(false);
                break;
            case 40001: {
                SystemRollGarriRaMessage systemRollGarriRaMessage = new SystemRollGarriRaMessage(baseSystemMessage.jsonStr);

                // The parsed message decides for itself whether it is worth posting; when
                // sendEventOrNot returns false, nothing is posted.
                if (systemRollGarriRaMessage.sendEventOrNot()) {
                    EventBus.getDefault().post(systemRollGarriRaMessage);
                }
                break;
            }

            // Deletes the stored message and reloads only the free roll counts, not the packages.
            case 40002: {
                RongYunManager.getInstance().deleteMessage(message.getMessageId(), null);
                PackageManager2.getInstance().loadRoomRollFreeTimes();
                break;
            }

            // The three contract commands (50001, 50003, 50004) each parse the payload into their
            // own type and post it unchanged.
            case 50001: {
                SystemContractApplyAcceptMessage systemContractApplyAcceptMessage = new SystemContractApplyAcceptMessage(baseSystemMessage.jsonStr);
                EventBus.getDefault().post(systemContractApplyAcceptMessage);
                break;
            }

            case 50003: {
                SystemContractDeleteMessage systemContractDeleteMessage = new SystemContractDeleteMessage(baseSystemMessage.jsonStr);
                EventBus.getDefault().post(systemContractDeleteMessage);
                break;
            }

            case 50004: {
                SystemContractChangeMessage systemContractChangeMessage = new SystemContractChangeMessage(baseSystemMessage.jsonStr);
                EventBus.getDefault().post(systemContractChangeMessage);
                break;
            }

            case 20001: {
                SystemMatchRoomSuccessMessage systemMatchRoomSuccessMessage
                        = new SystemMatchRoomSuccessMessage(baseSystemMessage.jsonStr);
                // 20001 and 20002 share one message type, and isSuccess records which command
                // arrived: true for 20001, false for 20002.
                systemMatchRoomSuccessMessage.isSuccess = true;
                EventBus.getDefault().post(systemMatchRoomSuccessMessage);
                break;
            }

            case 20002: {
                SystemMatchRoomSuccessMessage systemMatchRoomSuccessMessage
                        = new SystemMatchRoomSuccessMessage(baseSystemMessage.jsonStr);
                systemMatchRoomSuccessMessage.isSuccess = false;
                EventBus.getDefault().post(systemMatchRoomSuccessMessage);
                break;
            }
            case 80001: {
                RongYunManager.getInstance().deleteMessage(message.getMessageId(), null);
                SystemUserWarningMessage systemUserWarningMessage = new SystemUserWarningMessage(baseSystemMessage.jsonStr);
                UserWarningBean userWarningBean;
                // When the payload carries no warning bean, a default is built from localized
                // strings with warning time 5 and a got-it button label.
                if (systemUserWarningMessage.getUserWarningBean() == null) {
                    userWarningBean = new UserWarningBean();
                    userWarningBean.setWarningMessage(AppCommonUtils.getString2(R.string.text_user_warning_desc));
                    userWarningBean.setWarningTitle(AppCommonUtils.getString2(R.string.text_non_manual_inspection));
                    userWarningBean.setWarningTime(5);
                    userWarningBean.setWarningButtonText(AppCommonUtils.getString2(R.string.text_got_it));
                } else {
                    userWarningBean = systemUserWarningMessage.getUserWarningBean();
                }
                // The dialog needs a live activity; with none current, or with the current one
                // finishing, the warning is dropped after the message was already deleted.
                Activity activity = ActivityStack.getInstance().getCurrentActivity();
                if (activity == null || activity.isFinishing()) {
                    break;
                }
                if (userWarningBean == null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toaster.show(AppCommonUtils.getString2(R.string.text_user_warning_desc));
                        }
                    });

                    return;
                }

                BanWarningDialog.Companion.show(activity, userWarningBean);
                break;
            }
            case 110004: {
                // The mic is released before any dialog logic, so it is released even when no
                // activity can show the warning.
                if (RoomManager.getInstance().isMicActive()) {
                    RoomManager.getInstance().releaseMic();
                }
                SystemNoWheatMessage noWheatMessage = new SystemNoWheatMessage(baseSystemMessage.jsonStr);
                UserWarningBean userWarningBean;
                // The default warning bean has the same shape as in 80001 but uses the no-wheat
                // description text.
                if (noWheatMessage.getUserWarningBean() == null) {
                    userWarningBean = new UserWarningBean();
                    userWarningBean.setWarningMessage(AppCommonUtils.getString2(R.string.text_no_wheat_desc));
                    userWarningBean.setWarningTitle(AppCommonUtils.getString2(R.string.text_non_manual_inspection));
                    userWarningBean.setWarningTime(5);
                    userWarningBean.setWarningButtonText(AppCommonUtils.getString2(R.string.text_got_it));
                } else {
                    userWarningBean = noWheatMessage.getUserWarningBean();
                }
                Activity activity = ActivityStack.getInstance().getCurrentActivity();
                if (activity == null || activity.isFinishing()) {
                    break;
                }
                BanWarningDialog.Companion.show(activity, userWarningBean);
                break;
            }
            // Deletes the stored message and posts an empty NoWheatEvent; the payload is not
            // parsed.
            case 110005: {
                RongYunManager.getInstance().deleteMessage(message.getMessageId(), null);
                EventBus.getDefault().post(new NoWheatEvent());
                break;
            }
            // Copies the parsed horn fields into a VoiceHornMessageBean, one setter per field.
            case 110001: {
                SystemVoiceHornMessage systemVoiceHornMessage = new SystemVoiceHornMessage(baseSystemMessage.jsonStr);

                VoiceHornMessageBean voiceHornMessageBean = new VoiceHornMessageBean();
                voiceHornMessageBean.setContent(systemVoiceHornMessage.content);
                voiceHornMessageBean.setCreateTime(systemVoiceHornMessage.createTime);
                voiceHornMessageBean.setId(systemVoiceHornMessage.messageId);
                voiceHornMessageBean.setCacheUserSimpleInfo(systemVoiceHornMessage.simpleInfo);
                voiceHornMessageBean.setHornMessageIndex(systemVoiceHornMessage.hornMessageIndex);
                voiceHornMessageBean.setHornMessageExtend(systemVoiceHornMessage.hornMessageExtend);

                // A fresh one-element list is posted to the pending LiveData. postValue delivers
                // on the main thread, and when several posts come before delivery, only the last
                // value is dispatched.
                ArrayList<VoiceHornMessageBean> list = new ArrayList<>();
                list.add(voiceHornMessageBean);
                VoiceHornManager.INSTANCE.getPendingLiveData().postValue(list);

                // The horn counter is read, incremented and stored here: a count of 4 becomes 5,
                // is saved, and 5 is posted in NewHornMessageNumEvent.
                final int count = VoiceHornManager.INSTANCE.getHornCount() + 1;
                VoiceHornManager.INSTANCE.setHornCount(count);
                EventBus.getDefault().post(new NewHornMessageNumEvent(count));
                break;
            }
            case 110002: {
                SystemDelHornMessage systemDelHornMessage = new SystemDelHornMessage(baseSystemMessage.jsonStr);
                ArrayList<VoiceHornMessageBean> list = VoiceHornManager.INSTANCE.getMessages();
                // Returns early for an empty manager list or an empty message id, so no LiveData
                // update is posted in those cases.
                if (list.size() == 0) {
                    return;
                }
                String messageId = systemDelHornMessage.getMessageId();
                if (TextUtils.isEmpty(messageId)) {
                    return;
                }
                // Removes only the first entry whose id matches, in place on the list getMessages
                // returned, then posts that same list; when nothing matches, no update is posted.
                // Each scanned entry needs a non-null id, because equals is called on it.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId().equals(messageId)) {
                        list.remove(i);
                        VoiceHornManager.INSTANCE.getMessagesLiveData().postValue(list);
                        break;
                    }
                }
                break;
            }
            // parse() does all the work for this command; the handler keeps no reference to the
            // object.
            case 308:
                new SystemMicViolationMessage(baseSystemMessage.jsonStr).parse();
                break;

            // Wraps the parsed tips message in RoomTopTipsEvent for room screens.
            case 110003: {
                RoomTopTipsMessage message1 = new RoomTopTipsMessage(baseSystemMessage.jsonStr);
                EventBus.getDefault().post(new RoomTopTipsEvent(message1));
                break;
            }

            case 120001: {

                RongYunManager.getInstance().deleteMessage(message.getMessageId(), null);
                // Parsed through JsonUtils into a bean rather than through a constructor, then
                // wrapped in AudioStatusEvent.
                SystemCommand120001 systemCommand120001 = JsonUtils.parseJsonToBean(baseSystemMessage.jsonStr, SystemCommand120001.class);
                EventBus.getDefault().post(new AudioStatusEvent(systemCommand120001));
                break;
            }

            // Order matters here: the popup checks are evaluated first, then the sub-achievement
            // chat entry is inserted whether or not the popup was shown.
            case 130001: {
                RongYunManager.getInstance().deleteMessage(message.getMessageId(), null);
                SystemPersonalAchievementComplete complete = new SystemPersonalAchievementComplete(baseSystemMessage.jsonStr);
                showAchievementPopup(complete);
                sendSubAchievementMessage(complete);
                break;
            }

            // Deletes the stored message and posts only a refresh signal; the payload is not read.
            case 180001:
                RongYunManager.getInstance().deleteMessage(message.getMessageId(), null);
                EventBus.getDefault().post(new AchievementRefreshEvent());
                break;


            case 130002:
            case 130003: {
                RongYunManager.getInstance().deleteMessage(message.getMessageId(), null);
                SystemAchievementComplete complete = new SystemAchievementComplete(baseSystemMessage.jsonStr);
                // isRoomMsg is forced to false before posting, so subscribers can tell these apart
                // from achievement messages whose flag is set otherwise.
                complete.isRoomMsg = false;
                EventBus.getDefault().post(complete);
                break;
            }
            case 180002: {
                RongYunManager.getInstance().deleteMessage(message.getMessageId(), null);
                SystemCollectionCardCompleteMessage message1 = new SystemCollectionCardCompleteMessage(baseSystemMessage.jsonStr);
                EventBus.getDefault().post(message1);
                break;
            }
            case 140001: {
                SystemVipOpenMessage message1 = new SystemVipOpenMessage(baseSystemMessage.jsonStr);
                // The event is posted only when the payload's userId equals the logged-in user's;
                // a logged-in session user is assumed here.
                if (message1.userId == UserSession.getInstance().getUser().userId) {
                    EventBus.getDefault().post(new VipOpenSuccessEvent());
                }
                break;
            }

            case 70001: {
                LevelChangeMessage levelChangeMessage = new SystemLevelMessage(baseSystemMessage.jsonStr);
                // With level-up notify enabled, types 1 and 2 are posted and the method returns,
                // which skips the rest, including the background block. With it disabled, types 1
                // and 2 fall through and post nothing.
                if (AccountManager.getInstance().getConfig().isLevelUpNotifyEnabled()) {
                    if (levelChangeMessage.levelType == 2 || levelChangeMessage.levelType == 1) {
                        EventBus.getDefault().post(levelChangeMessage);
                        return;
                    }
                }
                // Type 3 is posted only when its own config flag is on.
                if (AccountManager.getInstance().getConfig().isLevelType3NotifyEnabled()) {
                    if (levelChangeMessage.levelType == 3) {
                        EventBus.getDefault().post(levelChangeMessage);
                    }
                }

                // Types 6 and 9 are posted regardless of config; any other level type posts
                // nothing.
                if (levelChangeMessage.levelType == 6) {
                    EventBus.getDefault().post(levelChangeMessage);
                }
                if (levelChangeMessage.levelType == 9) {
                    EventBus.getDefault().post(levelChangeMessage);
                }
                break;
            }
            // The retry logic for this command lives in DeviceTokenManager.
            case 160001:
                DeviceTokenManager.INSTANCE.onRetry160001();
                break;
            case 90003:
                RongYunManager.getInstance().deleteMessage(message.getMessageId(), null);
                // Offline deliveries are deleted and only logged; they never raise a reminder.
                if (profile.isOffline()) {
                    LogUtils2.info("PaoJiaoRongYun", "离线消息:90003");
                    return;
                }
                // The last reminder is stored per user under "POST_SEND_REMIND" plus the user id,
                // so switching accounts does not share the comparison.
                PostSendMessageBean lastPostSendMessageBean = JsonUtils.fromJsonToBean(AppPreferences.getInstance().getString("POST_SEND_REMIND" + UserSession.getInstance().getUser().userId), PostSendMessageBean.class);
                PostSendMessage postSendMessage = new PostSendMessage(baseSystemMessage.jsonStr);
                // With no stored reminder, lastCreateTime is 0, so any positive createTime counts
                // as newer.
                long lastCreateTime = lastPostSendMessageBean != null ? lastPostSendMessageBean.getCreateTime() : 0;
                // Only strictly newer reminders pass: with a stored createTime of 1000, an
                // incoming 1000 is ignored as a duplicate and 1001 is accepted.
                if (postSendMessage.getPostSendMessageBean().getCreateTime() > lastCreateTime) {
                    String json = JsonUtils.toJson(postSendMessage.getPostSendMessageBean());
                    // The newer reminder is saved even when the moment setting below is closed, so
                    // the same message will not fire later once the setting is opened.
                    AppPreferences.getInstance().putString("POST_SEND_REMIND" + UserSession.getInstance().getUser().userId, json);
                    // Events are posted only when moment setting 1 exists and is open.
                    MomentSettingBean momentSettingBean = MomentFilter.INSTANCE.getMomentSetting(1);
                    if (momentSettingBean != null && momentSettingBean.isOpen()) {
                        EventBus.getDefault().post(new PostRemindEvent());
                        EventBus.getDefault().post(new MessageRefreshEvent());
                    }
                }
                break;
        }

        // Everything below runs only when the app is in the background and the switch did not
        // return early.
        if (ActivityStack.getInstance().isForeground()) {
            return;
        }
        // The payload is parsed again here, because the switch branch's instance is out of scope,
        // and is passed to the friend notification.
        if (baseSystemMessage.commandId == 10001) {
            SystemFriendRelationChangeMessage systemFriendRelationChangeMessage
                    = new SystemFriendRelationChangeMessage(baseSystemMessage.jsonStr);
            NotificationHelper.getInstance().notifyFriendBecame(systemFriendRelationChangeMessage);
        }
        if (baseSystemMessage.commandId == 512) {
            SystemMessage512 message512 = new SystemMessage512(baseSystemMessage.jsonStr);
            // No notification is shown when the contents are empty.
            if (TextUtils.isEmpty(message512.messageContents)) {
                return;
            }
            String content = "";
            // Notification text depends on messageType: 3 and 6 use the contents as-is, 1 formats
            // them into the image template, 5 and 8 into the envelope template, and any other type
            // gets a fixed unsupported-type string. For example, type 1 with contents "abc" yields
            // text_push_img formatted with "abc".
            switch (message512.messageType) {
                case 3:
                    content = message512.messageContents;
                    break;
                case 1:
                    content = String.format(AppCommonUtils.getString2(R.string.text_push_img), message512.messageContents);
                    break;
                case 8:
                    content = String.format(AppCommonUtils.getString2(R.string.text_push_envelope), message512.messageContents);
                    break;
                case 6:
                    content = message512.messageContents;
                    break;
                case 5:
                    content = String.format(AppCommonUtils.getString2(R.string.text_push_envelope), message512.messageContents);
                    break;
                default:
                    content = AppCommonUtils.getString2(R.string.no_support_message_type);
                    break;
            }
            // Shown as a private-message notification for target "-8", titled with the app's
            // projectName string.
            NotificationHelper.getInstance().notifyPrivateMessage("-8", AppCommonUtils.getString2(R.string.projectName), content);
        }
    }

    /**
     * Shows the completion dialog on the UI thread of the current activity. It is skipped with no
     * current activity, on the wallet or splash screen, while a recharge dialog is showing, or
     * when the payload has neither level-up nor finished sub-achievement info.
     */
    public final void showAchievementPopup(final SystemPersonalAchievementComplete systemPersonalAchievementComplete) {
        Activity curActivity = ActivityStack.getInstance().getCurrentActivity();
        if (curActivity == null || curActivity instanceof MyWalletActivity) {
            return;
        }
        if (curActivity instanceof SplashActivity) {
            return;
        }
        if (RechargeDialog.isRechargeDialogShowing()) {
            return;
        }
        // A payload needs at least one of the two infos to be worth a dialog; either alone is
        // enough.
        if (systemPersonalAchievementComplete.upgradeAchiLevelInfo == null
                && systemPersonalAchievementComplete.finishedSubAchiInfo == null) {
            return;
        }
        // curActivity is non-null here, because the first check returns when there is no current
        // activity.
        curActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AchievementDialogLauncher.INSTANCE.showCompleteDialog(curActivity, systemPersonalAchievementComplete);
            }
        });
        // Package reinitialization is reached only when the dialog was scheduled, so every early
        // return above also skips it.
        PackageManager2.getInstance().init();
    }

    /**
     * Inserts a sub-achievement chat entry into the "-8" conversation, only when
     * finishedSubAchiInfo is present.
     */
    public final void sendSubAchievementMessage(SystemPersonalAchievementComplete systemPersonalAchievementComplete) {
        if (systemPersonalAchievementComplete.finishedSubAchiInfo != null) {
            // The same millisecond timestamp serves as both the entry's id string and its create
            // time; 123456 gives id "123456" and time 123456.
            long createTime = System.currentTimeMillis();
            final CustomChatHistoryBean customChatHistoryBean =
                    CustomChatHistoryBean.createSystemSmallAchUp(String.valueOf(createTime),
                            systemPersonalAchievementComplete, createTime);
            LogUtils2.debug("SystemMessageParse", "subAch=========创建数据成功");

            // The history bean is converted to a BaseChatMessage before insertion; the refresh
            // events are posted only after the insert succeeds, and a failure is only logged.
            BaseChatMessage achChatMessage = customChatHistoryBean.toAchUpMessage();
            LogUtils2.debug("SystemMessageParse", "subAch=========数据转换成功");
            RongYunManager.getInstance().insertIncomingMessage2("-8",
                    achChatMessage, createTime, new ResultCallback<Message>() {
                        @Override
                        public void onSuccess(Message data) {
                            EventBus.getDefault().post(new TargetIdEvent("-8"));
                            EventBus.getDefault().post(new MessageRefreshEvent());
                            LogUtils2.debug("SystemMessageParse", "subAch=========消息插入成功");
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            LogUtils2.debug("SystemMessageParse", "subAch=========消息插入失败" + errorCode);
                        }
                    });
        }
    }

    /**
     * Inserts a level-up chat entry when the payload has upgrade info, the level id resolves in
     * AchievementManager, and that level has at least one reward; otherwise nothing is inserted.
     */
    public final void sendAchLevelUpMessage(SystemPersonalAchievementComplete systemPersonalAchievementComplete) {
        UpgradeAchiLevelInfoBean upgradeAchiLevelInfoBean = systemPersonalAchievementComplete.upgradeAchiLevelInfo;
        if (upgradeAchiLevelInfoBean != null) {
            AchievementLevelInfoBeanList achievementLevelInfoBeanList
                    = AchievementManager.INSTANCE.findLevelInfoByLevelId(upgradeAchiLevelInfoBean.getAchiLevelId());
            if (achievementLevelInfoBeanList == null) {
                LogUtils2.debug("SystemMessageParse", "level=========成就信息为null");
                return;
            }
            // A level whose reward list is null or empty produces no chat entry.
            if (achievementLevelInfoBeanList.getAchievementRewardInfoBeanList() != null
                    && achievementLevelInfoBeanList.getAchievementRewardInfoBeanList().size() > 0) {
                long createTime = System.currentTimeMillis();
                final CustomChatHistoryBean customChatHistoryBean =
                        CustomChatHistoryBean.createSystemAchLevelUp(String.valueOf(createTime),
                                upgradeAchiLevelInfoBean, createTime);
                LogUtils2.debug("SystemMessageParse", "level=========创建数据成功");
                BaseChatMessage achChatMessage = customChatHistoryBean.toAchUpMessage();
                LogUtils2.debug("SystemMessageParse", "level=========数据转换成功");
                RongYunManager.getInstance().insertIncomingMessage2("-8",
                        achChatMessage, createTime, new ResultCallback<Message>() {
                            @Override
                            public void onSuccess(Message data) {
                                EventBus.getDefault().post(new TargetIdEvent("-8"));
                                // Unlike the sub-achievement path, success also posts the history
                                // bean in a ChatItemEvent.
                                EventBus.getDefault().post(new ChatItemEvent(customChatHistoryBean));
                                EventBus.getDefault().post(new MessageRefreshEvent());
                                LogUtils2.debug("SystemMessageParse", "level=========消息插入成功");
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                LogUtils2.debug("SystemMessageParse", "level=========消息插入失败" + errorCode);
                            }
                        });
            }
        }
    }


    /**
     * Applies a picture review result: index 1 updates the single head or room picture, and any
     * other index updates the matching entry in the user's picture list.
     */
    public final void handlePicVerify(BaseSystemMessage baseSystemMessage) {
        SystemExaminePicMessage systemExaminePicMessage = new SystemExaminePicMessage(baseSystemMessage.jsonStr);
        if (systemExaminePicMessage.index == 1) {
            // The pending check URL is cleared before the state is looked at, so it is cleared for
            // every review state.
            UserSession.getInstance().setCheckPicUrl("");
            switch (systemExaminePicMessage.validateState) {
                case 2:
                    Toaster.show(R.string.you_pic_verify_failed);
                    UserSession.getInstance().getUser().removePic(systemExaminePicMessage.picUrl);
                    RongYunManager.getInstance().sendText(AppCommonUtils.getString2(R.string.head_verify_failed_system_tip),null);
                    break;
                case 3:
                    UserSession.getInstance().getUser().headPic = systemExaminePicMessage.picUrl;
                    RoomInfo roomInfo = UserSession.getInstance().getRoomInfo();
                    if (roomInfo != null) {
                        roomInfo.setRoomPic(systemExaminePicMessage.picUrl);
                    }
                    break;
            }
            // ResultEvent carries the raw validateState and is posted for every state, including
            // ones with no case above.
            EventBus.getDefault().post(new ResultEvent(systemExaminePicMessage.validateState));
        } else {
            // With a null or empty picture list, the method returns before posting UrlResultEvent.
            List<User.PicListData> picListData = UserSession.getInstance().getUser().getPicList();
            if (picListData == null || picListData.size() == 0) {
                return;
            }
            // The stored verifyState is not the incoming state: incoming 3 sets 2 on the matching
            // entry, and incoming 2 sets 3, plus a toast and a text sent through sendText.
            switch (systemExaminePicMessage.validateState) {
                case 3:
                    // Only the first entry whose picUrl equals the reviewed URL is changed; each
                    // scanned entry needs a non-null picUrl.
                    for (User.PicListData picListDatum : picListData) {
                        if (picListDatum.picUrl.equals(systemExaminePicMessage.picUrl)) {
                            picListDatum.verifyState = 2;
                            break;
                        }
                    }
                    break;
                case 2:
                    for (User.PicListData picListDatum : picListData) {
                        if (picListDatum.picUrl.equals(systemExaminePicMessage.picUrl)) {
                            picListDatum.verifyState = 3;
                            Toaster.show(AppCommonUtils.getString2(R.string.text_photo_selection_violation));
                            RongYunManager.getInstance().sendText(AppCommonUtils.getString2(R.string.text_photo_selection_violation_1), null);
                            break;
                        }
                    }
                    break;
            }
            // Posted even when no list entry matched the URL.
            EventBus.getDefault().post(new UrlResultEvent(systemExaminePicMessage.picUrl, systemExaminePicMessage.validateState));
        }
    }


    /**
     * Applies a text review result; the simple-verify config flag picks between two handling
     * paths.
     */
    public final void handleVerify(SystemVerifyMessage verifyMessage) {
        // Simple mode only refreshes data and shows toasts, and the return below keeps it from
        // running the full-mode code.
        if (AccountManager.getInstance().getConfig().isSimpleVerifyMode()) {
            switch (verifyMessage.type) {
                case 3:
                case 4: {
                    // For room name and description results, the room info is refreshed first;
                    // state 2 toasts a failure, and any other state counts as success.
                    UserSession.getInstance().refreshRoomInfo();

                    if (verifyMessage.state == 2) {
                        if (verifyMessage.type == 3) {
                            Toaster.show(R.string.room_name_verify_failed);
                        } else if (verifyMessage.type == 4) {
                            Toaster.show(R.string.room_desc_verify_failed);
                        }
                    } else {
                        // 审核通过
                        if (verifyMessage.type == 3) {
                            Toaster.show(R.string.room_name_verify_success);
                        } else if (verifyMessage.type == 4) {
                            Toaster.show(R.string.room_desc_verify_success);
                            RoomNoticeStore.INSTANCE.saveNotice("");
                        }
                    }
                    break;
                }
                case 2:
                case 1:{
                    if (verifyMessage.refresh) {
                        UserSession.getInstance().refreshSelfUserInfo(false);
                    }

                    break;
                }
            }

            // Without this return, the full-mode handling below would also run and could show a
            // second toast.
            return;
        }

        // In full mode, the refresh flag is honored before the type switch, for every type.
        if (verifyMessage.refresh) {
            UserSession.getInstance().refreshSelfUserInfo(false);
        }

        switch (verifyMessage.type) {
            // For types 1 and 2, only state 1 writes the contents into nickName or userDesc, and
            // the message is posted only when a session user exists.
            case 1: {
                if (verifyMessage.state == 1) {// 1 通过
                    User user = UserSession.getInstance().getUser();
                    if (user != null) {
                        user.nickName = verifyMessage.contents;
                        EventBus.getDefault().post(verifyMessage);
                    }
                }
                break;
            }
            case 2: {
                if (verifyMessage.state == 1) {// 1 通过
                    User user = UserSession.getInstance().getUser();
                    if (user != null) {
                        user.userDesc = verifyMessage.contents;
                        EventBus.getDefault().post(verifyMessage);
                    }
                }

                break;
            }
            // Type 3 acts on state 1 (rename the room, if there is one, then toast) and state 2
            // (failure toast); any other state does nothing.
            case 3: {
                if (verifyMessage.state == 1) {
                    RoomInfo roomInfo = UserSession.getInstance().getRoomInfo();
                    if (roomInfo != null) {
                        roomInfo.setRoomName(verifyMessage.contents);
                    }
                    Toaster.show(R.string.room_name_verify_success);
                } else if (verifyMessage.state == 2) {
                    Toaster.show(R.string.room_name_verify_failed);
                }
                break;
            }
            // Type 4 treats every state except 2 as success, and on success clears the saved room
            // notice.
            case 4:
                if (verifyMessage.state == 2) {
                    Toaster.show(R.string.room_desc_verify_failed);
                } else {
                    Toaster.show(R.string.room_desc_verify_success);
                    RoomNoticeStore.INSTANCE.saveNotice("");
                }
                break;
        }
    }

    /**
     * Reports the command for analytics before refreshing the wallet; called from case 30003.
     */
    public final void clearCachedState() {
        RechargeEventReporter.INSTANCE.reportCommandMessage();
        WalletManager.getInstance().refresh();
    }
}
