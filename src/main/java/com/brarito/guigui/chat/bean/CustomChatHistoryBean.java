/*
 * Turns chat records into one flat display bean, and turns the bean back into outgoing chat
 * payloads. parseImMessage reads a received IM Message. Withdrawn flags become system text beans,
 * plain TextMessage content becomes incoming text, BaseChatMessage content is dispatched on
 * commandId into the bean's fields, and BaseSystemMessage command 30001 becomes a received-gift
 * bean. The static create factories fill the same fields directly for messages built on this
 * device. The to*Message methods go the other way, packing fields into a BaseChatMessage with a
 * commandId and a JSON string. The static getContentByMessageType helpers build short localized
 * preview strings from the same commandId and messageType codes.
 */
package com.brarito.guigui.chat.bean;

import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.FinishedSubAchiInfoBean;
import com.brarito.guigui.achievement.bean.UpgradeAchiLevelInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.ChatSafeTipMessageBean;
import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatFlashMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatGiftMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatImMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatInviteRoomMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatNewUserGiftMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatPicAppealMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatRelationStatusMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatSafeVerifyMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatSystemPicMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatTitleMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatUseRingTokenMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.SystemReceiveGiftMessage;
import com.brarito.guigui.bussinessModel.api.message.system.BaseSystemMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemGiftMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemPersonalAchievementComplete;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.achievement.ui2.AchievementManager;
import app.chat.ChatMessage;
import app.manager2.GoodsManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.JsonUtils;
import app.util.SafeNumbers;
import chat.message.UnilateralMessage;

/**
 * 自定义聊天bean
 *
 */
public class CustomChatHistoryBean implements ChatMessage {

