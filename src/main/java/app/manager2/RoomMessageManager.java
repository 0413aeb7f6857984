/*
 * Keeps the chat feed of the current room as an in-memory list of RoomMessage entries. EventBus
 * subscribers turn incoming room and system messages, and local UI events, into entries, each
 * tagged with an integer message type that the list's reader uses to choose how to draw it. A
 * single append posts MessageAddedEvent, while batch appends and removals post
 * MessageListRefreshEvent. enterRoom registers the instance with EventBus, clears the list and
 * seeds the first entries; leaveRoom unregisters and clears it. Every subscriber here runs on the
 * main thread (ThreadMode.MAIN). Gifts of goods type 112 sent to the current user go to a separate
 * pending queue that takePendingGifts empties.
 */
package app.manager2;

import android.annotation.SuppressLint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.LuckResultMessageBean;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatLevelMessage;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatNobleExpTipMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCContractApplyRejectMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCGiftComboFinishMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCGiftsMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCGraffitiGiftsMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCLuckBagMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCMicInvitationRefuseMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCMxLoginMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCRoomAttrMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCRoomCollectUpgradeMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCRoomFollowMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCRoomMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCRoomRedEnvelopes;
import com.brarito.guigui.bussinessModel.api.message.room.RCUserJoinMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCUserOperateMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RoomLevelMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RoomRelationNotificationMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemAchievementComplete;
import com.brarito.guigui.bussinessModel.api.message.system.SystemCollectionCardCompleteMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemCommandId30009;
import com.brarito.guigui.bussinessModel.api.message.system.SystemCommandId30010;
import com.brarito.guigui.bussinessModel.api.message.system.SystemContractApplyAcceptMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemExaminePicMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemLevelMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemRollGarriRaMessage;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.RoomRollUpdateItem;
import com.brarito.guigui.gift.bean.GiftInfo;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.bean.RoomContractInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.bean.RoomMessage;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import event.CloseMessageEvent;
import event.OpenMessageEvent;
import app.event3.LuckBagOpenEvent;
import app.event3.MessageAddedEvent;
import app.event3.MessageListRefreshEvent;
import app.event3.PendingGiftEvent;
import app.event3.PositionEvent;
import app.event3.TypeEvent;
import app.event3.UserDetailEvent;

import app.session.UserSession;
import app.push2.PushChannelManager;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.EventBusUtils;
import app.util.RoomJoinMessageBuilder;
import app.util.SafeNumbers;
import app.lantaren.event.EmojiResultEvent;
import app.lantaren.event.GiftSendEvent;
import app.lantaren.event.GraffitiEvent;
import app.lantaren.event.GraffitiListEvent;
import app.lantaren.event.MicUserStateEvent;
import app.lantaren.event.PasswordStateEvent;
import app.lantaren.event.RoomGiftEvent;
import app.lantaren.event.RoomMessageEvent;
import app.lantaren.event.UserStateEvent;
import chat.message.LevelChangeMessage;
import level.LevelUtils;
import resource.StaticResourceManager;
import activity.ActivityStack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subscribers only receive posts while registered, which enterRoom and leaveRoom control. The
 * public add methods can still be called directly at any time and append to the same list.
 */
public class RoomMessageManager {
    /**
     * Created on the first call to getInstance and never reset in this class.
     */
    public static RoomMessageManager instance;
    /**
     * Backing list of the feed, in display order with the oldest entry first. getMessages hands
     * out this same list, so readers see later appends, removals and clears.
     */
    public List<RoomMessage> messages = new ArrayList<>();
    /**
     * One-shot gate for the follow prompt built by the RCRoomFollowMessage subscriber. enterRoom
     * sets it back to true, and the first prompt shown sets it to false.
     */
    public boolean followTipEnabled = true;
    /**
     * Holds RCGiftsMessage entries of goods type 112 that were addressed to the current user and
     * whose contract does not exist yet. Entries stay here until takePendingGifts moves them out.
     * leaveRoom does not touch this list.
     */
    public List<RCGiftsMessage> pendingGifts = new ArrayList<>();

    // Singleton Pattern
    public static RoomMessageManager getInstance() {
        // Lazy creation: the first caller builds the instance and every later caller gets the same
        // one.
        if (instance == null) {
            instance = new RoomMessageManager();
        }
        return instance;
    }

