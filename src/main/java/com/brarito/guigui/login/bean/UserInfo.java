/*
 * Builds one user model from three sources and sends it on: buildSelf reads the signed-in user
 * from UserSession, buildUserDetail converts a loaded profile, and update merges a newer copy into
 * an existing one. toExtraJson turns a user into the extra JSON of a room message. The label-id
 * strings are cleaned, merged and filtered through ZalviZaManager's label lookup, using a shared
 * set of private helpers that split and join comma lists. Identity rests on userId alone, so lists
 * and sets match users by id whatever their other fields hold.
 */
package com.brarito.guigui.login.bean;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.ZalviZaItemBean;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.RoomContractInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.userCenter.bean.BaseUserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.api.LantaRenApi;
import app.manager2.ContractManager2;
import app.manager2.ZalviZaManager;
import app.session.UserSession;
import level.LevelUtils;

/**
 * A user as the app shows and caches it: a Room entity (table UserInfo, one row per userId) and
 * the user part of the JSON sent with room and chat messages. The 43 column fields come first, in
 * the order of the table; the rest are kept in memory only.
 */
@Entity
public class UserInfo implements Serializable, BaseUserInfo {
    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 4471183734186932519L;

    /**
     * Room keys rows on this field, and equals and hashCode use it too, so a row and an in-memory
     * copy with the same id match.
     */
    @PrimaryKey
    private int userId;
    private int surfing;
    private String nickName;
    private String headPic;
    private String intro;
    private int sex;
    private long birthday;
    private int micId;
    private int headgearId;
    private int carId;
    private int chatBubbleId;
    private int nickPendantId;
    private int userState;
    /**
     * Of the builders, only buildUserDetail fills friendState and deleteUserId; buildSelf leaves
     * them 0.
     */
    public int friendState;
    public int deleteUserId;
    private String height;
    private String weight;
    private String bloodType;
    /**
     * Label ids joined with ",", the same form as User.labels.
     */
    private String labels;
    private String labelsILike;
    public String userDesc;
    public String userDesc2;
    private long privateChatBanTime;
    public long messageBanTime;
    private String currentIntoVoiceTips;
    public long voiceTime;
    public long userBanTime;
    private int creditLevel;
    private String color;
    public int integral;
    public String identifyId;
    public int certificateId;
    public int nameCardId;
    /**
     * Boxed, so it can be null when the source sets no expiry, unlike the other long times here.
     */
    public Long nameCardExpireTime;
    private int userType;
    private String city;
    private long lastActiveTime;
    private boolean online;
    private boolean onlineHidden;
    public boolean useRedName;
    public int vipType;
    public boolean vipState;
    public int colorfulNameId;

    @Ignore
    private List<UserLevelBean> levelList;
    @Ignore
    private List<CacheUserContractInfo> contractList;
    @Ignore
    private List<UserContractInfoBean> contractInfoBeans;
    @Ignore
    private List<User.PicListData> picList;
    @Ignore
    private boolean newUser;
    @Ignore
    public boolean picProtection;
    @Ignore
    public int surfingLabel;
    @Ignore
    public RoomInfo userRoomInfo;
    @Ignore
    public boolean superCP;
    @Ignore
    public int gameId;
    @Ignore
    public int gameZoneId;
    @Ignore
    public int gameLevelId;
    @Ignore
    public String gameLocationId;
    @Ignore
    public String gameNickName;
    @Ignore
    private int gifType;
    @Ignore
    private int duration;
    @Ignore
    private boolean inRoom;
    @Ignore
    private boolean inviteMic;
    @Ignore
    private boolean toBlack;
    @Ignore
    private long banMicroPhoneTime;
    @Ignore
    private String audioIntroUrl;
    @Ignore
    private int audioIntroTime;
    @Ignore
    private RoomContractInfo contractInfo;

    /**
     * Room builds rows through this empty constructor and then fills the columns; the builders
     * also start from it.
     */
    public UserInfo() {
    }