    /**
     * Written into receiveState by parseImMessage when a flash-photo payload (commandId 311) has
     * validateState 2.
     */
    public static final int ITEM_YELLOW = 444;//后台标记变灰	2
    /**
     * parseImMessage compares the received flag with this value and with WITHDRAW_OTHER. A match
     * returns a fresh system text bean instead of parsing the content.
     */
    public static final int WITHDRAW_SELF = 111;
    public static final int WITHDRAW_OTHER = 222;
    public static final int ITEM_USED = 333;
    public static final int ITEM_RELATION_ACCEPT = 500;
    public static final int ITEM_RELATION_REJECT = 501;
    public static final int ITEM_RELATION_EXPIRED = 502;
    public static final int ITEM_RELATION_SELF_NUM_REFUSE = 503;
    public static final int ITEM_RELATION_TO_NUM_REFUSE = 504;
    public static final int ITEM_RELATION_EXIST = 505;
    //	文本消息
    public static final int MESSAGE_TYPE_TEXT = 1;
    //	语音消息
    public static final int MESSAGE_TYPE_VOICE = 4;
    //	图片消息
    public static final int MESSAGE_TYPE_IMG = 3;
    //	礼物消息
    public static final int MESSAGE_TYPE_GIFT = 5;
    //  闪图消息
    public static final int MESSAGE_TYPE_FLASH_PHOTO = 15;
    //  关系消息
    public static final int MESSAGE_TYPE_RELATION = 16;
    //	邀请加入语音房
    public static final int MESSAGE_TYPE_INVITE_ROOM = 6;
    //邀请对方加为深度好友
    public static final int MESSAGE_TYPE_INVITE_DEPTH_FRIEND = 7;
    //新手礼包系统通知
    public static final int MESSAGE_TYPE_SYSTEM_NEW_USER_GIFT = 8;
    //系统通知
    public static final int MESSAGE_TYPE_SYSTEM_TEXT = 13;
    /**
     * The messageType constants form their own number space, separate from the commandId codes
     * that the switch statements dispatch on. For example, MESSAGE_TYPE_TEXT is 1, and commandId 1
     * also exists, but they are read from different fields.
     */
    public static final int MESSAGE_TYPE_SYSTEM_IMG = 9;
    public static final int MESSAGE_TYPE_SYSTEM_MAIL = 11;//靠谱小助手通知
    public static final int MESSAGE_TYPE_SYSTEM_CONTENT_LINK = 12;
    public static final int MESSAGE_TYPE_PIC_APPEAL = 17;
    //系统安全提示
    public static final int MESSAGE_TYPE_SYSTEM_SAFE_TIP = 14;
    //系统赠送的礼物
    public static final int MESSAGE_TYPE_SYSTEM_SEND_GIFT = 10;
    //成就升级消息
    public static final int MESSAGE_TYPE_ACH_UP = 18;
    //秒拒消息
    public static final int MESSAGE_TYPE_FRIEND_REJECTION = 19;
    //被秒拒接受失败通知
    public static final int MESSAGE_TYPE_FRIEND_REJECTION_RECEIVE = 20;
    /**
     * Set by parseImMessage for commandId 50010, and only when the payload carries a
     * ChatUseRingTokenBean.
     */
    public static final int MESSAGE_TYPE_USE_RING_TOKEN = 21;
    /**
     * 获取聊消息回复的内容
     *
     * @param baseChatMessage
     * @return
     */
    public static String getContentByMessageType(BaseChatMessage baseChatMessage) {
        // Each branch picks a localized string through AppCommonUtils.getString2. Only the command
        // 1, 313, 512, 10002 and 50010 branches read the JSON payload to refine the text.
        String msgContext;
        switch (baseChatMessage.commandId) {
            case 1:
                // The same JSON string is parsed twice: once as ChatImMessage for the payload type
                // and text, and once as UnilateralMessage for the sender's userInfo.
                ChatImMessage chatImMessage = new ChatImMessage(baseChatMessage.jsonStr);
                UnilateralMessage unilateralMessage = new UnilateralMessage(baseChatMessage.jsonStr);
                if (unilateralMessage.userInfo != null) {
                    // gifType 1, 2 or 4 shows the face text and 3 shows the topic text. Only 0
                    // falls through to the per-messageType text, and any other value shows the
                    // unsupported-type text.
                    if (unilateralMessage.userInfo.getGifType() == 1
                            || unilateralMessage.userInfo.getGifType() == 2
                            || unilateralMessage.userInfo.getGifType() == 4) {
                        msgContext = AppCommonUtils.getString2(R.string.chat_desc_face);
                    } else if (unilateralMessage.userInfo.getGifType() == 3) {
                        msgContext = AppCommonUtils.getString2(R.string.chat_desc_topic);
                    } else if (unilateralMessage.userInfo.getGifType() == 0) {
                        msgContext = getContentByMessageType(chatImMessage.messageType, unilateralMessage.userInfo.getSex(), chatImMessage.message);
                    } else {
                        msgContext = AppCommonUtils.getString2(R.string.no_support_message_type);
                    }
                } else {
                    // Without sender info, the preview still comes from the payload type, with 0
                    // passed as the sex argument.
                    msgContext = getContentByMessageType(chatImMessage.messageType, 0, chatImMessage.message);
                }

                break;
            // Chat gift command 2 and system gift command 30001 share one preview string.
            case 2:
            case 30001:
                msgContext = AppCommonUtils.getString2(R.string.chat_desc_gift);
                break;
            case 4:
                msgContext = AppCommonUtils.getString2(R.string.other_withdraw_message);
                break;
            case 5:
                msgContext = AppCommonUtils.getString2(R.string.safe_tip);
                break;
            case 100:
                msgContext = AppCommonUtils.getString2(R.string.room_invite);
                break;
            case 311:
                msgContext = AppCommonUtils.getString2(R.string.chat_desc_flash);
                break;
            case 313:
                String contentText = new ChatPicAppealMessage(baseChatMessage.jsonStr).contentText;
                // TextUtils.isEmpty treats null and "" alike, so a missing appeal text falls back
                // to the default appeal string.
                msgContext = TextUtils.isEmpty(contentText) ? AppCommonUtils.getString2(R.string.chat_pic_appeal) : contentText;
                break;
            case 512:
                // For command 512 the payload's picUrl carries the text body of text-like system
                // messages. toSystemMessage writes the bean's message into picUrl, and
                // parseImMessage reads it back the same way.
                ChatSystemPicMessage systemPicMessage = new ChatSystemPicMessage(baseChatMessage.jsonStr);
                if (systemPicMessage.messageType == MESSAGE_TYPE_TEXT) {
                    msgContext = systemPicMessage.picUrl;
                } else if (systemPicMessage.messageType == MESSAGE_TYPE_SYSTEM_TEXT) {
                    // A body containing the closing anchor tag "</a>" is not shown raw. It is
                    // replaced by the helper-arrival string.
                    if (systemPicMessage.picUrl.contains("</a>")) {
                        msgContext = AppCommonUtils.getString2(R.string.helper_come_message);
                    } else {
                        msgContext = systemPicMessage.picUrl;
                    }
                } else if (systemPicMessage.messageType == MESSAGE_TYPE_SYSTEM_IMG) {
                    // An image notice without a title shows the generic picture text. A link
                    // notice below shows its title even when it is empty.
                    if (TextUtils.isEmpty(systemPicMessage.title)) {
                        msgContext = AppCommonUtils.getString2(R.string.chat_desc_pic);
                    } else {
                        msgContext = systemPicMessage.title;
                    }
                } else if (systemPicMessage.messageType == MESSAGE_TYPE_SYSTEM_CONTENT_LINK) {
                    msgContext = systemPicMessage.title;
                } else if (systemPicMessage.messageType == MESSAGE_TYPE_SYSTEM_MAIL) {
                    msgContext = AppCommonUtils.getString2(R.string.helper_come_message);
                } else if (systemPicMessage.messageType == MESSAGE_TYPE_ACH_UP) {
                    msgContext = AppCommonUtils.getString2(R.string.text_achievement_upgrade);
                } else if (systemPicMessage.messageType == MESSAGE_TYPE_FRIEND_REJECTION) {
                    // Worked example: createSystemFriendMessage(20082) stores "20082" in message,
                    // toSystemMessage copies that into picUrl, and this comparison then picks
                    // text_un_friend_send_tips. Any other code text shows the stranger-protection
                    // string.
                    if (systemPicMessage.picUrl.equals(String.valueOf(20082))) {
                        msgContext = AppCommonUtils.getString2(R.string.text_un_friend_send_tips);
                    } else {
                        msgContext = AppCommonUtils.getString2(R.string.stranger_protection);
                    }
                } else if (systemPicMessage.messageType == MESSAGE_TYPE_FRIEND_REJECTION_RECEIVE) {
                    msgContext = AppCommonUtils.getString2(R.string.text_un_friend_receive_tips);
                } else {
                    // Any messageType not matched above falls back to the achievement-upgrade
                    // text, not the unsupported-type text.
                    msgContext = AppCommonUtils.getString2(R.string.text_achievement_upgrade);
                }
                break;
            case 10002:
                ChatTitleMessage chatTitleMessage = new ChatTitleMessage(baseChatMessage.jsonStr);
                UnilateralMessage unilateralMessage2 = new UnilateralMessage(baseChatMessage.jsonStr);
                if (unilateralMessage2.userInfo == null) {
                    // When the payload has no sender info, the literal "TA" fills the name slot of
                    // the title format.
                    msgContext = String.format(AppCommonUtils.getString2(R.string.add_title_message), "TA", chatTitleMessage.title);

                } else {
                    msgContext = String.format(AppCommonUtils.getString2(R.string.add_title_message), unilateralMessage2.userInfo.getNickName(), chatTitleMessage.title);

                }
                break;
            case 10003:
                msgContext = AppCommonUtils.getString2(R.string.new_yonghu_gift);
                break;
            case 50006:
                msgContext = AppCommonUtils.getString2(R.string.chat_desc_relation);
                break;
            case 50007:
                msgContext = AppCommonUtils.getString2(R.string.chat_desc_relation_change);
                break;
            case 50010:
                ChatUseRingTokenMessage message = new ChatUseRingTokenMessage(baseChatMessage.jsonStr);
                ChatUseRingTokenBean bean = message.getChatUseRingTokenBean();
                if (bean != null) {
                    // goodsType 35 previews as ring use, and every other goods type as token use.
                    // A payload without a bean gives the generic new-message text.
                    if (bean.getGoodsType() == 35) {
                        msgContext = AppCommonUtils.getString2(R.string.text_use_ring);
                    } else {
                        msgContext = AppCommonUtils.getString2(R.string.text_use_token);
                    }
                } else {
                    msgContext = AppCommonUtils.getString2(R.string.text_message_new);
                }
                break;
            case 130001:
                msgContext = AppCommonUtils.getString2(R.string.text_achievement_upgrade);
                break;
            // Unknown commands still return a non-null string, so callers can always show
            // something.
            default:
                msgContext = AppCommonUtils.getString2(R.string.no_support_message_type);
        }
        return msgContext;
    }

