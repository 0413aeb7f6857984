/*
 * Carries one chat-room message as a mutable bean that a chat list can render through the
 * ChatMessage interface. The int type field holds its kind among the TYPE_ constants, and
 * kind-specific fields for gifts, contracts, achievements, luck bags, join-room text and VIP data
 * sit beside general ones such as sender, receiver and content. The four interface methods work
 * from this data: getContent returns the stored text, getAtUserList returns the copied mention
 * list, and the bubble id and flag come from the sender through getSender, which substitutes a
 * fresh UserInfo when none is set. A rendered SpannableStringBuilder can be cached on the message
 * and read back later.
 */
package com.brarito.guigui.lantaren.bean;

import android.text.SpannableStringBuilder;

import com.brarito.guigui.common.bean.RoomRollUpdateItem;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.chat.ChatMessage;

/**
 * Unlike RoomInfo it is not Serializable; private fields change only through setters, while
 * heartValue, vipState and whereabouts are public and can also be written directly.
 */
public class RoomMessage implements ChatMessage {
    /**
     * Message kind codes for the type field; each value is a distinct int, and setType stores any
     * int without checking it against this list.
     */
    public static final int TYPE_WELCOME = 0;

    public static final int TYPE_CHAT = 1;
    public static final int TYPE_EMOJ = 2;
    public static final int TYPE_PIC = 3;

    public static final int TYPE_LOCK_ROOM = 4;
    public static final int TYPE_FOLLOW = 5;
    public static final int TYPE_GIFT = 6;
    public static final int TYPE_FIRST_ENTER_ROOM = 7;
    public static final int TYPE_ROOM_ANNOUNCE = 8;
    public static final int TYPE_ANNOUNCE = 9;
    public static final int TYPE_CLOSE_CHAT = 10;
    public static final int TYPE_OPEN_CHAT = 11;
    public static final int TYPE_OPEN_TOPIC_CARD = 12;
    public static final int TYPE_REFUSE = 13;
    public static final int TYPE_GIFT_ALL_MICS = 14;
    public static final int TYPE_PIC_RES = 15;

    public static final int TYPE_UNLOCK_ROOM = 16;
    public static final int TYPE_ROOM_IS_LOCKED = 17;
    public static final int TYPE_ANNOUNCE_CONTRACT_APPLY = 18;
    public static final int TYPE_ANNOUNCE_CONTRACT_ACCEPT = 19;
    public static final int TYPE_CONTRACT_APPLY_REJECT = 20;

    public static final int TYPE_ROLL_GLOBAL_NOTIFY = 21;
    public static final int TYPE_ROOM_ROLL_GLOBAL_NOTIFY_LOWER = 22;
    public static final int TYPE_ROOM_ROLL_GLOBAL_NOTIFY_HIGH = 23;
    //    点亮房间信息，请求关注房主
    public static final int TYPE_ROOM_REQUEST_FOLLOW = 24;
//    房主开启变声

    public static final int TYPE_OPEN_CHANGE_VOICE = 26;
    public static final int TYPE_CLOSE_CHANGE_VOICE = 27;
    public static final int TYPE_OPEN_REVERBERATION = 28;
    public static final int TYPE_CLOSE_REVERBERATION = 29;
    public static final int TYPE_ROOM_RED_ENVELOPES = 30;
    public static final int TYPE_LUCK_BAG = 31;
    public static final int TYPE_GLOBAL_NOTIFY_LUCK_BAG = 32;
    public static final int TYPE_JOIN_ROOM = 33;
    public static final int TYPE_NOBLE_UPGRADE = 34;
    public static final int TYPE_NOBLE_EXP_TIP = 35;
    public static final int TYPE_WEALTH_UPGRADE = 36;
    public static final int TYPE_CHARM_UPGRADE = 37;
    public static final int TYPE_GRAFFITI_GIFT = 38;
    public static final int TYPE_GRAFFITI_NOTICE = 39;
    public static final int TYPE_FACE = 40;
    /**
     * 直播间登录的消息
     */
    public static final int TYPE_MX_LOGIN = 41;
    public static final int TYPE_PUBLIC_SCREEN_MUTE = 42;
    /**
     * 关系建立
     */
    public static final int TYPE_RELATIONSHIP_BUILDING = 43;
    /**
     * 全服公告
     */
    public static final int TYPE_ROOM_ROLL_UPDATE = 45;
    /**
     * 夺宝奇兵房间消息
     */
    public static final int TYPE_TREASURE_MESSAGE = 46;
    /**
     * 夺宝奇兵全服消息
     */
    public static final int TYPE_TREASURE_GLOBAL_MESSAGE = 47;
    /**
     * 成就升级消息
     */
    public static final int TYPE_ACHIEVEMENT_UPGRADE = 48;
    //vip等级变化的公告消息
    public static final int TYPE_VIP_UPGRADE = 49;
    public static final int TYPE_COLLECT_UPGRADE = 50;
    public static final int TYPE_COLLECT_ACCOMPLISH = 51;