    /**
     * The signed-in user, built fresh from the session on every call: profile fields from
     * UserSession's User, levels from the session's level list.
     */
    public static UserInfo buildSelf() {
        // Needs a signed-in user: a null User from the session ends in a NullPointerException on
        // the next line, and getSetting() must be non-null for the onlineHidden and picProtection
        // reads.
        User user = UserSession.getInstance().getUser();
        UserInfo userInfo = new UserInfo();
        userInfo.userId = user.userId;
        userInfo.surfing = user.surfing;
        userInfo.nickName = user.nickName;
        userInfo.headPic = user.headPic;
        // intro and userDesc both take the session's userDesc, and nickPendantId takes
        // nicknameLabelId below.
        userInfo.intro = user.userDesc;
        userInfo.userDesc = user.userDesc;
        userInfo.userDesc2 = user.userDesc2;
        userInfo.sex = user.getSex();
        userInfo.birthday = user.birthday;
        userInfo.headgearId = user.headgearId;
        userInfo.carId = user.getCarId();
        userInfo.chatBubbleId = user.chatBubbleId;
        userInfo.nickPendantId = user.nicknameLabelId;
        userInfo.userState = user.userState;
        userInfo.userType = user.userType;
        userInfo.height = user.height;
        userInfo.weight = user.weight;
        userInfo.bloodType = user.bloodType;
        userInfo.labels = user.labels;
        userInfo.labelsILike = user.labelsILike;
        userInfo.privateChatBanTime = user.privateChatBanTime;
        userInfo.userBanTime = user.userBanTime;
        userInfo.currentIntoVoiceTips = user.currentIntoVoiceTips;
        userInfo.creditLevel = user.creditLevel;
        userInfo.color = user.color;
        userInfo.city = user.city;
        userInfo.online = user.online;
        userInfo.onlineHidden = user.getSetting().onlineHidden;
        userInfo.newUser = user.newUser;
        userInfo.identifyId = user.identifyId;
        userInfo.certificateId = user.getCertificateId();
        userInfo.nameCardId = user.nameCardId;
        userInfo.nameCardExpireTime = user.nameCardExpireTime;
        userInfo.useRedName = user.useRedName;
        userInfo.vipType = user.vipType;
        userInfo.vipState = user.vipState;
        userInfo.colorfulNameId = user.getColorfulNameId();
        userInfo.picProtection = user.getSetting().picProtection;
        userInfo.surfingLabel = user.surfingLabel;
        userInfo.banMicroPhoneTime = user.getBanMicroPhoneTime();
        userInfo.audioIntroUrl = user.getAudioIntroUrl();
        userInfo.audioIntroTime = user.getAudioIntroTime();
        userInfo.picList = user.getPicList();
        // Fields not assigned here keep their defaults: for example friendState, voiceTime,
        // integral, lastActiveTime and contractInfoBeans. For the signed-in user,
        // getContractInfoBeans then falls back to ContractManager2.
        userInfo.levelList = UserSession.getInstance().getLevelList();
        userInfo.userRoomInfo = UserSession.getInstance().getRoomInfo();
        return userInfo;
    }

    /**
     * The signed-in user for a chat message: duration is the voice length (sent only when
     * positive) and gifType the kind of picture sent.
     */
    public static UserInfo buildSelf(int duration, int gifType) {
        // Builds the full self copy first, so duration and gifType are the only fields that differ
        // from buildSelf().
        UserInfo userInfo = buildSelf();
        userInfo.duration = duration;
        userInfo.gifType = gifType;
        return userInfo;
    }