    /**
     * 聊天内容
     *
     * @param messageType
     * @param sex
     * @param message
     * @return
     */
    public static String getContentByMessageType(int messageType, int sex, String message) {
        // Dispatches on the payload messageType, not on commandId. It is reached from the
        // commandId 1 branch above when gifType is 0 or the sender info is missing.
        String msgContext = "";
        switch (messageType) {
            case MESSAGE_TYPE_TEXT:

                // Text is returned unchanged, so a null message gives a null preview.
                msgContext = message;
                break;
            case MESSAGE_TYPE_IMG:
                msgContext = AppCommonUtils.getString2(R.string.chat_desc_pic);
                break;
            case MESSAGE_TYPE_FLASH_PHOTO:
                msgContext = AppCommonUtils.getString2(R.string.chat_desc_flash);
                break;
            case MESSAGE_TYPE_VOICE:
                msgContext = AppCommonUtils.getString2(R.string.chat_desc_voice);
                break;
            case MESSAGE_TYPE_GIFT:
                msgContext = AppCommonUtils.getString2(R.string.chat_desc_gift);
                break;
            //赠送消息
            case MESSAGE_TYPE_SYSTEM_NEW_USER_GIFT:
                msgContext = AppCommonUtils.getString2(R.string.new_yonghu_gift_tip_1);
                break;
            case MESSAGE_TYPE_INVITE_ROOM:
                msgContext = AppCommonUtils.getString2(R.string.invite_join_voice_room_desc);
                break;
            case MESSAGE_TYPE_INVITE_DEPTH_FRIEND:
                msgContext = AppCommonUtils.getString2(R.string.i_want_add_depth_friend_tip);
                break;
            case MESSAGE_TYPE_RELATION:
                msgContext = AppCommonUtils.getString2(R.string.chat_desc_relation);

                break;
            default:
                msgContext = AppCommonUtils.getString2(R.string.no_support_message_type);

        }
        return msgContext;
    }

    /**
     * 聊天内容
     *
     * @param baseChatMessage
     * @return
     */
    public static String getSystemContentByMessageType(BaseSystemMessage baseChatMessage) {
        // Only command 30001 has a system preview. Every other system command gets the
        // unsupported-type text.
        String msgContext;
        switch (baseChatMessage.commandId) {
            case 30001:
                msgContext = AppCommonUtils.getString2(R.string.chat_desc_gift);
                break;
            default:
                msgContext = AppCommonUtils.getString2(R.string.no_support_message_type);

        }
        return msgContext;
    }

    /**
     * 接收清单层data 公有部分
     */
    public String sendUserId;
    //融云sdk 数据库中的缓存id
    public int rongCloudMessageId;
    //消息状态
    public Message.SentStatus messageSendStatus;
    //发送者id
    public int userId;
    //接受者id
    public int toUserId;
    //消息发送时间
    public long sendTime;
    //消息接收时间
    public long receiveTime;
    //已读时间
    public long readTime;
    //聊天内容
    public String message;
    //扩展字段，
    public String message_extern;
    //消息类型
    public int messageItemType = -1;
    //显示状态 111自己撤回  222对方撤回
    public int receiveState;
    /**
     * 消息接收方data
     */

    public String uuid;
    //接收到的命令id
    public int commandId;
    //    消息赠送的礼物
//礼物类型Id
    public int giftId;
    //礼物个数
    public int giftNum;
    //    消息内容中的消息类型
    public int messageType;
    //文件类型
    public boolean isFile;
    /**
     * Carried through relation messages. The relation factory and commandId 50006 parsing both set
     * it.
     */
    public String drawKey;
    //礼物信息类信息
    public GoodsItemBean giftInfo;
    //邀请进房的房间信息
    public RoomInfo roomInfo;
    //是否显示时间
    public boolean isShowTime;
    //    语音时长
    public int duration;
    /**
     * Copied from the command 1 payload's messageState. It is not written back by toChatMessage.
     */
    public int messageState;
    //靠谱小助手底图
    public String mailBackground;
    //    聊天s内容中的安全提示
    public List<ChatSafeTipMessageBean> safeMessageList;
    /**
     * Read from the "chatBubbleId" key of message_extern and exposed through getChatBubbleId.
     */
    public int chatBubbleId;
    //表情类型
    public int gifType;
    //联系人type
    public int contractType;
    //系统通知相关属性
    public String title;
    /**
     * Used by picture-appeal messages. For command 512 system messages the payload's picUrl goes
     * into message instead.
     */
    public String picUrl;
    /**
     * Appeal or flash-photo review state copied from the payload. For flash photos only value 2 is
     * acted on, by marking receiveState.
     */
    public int validateState;
    /**
     * Link target for system image, link and mail messages. It is round-tripped through
     * toSystemMessage.
     */
    public String linkUrl;
    /**
     * Server-side id. It is taken from BaseChatMessage.messageId when parsing and written back by
     * toSystemMessage.
     */
    public String serverMessageId;
    public boolean isNewMessage;
    /**
     * Relation application state copied from commandId 50006 payloads.
     */
    public int contractApplyState;
    /**
     * secondTitle, secondDesc and secondUrl come only from mail/link factories and command 512
     * payloads. toSystemMessage writes them back.
     */
    public String secondTitle;
    public String secondDesc;
    public String secondUrl;
    /**
     * A JSON array string, decoded on demand by getExtendContentsBeanList.
     */
    public String extendContents;
    /**
     * 新手礼包key
     */
    public String newUserGiftKey;
    /**
     * Set for command 130001 achievement messages. toAchUpMessage writes it back.
     */
    public FinishedSubAchiInfoBean finishedSubAchiInfo;
    /**
     * Only kept when it is present and, on parsing, when the level is known to AchievementManager
     * with at least one reward.
     */
    public UpgradeAchiLevelInfoBean upgradeAchiLevelInfo;
    /**
     * Only set when a commandId 50010 payload yields a bean. The preview and this field both
     * depend on that bean being non-null.
     */
    private ChatUseRingTokenBean chatUseRingTokenBean;
    /**
     * 自己发送的聊天消息
     *
     * @param message
     * @param messageStatus
     * @return
     */
    public static CustomChatHistoryBean createSelfTextMessage(String message, Message.SentStatus messageStatus) {
        // Item type 1 marks an own message. The send time is taken from the device clock at
        // creation.
        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        bean.messageItemType = 1;
        bean.sendTime = System.currentTimeMillis();
        bean.message = message;
        bean.messageType = MESSAGE_TYPE_TEXT;
        bean.messageSendStatus = messageStatus;
        return bean;
    }

    /**
     * 自己发送的图片消息
     *
     * @param message
     * @param messageStatus
     * @return
     */
    public static CustomChatHistoryBean createSelfImgMessage(String message, Message.SentStatus messageStatus, boolean isFlashImg) {
        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        bean.messageItemType = 1;
        bean.sendTime = System.currentTimeMillis();
        bean.message = message;
        // isFile marks the message string as a file reference rather than text.
        bean.isFile = true;
        // A flash image differs from a normal image only by its messageType.
        if (isFlashImg) {
            bean.messageType = MESSAGE_TYPE_FLASH_PHOTO;
        } else {
            bean.messageType = MESSAGE_TYPE_IMG;
        }
        bean.messageSendStatus = messageStatus;
        return bean;
    }