    /**
     * Shows the roll-update notice at most once, ever, because the flag is kept in AppPreferences
     * and not in memory. enterRoom calls this, and so does every RoomGiftEvent, so the stored flag
     * is what stops the notice from appearing again.
     */
    public final void addRollUpdateMessage() {
        // Leaves the flag untouched when video is disabled, so the notice can still appear on a
        // later call once the channel allows video.
        if (!PushChannelManager.getInstance().getPushChannel().isVideoEnabled())
            return;
        // Once the flag is true this returns at once, even in a new room or a new app run.
        if (AppPreferences.getInstance().getBooleanOrDefault("ROOM_ROLL_UPDATE", false))
            return;

        // The item list comes from the static resource store and is attached to the entry as it
        // is; the feed entry carries no text of its own.
        List<RoomRollUpdateItem> items = StaticResourceManager.getInstance().queryRoomRollUpdates();
        if (items == null || items.size() == 0)
            return;

        // The flag is written only after a non-empty item list is found. An empty or null query
        // therefore leaves the notice eligible for a later RoomGiftEvent.
        AppPreferences.getInstance().putBoolean("ROOM_ROLL_UPDATE", true);

        RoomMessage message = new RoomMessage();
        message.setMessageType(45);
        message.setRoomRollUpdateItems(items);

        // Posts MessageAddedEvent so the view appends a single row instead of reloading the whole
        // list.
        messages.add(message);
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    /**
     * Builds a three-part coloured line. The first-time text is drawn in c_cccccc, the current
     * user's nickname padded with one space on each side in c_ffffff, and the enter-room text in
     * c_cccccc again. For example, with a 5-character first string and nickname "Amy", characters
     * 0..5 are grey, " Amy " covers 5..10 in white, and the grey tail starts at 10.
     */
    public final void addFirstTipsMessage(boolean firstTips) {
        if (!firstTips)
            return;

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(AppCommonUtils.getString2(R.string.text_for_the_first_time));
        int color = AppCommonUtils.getColorValue(R.color.c_cccccc);
        // SPAN_INCLUSIVE_EXCLUSIVE lets the span grow if text is inserted at its start, but not if
        // text is added at its end. Because of this the next append does not take on this colour.
        builder.setSpan(new ForegroundColorSpan(color), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Records where the next segment starts before anything is appended, so each setSpan
        // covers only the newly appended text.
        int position = builder.length();
        // Reads the nickname from UserSession's current user; a null nickname would be appended as
        // the text "null" by SpannableStringBuilder.append.
        builder.append(" ").append(UserSession.getInstance().getUser().nickName).append(" ");
        color = AppCommonUtils.getColorValue(R.color.c_ffffff);
        builder.setSpan(new ForegroundColorSpan(color), position, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        position = builder.length();
        builder.append(AppCommonUtils.getString2(R.string.text_enter_the_room));
        color = AppCommonUtils.getColorValue(R.color.c_cccccc);
        builder.setSpan(new ForegroundColorSpan(color), position, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Besides the prebuilt span, the entry keeps the two raw strings, the current user and
        // join type 0, so a reader can either draw the span or rebuild the line.
        RoomMessage message = new RoomMessage();
        message.setJoinRoomStr(AppCommonUtils.getString2(R.string.text_for_the_first_time));
        message.setJoinUser(UserInfo.buildSelf());
        message.setJoinRoomStr1(AppCommonUtils.getString2(R.string.text_enter_the_room));
        message.setJoinRoomType(0);
        message.setMessageType(33);
        message.setSpannableStringBuilder(builder);
        messages.add(message);
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    /**
     * Returns null when ContractManager has no GiftInfo for the contract type. The GiftInfo is
     * only an existence check and none of its fields are copied. The counterpart user gets only a
     * nickname and a head picture, with no user id.
     */
    public static RoomContractInfo buildContractInfo(UserInfo sender, int contractType, String contractNickName, String contractHeadPic) {
        GiftInfo info = ContractManager.getInstance().getContractInfo(contractType);
        if (info == null) {
            return null;
        }
        RoomContractInfo contractInfo = new RoomContractInfo();
        contractInfo.setContractType(contractType);
        contractInfo.setUserInfo(sender);
        // A fresh UserInfo built from the two strings; its other fields keep whatever defaults
        // UserInfo gives them.
        UserInfo contractUser = new UserInfo();
        contractUser.setNickName(contractNickName);
        contractUser.setHeadPic(contractHeadPic);
        contractInfo.setToUser(contractUser);

        return contractInfo;
    }

    /**
     * Returns the live list, not a copy, so callers must not keep a reference across leaveRoom and
     * expect old content.
     */
    public List<RoomMessage> getMessages() {
        return messages;
    }

    /**
     * Copies the queue and then clears it, so each pending gift is handed out only once. When
     * nothing is queued the result is an empty list, never null.
     */
    public List<RCGiftsMessage> takePendingGifts() {
        List<RCGiftsMessage> gifts = new ArrayList<>();
        gifts.addAll(pendingGifts);
        pendingGifts.clear();
        return gifts;
    }

    /**
     * Appends a type-48 entry carrying the main achievement name and level. It posts no event
     * itself; the SystemAchievementComplete subscriber posts one after calling it, so any other
     * caller must post its own.
     */
    public final RoomMessage addAchievementNameMessage(SystemAchievementComplete message) {
        RoomMessage msg = new RoomMessage();
        msg.setMessageType(48);
        msg.setReceiver(message.user);
        msg.setAchievementName(message.getMainAchiName());
        msg.setAchievementLevel(message.getLevel());
        messages.add(msg);
        return msg;
    }

    /**
     * Same type 48 as the name variant, but it stores the room flag instead of the achievement
     * name. It also posts no event.
     */
    public final RoomMessage addAchievementLevelMessage(SystemAchievementComplete message) {
        RoomMessage msg = new RoomMessage();
        msg.setMessageType(48);
        msg.setReceiver(message.user);
        msg.setAchievementisRoom(message.isRoomMsg);
        msg.setAchievementLevel(message.getLevel());
        messages.add(msg);
        return msg;
    }


    /**
     * Appends a type-14 contract entry, always placed just before the gift or graffiti rows it
     * belongs to. It posts no event, so the row shows up with the refresh event that the calling
     * batch method posts afterwards.
     */
    public final void addContractMessage(UserInfo sender, RoomContractInfo contractInfo, int managerType, int showMaxContractType) {
        RoomMessage contractMsg = new RoomMessage();
        contractMsg.setMessageType(14);
        contractMsg.setSender(sender);
        contractMsg.setContractInfo(contractInfo);
        contractMsg.setVipType(sender.vipType);
        contractMsg.setVipState(sender.vipState);
        // The VIP level is read from the sender's level list with type code 6, the same code every
        // builder in this class uses for setVipLevel.
        contractMsg.setVipLevel(LevelUtils.getLevelByType(sender.getLevelList(), (byte) 6));
        contractMsg.setManagerType(managerType);
        contractMsg.setShowMaxContractType(showMaxContractType);
        messages.add(contractMsg);
    }

    /**
     * Filters and maps level changes. State 2 is always dropped, and state 0 is kept only for
     * level type 3. Level types 1, 2, 3, 6 and 9 map to entry types 36, 37, 34, 49 and 50. For
     * example, state 1 with level type 2 becomes a type-37 entry with num 1, while state 0 with
     * level type 1 is dropped.
     */
    public final void addLevelMessage(LevelChangeMessage message) {
        if (message.state == 2) {
            return;
        }

        if (message.state == 0) {
            if (message.levelType != 3) {
                return;
            }
        }
        RoomMessage msg = new RoomMessage();
        // A level type outside the five cases leaves the entry type at whatever RoomMessage starts
        // with, and the entry is still appended.
        switch (message.levelType) {
            case 1:
                msg.setMessageType(36);
                break;
            case 2:
                msg.setMessageType(37);
                break;
            case 3:
                msg.setMessageType(34);
                break;
            case 6:
                msg.setMessageType(49);
                break;
            case 9:
                msg.setMessageType(50);
                break;
        }

        // The state number is kept in num, the level is kept both as content text and as a number,
        // and type carries the incoming message's own messageType.
        msg.setNum(message.state);
        msg.setContent(String.valueOf(message.level));
        msg.setLevel(message.level);
        msg.setType(message.messageType);
        msg.setSender(message.user);
        messages.add(msg);
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    /**
     * Type-41 entry with sub-type 4. The room id goes in num, and content stores only the
     * toString() text of what RoomJoinMessageBuilder returns.
     */
    public void addNewUserMessage(int roomId, String newUserNickName, boolean redName) {
        RoomMessage message = new RoomMessage();
        message.setMessageType(41);
        message.setContent(RoomJoinMessageBuilder.buildPulledAwayMessage(newUserNickName, redName).toString());
        message.setType(4);
        message.setNum(roomId);
        messages.add(message);
        EventBus.getDefault().post(new MessageAddedEvent());
    }


    /**
     * Starts a room visit in a fixed order: register for events, clear the old feed, reopen the
     * follow gate, then append the header entry of type 8 so it is always first. After that come
     * the play description, the first-time tip, the password notice when the current user owns the
     * room and its password state is 1, and finally the roll-update notice. Each append posts its
     * own MessageAddedEvent.
     */
    public void enterRoom(boolean firstTips) {
        // Registration comes before the feed is seeded; the subscribers and this method both run
        // on the main thread, so no event can land between these steps when it is called there.
        EventBusUtils.register(this);

        // Entries from a previous room are dropped here; leaveRoom also clears, so this covers
        // entering again without leaving first.
        messages.clear();
        followTipEnabled = true;

        RoomMessage message = new RoomMessage();
        message.setMessageType(8);
        messages.add(message);
        EventBus.getDefault().post(new MessageAddedEvent());

        addRoomPlayDescMessage();
        addFirstTipsMessage(firstTips);

        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        // The password notice is only for the owner. A null room info skips it, and so does any
        // password state other than 1.
        if (RoomManager.getInstance().isRoomOwnerSelf()
                && roomInfo != null && roomInfo.getPasswordState() == 1) {
            RoomMessage msg = new RoomMessage();
            msg.setMessageType(17);
            messages.add(msg);
            EventBus.getDefault().post(new MessageAddedEvent());
        }

        addRollUpdateMessage();
    }

    /**
     * Unregisters first so no subscriber appends after the clear. It then posts a full refresh
     * because every row has been removed. pendingGifts and followTipEnabled are left as they are;
     * enterRoom resets the latter.
     */
    public void leaveRoom() {
        EventBusUtils.unregister(this);
        messages.clear();
        EventBus.getDefault().post(new MessageListRefreshEvent());
    }

    /**
     * When muting, first removes every entry of types 1, 2, 3 and 15 (the text, emoji, type-3 room
     * and replaced-picture entries built in this class) and posts a refresh. Then, mute or not, it
     * appends a type-10 entry for mute or type-11 for unmute and posts MessageAddedEvent.
     */
    public final void addMicStateMessage(UserInfo user, boolean isMute) {
        if (isMute) {
            // Matches are gathered into a second list and removed afterwards, because removing
            // from messages while a for-each loop walks it would throw
            // ConcurrentModificationException.
            List<RoomMessage> tempList = new ArrayList<>();
            for (RoomMessage msg : messages) {
                if (msg.getMessageType() == 1
                        || msg.getMessageType() == 2
                        || msg.getMessageType() == 3
                        || msg.getMessageType() == 15) {
                    tempList.add(msg);
                }
            }
            // removeAll matches with RoomMessage.equals, which decides which rows leave the list.
            messages.removeAll(tempList);
            EventBus.getDefault().post(new MessageListRefreshEvent());
        }

        RoomMessage msg = new RoomMessage();
        msg.setMessageType(isMute ? 10 : 11);
        msg.setSender(user);
        messages.add(msg);
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    /**
     * Type-12 entry whose only data is the user in sender; the attribute "62" path and
     * UserDetailEvent both reach here.
     */
    public final void addMicInviteMessage(UserInfo user) {
        RoomMessage msg = new RoomMessage();
        msg.setMessageType(12);
        msg.setSender(user);
        messages.add(msg);
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    /**
     * Content is "anim|image" joined by a pipe. A type from 1 to the number of results picks
     * results[type - 1]; anything else, including 0 or a negative value, uses the emoji's default
     * picture. For example, type 2 with three results gives "anim|results[1]". Unlike
     * addSuperEmojiMessage, it sets no VIP, role or super-CP fields.
     */
    public final void addEmojiMessage(UserInfo sender, RoomContractInfo contractInfo, EmojInfo info, int type) {
        RoomMessage emojMsg = new RoomMessage();
        emojMsg.setMessageType(2);
        emojMsg.setSender(sender);
        emojMsg.setContractInfo(contractInfo);
        // The lower bound stops index -1 and the upper bound stops reading past the array.
        // getResults() must not be null here, since its length is read.
        if (type > 0 && type <= info.getResults().length) {
            emojMsg.setContent(String.format("%s|%s", info.getAnim(), info.getResults()[type - 1]));
        } else {
            emojMsg.setContent(String.format("%s|%s", info.getAnim(), info.getEmojPic()));
        }
        emojMsg.setEmojId(info.getEmojId());

        messages.add(emojMsg);
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    /**
     * Same content rule as addEmojiMessage, plus the super-CP flag, the sender's VIP fields, the
     * role and the best contract type. Both the remote emoji path and EmojiResultEvent go through
     * here.
     */
    public final void addSuperEmojiMessage(UserInfo sender, RoomContractInfo contractInfo, boolean superCP, EmojInfo info, int type, int managerType, int showMaxContractType) {
        RoomMessage emojMsg = new RoomMessage();
        emojMsg.setMessageType(2);
        emojMsg.setSender(sender);
        emojMsg.setContractInfo(contractInfo);
        if (type > 0 && type <= info.getResults().length) {
            emojMsg.setContent(String.format("%s|%s", info.getAnim(), info.getResults()[type - 1]));
        } else {
            emojMsg.setContent(String.format("%s|%s", info.getAnim(), info.getEmojPic()));
        }
        emojMsg.setEmojId(info.getEmojId());
        emojMsg.setSuperCP(superCP);
        emojMsg.setVipLevel(LevelUtils.getLevelByType(sender.getLevelList(), (byte) 6));
        emojMsg.setVipType(sender.vipType);
        emojMsg.setVipState(sender.vipState);
        emojMsg.setManagerType(managerType);
        emojMsg.setShowMaxContractType(showMaxContractType);
        messages.add(emojMsg);
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    /**
     * Entry type 6 for a plain gift, or 31 when a luck bag name is given, in which case the name
     * is also stored. content holds the gift picture and num the count. Each call appends one row
     * and posts MessageAddedEvent.
     */
    public final void addGiftMessage(UserInfo sender, UserInfo receiver, RoomContractInfo contractInfo, String pic, int num, String LuckBagName, int managerType, int showMaxContractType) {
        RoomMessage giftMsg = new RoomMessage();
        if (TextUtils.isEmpty(LuckBagName)) {
            giftMsg.setMessageType(6);
        } else {
            giftMsg.setMessageType(31);
            giftMsg.setLuckBagName(LuckBagName);
        }
        giftMsg.setSender(sender);
        giftMsg.setReceiver(receiver);
        giftMsg.setContent(pic);
        giftMsg.setNum(num);
        giftMsg.setVipType(sender.vipType);
        giftMsg.setVipState(sender.vipState);
        giftMsg.setVipLevel(LevelUtils.getLevelByType(sender.getLevelList(), (byte) 6));
        giftMsg.setManagerType(managerType);
        giftMsg.setContractInfo(contractInfo);
        giftMsg.setShowMaxContractType(showMaxContractType);
        messages.add(giftMsg);
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    /**
     * Adds the whole batch for one gift send. The contract row comes first when allMic is true,
     * then one type-6 row per receiver in list order, each with that receiver's count. A single
     * MessageListRefreshEvent is posted for all of them instead of one event per row.
     */
    public final void addGiftToReceiversMessage(UserInfo sender, RoomContractInfo contractInfo, List<UserInfo> receivers, GoodsItemBean goodsInfo, SparseIntArray giftNum, boolean allMic, int managerType, int showMaxContractType) {
        if (allMic) {
            addContractMessage(sender, contractInfo, managerType, showMaxContractType);
        }

        for (UserInfo receiver : receivers) {
            // SparseIntArray.get returns 0 for a key it does not hold, so a receiver missing from
            // giftNum gets a row with count 0.
            int receiveNum = giftNum.get(receiver.getUserId());

            RoomMessage giftMsg = new RoomMessage();
            giftMsg.setMessageType(6);
            giftMsg.setSender(sender);
            giftMsg.setReceiver(receiver);
            giftMsg.setContent(goodsInfo.getGoodsIoc());
            giftMsg.setContractInfo(contractInfo);
            giftMsg.setVipType(sender.vipType);
            giftMsg.setVipState(sender.vipState);
            giftMsg.setVipLevel(LevelUtils.getLevelByType(sender.getLevelList(), (byte) 6));
            giftMsg.setManagerType(managerType);
            giftMsg.setShowMaxContractType(showMaxContractType);
            giftMsg.setNum(receiveNum);

            messages.add(giftMsg);
        }
        EventBus.getDefault().post(new MessageListRefreshEvent());
    }

    /**
     * Works like addGiftToReceiversMessage but with entry type 38. Every receiver's row carries
     * the same total computed below, not a per-receiver share.
     */
    public final void addGraffitiMessage(UserInfo sender, RoomContractInfo contractInfo, List<UserInfo> receivers, List<GraffitiBean> graffitiBeans, boolean allMic, int managerType, int showMaxContractType) {
        if (allMic) {
            addContractMessage(sender, contractInfo, managerType, showMaxContractType);
        }

        // The total is the sum of price times count over all graffiti items, in int arithmetic.
        // For example, items (price 10, count 2) and (price 5, count 3) give 35 on every
        // receiver's row. An empty item list gives 0.
        int receiveNum = 0;
        for (GraffitiBean bean :
                graffitiBeans) {
            receiveNum += bean.goodsPrice * bean.giftNum;
        }

        for (UserInfo receiver : receivers) {
            RoomMessage giftMsg = new RoomMessage();
            giftMsg.setMessageType(38);
            giftMsg.setSender(sender);
            giftMsg.setReceiver(receiver);
            giftMsg.setContractInfo(contractInfo);
            giftMsg.setNum(receiveNum);
            giftMsg.setVipType(sender.vipType);
            giftMsg.setVipState(sender.vipState);
            giftMsg.setVipLevel(LevelUtils.getLevelByType(sender.getLevelList(), (byte) 6));
            giftMsg.setManagerType(managerType);
            giftMsg.setShowMaxContractType(showMaxContractType);
            messages.add(giftMsg);
        }
        EventBus.getDefault().post(new MessageListRefreshEvent());
    }

    /**
     * Adds the room's play description as a type-0 row. It does nothing for room types 1 and 2,
     * when there is no room info, or when the description is empty or null.
     */
    public final void addRoomPlayDescMessage() {
        RoomManager roomManager = RoomManager.getInstance();
        if (roomManager == null) {
            return;
        }
        int roomType = roomManager.getRoomType2();
        // The same room-type test appears in the RCUserJoinMessage subscriber for the owner's
        // welcome prompt.
        if (roomType == 2 || roomType == 1) {
            return;
        }

        RoomInfo roomInfo = roomManager.getRoomInfoValue();
        if (roomInfo == null) {
            return;
        }

        String desc = roomInfo.getRoomPlayDesc();
        if (TextUtils.isEmpty(desc)) {
            return;
        }
        RoomMessage roomPlayDescMessage = new RoomMessage();
        roomPlayDescMessage.setMessageType(0);
        roomPlayDescMessage.setContent(desc);
        messages.add(roomPlayDescMessage);
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    /**
     * Same type-0 row as addRoomPlayDescMessage but with none of the room checks. The
     * room-attribute subscriber uses it when key "55" changes.
     */
    public final void addPlayDescMessage(String desc) {
        if (TextUtils.isEmpty(desc)) {
            return;
        }
        RoomMessage roomPlayDescMessage = new RoomMessage();
        roomPlayDescMessage.setMessageType(0);
        roomPlayDescMessage.setContent(desc);
        messages.add(roomPlayDescMessage);
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    /**
     * Handles room chat from other users. case 1 builds a type-1 text row and case 3 a type-3 row;
     * every other messageType goes to default and is treated as an emoji. Java matches case 3
     * directly even though default comes before it in the source, and the break at the end of
     * default keeps emoji handling from running into case 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomMessage roomMessage) {
        if (roomMessage.userId == UserSession.getInstance().getUser().userId) {
            //过滤自己发的言语
            return;
        }
        // Contract info may be null when ContractManager does not know the contract type; the rows
        // then carry a null contract.
        RoomContractInfo contractInfo = buildContractInfo(roomMessage.userInfo, roomMessage.contractType, roomMessage.contractNickName, roomMessage.contractHeadPic);

        switch (roomMessage.messageType) {
            case 1:
                RoomMessage roomVoiceMessage = new RoomMessage();
                roomVoiceMessage.setMessageType(1);
                roomVoiceMessage.setSender(roomMessage.userInfo);
                roomVoiceMessage.setContent(roomMessage.message);
                roomVoiceMessage.setAtUserList(roomMessage.atUserList);
                roomVoiceMessage.setContractInfo(contractInfo);
                roomVoiceMessage.setSuperCP(roomMessage.superCP);
                roomVoiceMessage.setManagerType(roomMessage.roleType);

                roomVoiceMessage.setVipType(roomMessage.userInfo.vipType);
                roomVoiceMessage.setVipState(roomMessage.userInfo.vipState);
                roomVoiceMessage.setVipLevel(LevelUtils.getLevelByType(roomMessage.userInfo.getLevelList(), (byte) 6));
                roomVoiceMessage.setShowMaxContractType(roomMessage.showMaxContractType);
                messages.add(roomVoiceMessage);
                EventBus.getDefault().post(new MessageAddedEvent());
                break;
            default:
                EmojInfo info = null;
                int type = 0;
                // For messageType 2 the message text is the emoji id and the result index is 0, so
                // the emoji's default picture is shown.
                if (roomMessage.messageType == 2) {
                    EmojInfo temp = EmojiCache.getInstance().findEmojById(SafeNumbers.INSTANCE.toInt(roomMessage.message));
                    // Looks in EmojiCache first. Only when that misses and FaceResourceManager has
                    // the id does it convert the face resource; otherwise the cache result,
                    // possibly null, is kept.
                    info = temp == null && FaceResourceManager.getInstance().getFaceResourceInfo(SafeNumbers.INSTANCE.toInt(roomMessage.message)) != null ? FaceResourceManager.getInstance().getFaceResourceInfo(SafeNumbers.INSTANCE.toInt(roomMessage.message)).toEmojInfo() : temp;
                    type = 0;
                } else {
                    // For any other messageType, the messageType itself is the emoji id. The
                    // result index is 1 when the id is 123, and otherwise is parsed from the
                    // message text. For example, messageType 7 with message "3" shows results[2]
                    // of emoji 7 if it has at least three results.
                    info = EmojiCache.getInstance().findEmojById(roomMessage.messageType);
                    if (info == null && FaceResourceManager.getInstance().getFaceResourceInfo(roomMessage.messageType) != null) {
                        info = FaceResourceManager.getInstance().getFaceResourceInfo(roomMessage.messageType).toEmojInfo();
                    }
                    type = roomMessage.messageType == 123 ? 1 : SafeNumbers.INSTANCE.toInt(roomMessage.message);
                }
                // An id that neither source knows yields no row and no event.
                if (info != null) {
                    addSuperEmojiMessage(roomMessage.userInfo, contractInfo, roomMessage.superCP, info, type, roomMessage.roleType, roomMessage.showMaxContractType);
                }
                break;
            case 3:
                RoomMessage roomSystemMessage = new RoomMessage();
                roomSystemMessage.setMessageType(3);
                roomSystemMessage.setSender(roomMessage.userInfo);
                roomSystemMessage.setContent(roomMessage.message);
                roomSystemMessage.setContractInfo(contractInfo);
                roomSystemMessage.setSuperCP(roomMessage.superCP);
                roomSystemMessage.setVipType(roomMessage.userInfo.vipType);
                roomSystemMessage.setVipState(roomMessage.userInfo.vipState);
                roomSystemMessage.setVipLevel(LevelUtils.getLevelByType(roomMessage.userInfo.getLevelList(), (byte) 6));
                roomSystemMessage.setManagerType(roomMessage.roleType);
                roomSystemMessage.setShowMaxContractType(roomMessage.showMaxContractType);
                messages.add(roomSystemMessage);
                EventBus.getDefault().post(new MessageAddedEvent());
                break;
        }
    }

    /**
     * Handles gifts from other users. Goods type 2 becomes chat rows and goods type 112 goes to
     * the pending queue; any other goods type is ignored. The goods lookup uses the cache only, so
     * a gift whose goods are not cached is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCGiftsMessage giftsMessage) {
        if (giftsMessage.userId == UserSession.getInstance().getUser().userId) {
            //过滤自己发的礼物
            return;
        }
        GoodsItemBean goodsInfo = GoodsManager.getInstance().getGoodsCached(giftsMessage.goodsType, giftsMessage.giftId);

        switch (giftsMessage.goodsType) {
            case 2:
                if (goodsInfo == null) {
                    break;
                }
                if (giftsMessage.getSender() == null) {
                    break;
                }
                if (giftsMessage.getReceivers() == null) {
                    break;
                }
                List<UserInfo> receivers = giftsMessage.getReceivers();
                SparseIntArray giftNum = new SparseIntArray();
                // Each receiver is credited goods worth times count, even for combo messages. For
                // example, worth 20 and count 3 credit 60 to each receiver, and each row shows 3.
                for (UserInfo receiver : receivers) {
                    FriendListManager.getInstance().addIntegral(receiver.getUserId(), goodsInfo.getGoodsWorth() * giftsMessage.giftNum);
                    giftNum.put(receiver.getUserId(), giftsMessage.giftNum);
                }
                // Rows are only added when comboId is 0. Combo gifts get their rows later, from
                // RCGiftComboFinishMessage with the combined count. index == 1 adds the contract
                // row in front of them.
                if (giftsMessage.comboId == 0) {
                    addGiftToReceiversMessage(giftsMessage.getSender(), giftsMessage.getSender().getContractInfo(), receivers, goodsInfo, giftNum, giftsMessage.index == 1, giftsMessage.roleType, giftsMessage.showMaxContractType);
                }
                break;
            case 112: {
                if (goodsInfo == null) {
                    break;
                }
                if (giftsMessage.getSender() == null) {
                    break;
                }
                // Only the first receiver is checked, and it must be the current user; otherwise
                // the contract gift is ignored.
                if (((UserInfo) giftsMessage.getReceivers().get(0)).getUserId() != UserSession.getInstance().getUser().userId) {
                    break;
                }
                // Skips the gift when ContractManager2 already records a contract between the
                // sender and this gift id.
                if (ContractManager2.getInstance().hasContract(giftsMessage.getSender().getUserId(), giftsMessage.giftId)) {
                    //已有
                    break;
                }

                // Queued instead of shown. PendingGiftEvent only announces that something is
                // waiting; the gift itself is fetched with takePendingGifts.
                pendingGifts.add(giftsMessage);
                EventBus.getDefault().post(new PendingGiftEvent());
                break;
            }
        }
    }


    /**
     * Only operateType 2 produces a row, of type 42. It is shown only to a room admin, the room
     * owner or the affected user. The whole formatted line is coloured c_ffffff.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserOperateMessage userOperateMessage) {
        if (userOperateMessage.operateType == 2) {
            // Any Throwable raised inside, for example from a null receiver, is caught and
            // dropped, so the event then adds nothing.
            try {
                UserInfo userInfo = userOperateMessage.getReceiver();
                if (RoomAdminManager.getInstance().isSelfAdmin()
                        || RoomManager.getInstance().isRoomOwnerSelf()
                        || userInfo.getUserId() == UserSession.getInstance().getUser().userId) {
                    String nickname = userInfo.getNickName();
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // The string resource is a format pattern that takes the receiver's nickname
                    // as its single argument.
                    builder.append(String.format(AppCommonUtils.getString2(R.string.text_forbidden_key_desc), nickname));
                    int position = builder.length();
                    int color = AppCommonUtils.getColorValue(R.color.c_ffffff);
                    builder.setSpan(new ForegroundColorSpan(color), 0, position, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    RoomMessage message = new RoomMessage();
                    message.setMessageType(42);
                    message.setSpannableStringBuilder(builder);
                    message.setReceiver(userInfo);
                    messages.add(message);
                    EventBus.getDefault().post(new MessageAddedEvent());
                }
            } catch (Throwable t) {
                t.toString();
            }
        }
    }

    /**
     * Two rows can come from one join. The owner gets a type-7 welcome prompt (content "false")
     * when someone else joins for the first time, except in room types 1 and 2. Then every client,
     * for every joiner including itself, gets the join row from RoomJoinMessageBuilder. Each row
     * posts its own event.
     */
    @SuppressLint("ResourceAsColor")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserJoinMessage rcUserJoinMessage) {
        if (RoomManager.getInstance().isRoomOwnerSelf() && rcUserJoinMessage.userId != UserSession.getInstance().getUser().userId && rcUserJoinMessage.firstJoin) {
            if (RoomManager.getInstance().getRoomType2() != 2 && RoomManager.getInstance().getRoomType2() != 1) {
                RoomMessage message = new RoomMessage();
                message.setMessageType(7);
                message.setSender(rcUserJoinMessage.userInfo);
                message.setContent(String.valueOf(false));
                messages.add(message);
                EventBus.getDefault().post(new MessageAddedEvent());
            }
        }
        //添加进入直播间消息
        RoomMessage msg = RoomJoinMessageBuilder.buildJoinRoomMessage(rcUserJoinMessage);
        messages.add(msg);
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    /**
     * Type-41 entry with sub-type 1, which sets it apart from the sub-type 4 entries of
     * addNewUserMessage. Its sender holds only id, nickname and sex, and its content is the plain
     * text of the built login line.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCMxLoginMessage loginMessage) {
        RoomMessage message = new RoomMessage();
        message.setMessageType(41);
        UserInfo sender = new UserInfo();
        sender.setUserId(loginMessage.userId);
        sender.setNickName(loginMessage.nickName);
        sender.setSex(loginMessage.sex);
        message.setSender(sender);
        message.setContent(RoomJoinMessageBuilder.buildLoginMessage(loginMessage.nickName, loginMessage.sex, loginMessage.userInfo.useRedName).toString());
        message.setType(1);
        // takeJoinRoomIcon is called once per login message, and the icon it returns is stored on
        // the row.
        message.setMxIconResource(IconPicker.getInstance().takeJoinRoomIcon());
        messages.add(message);
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    /**
     * Type-20 row whose content is the reject text formatted with the user field of the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCContractApplyRejectMessage rejectMessage) {
        RoomMessage message = new RoomMessage();
        message.setMessageType(20);
        message.setContent(String.format(AppCommonUtils.getString2(R.string.text_contract_reject), rejectMessage.user));
        messages.add(message);
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    /**
     * Only validateState 2 changes anything. The scan runs from the oldest row, and the first
     * type-3 row whose content equals the picture URL becomes type 15. Its content is set to the
     * placeholder drawable id as a decimal string, and PositionEvent(i) asks the view to redraw
     * just that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemExaminePicMessage examineMessage) {
        for (int i = 0; i < messages.size(); i++) {
            // a rejected picture is replaced by the rule placeholder image
            if (messages.get(i).getMessageType() == 3 && examineMessage.validateState == 2 && messages.get(i).getContent().equals(examineMessage.picUrl)) {
                messages.get(i).setMessageType(15);
                messages.get(i).setContent(String.valueOf(R.mipmap.ic_pic_rule_default));
                EventBus.getDefault().post(new PositionEvent(i));
                // Stops at the first match, so if the same URL appears in several rows only the
                // oldest is replaced.
                return;
            }
        }
    }

    /**
     * Type-50 row with the user as receiver and the title as content; addLevelMessage also uses
     * type 50, for level type 9.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomCollectUpgradeMessage message) {
        RoomMessage librarianNotificationMessage = new RoomMessage();
        librarianNotificationMessage.setMessageType(50);
        librarianNotificationMessage.setReceiver(message.userInfo);
        librarianNotificationMessage.setContent(message.title);
        messages.add(librarianNotificationMessage);
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    /**
     * The balance is stored as text in content by string concatenation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomRedEnvelopes roomRedEnvelopes) {
        RoomMessage message = new RoomMessage();
        message.setMessageType(30);
        message.setReceiver(roomRedEnvelopes.userInfo);
        message.setContent(roomRedEnvelopes.balance + "");
        messages.add(message);
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    /**
     * Drops the notice when ContractManager has no GiftInfo for the contract type. Otherwise it
     * builds bare sender and receiver users from ids and nicknames, and uses the contract goods
     * name in the accept text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemContractApplyAcceptMessage message) {
        GiftInfo giftInfo = ContractManager.getInstance().getContractInfo(message.contractType);
        if (giftInfo == null) {
            return;
        }

        UserInfo sender = new UserInfo();
        sender.setUserId(message.userId);
        sender.setNickName(message.user);

        UserInfo receiver = new UserInfo();
        receiver.setUserId(message.toUserId);
        receiver.setNickName(message.toUser);

        RoomMessage contractMsg = new RoomMessage();
        contractMsg.setMessageType(19);
        contractMsg.setSender(sender);
        contractMsg.setReceiver(receiver);
        contractMsg.setContent(String.format(AppCommonUtils.getString2(R.string.text_contract_accept), giftInfo.getGoodsName()));
        messages.add(contractMsg);

        EventBus.getDefault().post(new MessageAddedEvent());
    }


    /**
     * Shows at most one follow prompt per room visit. It is skipped for the owner, when room info
     * is missing or the room is already followed, and when the follow message is the current
     * user's own. Only after all of that does the gate close.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomFollowMessage rcRoomFollowMessage) {
        if (RoomManager.getInstance().isRoomOwnerSelf()) {
            return;
        }
        if (RoomManager.getInstance().getRoomInfoValue() == null || RoomManager.getInstance().getRoomInfoValue().isFollow()) {
            return;
        }
        if (rcRoomFollowMessage.userInfo.getUserId() == UserSession.getInstance().getUser().userId) {
            return;
        }

        if (!followTipEnabled) {
            return;
        }
        // The gate closes before the row is added, so a second follow message in the same visit is
        // ignored even if this one fails later.
        followTipEnabled = false;

        RoomMessage message = new RoomMessage();
        message.setMessageType(5);
        message.setSender(rcRoomFollowMessage.userInfo);
        messages.add(message);
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    /**
     * Checks are applied in priority order. commandId 50011 gives type 56 with goods fields.
     * globalType 4 or 5 gives type 43 with the contract type. globalSendType 1 gives type 39 with
     * the worth text. For every other case the goods must be cached or the notice is dropped; then
     * sendType 2 gives type 32, goods type 112 gives type 18, and anything else gives type 9.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemGlobalNotificationMessage message) {
        RoomMessage msg = new RoomMessage();
        if (message.commandId == 50011) {
            msg.setMessageType(56);
            msg.setGoodsId(message.goodsId);
            msg.setGoodsType(message.goodsType);
            msg.setGoodsName(message.goodsName);
            msg.setSender(message.user);
            msg.setReceiver(message.toUser);
            messages.add(msg);
            EventBus.getDefault().post(new MessageAddedEvent());
            return;
        }
        if (message.globalType == 4 || message.globalType == 5) {
            msg.setMessageType(43);
            msg.setContractType(message.contractType);
            msg.setSender(message.user);
            msg.setReceiver(message.toUser);
            messages.add(msg);
            EventBus.getDefault().post(new MessageAddedEvent());
            return;
        }

        if (message.globalSendType == 1) {
            msg.setMessageType(39);
            // goodsWorth is formatted into the worth_gold_d pattern, and no goods lookup happens
            // on this path.
            msg.setContent(String.format(AppCommonUtils.getString2(R.string.worth_gold_d), message.goodsWorth));
        } else {
            GoodsItemBean bean = GoodsManager.getInstance().getGoodsCached(message.goodsType, message.goodsId);
            if (bean == null) {
                return;
            }
            if (message.globalSendType == 2) {
                msg.setMessageType(32);
                // The luck bag is looked up as goods type 10; if it is not cached, the generic
                // fortune-bag string is used as its name.
                GoodsItemBean bagBean = GoodsManager.getInstance().getGoodsCached(10, message.bagId);
                String bagName = bagBean == null ? AppCommonUtils.getString2(R.string.text_fortune_bag) : bagBean.getGoodsName();
                msg.setLuckBagName(bagName);
                // Content is name, a literal "x", then the count, so goods "Rose" with count 5
                // gives "Rosex5".
                msg.setContent(bean.getGoodsName() + "x" + message.goodsNum);
            } else {
                if (message.goodsType == 112) {
                    msg.setMessageType(18);
                    msg.setContent(String.format(AppCommonUtils.getString2(R.string.text_contract_apply_global_notice), bean.goodsName));
                } else {
                    msg.setMessageType(9);
                    msg.setContent(bean.getGoodsName() + "x" + message.goodsNum);
                }
            }
        }
        msg.setSender(message.user);
        msg.setReceiver(message.toUser);
        messages.add(msg);
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    /**
     * Builds the delayed rows for a finished combo. Each receiver's count is combo times
     * multiplied by the per-send count: 4 combos of 2 gives 8. Receivers with zero combos get no
     * entry in giftNum. Because the full receiver list is still passed on, such receivers get a
     * row with count 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCGiftComboFinishMessage finishMessage) {
        GoodsItemBean goodsInfo = GoodsManager.getInstance().getGoodsCached(finishMessage.goodsType, finishMessage.giftId);
        if (goodsInfo == null) {
            return;
        }
        if (finishMessage.getSender() == null) {
            return;
        }
        List<UserInfo> receivers = finishMessage.getReceivers();
        SparseIntArray giftNum = new SparseIntArray();
        for (UserInfo receiver : receivers) {
            int comboTimes = finishMessage.getComboTimes(receiver.getUserId());
            if (comboTimes > 0) {
                giftNum.put(receiver.getUserId(), comboTimes * finishMessage.giftNum);
            }
        }
        // Nothing is added unless at least one receiver has a positive combo count.
        if (receivers.size() > 0 && giftNum.size() > 0) {
            addGiftToReceiversMessage(finishMessage.getSender(), finishMessage.getSender().getContractInfo(), receivers, goodsInfo, giftNum, finishMessage.all, finishMessage.roleType, finishMessage.showMaxContractType);
        }
    }

    /**
     * The contract row is added first when index is 1, before the bag lookup, so it stays even if
     * the rest returns early. Each result is matched to a receiver by user id; results without a
     * matching receiver are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCLuckBagMessage giftsMessage) {
        if (giftsMessage.index == 1) {
            addContractMessage(giftsMessage.getSender(), giftsMessage.getSender().getContractInfo(), giftsMessage.roleType, giftsMessage.showMaxContractType);
        }

        GoodsItemBean bag = GoodsManager.getInstance().getGoodsCached(10, giftsMessage.bagId);
        if (bag == null || giftsMessage.goodsInfo == null) {
            return;
        }

        for (LuckResultMessageBean messageBean : giftsMessage.goodsInfo) {
            UserInfo receiver = null;
            for (UserInfo user : giftsMessage.getReceivers()) {
                if (messageBean.getUserId() == user.getUserId()) {
                    receiver = user;
                    break;
                }
            }
            if (receiver == null) {
                continue;
            }

            List<GoodsItemBean> goodsInfo = new ArrayList<>();
            // Each prize id is looked up as goods type 2, and unknown ids are skipped. Every known
            // prize adds a type-31 row with count 1 and the bag name, and credits that prize's
            // worth to the receiver.
            for (Integer goodsId : messageBean.getGoodsList()) {
                GoodsItemBean bean = GoodsManager.getInstance().getGoodsCached(2, goodsId);
                if (bean == null) {
                    continue;
                }
                // The list passed to LuckBagOpenEvent pairs the bag with each prize, so two prizes
                // give [bag, prize1, bag, prize2].
                goodsInfo.add(bag);
                goodsInfo.add(bean);
                addGiftMessage(giftsMessage.getSender(), receiver, giftsMessage.getSender().getContractInfo(), bean.getGoodsIoc(), 1, bag.getGoodsName(), giftsMessage.roleType, giftsMessage.showMaxContractType);

                FriendListManager.getInstance().addIntegral(receiver.getUserId(), bean.getGoodsWorth());
            }
            // The open animation event is posted once per receiver, and only when at least one of
            // that receiver's prizes was found.
            if (goodsInfo.size() > 0) {
                EventBus.getDefault().post(new LuckBagOpenEvent(giftsMessage.getSender(), receiver, goodsInfo));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCGraffitiGiftsMessage giftsMessage) {
        // Unlike the RCGiftsMessage subscriber, there is no check on the sender id here. A null
        // receiver list ends the handler before anything is posted.
        List<UserInfo> receivers = giftsMessage.getReceivers();
        if (receivers == null) {
            return;
        }
        // One GraffitiListEvent when there is at least one receiver.
        if (!receivers.isEmpty()) {
            EventBus.getDefault().post(new GraffitiListEvent(giftsMessage.handPaintedInfo));
        }

        // The contract info is the sender's, as the message carries it.
        addGraffitiMessage(giftsMessage.getSender(), giftsMessage.getSender().getContractInfo(), receivers, giftsMessage.handPaintedInfo, giftsMessage.index == 1, giftsMessage.roleType, giftsMessage.showMaxContractType);
    }

    /**
     * Local graffiti send. Contract info, role and best contract type come from the managers for
     * the current user. The receiver array is wrapped with Arrays.asList, a fixed-size view,
     * before it is passed on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GraffitiEvent event) {
        addGraffitiMessage(event.sender, RoomContractManager.getInstance().getRoomContract(UserSession.getInstance().getUser().userId), Arrays.asList(event.receivers), event.graffitiList, event.isAllMic, RoomAdminManager.getInstance().getRoleOf(UserInfo.buildSelf()), RoomContractManager.getInstance().getBestContractType());
    }

    /**
     * Appends an entry that was built elsewhere, exactly as given, with no filtering.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomMessageEvent event) {
        messages.add(event.getMessage());
        EventBus.getDefault().post(new MessageAddedEvent());
    }


    /**
     * On top of addLevelMessage's own rules, room level messages with messageType 2 or 3 are
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomLevelMessage message) {
        if (message.state == 2) {
            return;
        }

        if (message.messageType != 2 && message.messageType != 3) {
            addLevelMessage(message);
        }
    }

    /**
     * System level messages go straight to addLevelMessage; the state-2 check here repeats the one
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemLevelMessage message) {
        if (message.state == 2) {
            return;
        }
        addLevelMessage(message);
    }

    /**
     * Type-51 row carrying the collection card's goods id and name and the collector's nickname
     * and id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemCollectionCardCompleteMessage message) {
        RoomMessage msg = new RoomMessage();
        msg.setMessageType(51);
        msg.setCollectCardGoodsId(message.getCollectCardGoodsId());
        msg.setCollectCardGoodsName(message.getCollectCardGoodsName());
        msg.setNickName(message.getNickName());
        msg.setUserId(message.getUserId());
        messages.add(msg);

        EventBus.getDefault().post(new MessageAddedEvent());
    }

    /**
     * Type-35 row. State 2 is dropped, num holds the score, content holds the level as text and
     * type holds the state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatNobleExpTipMessage message) {
        if (message.state == 2) {
            return;
        }

        RoomMessage msg = new RoomMessage();
        msg.setMessageType(35);
        msg.setNum(message.score);
        msg.setContent(String.valueOf(message.level));
        msg.setType(message.state);
        messages.add(msg);
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatLevelMessage message) {
        int state = message.state;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCMicInvitationRefuseMessage rcUserStatusChangeMessage) {
        if (RoomManager.getInstance().isRoomOwnerSelf()) {// 是房主需要处理 否则忽略
            RoomMessage msg = new RoomMessage();
            msg.setMessageType(13);
            msg.setSender(rcUserStatusChangeMessage.userInfo);
            messages.add(msg);
            EventBus.getDefault().post(new MessageAddedEvent());
        }
    }

    /**
     * Attribute keys are checked in order and only the first matching branch runs. When "62" is
     * present but the message comes from the current user, the first test fails and the chain goes
     * on to check "63" and then "55". Boolean.parseBoolean is true only for "true" in any case, so
     * null or any other value reads as false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomAttrMessage roomAttrMessage) {
        if (roomAttrMessage.attr.containsKey("62") && roomAttrMessage.userInfo.getUserId() != UserSession.getInstance().getUser().userId) {
            boolean canTalk = Boolean.parseBoolean(roomAttrMessage.attr.get("62"));
            // A "62" value of false adds nothing.
            if (canTalk) {
                addMicInviteMessage(roomAttrMessage.userInfo);
            }
        } else if (roomAttrMessage.attr.containsKey("63")) {
            // A "63" value of true also purges the chat rows inside addMicStateMessage.
            boolean mute = Boolean.parseBoolean(roomAttrMessage.attr.get("63"));
            addMicStateMessage(roomAttrMessage.userInfo, mute);
        } else if (roomAttrMessage.attr.containsKey("55")) {
            addPlayDescMessage(roomAttrMessage.attr.get("55"));
        }
    }

    /**
     * The current user's own emoji result. The lookup order is the same as for remote emoji, and
     * the result index picks the result image. A null info adds nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmojiResultEvent event) {
        EmojInfo info = EmojiCache.getInstance().findEmojById(event.emojiId);
        if (info == null && FaceResourceManager.getInstance().getFaceResourceInfo(event.emojiId) != null) {
            info = FaceResourceManager.getInstance().getFaceResourceInfo(event.emojiId).toEmojInfo();
        }
        if (info != null)
            addSuperEmojiMessage(UserInfo.buildSelf(), RoomContractManager.getInstance().getRoomContract(UserSession.getInstance().getUser().userId), RoomContractManager.getInstance().isSuperCP(), info, event.result, RoomAdminManager.getInstance().getRoleOf(UserInfo.buildSelf()), RoomContractManager.getInstance().getBestContractType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftSendEvent giftSendEvent) {
        if (giftSendEvent.comboId != 0) {
            // 连击延迟添加, 礼物链接提前添加
            return;
        }

        // Goods type 10 sends add no rows here.
        if (giftSendEvent.goodsInfo.goodsType == 10) {
            return;
        }
        // Every receiver gets the same per-send count, and allMic == 1 puts the contract row in
        // front of the batch.
        SparseIntArray giftNum = new SparseIntArray();
        for (UserInfo receiver : giftSendEvent.receivers) {
            giftNum.put(receiver.getUserId(), giftSendEvent.giftNum);
        }
        addGiftToReceiversMessage(giftSendEvent.sender, RoomContractManager.getInstance().getRoomContract(UserSession.getInstance().getUser().userId), Arrays.asList(giftSendEvent.receivers), giftSendEvent.goodsInfo, giftNum, giftSendEvent.allMic == 1, RoomAdminManager.getInstance().getRoleOf(UserInfo.buildSelf()), RoomContractManager.getInstance().getBestContractType());
    }

    /**
     * A null user adds nothing. Otherwise ActivityStack is refreshed before the row is appended,
     * password state 1 gives type 4, and any other state gives type 16.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PasswordStateEvent event) {
        if (event.user != null) {
            RoomMessage message = new RoomMessage();
            ActivityStack.getInstance().refresh();
            if (event.passwordState == 1) {
                message.setMessageType(4);
            } else {
                message.setMessageType(16);
            }
            message.setSender(event.user);
            messages.add(message);
            EventBus.getDefault().post(new MessageAddedEvent());
        }
    }

    /**
     * State 1 gives type 29 and any other state gives type 28. A null user adds nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserStateEvent event) {
        if (event.user != null) {
            RoomMessage message = new RoomMessage();
            if (event.state == 1) {
                message.setMessageType(29);
            } else {
                message.setMessageType(28);
            }
            message.setSender(event.user);
            messages.add(message);
            EventBus.getDefault().post(new MessageAddedEvent());
        }
    }

    /**
     * State 1 gives type 27 and any other state gives type 26. A null user adds nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicUserStateEvent event) {
        if (event.user != null) {
            RoomMessage message = new RoomMessage();
            if (event.state == 1) {
                message.setMessageType(27);
            } else {
                message.setMessageType(26);
            }
            message.setSender(event.user);
            messages.add(message);
            EventBus.getDefault().post(new MessageAddedEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserDetailEvent event) {
        // Adds a mic invite row for the user only when the room info says talk is shown.
        if (RoomManager.getInstance().getRoomInfoValue().isShowTalk()) {
            addMicInviteMessage(event.userInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenMessageEvent event) {
        // Opening adds an unmute row (type 11) for the current user and removes nothing.
        addMicStateMessage(UserInfo.buildSelf(), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseMessageEvent event) {
        // Closing adds a mute row (type 10) for the current user, after the purge of text, emoji
        // and picture rows.
        addMicStateMessage(UserInfo.buildSelf(), true);
    }

    /**
     * Owner greeting, type 24. It is added only when room info and its owner exist and the user
     * does not follow the room yet. Type 0 picks the been-a-while text; any other type picks the
     * have-a-good-time text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TypeEvent event) {
        int type = event.type;
        RoomMessage message = new RoomMessage();
        message.setMessageType(24);
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        if (roomInfo != null && roomInfo.getOwner() != null && !roomInfo.isFollow()) {
            message.setSender(roomInfo.getOwner());
            if (type == 0) {
                message.setContent(AppCommonUtils.getString2(R.string.text_it_been_a_while));
            } else {
                message.setContent(AppCommonUtils.getString2(R.string.text_have_a_good_time));
            }
            messages.add(message);
            EventBus.getDefault().post(new MessageAddedEvent());
        }
    }

    /**
     * Maps luckType to an entry. For luck types 3, 9, 5 and 110001, sendGoodsType 2 picks one
     * entry type of a pair and any other value picks the other. Luck type 2 always gives type 21,
     * with the grade in num. Any other luckType still appends a bare type-111222 row, and
     * MessageAddedEvent is posted in every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemRollGarriRaMessage garriRaMessage) {
        RoomMessage message = null;
        switch (garriRaMessage.luckType) {
            case 3:
                message = new RoomMessage();
                if (garriRaMessage.sendGoodsType == 2) {
                    message.setMessageType(23);
                } else {
                    message.setMessageType(22);
                }
                message.setSender(garriRaMessage.userInfo);
                message.setContent(garriRaMessage.goodsName);
                message.setNum(garriRaMessage.goodsWorth);
                message.setGoodsType(garriRaMessage.goodsType);
                messages.add(message);
                break;
            case 9:
                message = new RoomMessage();
                if (garriRaMessage.sendGoodsType == 2) {
                    message.setMessageType(57);
                } else {
                    message.setMessageType(58);
                }
                message.setSender(garriRaMessage.userInfo);
                message.setContent(garriRaMessage.goodsName);
                message.setGoodsType(garriRaMessage.goodsType);
                messages.add(message);
                break;
            case 5:
                message = new RoomMessage();
                if (garriRaMessage.sendGoodsType == 2) {
                    message.setMessageType(47);
                } else {
                    message.setMessageType(46);
                }
                message.setSender(garriRaMessage.userInfo);
                message.setContent(garriRaMessage.goodsName);
                message.setNum(garriRaMessage.goodsNum);
                // Only the luck type 5 rows carry the box goods id and the whereabouts.
                message.setBoxGoodsId(garriRaMessage.extend_goodsid);
                message.setWhereabouts(garriRaMessage.whereabouts);
                messages.add(message);
                break;
            case 2:
                message = new RoomMessage();
                message.setMessageType(21);
                message.setSender(garriRaMessage.userInfo);
                message.setContent(garriRaMessage.goodsName);
                message.setNum(garriRaMessage.goodsGrade);
                messages.add(message);
                break;
            case 110001:
                message = new RoomMessage();
                if (garriRaMessage.sendGoodsType == 2) {
                    message.setMessageType(55);
                } else {
                    message.setMessageType(54);
                }
                message.setSender(garriRaMessage.userInfo);
                message.setContent(garriRaMessage.goodsName);
                message.setNum(garriRaMessage.goodsWorth);
                message.setGoodsType(garriRaMessage.goodsType);
                // Only the 110001 rows carry a shop name, taken from luckName.
                message.setShopName(garriRaMessage.luckName);
                messages.add(message);
                break;
            default:
                message = new RoomMessage();
                message.setMessageType(111222);
                messages.add(message);
                break;
        }
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomRelationNotificationMessage roomRelationNotificationMessage) {
        // Type-43 row whose content is a fixed template around the two nicknames, chosen by
        // contract type 1, 2 or 3. Any other contract type leaves the content unset but still
        // appends the row.
        RoomMessage message = new RoomMessage();
        message.setMessageType(43);

        switch (roomRelationNotificationMessage.contractType) {
            case 1:
                message.setContent("恭喜！" + roomRelationNotificationMessage.user.getNickName() + "与" + roomRelationNotificationMessage.toUser.getNickName() + "成功缔结cp关系~");
                break;
            case 2:
                message.setContent("恭喜！" + roomRelationNotificationMessage.user.getNickName() + "与" + roomRelationNotificationMessage.toUser.getNickName() + "成功缔结基友关系~");
                break;
            case 3:
                message.setContent("恭喜！" + roomRelationNotificationMessage.user.getNickName() + "与" + roomRelationNotificationMessage.toUser.getNickName() + "成功缔结姐妹关系~");
                break;
        }
        messages.add(message);
        EventBus.getDefault().post(new MessageAddedEvent());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemCommandId30009 message) {
        // Null message or null user adds nothing. Otherwise it adds a type-52 row with goods name,
        // receiver and shop name.
        if (message == null) {
            return;
        }
        if (message.getUser() == null) {
            return;
        }

        RoomMessage msg = new RoomMessage();
        msg.setMessageType(52);
        msg.setGoodsName(message.getGoodsName());
        msg.setReceiver(message.getUser());
        msg.setShopName(message.getShopName());
        messages.add(msg);
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemCommandId30010 message) {
        // Same guards as the 30009 handler. The type-53 row has no goods name, only the receiver
        // and the shop name.
        if (message == null) {
            return;
        }
        if (message.getUser() == null) {
            return;
        }

        RoomMessage msg = new RoomMessage();
        msg.setMessageType(53);
        msg.setReceiver(message.getUser());
        msg.setShopName(message.getShopName());
        messages.add(msg);
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemAchievementComplete subAchMsg) {
        // is130003 chooses the level variant and every other message takes the name variant. Both
        // append without posting, so the single event below covers either one.
        if (subAchMsg.is130003()) {
            addAchievementLevelMessage(subAchMsg);
        } else {
            addAchievementNameMessage(subAchMsg);
        }
        EventBus.getDefault().post(new MessageAddedEvent());
    }

    /**
     * Each RoomGiftEvent retries the roll-update notice; the stored preference flag ensures it
     * appears at most once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomGiftEvent event) {
        addRollUpdateMessage();
    }
}