    /**
     * Converts a loaded profile; a null profile gives null.
     */
    public static UserInfo buildUserDetail(UserDetailBean userDetailBean) {
        if (userDetailBean == null) {
            return null;
        }
        // Unlike buildSelf, this fills friendState, deleteUserId, voiceTime, integral,
        // lastActiveTime, toBlack and contractInfoBeans; creditLevel, privateChatBanTime,
        // userBanTime and currentIntoVoiceTips stay at their defaults.
        UserInfo userInfo = new UserInfo();
        userInfo.userId = userDetailBean.userId;
        userInfo.surfing = userDetailBean.surfing;
        userInfo.nickName = userDetailBean.nickName;
        userInfo.headPic = userDetailBean.headPic;
        userInfo.intro = userDetailBean.userDesc;
        userInfo.userDesc = userDetailBean.userDesc;
        userInfo.userDesc2 = userDetailBean.userDesc2;
        userInfo.sex = userDetailBean.getSex();
        userInfo.birthday = userDetailBean.birthday;
        userInfo.headgearId = userDetailBean.headgearId;
        userInfo.carId = userDetailBean.getCarId();
        userInfo.chatBubbleId = userDetailBean.chatBubbleId;
        userInfo.nickPendantId = userDetailBean.nickPendantId;
        userInfo.userState = userDetailBean.userState;
        userInfo.friendState = userDetailBean.friendState;
        userInfo.deleteUserId = userDetailBean.deleteUserId;
        userInfo.userType = userDetailBean.userType;
        userInfo.height = userDetailBean.height;
        userInfo.weight = userDetailBean.weight;
        userInfo.bloodType = userDetailBean.bloodType;
        userInfo.labels = userDetailBean.labels;
        userInfo.labelsILike = userDetailBean.labelsILike;
        userInfo.voiceTime = userDetailBean.voiceTime;
        userInfo.color = userDetailBean.color;
        userInfo.integral = userDetailBean.integral;
        userInfo.identifyId = userDetailBean.identifyId;
        userInfo.certificateId = userDetailBean.certificateId;
        userInfo.nameCardId = userDetailBean.nameCardId;
        userInfo.nameCardExpireTime = userDetailBean.nameCardExpireTime;
        userInfo.city = userDetailBean.city;
        userInfo.lastActiveTime = userDetailBean.lastActiveTime;
        userInfo.online = userDetailBean.online;
        userInfo.onlineHidden = userDetailBean.onlineHidden;
        userInfo.newUser = userDetailBean.newUser;
        userInfo.useRedName = userDetailBean.useRedName;
        userInfo.vipType = userDetailBean.vipType;
        userInfo.vipState = userDetailBean.vipState;
        userInfo.colorfulNameId = userDetailBean.colorfulNameId;
        userInfo.picProtection = userDetailBean.picProtection;
        userInfo.surfingLabel = userDetailBean.surfingLabel;
        userInfo.toBlack = userDetailBean.isToBlack();
        userInfo.levelList = userDetailBean.levelList;
        userInfo.contractInfoBeans = userDetailBean.contractInfoBeans;
        userInfo.picList = userDetailBean.picList;
        userInfo.userRoomInfo = userDetailBean.getUserRoomInfo();
        userInfo.banMicroPhoneTime = userDetailBean.getBanMicroPhoneTime();
        userInfo.audioIntroUrl = userDetailBean.getAudioIntroUrl();
        userInfo.audioIntroTime = userDetailBean.getAudioIntroTime();
        return userInfo;
    }

    /**
     * The message_extern JSON of a room message: this user (the keys that UnilateralMessage
     * reads), the @ list under "atUsers", the contract partner under "c" (keys t, n, h, as
     * RCRoomMessage reads them); no "superCP" key.
     */
    public JSONObject toExtraJson(List<AtUser> atUsers, RoomContractInfo contractInfo) {
        // The three vip and surfing keys below are added on top of what userInfoToJson returns,
        // and overwrite any value it gave them.
        JSONObject object = LantaRenApi.userInfoToJson(this);
        try {
            object.put("vipType", vipType);
            object.put("vipState", vipState);
            object.put("surfingLabel", surfingLabel);
            // A null or empty list adds no "atUsers" key at all.
            if (atUsers != null && !atUsers.isEmpty()) {
                JSONArray array = new JSONArray();
                for (AtUser atUser : atUsers) {
                    JSONObject it = new JSONObject();
                    it.put("position", atUser.position);
                    it.put("len", atUser.len);
                    it.put("userId", atUser.userId);
                    array.put(it);
                }
                // Stored as a JSON string, not a nested array, so readers must parse it again: one
                // entry with position 0, len 5 and userId 42 gives "atUsers":
                // "[{\"position\":0,\"len\":5,\"userId\":42}]".
                object.put("atUsers", array.toString());
            }
            if (contractInfo != null) {
                JSONObject contract = new JSONObject();
                contract.put("t", contractInfo.getContractType());
                UserInfo toUser = contractInfo.getToUser();
                // Without a partner user, "c" holds only the contract type "t".
                if (toUser != null) {
                    contract.put("n", toUser.getNickName());
                    contract.put("h", toUser.getHeadPic());
                }
                object.put("c", contract.toString());
            }
        } catch (JSONException e) {
            // On a JSONException the remaining keys are skipped, and the object is returned with
            // whatever keys were put before the failure.
            e.printStackTrace();
        }
        return object;
    }