    /**
     * 自己发送的语音消息
     *
     * @param filePath
     * @param duration
     * @param messageStatus
     * @return
     */
    public static CustomChatHistoryBean createSelfVoiceMessage(String filePath, int duration, Message.SentStatus messageStatus) {
        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        bean.messageItemType = 1;
        bean.sendTime = System.currentTimeMillis();
        // For voice messages, message holds the file path, and duration is stored next to it.
        bean.message = filePath;
        bean.isFile = true;
        bean.duration = duration;
        bean.messageType = MESSAGE_TYPE_VOICE;
        bean.messageSendStatus = messageStatus;
        return bean;
    }

    /**
     * 自己发送的礼物消息
     *
     * @param giftId
     * @param giftNum
     * @param messageStatus
     * @return
     */
    public static CustomChatHistoryBean createSelfGiftMessage(int giftId, int giftNum, Message.SentStatus messageStatus) {
        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        bean.messageItemType = 1;
        bean.sendTime = System.currentTimeMillis();
        // Only ids and counts are stored. giftInfo is left null here.
        bean.giftId = giftId;
        bean.giftNum = giftNum;
        bean.messageType = MESSAGE_TYPE_GIFT;
        bean.messageSendStatus = messageStatus;
        return bean;
    }

    public static CustomChatHistoryBean createSelfInviteRoomMessage(RoomInfo roomInfo) {
        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        bean.messageItemType = 1;
        bean.sendTime = System.currentTimeMillis();
        bean.roomInfo = roomInfo;
        bean.messageType = MESSAGE_TYPE_INVITE_ROOM;
        // The send status is fixed to SENT instead of taken from the caller, unlike the text,
        // image, voice and gift factories.
        bean.messageSendStatus = Message.SentStatus.SENT;
        return bean;
    }

    /**
     * No send status is set, so messageSendStatus keeps its default of null.
     */
    public static CustomChatHistoryBean createSelfInviteDepthFriend() {
        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        bean.messageItemType = 1;
        bean.sendTime = System.currentTimeMillis();
        bean.message = AppCommonUtils.getString2(R.string.depth_friend_invite);
        bean.messageType = MESSAGE_TYPE_INVITE_DEPTH_FRIEND;
        return bean;
    }

    public static CustomChatHistoryBean createOtherInviteDepthFriend() {
        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        // Same content as the self version; only item type 2 marks it as the other side's message.
        bean.messageItemType = 2;
        bean.sendTime = System.currentTimeMillis();
        bean.message = AppCommonUtils.getString2(R.string.depth_friend_invite);
        bean.messageType = MESSAGE_TYPE_INVITE_DEPTH_FRIEND;
        return bean;
    }

    /**
     * 对方发送的聊天消息
     *
     * @param message
     * @return
     */
    public static CustomChatHistoryBean createOtherTextMessage(String message) {
        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        // No send status is set for incoming text, so messageSendStatus stays null.
        bean.messageItemType = 2;
        bean.sendTime = System.currentTimeMillis();
        bean.message = message;
        bean.messageType = MESSAGE_TYPE_TEXT;
        return bean;
    }

    /**
     * 表情赠送
     *
     * @param message
     * @return
     */
    public static CustomChatHistoryBean createSelfGifMessage(String message, int gifType) {
        // A sticker is sent as a text-type message carrying gifType. It starts in SENDING state
        // until the caller updates it.
        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        bean.messageItemType = 1;
        bean.sendTime = System.currentTimeMillis();
        bean.message = message;
        bean.gifType = gifType;
        bean.messageType = MESSAGE_TYPE_TEXT;
        bean.messageSendStatus = Message.SentStatus.SENDING;
        return bean;
    }

    /**
     * 系统聊天消息
     *
     * @param message
     * @return
     */
    public static CustomChatHistoryBean createSystemMessage(String message) {
        // Item type 3 places the message in the system row. parseImMessage also uses this factory
        // for withdrawn messages.
        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        bean.messageItemType = 3;
        bean.messageType = MESSAGE_TYPE_TEXT;
        bean.sendTime = System.currentTimeMillis();
        bean.message = message;
        return bean;
    }

    /**
     * 被秒拒接受失败系统消息
     *
     * @param message
     * @return
     */
    public static CustomChatHistoryBean createSystemRefuseMessage(String message) {
        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        bean.messageItemType = 3;
        // Uses the friend-rejection-receive type, which the command 512 preview maps to
        // text_un_friend_receive_tips.
        bean.messageType = MESSAGE_TYPE_FRIEND_REJECTION_RECEIVE;
        bean.sendTime = System.currentTimeMillis();
        bean.message = message;
        return bean;
    }

    /**
     * 秒拒系统消息
     *
     * @param message
     * @return
     */
    public static CustomChatHistoryBean createSystemFriendMessage(int message) {
        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        bean.messageItemType = 3;
        bean.messageType = MESSAGE_TYPE_FRIEND_REJECTION;
        bean.sendTime = System.currentTimeMillis();
        // The int code is kept as text so it can later travel in picUrl and be compared with
        // "20082" by the preview.
        bean.message = String.valueOf(message);
        return bean;
    }

    /**
     * message holds the image URL, which toSystemMessage copies back into the payload's picUrl.
     */
    public static CustomChatHistoryBean createSystemMessage(String messageId, String title, String imgUrl, String linkUrl, long sentTime) {

        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        bean.messageItemType = 3;
        bean.messageType = MESSAGE_TYPE_SYSTEM_IMG;
        bean.sendTime = sentTime;
        bean.title = title;
        bean.serverMessageId = messageId;
        bean.message = imgUrl;
        bean.linkUrl = linkUrl;
        return bean;
    }

    /**
     * Unlike most system factories, this uses item type 2. It sets a title but no message, so
     * getContent returns the title.
     */
    public static CustomChatHistoryBean createSystemLinkMessage(String messageId, String title,String secondTitle, String linkUrl, long sentTime) {

        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        bean.messageItemType = 2;
        bean.messageType = MESSAGE_TYPE_SYSTEM_CONTENT_LINK;
        bean.sendTime = sentTime;
        bean.title = title;
        bean.serverMessageId = messageId;
        bean.secondTitle = secondTitle;
        bean.linkUrl = linkUrl;
        return bean;
    }
    /**
     * Mail notices keep their image URL in message and their second-level texts and background in
     * separate fields. All of them are written back by toSystemMessage.
     */
    public static CustomChatHistoryBean createSystemMailMessage(String messageId, String title, String imgUrl, String linkUrl,String secondTitle,String secondDesc,String secondUrl,String mailBackground, long sentTime) {

        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        bean.messageItemType = 3;
        bean.messageType = MESSAGE_TYPE_SYSTEM_MAIL;
        bean.sendTime = sentTime;
        bean.title = title;
        bean.message = imgUrl;
        bean.linkUrl = linkUrl;
        bean.serverMessageId = messageId;
        bean.secondTitle = secondTitle;
        bean.mailBackground=mailBackground;
        bean.secondDesc=secondDesc;
        bean.secondUrl=secondUrl;
        return bean;
    }