    /**
     * Seven codes named only by their number, 52 to 58, continuing the sequence after
     * TYPE_COLLECT_ACCOMPLISH.
     */
    public static final int TYPE_ITEM_VIEW_52 = 52;
    public static final int TYPE_ITEM_VIEW_53 = 53;
    public static final int TYPE_ITEM_VIEW_54 = 54;
    public static final int TYPE_ITEM_VIEW_55 = 55;
    public static final int TYPE_ITEM_VIEW_56 = 56;
    public static final int TYPE_ITEM_VIEW_57 = 57;
    public static final int TYPE_ITEM_VIEW_58 = 58;

    /**
     * Lies far above the 0 to 58 range of the other codes, so it cannot collide with any of them.
     */
    public static final int TYPE_ITEM_VIEW_111222 = 111222;
    /**
     * Holds the kind code from the TYPE_ constants; messageType below is a separate int with its
     * own accessors, and neither is derived from the other.
     */
    private int type;
    private int messageType;
    /**
     * Null until setSender is called; getSender hides that null from callers.
     */
    private UserInfo sender;
    private UserInfo receiver;
    private String content;
    private int emojId;
    private int colorfulNameId;
    private int contractType;
    private String nickName;
    private int goodsId;
    private String goodsName;
    private RoomContractInfo contractInfo;
    private int userId;
    /**
     * Public and starting at 0; direct writes and setHeartValue change the same value.
     */
    public int heartValue = 0;
    private List<RoomRollUpdateItem> roomRollUpdateItems;
    /**
     * Separate from achievementLevel, which setAchievementLevel writes even though its parameter
     * is named level.
     */
    private int level;
    private String achievementName;
    private int achievementLevel;
    private boolean achievementisRoom;
    private int goodsType;
    private boolean superCP;
    private int showMaxContractType;
    private List<AtUser> atUserList;
    /**
     * Public, so it can be written directly as well as through setVipState.
     */
    public boolean vipState;

    public int getMxIconResource() {
        return mxIconResource;
    }

    public void setMxIconResource(int mxIconResource) {
        this.mxIconResource = mxIconResource;
    }

    private int mxIconResource;

    /**
     * Public like vipState, with a getter and setter that read and write the same field.
     */
    public int whereabouts;

    public int getWhereabouts() {
        return whereabouts;
    }

    public void setWhereabouts(int whereabouts) {
        this.whereabouts = whereabouts;
    }

    public boolean isVipState() {
        return vipState;
    }

    public void setVipState(boolean vipState) {
        this.vipState = vipState;
    }

    // 缓存起来的消息内容
    private SpannableStringBuilder spannableStringBuilder;


    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isSuperCP() {
        return superCP;
    }

