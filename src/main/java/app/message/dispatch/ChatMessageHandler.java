/*
 * Handles incoming IM messages in onReceived. It first drops repeats by uuid and credits friend
 * integral for chat and gift messages. It then branches on the parsed commandId to update local
 * stores, managers and EventBus subscribers. Many command branches delete the stored IM copy and
 * return early, while those that break fall through to dispatchPush. dispatchPush picks the
 * delivery: nothing in teen mode; a sound plus a floating notice or an in-app chat popup while in
 * the foreground; otherwise a system notification built by pushSystemNotice. The static
 * recentUuids cache is shared by every caller and guarded by the synchronized isDuplicate.
 */
package app.message.dispatch;

import android.app.Activity;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.appcompat.app.AppCompatActivity;

import com.brarito.guigui.R;
import com.brarito.guigui.base.roomDb.table.PostMessageBeanTable;
import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatCalenderActivityMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatHelperMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatInviteRoomMsg;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatLevelMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatNobleExpTipMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatPackageGoodsMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatPicAppealMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatRelationStatusMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatTitleMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatUseRingTokenMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatWaitProcessMessage;
import com.brarito.guigui.bussinessModel.api.message.system.PostCommentDelMessage;
import com.brarito.guigui.bussinessModel.api.message.system.PostDelMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemFriendRelationChangeMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemLogUploadMessage;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.chat.bean.ChatCalenderActivityBean;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.activity.SplashActivity;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.UpgradeForceActivity;
import com.brarito.guigui.permission.verify.AppVerifyActivity;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import app.event.GoodsStateEvent;
import app.event.VipChangeEvent;

import app.event3.DissolveRelationEvent;
import app.event3.MessageReceiptEvent;
import app.event3.RelationStatusEvent;

import app.manager2.FriendListManager;
import app.manager2.GoodsManager;
import app.manager2.PackageManager2;
import app.manager2.RoomManager;
import app.manager2.UserRelationManager;

import app.event4.ChatHistoryEvent;
import app.event4.ChatItemEvent;
import app.event4.TargetIdEvent;

import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.LogUtils2;
import app.util.SafeNumbers;
import app.util.SoundEffectPlayer;

import app.im.RongYunManager;
import app.io.PostMessageRepo;
import app.manager.CalendarManager;
import app.cylara.log.AudioRoomLogger;
import app.push.FloatNotifier;
import app.push.NotificationHelper;
import app.push2.PushChannelManager;
import app.session.UserSession;
import chat.message.UnilateralMessage;
import moment2.PostMessageHandler;
import callback.ResultCallback;
import activity.ActivityStack;
import account.AccountManager;
import teenmode.TeenModeManager;
import notification.ChatTipManager;
import floatwindow.ChatNoticeView;
import org.greenrobot.eventbus.EventBus;
import ui.model.EmptyEventB;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

import java.util.Iterator;
import java.util.List;

/**
 * Only the eagerly built INSTANCE is exposed through getInstance. The class has no instance
 * fields, so all shared state lives in the static recentUuids.
 */
public class ChatMessageHandler implements MessageListener {
    public static final ChatMessageHandler INSTANCE = new ChatMessageHandler();

    /**
     * Holds recently seen message uuids, with each uuid as both key and value. A non-empty value
     * on lookup is what marks a repeat.
     */
    public static LruCache<String, String> recentUuids;

    static {
        // Capacity is 10 entries, since the default size counts one per entry. An eleventh
        // distinct uuid evicts the least recently used one, so a repeat that arrives after ten
        // newer uuids is not caught.
        ChatMessageHandler.recentUuids = new LruCache<>(10);
    }

    /**
     * Forwards to showPushContent; the foreground Runnable in dispatchPush calls this entry point.
     */
    public static void notifyPush(final io.rong.imlib.model.Message msg) {
        showPushContent(msg);
    }

    /**
     * Forwards to showChatPopup, which applies the screen filters and posts the popup to the UI
     * thread itself.
     */
    public static void postChatPopup(final Activity theContext, final CustomChatHistoryBean chatMessage, final BaseChatMessage imMessage) {
        showChatPopup(theContext, chatMessage, imMessage);
    }