    /**
     * 创建系统消息
     *
     * @param messageId
     * @param content
     * @param sentTime
     * @return
     */
    public static CustomChatHistoryBean createSystemTextMessage(String messageId, String content, long sentTime) {
        // System text uses item type 2. The content text goes into message, so toSystemMessage
        // later places it in picUrl.
        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        bean.messageItemType = 2;
        bean.messageType = MESSAGE_TYPE_SYSTEM_TEXT;
        bean.serverMessageId = messageId;
        bean.sendTime = sentTime;
        bean.message = content;
        return bean;
    }
    /**
     * Same as the three-argument overload, but it also stores the extendContents JSON for
     * getExtendContentsBeanList.
     */
    public static CustomChatHistoryBean createSystemTextMessage(String messageId, String content, long sentTime,String extendContents) {
        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        bean.messageItemType = 2;
        bean.messageType = MESSAGE_TYPE_SYSTEM_TEXT;
        bean.serverMessageId = messageId;
        bean.sendTime = sentTime;
        bean.message = content;
        bean.extendContents=extendContents;
        return bean;
    }

    /**
     * The content text goes in message and the picture URL in picUrl. toPicAppealMessage writes
     * both back the same way.
     */
    public static CustomChatHistoryBean createSystemPicAppeal(String messageId, String content, String picUrl, int validateState, long sentTime) {
        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        bean.messageItemType = 3;
        bean.messageType = MESSAGE_TYPE_PIC_APPEAL;
        bean.serverMessageId = messageId;
        bean.sendTime = sentTime;
        bean.message = content;
        bean.picUrl = picUrl;
        bean.validateState = validateState;
        return bean;
    }

    /**
     * 创建系统消息
     *
     * @return
     */
    public static CustomChatHistoryBean createSystemSafeMessage(String safeMessage) {
        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        bean.messageItemType = 3;
        bean.messageType = MESSAGE_TYPE_SYSTEM_SAFE_TIP;
        bean.sendTime = System.currentTimeMillis();
        // Wraps one caller-supplied warning in a new one-element list with warningType 3. Command
        // 5 parsing instead takes the list from the payload.
        List<ChatSafeTipMessageBean> safeTipMessageBeans = new ArrayList<>();
        ChatSafeTipMessageBean safeTipMessageBean = new ChatSafeTipMessageBean();
        safeTipMessageBean.warningMessage = safeMessage;
        safeTipMessageBean.warningType = 3;
        safeTipMessageBeans.add(safeTipMessageBean);
        bean.safeMessageList = safeTipMessageBeans;

        return bean;
    }

    /**
     * sendTime is not set here, so it stays 0 unless the caller assigns it.
     */
    public static CustomChatHistoryBean createSelfRelationMessage(int contractType, int toUserId, int userId, String drawKey, Message.SentStatus messageStatus) {
        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        bean.messageItemType = 1;
        bean.messageType = MESSAGE_TYPE_RELATION;
        bean.contractType = contractType;
        bean.toUserId = toUserId;
        bean.userId = userId;
        bean.drawKey = drawKey;
        bean.messageSendStatus = messageStatus;
        return bean;
    }

    public static CustomChatHistoryBean createSystemAchLevelUp(String messageId, UpgradeAchiLevelInfoBean message, long sendTime) {
        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        bean.messageItemType = 2;
        bean.messageType = MESSAGE_TYPE_ACH_UP;
        // commandId 130001 is set on the bean so the preview and toAchUpMessage treat it like a
        // parsed achievement message.
        bean.commandId = 130001;
        bean.serverMessageId = messageId;
        bean.sendTime = sendTime;
        bean.upgradeAchiLevelInfo = message;

        return bean;    }

    public static CustomChatHistoryBean createSystemSmallAchUp(String messageId, SystemPersonalAchievementComplete message, long sendTime) {
        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        bean.messageItemType = 2;
        bean.messageType = MESSAGE_TYPE_ACH_UP;
        bean.commandId = 130001;
        bean.serverMessageId = messageId;
        bean.sendTime = sendTime;
        // finishedSubAchiInfo is copied even when null. The message argument itself is
        // dereferenced, so it must not be null.
        bean.finishedSubAchiInfo = message.finishedSubAchiInfo;
        if (message.upgradeAchiLevelInfo != null) {
            bean.upgradeAchiLevelInfo = message.upgradeAchiLevelInfo;


        }

        return bean;
    }

