/*
 * Receives Rong IM messages, drops any meant for another room or already seen, and turns each
 * remaining payload into a typed message chosen by its commandId. Most ids are parsed from jsonStr
 * and posted on the default EventBus for subscribers to handle. A few instead call managers
 * directly (music stop, red packets, style refresh) or act on the UI (the warning dialog, the join
 * sound). The room check runs before deduplication, so only messages for the current room, or with
 * roomId 0, enter the shared uuid cache. Several cases are further gated by the signed-in user,
 * account config flags or the red-packet blacklist.
 */
package app.message.dispatch;

import android.app.Activity;
import android.text.TextUtils;
import android.util.LruCache;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.message.room.BaseRoomMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCAdminMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCContractApplyRejectMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCContractChangeMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCContractDeleteMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCGiftComboFinishMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCGiftsMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCGraffitiGiftsMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCLuckBagMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCMicFireMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCMicHideStateChangeMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCMicInvitationMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCMicInvitationRefuseMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCMicMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCMicNameOrImgChangeMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCMicStateMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCMicTimeMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCMusicPlayMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCMxLoginMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCNewSkyMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCRoomAttrMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCRoomFollowMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCRoomMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCRoomRedEnvelopes;
import com.brarito.guigui.bussinessModel.api.message.room.RCRoomWarningMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCTopicApplyMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCTopicSelectMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCUserJoinMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCUserMicOpenMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCUserOperateMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCUserOutMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RoomLevelMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RoomRelationMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RoomUserWarningMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RoomVideoRecordMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemAchievementComplete;
import com.brarito.guigui.bussinessModel.bean.UserWarningBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

import org.json.JSONObject;

import app.cylara.log.AudioRoomLogger;
import app.dialog4.BanWarningDialog;
import app.im.RongYunManager;
import app.manager2.RedPacketManager;
import app.manager2.RoomManager;
import app.manager2.RoomMusicManager;
import app.tallafen.TallaFenManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.JsonUtils;
import app.util.SoundEffectPlayer;
import app.lantaren.event.MicHideStateEvent;
import chat.message.LevelChangeMessage;
import activity.ActivityStack;
import account.AccountManager;
import org.greenrobot.eventbus.EventBus;

/**
 * A single shared dispatcher; onReceived is its entry point, and isForCurrentRoom, isDuplicate and
 * handleRoomUpdate are the filtering and update steps it calls.
 */
public class RoomMessageDispatcher implements MessageListener {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * gets the same object, which matters because isDuplicate locks on this instance.
     */
    public static final RoomMessageDispatcher INSTANCE = new RoomMessageDispatcher();
    /**
     * Holds at most 10 uuids, each stored as its own value, so a non-empty get means the uuid was
     * seen. After ten other distinct uuids are recorded, the oldest is evicted and a late repeat
     * of it is dispatched again. The field is static and public, so any code can read or clear it.
     */
    public static LruCache<String, String> uuidCache = new LruCache<>(10);