    public void setSuperCP(boolean superCP) {
        this.superCP = superCP;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    /**
     * vipType, vipLevel and vipState are independent fields; setting one does not update the
     * others.
     */
    private int vipType;

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    private int vipLevel;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getColorfulNameId() {
        return colorfulNameId;
    }

    public void setColorfulNameId(int colorfulNameId) {
        this.colorfulNameId = colorfulNameId;
    }

    public UserInfo getJoinUser() {
        return joinUser;
    }

    public void setJoinUser(UserInfo joinUser) {
        this.joinUser = joinUser;
    }

    private UserInfo joinUser;

    public String getJnStr() {
        return jnStr;
    }

    public void setJnStr(String jnStr) {
        this.jnStr = jnStr;
    }

    private String jnStr;

    public String getJoinRoomStr() {
        return joinRoomStr;
    }

    public void setJoinRoomStr(String joinRoomStr) {
        this.joinRoomStr = joinRoomStr;
    }

    private String joinRoomStr;

    public String getJoinRoomStr1() {
        return joinRoomStr1;
    }

    public void setJoinRoomStr1(String joinRoomStr1) {
        this.joinRoomStr1 = joinRoomStr1;
    }

    public String getJoinRoomStr2() {
        return joinRoomStr2;
    }

    public void setJoinRoomStr2(String joinRoomStr2) {
        this.joinRoomStr2 = joinRoomStr2;
    }

    private String joinRoomStr1;
    private String joinRoomStr2;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * 调音 换装送礼数量
     */
    private int num;


    public int getContractType() {
        return contractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }


    public boolean isAchievementisRoom() {
        return achievementisRoom;
    }

    public void setAchievementisRoom(boolean achievementisRoom) {
        this.achievementisRoom = achievementisRoom;
    }

    public int getAchievementLevel() {
        return achievementLevel;
    }

    /**
     * Writes achievementLevel, not the level field, despite the parameter name; setLevel is the
     * method that sets level.
     */
    public void setAchievementLevel(int level) {
        achievementLevel = level;
    }

    public String getAchievementName() {
        return achievementName;
    }

    public void setAchievementName(String achievementName) {
        this.achievementName = achievementName;
    }

    private int boxGoodsId;

    public int getBoxGoodsId() {
        return boxGoodsId;
    }

    public void setBoxGoodsId(int boxGoodsId) {
        this.boxGoodsId = boxGoodsId;
    }

    private String luckBagName;
    private String collectCardGoodsName;
    private int collectCardGoodsId;

    public String getLuckBagName() {
        return luckBagName;
    }

    public void setLuckBagName(String luckBagName) {
        this.luckBagName = luckBagName;
    }

    public String getCollectCardGoodsName() {
        return collectCardGoodsName;
    }

    public void setCollectCardGoodsName(String collectCardGoodsName) {
        this.collectCardGoodsName = collectCardGoodsName;
    }

    public int getCollectCardGoodsId() {
        return collectCardGoodsId;
    }

    public void setCollectCardGoodsId(int collectCardGoodsId) {
        this.collectCardGoodsId = collectCardGoodsId;
    }

    private int managerType;

    public int getManagerType() {
        return managerType;
    }

    public void setManagerType(int managerType) {
        this.managerType = managerType;
    }


    public int getEmojId() {
        return emojId;
    }

    public void setEmojId(int emojId) {
        this.emojId = emojId;
    }


    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Returns whatever setSpannableStringBuilder stored, or null before its first call; setContent
     * and the other setters leave it unchanged, so a cached rendering keeps its old text after
     * content changes until it is replaced.
     */
    public SpannableStringBuilder getSpannableStringBuilder() {
        return spannableStringBuilder;
    }

    public void setSpannableStringBuilder(SpannableStringBuilder spannableStringBuilder) {
        this.spannableStringBuilder = spannableStringBuilder;
    }

    public int getShowMaxContractType() {
        return showMaxContractType;
    }

    public void setShowMaxContractType(int showMaxContractType) {
        this.showMaxContractType = showMaxContractType;
    }

    public UserInfo getReceiver() {
        return receiver;
    }

    public void setReceiver(UserInfo receiver) {
        this.receiver = receiver;
    }

    public int getJoinRoomType() {
        return joinRoomType;
    }

    public void setJoinRoomType(int joinRoomType) {
        this.joinRoomType = joinRoomType;
    }

    private int joinRoomType;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getHeartValue() {
        return heartValue;
    }

    public void setHeartValue(int value) {
        heartValue = value;
    }

    public RoomContractInfo getContractInfo() {
        return contractInfo;
    }

    public void setContractInfo(RoomContractInfo contractInfo) {
        this.contractInfo = contractInfo;
    }

    private String shopName;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }


    public List<RoomRollUpdateItem> getRoomRollUpdateItems() {
        return roomRollUpdateItems;
    }

    public void setRoomRollUpdateItems(List<RoomRollUpdateItem> roomRollUpdateItems) {
        this.roomRollUpdateItems = roomRollUpdateItems;
    }

    /**
     * Never returns null: with no sender set it builds a new UserInfo on each call, so changes
     * made to that returned object are lost, and two calls give two distinct objects.
     */
    public UserInfo getSender() {
        return sender == null ? new UserInfo() : sender;
    }

    public void setSender(UserInfo user) {
        sender = user;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns the list copied in setAtUserList itself, not a further copy, or null if no list was
     * ever set.
     */
    @Override
    public List<AtUser> getAtUserList() {
        return atUserList;
    }

    /**
     * Copies the argument into a new ArrayList, so later changes to the caller's list do not reach
     * this message; a null argument throws NullPointerException from the ArrayList constructor.
     */
    public void setAtUserList(List<AtUser> atUserList) {
        this.atUserList = new ArrayList<>(atUserList);
    }

    /**
     * Goes through getSender, so a message with no sender reads the bubble id of a fresh UserInfo
     * instead of failing on null.
     */
    @Override
    public int getChatBubbleId() {
        return getSender().getChatBubbleId();
    }

    /**
     * Uses the sender's user id as the flag, so every message from the same sender reports the
     * same value; a missing sender gives the id of a fresh UserInfo.
     */
    @Override
    public int getBubbleFlag() {
        return getSender().getUserId();
    }

    /**
     * Returns the raw content string, which may be null; any rendered form is cached separately in
     * spannableStringBuilder.
     */
    @Override
    public String getContent() {
        return content;
    }

    /**
     * Stores the text as given, null included, without touching the cached spannableStringBuilder.
     */
    public void setContent(String content) {
        this.content = content;
    }

}