    public static void showPushContent(final Message imMessage) {
        // Assumes the message carries a push config. The text shown is its push content, not text
        // built from the payload.
        String body = imMessage.getMessagePushConfig().getPushContent();
        FloatNotifier.INSTANCE.show(body);
    }

    public static ChatMessageHandler getInstance() {
        return ChatMessageHandler.INSTANCE;
    }

    /**
     * Returns true when no popup should appear over the given screen: no activity at all, the chat
     * screen, or the splash, verification and forced-upgrade screens.
     */
    public static boolean isExemptActivity(final Activity top) {
        if (top == null) return true;
        if (top instanceof ChatActivity) return true;
        if (top instanceof SplashActivity) return true;
        if (top instanceof AppVerifyActivity) return true;
        if (top instanceof UpgradeForceActivity) return true;
        return false;
    }

    public static void dispatchPush(final io.rong.imlib.model.Message msg, final ReceivedProfile profile, final CustomChatHistoryBean item, final BaseChatMessage baseBean) {
        // Teen mode suppresses every form of delivery, both in-app and system notifications.
        if (TeenModeManager.INSTANCE.isTeenModeEnabled()) {
            LogUtils2.w("YoungHomeActivity_", "青少年模式开启,不展示消息推送");
            return;
        }
        // Foreground and background take separate paths, and the foreground path never posts a
        // system notification.
        if (ActivityStack.getInstance().isAppInForeground()) {
            // In the foreground nothing is shown or played unless UserSession has a user and that
            // user's pushSystem setting is on.
            if (UserSession.getInstance().getUser() == null || !UserSession.getInstance().getUser().getSetting().pushSystem) return;
            // Calendar commands 100001 and 100002 stay silent; every other command plays the
            // message sound before any popup.
            if (item.commandId != 100001 && item.commandId != 100002) {
                SoundEffectPlayer.getInstance().play(SoundEffectPlayer.MESSAGE_SOUND_ID);
            }
            final Activity top = ActivityStack.getInstance().getTopActivity();
            // Command 100003 gets the floating notice with the push content instead of a chat
            // popup. The return stops a popup from following.
            if (top != null && item.commandId == 100003 && !TeenModeManager.INSTANCE.isTeenModeEnabled()) {
                top.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ChatMessageHandler.notifyPush(msg);
                    }
                });
                return;
            }
            // All other commands go to the chat popup; with no top activity, nothing is shown.
            if (top != null && !TeenModeManager.INSTANCE.isTeenModeEnabled()) {
                top.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ChatMessageHandler.postChatPopup(top, item, baseBean);
                    }
                });
                return;
            }
        } else {
            // In the background, a system notification is built whose form depends on the command.
            pushSystemNotice(msg, profile, item, baseBean);
        }
    }

    public static void showChatPopup(final Activity top, final CustomChatHistoryBean item, final BaseChatMessage baseBean) {
        // Filters run in order: exempt screens, the home screen on tab index 2, a payload without
        // userInfo, then the room screen, which accepts only messageType 6.
        if (isExemptActivity(top)) return;
        if (top instanceof HomeActivity && ((HomeActivity) top).getCurrentTab() == 2) {
            return;
        }
        // Reparses the raw JSON to get the sender's userInfo and roomInfo, which supply the
        // popup's title, avatar and room data.
        final UnilateralMessage customChatMessage = new UnilateralMessage(baseBean.jsonStr);
        if (customChatMessage.userInfo == null) return;
        final String body = CustomChatHistoryBean.getContentByMessageType(baseBean);
        if (top instanceof RoomActivity) {
            if (item.messageType != 6) return;
        }
        top.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only an AppCompatActivity host can show the tip view; other activities get
                // nothing.
                if (top instanceof AppCompatActivity) {
                    final ChatNoticeView model = new ChatNoticeView(top);
                    model.setTitle(customChatMessage.userInfo.getNickName());
                    model.setType(item.messageType);
                    model.setContent(body);
                    model.setUserId(item.sendUserId);
                    model.setPic(customChatMessage.userInfo.getHeadPic());
                    model.setRoomInfo(customChatMessage.roomInfo);
                    ChatTipManager.getInstance().showTipView((AppCompatActivity) top, model);
                }
            }
        });
    }

    public static void pushSystemNotice(final io.rong.imlib.model.Message imMessage, final ReceivedProfile profile, final CustomChatHistoryBean messageBean, final BaseChatMessage baseBean) {
        // Parsed up front for the branches that need the sender, but checked for null only in the
        // 100 branch and the fallback branch.
        final UnilateralMessage customChatMessage = new UnilateralMessage(baseBean.jsonStr);
        // Commands 50006, 50009 and 50010 share one form: the app name as title and the push
        // content as body, keyed by the conversation target id.
        if (messageBean.commandId == 50006) {
            String body = imMessage.getMessagePushConfig().getPushContent();
            NotificationHelper.getInstance().notifyPrivateMessage(imMessage.getTargetId(), AppCommonUtils.getString2(R.string.projectName), body);
        } else if (messageBean.commandId == 50009) {
            String body = imMessage.getMessagePushConfig().getPushContent();
            NotificationHelper.getInstance().notifyPrivateMessage(imMessage.getTargetId(), AppCommonUtils.getString2(R.string.projectName), body);
        } else if (100 == baseBean.commandId) {
            if (customChatMessage.userInfo == null) return;
            final ChatInviteRoomMsg chatInviteRoomMsg = new ChatInviteRoomMsg(baseBean.jsonStr);
            chatInviteRoomMsg.userInfo = customChatMessage.userInfo;
            // The title is the sender's nickname plus the invite string. The body always names the
            // room, and appends " | " and the friends line only when friendsName is non-empty.
            String title = customChatMessage.userInfo.getNickName() + " " + AppCommonUtils.getString2(R.string.notify_invite_join_room);
            StringBuilder body2 = new StringBuilder();
            // Example: for a room named Lobby and friendsName Ann, the body is the formatted room
            // text, then " | ", then the formatted friend text.
            body2.append(String.format(AppCommonUtils.getString2(R.string.notify_room_on_mic_room), chatInviteRoomMsg.roomInfo.getRoomName()));
            if (!TextUtils.isEmpty(chatInviteRoomMsg.friendsName)) {
                body2.append(" ");
                body2.append("|");
                body2.append(" ");
                body2.append(String.format(AppCommonUtils.getString2(R.string.notify_room_on_mic_friend), chatInviteRoomMsg.friendsName));
            }
            NotificationHelper.getInstance().notifyRoomCall(title, body2.toString(), chatInviteRoomMsg.roomInfo.getRoomId());
        } else if (10001 == baseBean.commandId) {
            SystemFriendRelationChangeMessage msg2 = new SystemFriendRelationChangeMessage(baseBean.jsonStr);
            NotificationHelper.getInstance().notifyFriendBecame(msg2);
        } else if (baseBean.commandId == 50010) {
            String body = imMessage.getMessagePushConfig().getPushContent();
            NotificationHelper.getInstance().notifyPrivateMessage(imMessage.getTargetId(), AppCommonUtils.getString2(R.string.projectName), body);
        } else if (baseBean.commandId == 100003) {
            String handledMessage = imMessage.getMessagePushConfig().getPushContent();
            NotificationHelper.getInstance().notifyPrivateChat(AppCommonUtils.getString2(R.string.projectName), handledMessage);
        } else {
            // Fallback for ordinary chat: titled with the sender's nickname and skipped entirely
            // when the payload has no userInfo.
            if (customChatMessage.userInfo == null) return;
            CustomChatHistoryBean.getContentByMessageType(baseBean);
            String handledMessage = imMessage.getMessagePushConfig().getPushContent();
            NotificationHelper.getInstance().notifyPrivateMessage(imMessage.getTargetId(), customChatMessage.userInfo.getNickName(), handledMessage);
        }
    }

    @Override
    public void onReceived(final io.rong.imlib.model.Message imMessage, final ReceivedProfile profile) {
        // Parses the IM message into the chat-history form used for branching. The content cast
        // requires every message reaching here to carry a BaseChatMessage; any other content type
        // throws ClassCastException.
        final CustomChatHistoryBean item = CustomChatHistoryBean.parseImMessage(imMessage);
        final BaseChatMessage baseBean = (BaseChatMessage) imMessage.getContent();
        // Dedup runs before any side effect, so a repeated uuid changes no counters, stores or
        // notifications.
        if (isDuplicate(baseBean)) return;
        // Unread status for the sender's conversation is cleared only while the mic controller
        // reports inactive.
        if (!PushChannelManager.getInstance().getMicController().isActive()) {
            RongYunManager.getInstance().clearUnreadStatus(String.valueOf(baseBean.userId), null);
        }
        // Message types 1, 3 and 4 add one point to the target's integral, but only when the
        // target is already in the friend list.
        if (item.messageType == 1 || item.messageType == 3 || item.messageType == 4) {
            if (FriendListManager.getInstance().getFriend(SafeNumbers.INSTANCE.toInt(imMessage.getTargetId())) != null) {
                FriendListManager.getInstance().addIntegral(SafeNumbers.INSTANCE.toInt(imMessage.getTargetId()), 1);
            }
        } else if (item.messageType == 5) {
            final GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoods(item.giftId);
            if (goodsItemBean != null) {
                FriendListManager.getInstance().addIntegral(SafeNumbers.INSTANCE.toInt(item.sendUserId), goodsItemBean.getGoodsWorth() * item.giftNum);
            }
        }
        // Branch on commandId. Cases that return skip dispatchPush, while cases that break, and
        // the default, reach it.
        switch (item.commandId) {
            case 1:
            case 2:
            case 100:
            case 311:
                // Commands 1, 2, 100 and 311 are kept in local storage and announced, then reach
                // dispatchPush.
                EventBus.getDefault().post(item);
                EventBus.getDefault().post(new EmptyEventB());
                break;
            case 4:
                // A withdraw request never notifies the user.
                withdrawMessage(imMessage, item);
                return;
            case 5:
                // Command 5 is announced only when the account config enables messages, but it
                // reaches dispatchPush either way.
                if (AccountManager.getInstance().getConfig().isMessageEnabled()) {
                    EventBus.getDefault().post(item);
                }
                break;
            case 500: {
                // The log-upload command is removed from local storage before the upload and never
                // notifies.
                RongYunManager.getInstance().deleteMessage(imMessage.getMessageId(), null);
                final SystemLogUploadMessage uploadMsg = new SystemLogUploadMessage(baseBean.jsonStr);
                LogUtils2.uploadLog(uploadMsg);
                return;
            }
            case 10001: {
                RongYunManager.getInstance().deleteMessage(imMessage.getMessageId(), null);
                final SystemFriendRelationChangeMessage relationChangeMessage = new SystemFriendRelationChangeMessage(baseBean.jsonStr);
                // Stamps the relation change with the IM sent time before posting it; the command
                // then returns without notifying.
                relationChangeMessage.sentTime = imMessage.getSentTime();
                EventBus.getDefault().post(relationChangeMessage);
                return;
            }
            case 10002: {
                final ChatTitleMessage titleMessage = new ChatTitleMessage(baseBean.jsonStr);
                // With an empty title, the stored copy is deleted and nothing is posted. In both
                // cases the command falls through to dispatchPush.
                if (TextUtils.isEmpty(titleMessage.title)) {
                    RongYunManager.getInstance().deleteMessage(imMessage.getMessageId(), null);
                    break;
                }
                EventBus.getDefault().post(item);
                break;
            }
            case 10003:
                FriendListManager.getInstance().refreshFriendState(baseBean.userId);
                EventBus.getDefault().post(item);
                EventBus.getDefault().post(new EmptyEventB());
                break;
            case 50006: {
                final ChatRelationStatusMessage relationStatusMessage = new ChatRelationStatusMessage(baseBean.jsonStr);
                // Saves this message's IM id under the draw key, so a later 50007 with the same
                // drawKey can update its received status. Example: drawKey 42 stores the id under
                // KEY_DRAW_KET42.
                AppPreferences.getInstance().putInt("KEY_DRAW_KET" + relationStatusMessage.drawKey, imMessage.getMessageId());
                EventBus.getDefault().post(item);
                EventBus.getDefault().post(new EmptyEventB());
                EventBus.getDefault().post(new RelationStatusEvent(relationStatusMessage));
                break;
            }
            case 50007: {
                RongYunManager.getInstance().deleteMessage(imMessage.getMessageId(), null);
                final ChatRelationStatusMessage relationStatusMessage = new ChatRelationStatusMessage(baseBean.jsonStr);
                // Reads back the id stored by command 50006; the key string must match exactly.
                final int drawKey = AppPreferences.getInstance().getInt("KEY_DRAW_KET" + relationStatusMessage.drawKey);
                io.rong.imlib.model.Message.ReceivedStatus status = null;
                // Maps contractApplyState 2, 4, 5, 6, 7 and 8 to received status 500 through 505
                // in order; for example, state 5 gives 502. Any other state leaves status null,
                // and null is still passed to the status update and the event.
                if (relationStatusMessage.contractApplyState == 2) {
                    status = new io.rong.imlib.model.Message.ReceivedStatus(500);
                } else if (relationStatusMessage.contractApplyState == 4) {
                    status = new io.rong.imlib.model.Message.ReceivedStatus(501);
                } else if (relationStatusMessage.contractApplyState == 5) {
                    status = new io.rong.imlib.model.Message.ReceivedStatus(502);
                } else if (relationStatusMessage.contractApplyState == 6) {
                    status = new io.rong.imlib.model.Message.ReceivedStatus(503);
                } else if (relationStatusMessage.contractApplyState == 7) {
                    status = new io.rong.imlib.model.Message.ReceivedStatus(504);
                } else if (relationStatusMessage.contractApplyState == 8) {
                    status = new io.rong.imlib.model.Message.ReceivedStatus(505);
                }
                RongYunManager.getInstance().setMessageReceivedStatus2(drawKey, status, null);
                final io.rong.imlib.model.Message.ReceivedStatus finalStatus = status;
                EventBus.getDefault().post(new MessageReceiptEvent(drawKey, finalStatus));
                // After the status update, contracts, room relation state and packages are all
                // reloaded.
                UserRelationManager.getInstance().loadContracts();
                RoomManager.getInstance().onRelationStatus(relationStatusMessage);
                PackageManager2.getInstance().loadPackages(false);
                break;
            }
            case 50009: {
                // Dissolution deletes the command message, reloads contracts and informs the room
                // manager, then posts DissolveRelationEvent.
                RongYunManager.getInstance().deleteMessage(imMessage.getMessageId(), null);
                final ChatRelationStatusMessage relationStatusMessage = new ChatRelationStatusMessage(baseBean.jsonStr);
                UserRelationManager.getInstance().loadContracts();
                RoomManager.getInstance().onRelationDissolved(relationStatusMessage);
                EventBus.getDefault().post(new DissolveRelationEvent(relationStatusMessage));
                break;
            }
            case 50010: {
                new ChatUseRingTokenMessage(baseBean.jsonStr);
                EventBus.getDefault().post(item);
                EventBus.getDefault().post(new EmptyEventB());
                break;
            }
            case 50012:
                // Command 50012 is removed from storage, subscribers are told to refresh goods
                // state, and contracts reload.
                RongYunManager.getInstance().deleteMessage(imMessage.getMessageId(), null);
                EventBus.getDefault().post(new GoodsStateEvent());
                UserRelationManager.getInstance().loadContracts();
                break;
            case 70003: {
                RongYunManager.getInstance().deleteMessage(imMessage.getMessageId(), null);
                final ChatNobleExpTipMessage expTipMessage = new ChatNobleExpTipMessage(baseBean.jsonStr);
                // levelType 3 with noble enabled is posted as is and ends the case. Type 6 updates
                // VIP level and score, type 8 triggers a level refresh, and other values do
                // nothing beyond the deletion.
                if (AccountManager.getInstance().getConfig().isNobleEnabled() && expTipMessage.levelType == 3) {
                    EventBus.getDefault().post(expTipMessage);
                    break;
                }
                if (expTipMessage.levelType == 6) {
                    UserSession.getInstance().updateVipLevel(expTipMessage.level, expTipMessage.score);
                    EventBus.getDefault().post(new VipChangeEvent(true));
                } else if (expTipMessage.levelType == 8) {
                    UserSession.getInstance().refreshUserLevels(null);
                }
                break;
            }
            case 70002: {
                RongYunManager.getInstance().deleteMessage(imMessage.getMessageId(), null);
                final ChatLevelMessage bean = new ChatLevelMessage(baseBean.jsonStr);
                // Level types 1 and 2 are acted on only when level messages are enabled, type 3
                // only when noble is enabled, and type 9 always refreshes levels. Every path
                // returns, so level messages never notify.
                if (AccountManager.getInstance().getConfig().isLevelMessageEnabled()) {
                    if (bean.levelType == 2 || bean.levelType == 1) {
                        UserSession.getInstance().refreshUserLevels(bean);
                        PackageManager2.getInstance().loadPackages(false);
                        return;
                    }
                }
                if (AccountManager.getInstance().getConfig().isNobleEnabled() && bean.levelType == 3) {
                    UserSession.getInstance().refreshUserLevels(bean);
                    PackageManager2.getInstance().loadPackages(false);
                }
                if (bean.levelType == 9) {
                    UserSession.getInstance().refreshUserLevels(bean);
                }
                return;
            }
            case 1024: {
                RongYunManager.getInstance().deleteMessage(imMessage.getMessageId(), null);
                final ChatHelperMessage helperMessage = new ChatHelperMessage(baseBean.jsonStr);
                // Helper type 10 also refreshes the user's own info. Every helper message then
                // passes its contexts text, with the original sent time, to sendTextMessageAt.
                if (helperMessage.type == 10) {
                    UserSession.getInstance().refreshSelfUserInfo(false);
                }
                RongYunManager.getInstance().sendTextMessageAt(helperMessage.contexts, imMessage.getSentTime(), null);
                break;
            }
            case 1025: {
                RongYunManager.getInstance().deleteMessage(imMessage.getMessageId(), null);
                final ChatWaitProcessMessage waitProcessMessage = new ChatWaitProcessMessage(baseBean.jsonStr);
                // Builds a system history entry that uses createTime both as its id string and as
                // its time.
                final CustomChatHistoryBean history = CustomChatHistoryBean.createSystemMessage(String.valueOf(waitProcessMessage.createTime), waitProcessMessage.messageContents, waitProcessMessage.messageImgUrl, waitProcessMessage.messageLink, waitProcessMessage.createTime);
                // Inserted into the "-8" conversation. Subscribers are told only after a
                // successful insert, and failures are ignored.
                RongYunManager.getInstance().insertIncomingMessageNow("-8", history.toSystemMessage(), new ResultCallback<io.rong.imlib.model.Message>() {
                    @Override
                    public void onSuccess(final io.rong.imlib.model.Message data) {
                        EventBus.getDefault().post(new TargetIdEvent("-8"));
                        EventBus.getDefault().post(new EmptyEventB());
                    }

                    @Override
                    public void onError(final RongIMClient.ErrorCode e) {
                    }
                });
                break;
            }
            case 2048: {
                RongYunManager.getInstance().deleteMessage(imMessage.getMessageId(), null);
                final ChatPackageGoodsMessage goodsMessage = new ChatPackageGoodsMessage(baseBean.jsonStr);
                // Sets the new_packagegood flag before posting, so the flag is already set when
                // subscribers receive the event.
                AppPreferences.getInstance().putBoolean("new_packagegood", true);
                EventBus.getDefault().post(goodsMessage);
                RongYunManager.getInstance().sendTextMessageAt(goodsMessage.contexts, imMessage.getSentTime(), null);
                break;
            }
            case 313: {
                RongYunManager.getInstance().deleteMessage(imMessage.getMessageId(), null);
                final ChatPicAppealMessage chatPicAppealMessage = new ChatPicAppealMessage(baseBean.jsonStr);
                // Uses the current time for both the id string and the timestamp.
                final CustomChatHistoryBean history = CustomChatHistoryBean.createSystemPicAppeal(String.valueOf(System.currentTimeMillis()), chatPicAppealMessage.contentText, chatPicAppealMessage.picUrl, chatPicAppealMessage.validateState, System.currentTimeMillis());
                // Stored as already read, unlike 1025. On success, the new item is also posted as
                // a ChatItemEvent.
                RongYunManager.getInstance().insertIncomingReadMessageNow("-8", history.toPicAppealMessage(), new ResultCallback<io.rong.imlib.model.Message>() {
                    @Override
                    public void onSuccess(final io.rong.imlib.model.Message data) {
                        EventBus.getDefault().post(new TargetIdEvent("-8"));
                        EventBus.getDefault().post(new ChatItemEvent(history));
                        EventBus.getDefault().post(new EmptyEventB());
                    }

                    @Override
                    public void onError(final RongIMClient.ErrorCode e) {
                    }
                });
                break;
            }
            case 90001: {
                RongYunManager.getInstance().deleteMessage(imMessage.getMessageId(), null);
                // Post notifications are handed to PostMessageHandler and never notify here.
                PostMessageHandler.INSTANCE.onMessage(baseBean, imMessage);
                return;
            }
            case 90002: {
                RongYunManager.getInstance().deleteMessage(imMessage.getMessageId(), null);
                final PostCommentDelMessage delMessage = new PostCommentDelMessage(baseBean.jsonStr);
                // Without a loaded user there is no owner id to query, so the deletion mark is
                // dropped.
                if (UserSession.getInstance().getUser() == null) return;
                int selfId = UserSession.getInstance().getUser().userId;
                // Looks up the single stored post message for this user, comment and post, and
                // flags its comment as deleted.
                PostMessageBeanTable messageBeanTable = PostMessageRepo.INSTANCE.getPostMessageByComment(selfId, delMessage.commentId, delMessage.postId);
                if (messageBeanTable != null) {
                    messageBeanTable.setIsDelComment(true);
                    PostMessageRepo.INSTANCE.updatePostMessage(messageBeanTable);
                }
                return;
            }
            case 90004: {
                RongYunManager.getInstance().deleteMessage(imMessage.getMessageId(), null);
                final PostDelMessage delMessage = new PostDelMessage(baseBean.jsonStr);
                if (UserSession.getInstance().getUser() == null) return;
                int selfId = UserSession.getInstance().getUser().userId;
                // Every stored message for this user about the post is flagged as deleted and
                // saved one at a time.
                List<PostMessageBeanTable> messageBeanTable = PostMessageRepo.INSTANCE.queryPostMessages(selfId, delMessage.postUserId, delMessage.postId);
                if (!messageBeanTable.isEmpty()) {
                    Iterator<PostMessageBeanTable> it = messageBeanTable.iterator();
                    while (it.hasNext()) {
                        PostMessageBeanTable bean = it.next();
                        bean.setIsDelPost(true);
                        PostMessageRepo.INSTANCE.updatePostMessage(bean);
                    }
                }
                return;
            }
            case 100001: {
                RongYunManager.getInstance().deleteMessage(imMessage.getMessageId(), null);
                final ChatCalenderActivityMessage chatCalenderActivityMessage = new ChatCalenderActivityMessage(baseBean.jsonStr);
                ChatCalenderActivityBean bean2 = chatCalenderActivityMessage.getChatCalenderActivityBean();
                // Calendar events are added only when a top activity exists and is not finishing;
                // otherwise the command is dropped without notice.
                if (null != bean2) {
                    Activity top = ActivityStack.getInstance().getTopActivity();
                    if (top != null && !top.isFinishing()) {
                        CalendarManager.INSTANCE.requestAndAddEvent(top, bean2, false, 30, 30);
                    }
                }
                break;
            }
            case 100002: {
                RongYunManager.getInstance().deleteMessage(imMessage.getMessageId(), null);
                final ChatCalenderActivityMessage chatCalenderActivityMessage = new ChatCalenderActivityMessage(baseBean.jsonStr);
                ChatCalenderActivityBean bean2 = chatCalenderActivityMessage.getChatCalenderActivityBean();
                if (null != bean2) {
                    Activity top = ActivityStack.getInstance().getTopActivity();
                    if (top != null && !top.isFinishing()) {
                        // Removes matching calendar events under the same top-activity condition
                        // as 100001.
                        CalendarManager.INSTANCE.deleteEventsIfExists(top, bean2);
                    }
                }
                break;
            }
            default:{
                // Unknown commands are deleted from storage but still reach dispatchPush.
                RongYunManager.getInstance().deleteMessage(imMessage.getMessageId(), null);
            }
        }
        // Reached only by cases that break, and by the default.
        dispatchPush(imMessage, profile, item, baseBean);
    }

    /**
     * Deletes the withdraw command itself, then searches the target conversation's history for the
     * message with the same serverMessageId.
     */
    public final void withdrawMessage(final io.rong.imlib.model.Message imMessage, final CustomChatHistoryBean bean) {
        RongYunManager.getInstance().deleteMessage(imMessage.getMessageId(), null);
        RongYunManager.getInstance().getHistoryMessages2(imMessage.getTargetId(), 0, 40, new ResultCallback<List<io.rong.imlib.model.Message>>() {
            @Override
            public void onSuccess(final List<io.rong.imlib.model.Message> data) {
                for (final io.rong.imlib.model.Message innerMsg : data) {
                    final CustomChatHistoryBean msg = CustomChatHistoryBean.parseImMessage(innerMsg);
                    // Messages with no serverMessageId never match, and the loop stops at the
                    // first match.
                    if (msg != null && !TextUtils.isEmpty(msg.serverMessageId) && msg.serverMessageId.equals(bean.serverMessageId)) {
                        // Once the receive state is set, a placeholder system message with the
                        // withdrawn text is posted, carrying the original sender and both message
                        // ids.
                        RongYunManager.getInstance().setMessageReceiveState(msg.rongCloudMessageId, false, new ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(final Boolean aBoolean) {
                                final CustomChatHistoryBean chatHistoryBean = CustomChatHistoryBean.createSystemMessage(AppCommonUtils.getString2(R.string.other_withdraw_message));
                                chatHistoryBean.sendUserId = msg.sendUserId;
                                chatHistoryBean.serverMessageId = msg.serverMessageId;
                                chatHistoryBean.rongCloudMessageId = msg.rongCloudMessageId;
                                EventBus.getDefault().post(new ChatHistoryEvent(chatHistoryBean));
                                EventBus.getDefault().post(new EmptyEventB());
                            }

                            @Override
                            public void onError(final RongIMClient.ErrorCode e) {
                            }
                        });
                        break;
                    }
                }
            }

            // History load failures are ignored, so the withdrawn message stays as it was.
            @Override
            public void onError(final RongIMClient.ErrorCode e) {
            }
        });
    }

    /**
     * Synchronized so the check and the put on the shared cache happen as one step for concurrent
     * callers. Messages without a uuid are never treated as repeats. Example: uuid abc seen for
     * the first time returns false and is stored; a second abc while still cached returns true and
     * is logged.
     */
    public final synchronized boolean isDuplicate(final BaseChatMessage customChatMessage) {
        if (TextUtils.isEmpty(customChatMessage.uuid)) {
            return false;
        }
        boolean isDuplicated = false;
        // The lookup also marks the entry as recently used, so a uuid that keeps repeating stays
        // cached.
        if (TextUtils.isEmpty(ChatMessageHandler.recentUuids.get(customChatMessage.uuid))) {
            ChatMessageHandler.recentUuids.put(customChatMessage.uuid, customChatMessage.uuid);
        } else {
            isDuplicated = true;
            AudioRoomLogger.getInstance().logDuplicateMessage(customChatMessage.uuid, customChatMessage.toString());
        }
        return isDuplicated;
    }
}