    public static RoomMessageDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Called for each received message; no payload is parsed until both the room filter and the
     * duplicate filter have passed.
     */
    @Override
    public void onReceived(Message message, ReceivedProfile profile) {
        // The cast requires every message delivered here to carry BaseRoomMessage content; any
        // other content type throws ClassCastException before any filtering.
        BaseRoomMessage baseRoomMessage = (BaseRoomMessage) message.getContent();

        // 过滤不属于当前房间的消息
        if (!isForCurrentRoom(baseRoomMessage)) return;
        //过滤掉重复的消息
        if (isDuplicate(baseRoomMessage)) return;

        // Each case rebuilds a typed message from the raw jsonStr; a return inside a case has the
        // same effect as break because nothing follows the switch. Ids with no case fall to
        // default and are dropped, though their uuid has already been cached.
        switch (baseRoomMessage.commandId) {
            case 1:// 进入房间
                RCUserJoinMessage userJoinMessage = new RCUserJoinMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(userJoinMessage);
                User mUser = UserSession.getInstance().getUser();
                // The sound plays only when the current user owns the room, the joiner is someone
                // else and the owner's userFirstJoinTips setting is on; the join event itself has
                // already been posted regardless of this check.
                if (RoomManager.getInstance().isRoomOwnerSelf() && mUser != null) {
                    if (userJoinMessage.userId != mUser.userId
                            //如果是房主，打开该选项才需要播放音效
                            && mUser.getSetting().userFirstJoinTips) {
                        SoundEffectPlayer.getInstance().play(SoundEffectPlayer.JOIN_ROOM_SOUND_ID);
                    }
                }
                break;
            case 2:// 离开房间
                RCUserOutMessage userOutMessage = new RCUserOutMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(userOutMessage);
                break;
            case 3:// 房间内聊天消息
                RCRoomMessage roomMessage = new RCRoomMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(roomMessage);
                break;
            case 4:
            // Ids 4 and 11 share one parser and one event class, so subscribers can't tell them
            // apart by type.
            case 11:// 送礼消息
                // goodsType 为 10 的礼物不在房间内分发
                RCGiftsMessage giftsMessage = new RCGiftsMessage(baseRoomMessage.jsonStr);
                if (giftsMessage.goodsType == 10) return;
                EventBus.getDefault().post(giftsMessage);
                break;
            case 5:// 上麦下麦
                RCMicMessage micMessage = new RCMicMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(micMessage);
                break;
            case 6:// 管理员变更
                RCAdminMessage adminMessage = new RCAdminMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(adminMessage);
                break;
            case 7:// 用户操作消息
                RCUserOperateMessage userOperateMessage = new RCUserOperateMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(userOperateMessage);
                break;
            case 8:// 麦位状态变更
                RCMicStateMessage stateMessage = new RCMicStateMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(stateMessage);
                break;
            case 9:// 麦位魅力变更
                RCMicFireMessage micFireMessage = new RCMicFireMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(micFireMessage);
                break;
            case 10:// 麦位时间变更
                RCMicTimeMessage micTimeMessage = new RCMicTimeMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(micTimeMessage);
                break;
            case 13:// 房间属性的变更
                RCRoomAttrMessage roomAttrMessage = new RCRoomAttrMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(roomAttrMessage);
                break;
            case 14:// 本地音乐消息
                RCMusicPlayMessage musicPlayMessage = new RCMusicPlayMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(musicPlayMessage);
                break;
            case 15:// 话题申请
                RCTopicApplyMessage topicApplyMessage = new RCTopicApplyMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(topicApplyMessage);
                break;
            case 16:// 话题选择
                RCTopicSelectMessage topicSelectMessage = new RCTopicSelectMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(topicSelectMessage);
                break;
            case 17:// 上麦邀请
                RCMicInvitationMessage micInvitationMessage = new RCMicInvitationMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(micInvitationMessage);
                break;
            case 18:// 拒绝上麦
                RCMicInvitationRefuseMessage micInvitationRefuseMessage = new RCMicInvitationRefuseMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(micInvitationRefuseMessage);
                break;
            case 19: // 房间关注
                RCRoomFollowMessage roomFollowMessage = new RCRoomFollowMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(roomFollowMessage);
                break;
            case 20:
                // 停止本地音乐
                RoomMusicManager.getInstance().stopLocalMusic();
                break;
            case 21: // 礼物连击结束
                RCGiftComboFinishMessage comboFinishMessage = new RCGiftComboFinishMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(comboFinishMessage);
                break;
            case 22: // 麦位名称变化
                RCMicNameOrImgChangeMessage changeMessage = new RCMicNameOrImgChangeMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(changeMessage);
                break;
            case 23: //麦位隐藏状态的修改
                RCMicHideStateChangeMessage mHideStateChangeMessage = new RCMicHideStateChangeMessage(baseRoomMessage.jsonStr);
                // Only statusStr is forwarded, wrapped in a MicHideStateEvent, so subscribers must
                // listen for that event class rather than for RCMicHideStateChangeMessage.
                EventBus.getDefault().post(new MicHideStateEvent(mHideStateChangeMessage.statusStr));
                break;
            case 24: // 福袋消息
                RCLuckBagMessage luckBagMessage = new RCLuckBagMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(luckBagMessage);
                break;
            case 25: //涂鸦礼物
                RCGraffitiGiftsMessage mGraffitiGiftsMessage = new RCGraffitiGiftsMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(mGraffitiGiftsMessage);
                break;
            case 26:
                RCMxLoginMessage mxLoginMessage = new RCMxLoginMessage(baseRoomMessage.jsonStr);
                User mxUser = UserSession.getInstance().getUser();
                // Posted only when the signed-in user's id equals invitationUserId; with no
                // signed-in user or a different id, the message is parsed and then discarded.
                if (mxUser != null && mxUser.userId == mxLoginMessage.invitationUserId) {
                    EventBus.getDefault().post(mxLoginMessage);
                }
                break;
            case 27:
                // The config flag is checked before parsing, so when it is off no JSON work is
                // done at all.
                if (!AccountManager.getInstance().getConfig().isRoomWarningEnabled()) {
                    //未开启则不处理
                    return;
                }
                RCRoomWarningMessage rcRoomWarningMessage = new RCRoomWarningMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(rcRoomWarningMessage);
                break;
            case 29: // 用户麦克风开关消息
                RCUserMicOpenMessage rcUserMicOpenMessage = new RCUserMicOpenMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(rcUserMicOpenMessage);
                break;
            case 80002:
                // 房间警告信息
                RongYunManager.getInstance().deleteMessage(message.getMessageId(),null);
                RoomUserWarningMessage warningMessage = new RoomUserWarningMessage(baseRoomMessage.jsonStr);
                // When the payload carries no warning bean, a blank one is filled with local
                // strings, a button label and a warningTime of 5, so the dialog can still be
                // shown.
                UserWarningBean bean = warningMessage.getUserWarningBean() == null ? new UserWarningBean() : warningMessage.getUserWarningBean();
                if (warningMessage.getUserWarningBean() == null){
                    bean.setWarningMessage(AppCommonUtils.getString2(R.string.text_room_warning_desc));
                    bean.setWarningTitle(AppCommonUtils.getString2(R.string.text_non_manual_inspection));
                    bean.setWarningTime(5);
                    bean.setWarningButtonText(AppCommonUtils.getString2(R.string.text_got_it));
                }
                final Activity activity = ActivityStack.getInstance().getTopActivity();
                // The dialog needs a live host activity; if the top activity is missing or
                // finishing, the warning is dropped with no fallback.
                if (activity == null || activity.isFinishing()) return;
                if (bean == null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toaster.show(AppCommonUtils.getString2(R.string.text_room_warning_desc));
                        }
                    });
                    return;
                }
                BanWarningDialog.Companion.show(activity, bean);
                break;
            case 70001:
                //等级提升通知
                LevelChangeMessage levelMessage = new RoomLevelMessage(baseRoomMessage.jsonStr);
                // Level types 1 and 2 are posted only when level-up notices are enabled, and then
                // return; type 3 needs its own flag; type 9 is posted regardless of config. For
                // example, levelType 2 with the level-up flag off matches neither later branch, so
                // nothing is posted. Each type is posted at most once.
                if (AccountManager.getInstance().getConfig().isLevelUpNoticeEnabled()) {
                    if (levelMessage.levelType == 2 || levelMessage.levelType == 1) {
                        EventBus.getDefault().post(levelMessage);
                        return;
                    }
                }
                if (AccountManager.getInstance().getConfig().isLevelThreeNoticeEnabled()) {
                    if (levelMessage.levelType == 3) {
                        EventBus.getDefault().post(levelMessage);
                    }
                }
                if (levelMessage.levelType == 9) {
                    EventBus.getDefault().post(levelMessage);
                }
                break;
            case 130002:
            case 130003:
                // 成就点亮消息通知
                RongYunManager.getInstance().deleteMessage(message.getMessageId(),null);
                SystemAchievementComplete achievementComplete = new SystemAchievementComplete(baseRoomMessage.jsonStr);
                // Set before posting so subscribers can see that this achievement arrived through
                // the room dispatcher.
                achievementComplete.isRoomMsg = true;
                EventBus.getDefault().post(achievementComplete);
                break;
            case 60001:
                // Both 60001 and 60002 are dropped for blacklisted users before parsing; they
                // parse into the same RCNewSkyMessage class and differ only in which
                // RedPacketManager method receives it.
                if (RedPacketManager.getInstance().getBlackUser()) {
                    // 黑名单用户不处理天降红包
                    return;
                }
                RCNewSkyMessage rcNewSkyMessage = new RCNewSkyMessage(baseRoomMessage.jsonStr);
                RedPacketManager.postNewRedPacket(rcNewSkyMessage);
                break;
            case 60002:
                if (RedPacketManager.getInstance().getBlackUser()) {
                    // 黑名单用户不处理天降红包
                    return;
                }
                RCNewSkyMessage removeMessage = new RCNewSkyMessage(baseRoomMessage.jsonStr);
                RedPacketManager.postRedPacketRemoved(removeMessage);
                break;
            case 60003:
                RCRoomRedEnvelopes mRedEnvelopes = new RCRoomRedEnvelopes(baseRoomMessage.jsonStr);
                // This message posts itself rather than being posted on EventBus from this class.
                mRedEnvelopes.postMessage();
                break;
            case 190001:
                handleRoomUpdate(baseRoomMessage.jsonStr);
                break;
            case 110004:
                // Parsed through JsonUtils rather than a message constructor, and whatever it
                // returns is posted as is.
                RoomVideoRecordMessage messageBean = JsonUtils.parseJsonToBean(baseRoomMessage.jsonStr, RoomVideoRecordMessage.class);
                EventBus.getDefault().post(messageBean);
                break;
            case 50002:
                // Ids 50002 to 50005 each map to their own message class and are posted without
                // any gating.
                RCContractApplyRejectMessage rcContractApplyRejectMessage = new RCContractApplyRejectMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(rcContractApplyRejectMessage);
                break;
            case 50003:
                RCContractDeleteMessage rcContractDeleteMessage = new RCContractDeleteMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(rcContractDeleteMessage);
                break;
            case 50004:
                RCContractChangeMessage rcContractChangeMessage = new RCContractChangeMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(rcContractChangeMessage);
                break;
            case 50005:
                RoomRelationMessage roomRelationMessage = new RoomRelationMessage(baseRoomMessage.jsonStr);
                EventBus.getDefault().post(roomRelationMessage);
                break;
            default:
                break;
        }
    }

    /**
     * Returns true for a roomId of 0 even when no room is open; any other roomId passes only when
     * current room info exists and its id matches. For example, roomId 88 with no room info
     * returns false, and roomId 88 while in room 88 returns true.
     */
    public final boolean isForCurrentRoom(BaseRoomMessage baseRoomMessage) {
        if (baseRoomMessage.roomId == 0) return true;
        RoomInfo temp = RoomManager.getInstance().getRoomInfoValue();
        if (temp == null) {
            return false;
        } else if (temp.getRoomId() != baseRoomMessage.roomId) {
            return false;
        }
        return true;
    }

    /**
     * 判断是否重复
     */
    public final synchronized boolean isDuplicate(BaseRoomMessage baseRoomMessage) {
        // The check and the insert run as one step under the instance lock, so two threads
        // carrying the same uuid can't both see it as new. A null or empty uuid is never cached
        // and never counted as a duplicate, so such messages always pass.
        if (TextUtils.isEmpty(baseRoomMessage.uuid)) return false;
        if (TextUtils.isEmpty(uuidCache.get(baseRoomMessage.uuid))) {
            uuidCache.put(baseRoomMessage.uuid, baseRoomMessage.uuid);
            return false;
        } else {
            // 记录日志
            AudioRoomLogger.getInstance().logDuplicateMessage(baseRoomMessage.uuid, baseRoomMessage.toString());
            return true;
        }
    }

    public final void handleRoomUpdate(String json) {
        try {
            // A malformed or null json string throws here and is caught below, so the update is
            // skipped with only a printed stack trace.
            JSONObject jsonObj = new JSONObject(json);
            // optInt yields 0 when roomId is absent or not numeric, which the check below treats
            // as no room; for example {"roomId":123} refreshes the style for 123, while {} does
            // nothing.
            int roomId = jsonObj.optInt("roomId");
            jsonObj.optInt("updateReason");
            if (roomId > 0) {
                // The roomId comes from the payload, not from the current room info, though
                // isForCurrentRoom has already matched the outer message's roomId.
                TallaFenManager.INSTANCE.refreshStyle(roomId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