    /**
     * As toExtraJson(atUsers, contractInfo), with the sender's super-CP flag under "superCP".
     */
    public JSONObject toExtraJson(List<AtUser> atUsers, RoomContractInfo contractInfo, boolean superCP) {
        JSONObject object = toExtraJson(atUsers, contractInfo);
        try {
            // Added after the base keys; the two-argument form never writes "superCP", so this
            // call is the only source of that key.
            object.put("superCP", superCP);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Takes the profile fields of a newer copy of the same user.
     */
    public void update(UserInfo userInfo) {
        // The argument must be non-null. Only the fields assigned here change: userId, micId,
        // carId, chatBubbleId, labelsILike, the vip fields, levels and contracts keep this
        // object's values.
        this.surfing = userInfo.surfing;
        this.nickName = userInfo.nickName;
        this.headPic = userInfo.headPic;
        this.intro = userInfo.intro;
        this.sex = userInfo.sex;
        this.birthday = userInfo.birthday;
        this.headgearId = userInfo.headgearId;
        this.userState = userInfo.userState;
        this.height = userInfo.height;
        this.weight = userInfo.weight;
        this.labels = userInfo.labels;
        this.creditLevel = userInfo.creditLevel;
        this.city = userInfo.city;
        this.lastActiveTime = userInfo.lastActiveTime;
        this.online = userInfo.online;
        this.onlineHidden = userInfo.onlineHidden;
        this.newUser = userInfo.newUser;
        this.inRoom = userInfo.inRoom;
        this.useRedName = userInfo.useRedName;
        this.colorfulNameId = userInfo.colorfulNameId;
        this.gameId = userInfo.gameId;
        this.gameZoneId = userInfo.gameZoneId;
        this.gameLevelId = userInfo.gameLevelId;
        this.gameLocationId = userInfo.gameLocationId;
        this.gameNickName = userInfo.gameNickName;
    }

    /**
     * Keeps in labels and labelsILike only the ids that the label tree knows, each once, so the
     * strings compare equal to what the server stores.
     */
    public void checkNativeUserInfoLables() {
        // For labels "3, 5,3,,9" where 9 has no label, splitting gives {3, 5, 9} and filtering
        // gives "3,5"; a null string comes back as "".
        labels = joinIds(knownIds(labels));
        labelsILike = joinIds(knownIds(labelsILike));
    }

    /**
     * Removes from labels every id whose label has one of the given types.
     */
    public void clearType(int... types) {
        // Unlike checkNativeUserInfoLables, ids with no label in the tree are kept here, because
        // their type cannot be checked.
        labels = removeTypes(labels, types);
    }

    /**
     * Removes from labelsILike every id whose label has this type.
     */
    public void clearTypeLike(int type) {
        labelsILike = removeTypes(labelsILike, type);
    }

    /**
     * Adds the given ids (one id or several joined with ",") to labels; ids already there stay
     * once.
     */
    public void putlabelsValue(String ids) {
        // Existing ids keep their order and new ones are appended: "1,2" plus "2,7" gives "1,2,7".
        labels = addIds(labels, ids);
    }

    public void putlabelsLikeValue(String ids) {
        labelsILike = addIds(labelsILike, ids);
    }

    private static Set<String> splitIds(String ids) {
        // A LinkedHashSet drops repeated ids but keeps first-seen order; null or empty input gives
        // an empty set, and blank pieces are skipped after trimming.
        Set<String> set = new LinkedHashSet<>();
        if (!TextUtils.isEmpty(ids)) {
            for (String id : ids.split(",")) {
                if (!TextUtils.isEmpty(id.trim())) {
                    set.add(id.trim());
                }
            }
        }
        return set;
    }

    private static String joinIds(Set<String> ids) {
        // An empty set joins to "", so the cleaned fields become "" rather than null.
        return TextUtils.join(",", ids);
    }

    private static Set<String> knownIds(String ids) {
        Set<String> set = splitIds(ids);
        Set<String> known = new LinkedHashSet<>();
        for (String id : set) {
            // Each id is looked up in the ZalviZaManager singleton, and ids whose lookup returns
            // null are dropped.
            if (ZalviZaManager.getInstance().findLabelByKey(id) != null) {
                known.add(id);
            }
        }
        return known;
    }

    private static String addIds(String ids, String added) {
        Set<String> set = splitIds(ids);
        set.addAll(splitIds(added));
        return joinIds(set);
    }

    private static String removeTypes(String ids, int... types) {
        Set<String> kept = new LinkedHashSet<>();
        for (String id : splitIds(ids)) {
            ZalviZaItemBean label = ZalviZaManager.getInstance().findLabelByKey(id);
            boolean removed = false;
            if (label != null) {
                // With no types passed, nothing matches and every id is kept.
                for (int type : types) {
                    if (label.labelType == type) {
                        removed = true;
                        break;
                    }
                }
            }
            if (!removed) {
                kept.add(id);
            }
        }
        return joinIds(kept);
    }

    /**
     * Sets the user id and returns this user, for placeholder users such as "everyone in the room"
     * (-1).
     */
    public UserInfo setUserInfo(int userId) {
        this.userId = userId;
        return this;
    }

    public int getNobleLevel() {
        // Passes the raw field, which is null until set, rather than going through getLevelList().
        return LevelUtils.getLevelByType(levelList, LevelUtils.TYPE_NOBLE);
    }

    /**
     * Contracts of the signed-in user come from ContractManager2; another user's from the loaded
     * profile.
     */
    public List<UserContractInfoBean> getContractInfoBeans() {
        // The fallback applies only while the field is null and the id is the signed-in user; a
        // list set explicitly, even an empty one, is returned as is. Users from buildSelf never
        // set the field, so they always get the manager's copy.
        if (contractInfoBeans == null && UserSession.getInstance().isSelf(userId)) {
            return ContractManager2.getInstance().getContractsCopy();
        }
        return contractInfoBeans;
    }

    /**
     * The room contract shown with this user in a room message.
     */
    public void setContractInfo(RoomContractInfo contractInfo) {
        this.contractInfo = contractInfo;
    }

    public RoomContractInfo getContractInfo() {
        return contractInfo;
    }

    public void setContractInfoBeans(List<UserContractInfoBean> contractInfoBeans) {
        this.contractInfoBeans = contractInfoBeans;
    }

    /**
     * Identity is the user id alone, as in UserSimpleInfoBean.
     */
    @Override
    public boolean equals(Object obj) {
        // Two copies of the same user with different nicknames or levels compare equal, so a set
        // or list lookup finds whichever copy was stored first.
        return obj instanceof UserInfo && ((UserInfo) obj).userId == userId;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal ids give equal hash codes.
        return userId;
    }

    @Override
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public int getSurfing() {
        return surfing;
    }

    public void setSurfing(int surfing) {
        this.surfing = surfing;
    }

    @Override
    public String getNickName() {
        // The getters for nickName, headPic, intro, height, weight, bloodType, labels and
        // labelsILike turn null into ""; getCity, getColor, getCurrentIntoVoiceTips and
        // getAudioIntroUrl return the raw field, which can be null.
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String getHeadPic() {
        return headPic == null ? "" : headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getMicId() {
        return micId;
    }

    public void setMicId(int micId) {
        this.micId = micId;
    }

    public int getHeadgearId() {
        return headgearId;
    }

    public void setHeadgearId(int headgearId) {
        this.headgearId = headgearId;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getChatBubbleId() {
        return chatBubbleId;
    }

    public void setChatBubbleId(int chatBubbleId) {
        this.chatBubbleId = chatBubbleId;
    }

    public int getNickPendantId() {
        return nickPendantId;
    }

    public void setNickPendantId(int nickPendantId) {
        this.nickPendantId = nickPendantId;
    }

    public int getUserState() {
        return userState;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    public String getHeight() {
        return height == null ? "" : height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight == null ? "" : weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBloodType() {
        return bloodType == null ? "" : bloodType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public String getLabels() {
        return labels == null ? "" : labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getLabelsILike() {
        return labelsILike == null ? "" : labelsILike;
    }

    public void setLabelsILike(String labelsILike) {
        this.labelsILike = labelsILike;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public long getPrivateChatBanTime() {
        return privateChatBanTime;
    }

    public void setPrivateChatBanTime(long privateChatBanTime) {
        this.privateChatBanTime = privateChatBanTime;
    }

    public long getMessageBanTime() {
        return messageBanTime;
    }

    public void setMessageBanTime(long messageBanTime) {
        this.messageBanTime = messageBanTime;
    }

    public String getCurrentIntoVoiceTips() {
        return currentIntoVoiceTips;
    }

    public void setCurrentIntoVoiceTips(String currentIntoVoiceTips) {
        this.currentIntoVoiceTips = currentIntoVoiceTips;
    }

    public long getVoiceTime() {
        return voiceTime;
    }

    public int getCreditLevel() {
        return creditLevel;
    }

    public void setCreditLevel(int creditLevel) {
        this.creditLevel = creditLevel;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getIntegral() {
        return integral;
    }

    public int getCertificateId() {
        return certificateId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Long getLastActiveTime() {
        // Boxes the primitive field, so the result is never null despite the Long type.
        return lastActiveTime;
    }

    /**
     * The last active time as last refreshed (FriendListManager writes friends' times in).
     */
    public long getLastActiveTimeRefresh() {
        return lastActiveTime;
    }

    public void setLastActiveTime(long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isOnlineHidden() {
        return onlineHidden;
    }

    public void setOnlineHidden(boolean onlineHidden) {
        this.onlineHidden = onlineHidden;
    }

    @Override
    public boolean isUseRedName() {
        return useRedName;
    }

    public boolean getUseRedName() {
        // Returns the same field as isUseRedName; both names read the one value.
        return useRedName;
    }

    public void setUseRedName(boolean useRedName) {
        this.useRedName = useRedName;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public boolean isVipState() {
        return vipState;
    }

    public void setVipState(boolean vipState) {
        this.vipState = vipState;
    }

    public int getColorfulNameId() {
        return colorfulNameId;
    }

    public void setColorfulNameId(int colorfulNameId) {
        this.colorfulNameId = colorfulNameId;
    }

    /**
     * Never null: an empty list stands for "no levels".
     */
    public List<UserLevelBean> getLevelList() {
        if (levelList == null) {
            // The new list is stored in the field, so items added to the returned list stay with
            // this user.
            levelList = new ArrayList<>();
        }
        return levelList;
    }

    public void setLevelList(List<UserLevelBean> levelList) {
        this.levelList = levelList;
    }

    public List<CacheUserContractInfo> getContractList() {
        return contractList;
    }

    public void setContractList(List<CacheUserContractInfo> contractList) {
        this.contractList = contractList;
    }

    public List<User.PicListData> getPicList() {
        // Unlike getLevelList, this can return null when no builder or source set the list.
        return picList;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public int getGifType() {
        return gifType;
    }

    public void setGifType(int gifType) {
        this.gifType = gifType;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isInRoom() {
        // Neither builder sets inRoom; only the setter and update do.
        return inRoom;
    }

    public void setInRoom(boolean inRoom) {
        this.inRoom = inRoom;
    }

    public boolean isInviteMic() {
        return inviteMic;
    }

    public void setInviteMic(boolean inviteMic) {
        this.inviteMic = inviteMic;
    }

    public boolean isToBlack() {
        return toBlack;
    }

    public long getBanMicroPhoneTime() {
        return banMicroPhoneTime;
    }

    public void setBanMicroPhoneTime(long banMicroPhoneTime) {
        this.banMicroPhoneTime = banMicroPhoneTime;
    }

    public String getAudioIntroUrl() {
        return audioIntroUrl;
    }

    public int getAudioIntroTime() {
        return audioIntroTime;
    }
}