    /**
     * The order of steps matters. Withdrawal flags are checked first, then the common Message
     * fields are copied, then the content class picks the branch. For BaseChatMessage, item type
     * is filled in last only when the branch left it at 0 or below.
     */
    public static CustomChatHistoryBean parseImMessage(Message message) {
        //撤回完是系统消息
        Message.ReceivedStatus receivedStatus = message.getReceivedStatus();
        // Both withdrawal cases return a new system bean stamped with the current time. None of
        // the original message's ids or content are kept.
        if (receivedStatus.getFlag() == WITHDRAW_SELF) {
            return createSystemMessage(AppCommonUtils.getString2(R.string.self_withdraw_message));
        } else if (receivedStatus.getFlag() == WITHDRAW_OTHER) {
            return createSystemMessage(AppCommonUtils.getString2(R.string.other_withdraw_message));
        }
        CustomChatHistoryBean bean = new CustomChatHistoryBean();
        bean.messageSendStatus = message.getSentStatus();
        // Any other flag value is kept as-is in receiveState. The flash-photo branch may later
        // replace it with ITEM_YELLOW.
        bean.receiveState = receivedStatus.getFlag();
        //消息自增id 唯一标志
        bean.rongCloudMessageId = message.getMessageId();
        bean.messageSendStatus = message.getSentStatus();
        bean.sendTime = message.getSentTime();
        bean.receiveTime = message.getReceivedTime();
        bean.sendUserId = message.getSenderUserId();


        // Plain IM text is always marked incoming (item type 2). The sender check further down
        // only runs for BaseChatMessage content.
        if (message.getContent() instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) message.getContent();
            bean.messageType = MESSAGE_TYPE_TEXT;
            bean.message = textMessage.getContent();
            bean.messageItemType = 2;
        } else if (message.getContent() instanceof BaseChatMessage) {
            BaseChatMessage baseChatMessage = (BaseChatMessage) message.getContent();
            // commandId and the server id are copied before the switch, so even the early-return
            // commands keep them.
            bean.commandId = baseChatMessage.commandId;
            bean.serverMessageId = baseChatMessage.messageId;
            switch (baseChatMessage.commandId) {
                case 1:
                    ChatImMessage chatImMessage = new ChatImMessage(baseChatMessage.jsonStr);
                    bean.messageType = chatImMessage.messageType;
                    // The payload's item type is used as-is. If it is 0 or below, the sender check
                    // after the switch decides the side.
                    bean.messageItemType = chatImMessage.messageItemType;
                    bean.messageState = chatImMessage.messageState;
                    bean.message = chatImMessage.message;
                    try {
                        // message_extern is optional JSON. A missing or malformed string throws,
                        // and the exception is swallowed, leaving duration, gifType and
                        // chatBubbleId at 0.
                        JSONObject jsonObject = new JSONObject(baseChatMessage.message_extern);
                        if (jsonObject.has("duration")) {
                            int duration = jsonObject.optInt("duration");
                            bean.duration = duration;
                            // Only a positive duration marks a voice message. isFile is then true
                            // only if a local file exists at the path held in message.
                            if (duration > 0) {
                                bean.isFile = new File(chatImMessage.message).exists();
                            }
                        }

                        if (jsonObject.has("gifType")) {
                            int gifType = jsonObject.optInt("gifType");
                            bean.gifType = gifType;
                        }

                        if (jsonObject.has("chatBubbleId")) {
                            int chatBubbleId = jsonObject.optInt("chatBubbleId");
                            bean.chatBubbleId = chatBubbleId;
                        }

                    } catch (Exception e) {

                    }

                    if (bean.messageType == MESSAGE_TYPE_FLASH_PHOTO) {
                        // Flash photos keep their read time in the IM message's extra string,
                        // converted to a long with 0L as the default.
                        bean.readTime = SafeNumbers.INSTANCE.toLongOrDefault(message.getExtra(), 0L);
                    }
                    break;
                case 2:
                    ChatGiftMessage chatGiftMessage = new ChatGiftMessage(baseChatMessage.jsonStr);
                    // Incoming gifts keep only id and count here. giftInfo is not looked up.
                    bean.messageType = MESSAGE_TYPE_GIFT;
                    bean.giftId = chatGiftMessage.goodsId;
                    bean.giftNum = chatGiftMessage.goodsNum;
                    break;
                case 4:
                    // Command 4 returns before message_extern is copied and before the sender
                    // check, so messageItemType stays -1 and messageType stays 0.
                    return bean;
                case 5:
                    ChatSafeVerifyMessage safeVerifyMessage = new ChatSafeVerifyMessage(baseChatMessage.jsonStr);
                    // Safety tips use the payload's warning list as-is, shown in the system row.
                    bean.messageItemType = 3;
                    bean.messageType = MESSAGE_TYPE_SYSTEM_SAFE_TIP;
                    bean.safeMessageList = safeVerifyMessage.warningMessage;
                    break;
                case 100:
                    ChatInviteRoomMessage chatInviteRoomMessage = new ChatInviteRoomMessage(baseChatMessage.jsonStr);
                    bean.messageType = MESSAGE_TYPE_INVITE_ROOM;
                    bean.roomInfo = chatInviteRoomMessage.roomInfo;
                    break;
                case 50006:
                    ChatRelationStatusMessage mChatRelationStatusMessage = new ChatRelationStatusMessage(baseChatMessage.jsonStr);
                    // The side comes from the payload's userId, not the IM sender. It is 1 when
                    // the payload names the current user, else 2.
                    boolean isMe = mChatRelationStatusMessage.userId == UserSession.getInstance().getUser().userId;
                    bean.messageItemType = isMe ? 1 : 2;
                    bean.messageType = MESSAGE_TYPE_RELATION;
                    // commandId is overwritten with the value from the relation payload, replacing
                    // the one copied from the outer message.
                    bean.commandId = mChatRelationStatusMessage.commandId;
                    bean.contractType = mChatRelationStatusMessage.contractType;
                    bean.toUserId = mChatRelationStatusMessage.toUserId;
                    bean.userId = mChatRelationStatusMessage.userId;
                    bean.uuid = mChatRelationStatusMessage.uuid;
                    bean.drawKey = mChatRelationStatusMessage.drawKey;
                    bean.contractApplyState = mChatRelationStatusMessage.contractApplyState;
                    break;
                case 10002:
                    ChatTitleMessage chatTitleMessage = new ChatTitleMessage(baseChatMessage.jsonStr);
                    // The title notice becomes preformatted text in message. "TA" fills the name
                    // slot when there is no sender info.
                    bean.messageItemType = 3;
                    UnilateralMessage unilateralMessage = new UnilateralMessage(baseChatMessage.jsonStr);
                    if (unilateralMessage.userInfo == null) {
                        bean.message = String.format(AppCommonUtils.getString2(R.string.add_title_message), "TA", chatTitleMessage.title);
                    } else {
                        bean.message = String.format(AppCommonUtils.getString2(R.string.add_title_message), unilateralMessage.userInfo.getNickName(), chatTitleMessage.title);
                    }
                    break;
                case 10003:
                    ChatNewUserGiftMessage chatNewUserGiftMessage = new ChatNewUserGiftMessage(baseChatMessage.jsonStr);
                    bean.messageType = MESSAGE_TYPE_SYSTEM_NEW_USER_GIFT;
                    bean.messageItemType = 2;
                    // A GoodsItemBean is built from the payload instead of looked up in a goods
                    // cache, so this works for goods not cached locally.
                    GoodsItemBean goodsItemBean = new GoodsItemBean();
                    goodsItemBean.setGoodsId(chatNewUserGiftMessage.goodsId);
                    goodsItemBean.setGoodsName(chatNewUserGiftMessage.goodsName);
                    goodsItemBean.setGoodsIoc(chatNewUserGiftMessage.goodsPic);
                    bean.giftInfo = goodsItemBean;
                    bean.giftNum = chatNewUserGiftMessage.goodsNum;
                    bean.newUserGiftKey = chatNewUserGiftMessage.drawKey;
                    break;

                // Like command 4, these commands return early without message_extern or the
                // sender-based item type.
                case 1024:
                case 10001:
                    return bean;

                case 130001:
                    SystemPersonalAchievementComplete systemPersonalAchievementComplete=new SystemPersonalAchievementComplete(baseChatMessage.jsonStr);
                    bean.messageItemType = 2;
                    bean.messageType = MESSAGE_TYPE_ACH_UP;
                    bean.finishedSubAchiInfo = systemPersonalAchievementComplete.finishedSubAchiInfo;
                    if (systemPersonalAchievementComplete.upgradeAchiLevelInfo!=null){
                        // Upgrade info is kept only if AchievementManager finds the level and its
                        // reward list has at least one entry. Otherwise only the sub-achievement
                        // info is shown.
                        AchievementLevelInfoBeanList achievementLevelInfoBeanList=AchievementManager.INSTANCE.findLevelInfoByLevelId(systemPersonalAchievementComplete.upgradeAchiLevelInfo.getAchiLevelId());
                        if (achievementLevelInfoBeanList!=null&&achievementLevelInfoBeanList.getAchievementRewardInfoBeanList()!=null&&achievementLevelInfoBeanList.getAchievementRewardInfoBeanList().size()>0){
                            bean.upgradeAchiLevelInfo = systemPersonalAchievementComplete.upgradeAchiLevelInfo;
                        }
                    }
                    break;

                case 311:
                    ChatFlashMessage flashMessage =new ChatFlashMessage(baseChatMessage.jsonStr);
                    bean.messageItemType = 2;
                    bean.messageType = MESSAGE_TYPE_FLASH_PHOTO;
                    bean.message=flashMessage.message;
                    // validateState 2 marks the flash photo with ITEM_YELLOW in receiveState,
                    // replacing the flag copied earlier.
                    if (flashMessage.validateState==2){
                        bean.receiveState = ITEM_YELLOW;
                    }
                    bean.readTime = SafeNumbers.INSTANCE.toLongOrDefault(message.getExtra(), 0L);
                    break;
                case 313:
                    ChatPicAppealMessage chatPicAppealMessage=new ChatPicAppealMessage(baseChatMessage.jsonStr);
                    bean.messageType = MESSAGE_TYPE_PIC_APPEAL;
                    bean.messageItemType = 3;
                    // The appeal text goes into message and the picture into picUrl, mirroring
                    // createSystemPicAppeal.
                    bean.message=chatPicAppealMessage.contentText;
                    bean.picUrl=chatPicAppealMessage.picUrl;
                    bean.validateState=chatPicAppealMessage.validateState;

                    break;
                case 512:
                    ChatSystemPicMessage systemPicMessage =new ChatSystemPicMessage(baseChatMessage.jsonStr);
                    // Both types come from the payload. picUrl is stored into message, mirroring
                    // toSystemMessage, so text bodies and image URLs share that field.
                    bean.messageItemType = systemPicMessage.messageItemType;
                    bean.messageType = systemPicMessage.messageType;
                    bean.title=systemPicMessage.title;
                    bean.message=systemPicMessage.picUrl;
                    bean.linkUrl=systemPicMessage.linkUrl;
                    bean.secondTitle=systemPicMessage.secondTitle;
                    bean.secondDesc=systemPicMessage.secondDesc;
                    bean.secondUrl=systemPicMessage.secondUrl;
                    bean.mailBackground=systemPicMessage.mailBackground;
                    bean.extendContents=systemPicMessage.extendContents;
                  break;
                case 50010:

                {
                    ChatUseRingTokenMessage chatUseRingTokenMessage = new ChatUseRingTokenMessage(baseChatMessage.jsonStr);
                    ChatUseRingTokenBean useRingTokenBean = chatUseRingTokenMessage.getChatUseRingTokenBean();
                    // If the payload has no bean, messageType stays 0 and the sender check below
                    // sets the item type.
                    if (useRingTokenBean != null) {
                        boolean isMeRingToken = useRingTokenBean.getUserId() == UserSession.getInstance().getUser().userId;
                        bean.messageItemType = isMeRingToken ? 1 : 2;
                        bean.messageType = MESSAGE_TYPE_USE_RING_TOKEN;
                        bean.setChatUseRingTokenBean(useRingTokenBean);
                    }

                }
                    break;
                default:
                    break;

            }
            // Kept so that toChatMessage, toGiftMessage and toInviteRoomMessage can send it again.
            bean.message_extern = baseChatMessage.message_extern;
            String imUserId = message.getSenderUserId();
            // When no user is logged in, the message counts as the other side's. Worked example: a
            // command 2 gift sent by the current user keeps item type -1 through the switch and
            // becomes 1 here.
            if (UserSession.getInstance().getUser() != null && imUserId.equals(String.valueOf(UserSession.getInstance().getUser().userId))) {
                if (bean.messageItemType <= 0) {
                    bean.messageItemType = 1;
                }
            } else {
                if (bean.messageItemType <= 0) {
                    bean.messageItemType = 2;
                }
            }
        } else if (message.getContent() instanceof BaseSystemMessage) {
            // This branch has no sender-based fallback, so an unmatched command leaves
            // messageItemType at -1.
            BaseSystemMessage baseSystemMessage = (BaseSystemMessage) message.getContent();
            bean.commandId = baseSystemMessage.commandId;
            switch (baseSystemMessage.commandId) {
                case 30001:
                    SystemGiftMessage systemSendGiftMessage = new SystemGiftMessage(baseSystemMessage.jsonStr);
                    // The bean is filled only when the payload has user info and the goods are in
                    // GoodsManager's cache. Otherwise it keeps its defaults and messageType stays
                    // 0.
                    if (systemSendGiftMessage.userInfo != null) {
                        GoodsItemBean goodsItemBeans = GoodsManager.getInstance().getGoodsCached(systemSendGiftMessage.goodsType,systemSendGiftMessage.goodsId);
                        if (goodsItemBeans != null) {
                            bean.messageItemType = 2;
                            // The sender's nickname is stored in message.
                            // toSystemReceiveGiftMessage later writes it back as sendUserName.
                            bean.message = systemSendGiftMessage.userInfo.getNickName();
                            bean.giftInfo = goodsItemBeans;
                            bean.giftNum = systemSendGiftMessage.goodsNum;
                            bean.sendUserId = String.valueOf(systemSendGiftMessage.userInfo.getUserId());
                            bean.messageType = MESSAGE_TYPE_SYSTEM_SEND_GIFT;
                        }

                    }
                    break;
                default:
                    break;
            }
        }

        return bean;
    }

    /**
     * The inverse of command 512 parsing: message goes into the payload's picUrl, and the other
     * system fields map one to one. A logged-in user is expected, because getUser() is
     * dereferenced.
     */
    public BaseChatMessage toSystemMessage() {
        BaseChatMessage baseChatMessage = new BaseChatMessage();
        ChatSystemPicMessage systemPicMessage =new ChatSystemPicMessage();
        baseChatMessage.commandId = 512;
        baseChatMessage.userId = UserSession.getInstance().getUser().userId;
        baseChatMessage.messageId = serverMessageId;
        systemPicMessage.messageType = this.messageType;
        systemPicMessage.messageItemType = this.messageItemType;
        systemPicMessage.title=this.title;
        systemPicMessage.picUrl=this.message;
        systemPicMessage.linkUrl=this.linkUrl;
        systemPicMessage.secondTitle=this.secondTitle;
        systemPicMessage.secondDesc=this.secondDesc;
        systemPicMessage.secondUrl=this.secondUrl;
        systemPicMessage.mailBackground=this.mailBackground;
        systemPicMessage.extendContents=this.extendContents;
        // The JSON string is built last, after every payload field is set, so all of them end up
        // in jsonStr.
        baseChatMessage.jsonStr= systemPicMessage.toJsonString(baseChatMessage);
        return baseChatMessage;
    }
    /**
     * Packs achievement data under command 130001. Unlike the other converters, it sets no userId
     * and no messageId.
     */
    public BaseChatMessage toAchUpMessage() {
        BaseChatMessage baseChatMessage = new BaseChatMessage();
        SystemPersonalAchievementComplete systemPersonalAchievementComplete = new SystemPersonalAchievementComplete();
        baseChatMessage.commandId = 130001;
        systemPersonalAchievementComplete.finishedSubAchiInfo=this.finishedSubAchiInfo;
        if (upgradeAchiLevelInfo!=null){
            systemPersonalAchievementComplete.upgradeAchiLevelInfo=this.upgradeAchiLevelInfo;
        }
        baseChatMessage.jsonStr = systemPersonalAchievementComplete.toJsonString(baseChatMessage);
        return baseChatMessage;
    }

    /**
     * Only the payload type, item type and message text go into the JSON. Duration, gifType and
     * bubble id travel inside message_extern, which parseImMessage reads back.
     */
    public BaseChatMessage toChatMessage() {
        BaseChatMessage baseChatMessage = new BaseChatMessage();
        ChatImMessage chatImMessage = new ChatImMessage();
        baseChatMessage.commandId = 1;
        baseChatMessage.userId = UserSession.getInstance().getUser().userId;
        baseChatMessage.message_extern = this.message_extern;
        chatImMessage.messageType = this.messageType;
        chatImMessage.messageItemType = this.messageItemType;
        chatImMessage.message = this.message;
        baseChatMessage.jsonStr = chatImMessage.toJsonString(baseChatMessage);
        return baseChatMessage;
    }

    /**
     * Sends only the gift id and count under command 2, matching what parseImMessage reads for
     * that command.
     */
    public BaseChatMessage toGiftMessage() {
        BaseChatMessage baseChatMessage = new BaseChatMessage();
        ChatGiftMessage chatGiftMessage = new ChatGiftMessage();
        baseChatMessage.commandId = 2;
        baseChatMessage.userId = UserSession.getInstance().getUser().userId;
        baseChatMessage.message_extern = this.message_extern;
        chatGiftMessage.goodsId = this.giftId;
        chatGiftMessage.goodsNum = this.giftNum;
        baseChatMessage.jsonStr = chatGiftMessage.toJsonString(baseChatMessage);
        return baseChatMessage;
    }

    /**
     * The room info object is placed into the command 100 payload, which parseImMessage reads back
     * into roomInfo.
     */
    public BaseChatMessage toInviteRoomMessage() {
        BaseChatMessage baseChatMessage = new BaseChatMessage();
        ChatInviteRoomMessage chatInviteRoomMessage = new ChatInviteRoomMessage();
        baseChatMessage.commandId = 100;
        baseChatMessage.userId = UserSession.getInstance().getUser().userId;
        baseChatMessage.message_extern = this.message_extern;
        chatInviteRoomMessage.roomInfo = this.roomInfo;
        baseChatMessage.jsonStr = chatInviteRoomMessage.toJsonString(baseChatMessage);
        return baseChatMessage;
    }

    /**
     * Mirrors command 313 parsing: message becomes contentText, and picUrl and validateState are
     * copied directly.
     */
    public BaseChatMessage toPicAppealMessage() {
        BaseChatMessage baseChatMessage = new BaseChatMessage();
        ChatPicAppealMessage chatPicAppealMessage = new ChatPicAppealMessage();
        baseChatMessage.commandId = 313;
        baseChatMessage.userId = UserSession.getInstance().getUser().userId;
        chatPicAppealMessage.contentText = this.message;
        chatPicAppealMessage.picUrl = this.picUrl;
        chatPicAppealMessage.validateState = this.validateState;
        baseChatMessage.jsonStr = chatPicAppealMessage.toJsonString(baseChatMessage);
        return baseChatMessage;
    }

    /**
     * Packs a received gift under command 30001. message is written as the sender's name, matching
     * where system gift parsing stores the nickname.
     */
    public BaseChatMessage toSystemReceiveGiftMessage() {
        BaseChatMessage baseChatMessage = new BaseChatMessage();
        SystemReceiveGiftMessage receiveGiftMessage = new SystemReceiveGiftMessage();
        baseChatMessage.commandId = 30001;
        receiveGiftMessage.sendUserId = this.sendUserId;
        receiveGiftMessage.goodsId = this.giftId;
        receiveGiftMessage.goodsNum = this.giftNum;
        receiveGiftMessage.sendUserName = this.message;
        baseChatMessage.jsonStr = receiveGiftMessage.toJsonString(baseChatMessage);
        return baseChatMessage;
    }

    @Override
    public String getContent() {
        // Returns the title when message is null or empty. For example, createSystemLinkMessage
        // sets only a title, so its content is that title.
        return TextUtils.isEmpty(message) ? title : message;
    }

    @Override
    public List<AtUser> getAtUserList() {
        // No mention list is kept on this bean, and callers receive null rather than an empty
        // list.
        return null;
    }

    @Override
    public int getBubbleFlag() {
        // The bubble flag is the local IM message id, which only parsed messages carry. Beans
        // built by the factories return 0.
        return rongCloudMessageId;
    }
    @Override
    public int getChatBubbleId() {
        return chatBubbleId;
    }

    public ChatUseRingTokenBean getChatUseRingTokenBean() {
        return chatUseRingTokenBean;
    }

    public void setChatUseRingTokenBean(ChatUseRingTokenBean chatUseRingTokenBean) {
        this.chatUseRingTokenBean = chatUseRingTokenBean;
    }

    /**
     * Parses extendContents on every call and returns a new list each time. Empty or null input
     * gives an empty list.
     */
    public ArrayList<ExtendContentsBean> getExtendContentsBeanList() {
        if (TextUtils.isEmpty(extendContents)) {
           return  new ArrayList<>();
        } else {
            try {
               return  JsonUtils.fromJsonToArrayList(extendContents, ExtendContentsBean.class);
            } catch (Exception e) {
                return  new ArrayList<>();
            }
        }
    }
}
