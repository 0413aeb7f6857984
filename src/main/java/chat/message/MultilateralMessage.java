/*
 * Parses a message whose message_extern value holds either one user object or an array of them
 * into an ordered list of UserInfo. The first entry is treated as the sender and the rest as
 * receivers. Each user's fields are copied only when their keys are present, and a nested contract
 * object is turned into contract info through RoomMessageManager. The fields showMaxContractType
 * and roleType live on the message, not on each user, so a later user overwrites an earlier one.
 * Parse errors are logged and swallowed, so callers must null-check userInfos and the results of
 * getSender and getReceivers.
 */
package chat.message;

import android.text.TextUtils;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.login.bean.UserLevelBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.manager2.RoomMessageManager;

import app.util.JsonUtils;
import app.util.LogUtils2;

/**
 * 多人消息：第一个用户为发送者，其余为接收者
 *
 * */
public class MultilateralMessage {

    /**
     * 用户简短的消息外放
     */
    private static final String KEY_MESSAGE_EXTERN = "message_extern";

    /**
     * Single-letter keys read inside each user's contract object near the end of the loop.
     */
    private static final String KEY_CONTRACT = "c";
    private static final String KEY_CONTRACT_NICK_NAME = "n";
    private static final String KEY_CONTRACT_HEAD_PIC = "h";
    private static final String KEY_CONTRACT_TYPE = "t";

    /**
     * Keys read from each user entry. userId is also read from the top-level object to decide
     * which user supplies roleType.
     */
    public static final String EXTERN_KEY_USER_ID = "userId";
    public static final String EXTERN_KEY_SURFING = "surfing";
    /** userId - 个人信息字段*/
    public static final String EXTERN_KEY_HEIGHT = "height";
    /** userId - 个人信息字段*/
    public static final String EXTERN_KEY_WEIGHT = "weight";
    /** userId - 个人信息字段*/
    public static final String EXTERN_KEY_LABELS = "labels";
    /** userId - 个人信息字段*/
    public static final String EXTERN_KEY_NICK_NAME = "nickName";
    /** userId - 个人信息字段*/
    public static final String EXTERN_KEY_HEAD_PIC = "headPic";
    /** userId - 等级信息*/
    public static final String EXTERN_KEY_LEVEL_LIST = "passLevelList";

    public static final String EXTERN_KEY_BIRTHDAY = "birthday";
    /** 性别 */
    public static final String EXTERN_KEY_SEX = "sex";
    /** 座驾*/
    public static final String EXTERN_KEY_CAR = "car";

    public static final String EXTERN_KEY_CHAT_BUBBLE = "chatBubbleId";

    public static final String EXTERN_KEY_NICKPENDANT = "nickPendantId";
    /** 头饰*/
    public static final String EXTERN_KEY_HEAD_GEAR = "headgearId";
    /** 个人简介语*/
    public static final String EXTERN_KEY_INTRO = "intro";
    /** 彩名 userId - 个人信息字段*/
    public static final String EXTERN_COLOR_FUL_NAME_ID = "colorfulNameId";
    /** 是否是新人*/
    public static final String EXTERN_KEY_NEWUSER = "newUser";



    /**
     * Users in array order; index 0 is the sender. Stays null when message_extern is missing or
     * empty, or when its text fails to parse.
     */
    public List<UserInfo> userInfos;


    /**
     * Taken from userRoomContractType. With several users, the last entry that carries the key
     * wins.
     */
    public int showMaxContractType;

    /**
     * 与消息 userId 相同的用户的角色类型
     */
    public int roleType;


    public MultilateralMessage(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);

            // Without message_extern, the list and both scalar fields keep their defaults.
            if (jsonObject.has(KEY_MESSAGE_EXTERN)) {
                String user = jsonObject.optString(KEY_MESSAGE_EXTERN);
                if (TextUtils.isEmpty(user)) {
                    return;
                }
                JSONArray userArray;
                // A single user arrives as an object rather than an array. When array parsing
                // throws, the text is parsed as an object and wrapped in a one-element array, so
                // the loop handles both shapes. Text that is neither throws JSONException from the
                // object parse.
                try {
                    //无论多少个都返回jsonArray
                    userArray = new JSONArray(user);
                } catch (Throwable t) {
                    JSONObject itemObject = new JSONObject(user);
                    userArray = new JSONArray();
                    userArray.put(itemObject);
                }

                // Created only after the text parsed. An exception inside the loop leaves the list
                // holding the users added so far.
                userInfos = new ArrayList<>();
                for (int i = 0; i < userArray.length(); i++) {
                    // getJSONObject throws JSONException for a non-object element, which ends
                    // parsing for that user and all later ones.
                    JSONObject item = userArray.getJSONObject(i);
                    UserInfo userInfo = new UserInfo();
                    if (item.has(EXTERN_KEY_USER_ID)) {
                        userInfo.setUserId(item.optInt(EXTERN_KEY_USER_ID));
                    }
                    if (item.has(EXTERN_KEY_SURFING)) {
                        userInfo.setSurfing(item.optInt(EXTERN_KEY_SURFING));
                    }

                    // Height, weight and labels are kept as strings, not numbers.
                    if (item.has(EXTERN_KEY_HEIGHT)) {
                        userInfo.setHeight(item.optString(EXTERN_KEY_HEIGHT));
                    }
                    if (item.has(EXTERN_KEY_WEIGHT)) {
                        userInfo.setWeight(item.optString(EXTERN_KEY_WEIGHT));
                    }
                    if (item.has(EXTERN_KEY_LABELS)) {
                        userInfo.setLabels(item.optString(EXTERN_KEY_LABELS));
                    }
                    if (item.has(EXTERN_KEY_NICK_NAME)) {
                        userInfo.setNickName(item.optString(EXTERN_KEY_NICK_NAME));
                    }
                    if (item.has(EXTERN_KEY_CHAT_BUBBLE)) {
                        userInfo.setChatBubbleId(item.optInt(EXTERN_KEY_CHAT_BUBBLE));
                    }
                    if (item.has(EXTERN_KEY_NICKPENDANT)) {
                        userInfo.setNickPendantId(item.optInt(EXTERN_KEY_NICKPENDANT));
                    }
                    if (item.has(EXTERN_KEY_HEAD_PIC)) {
                        userInfo.setHeadPic(item.optString(EXTERN_KEY_HEAD_PIC));
                    }
                    if (item.has(EXTERN_KEY_LEVEL_LIST)) {
                        // The level list is parsed only from non-empty text. Otherwise the new
                        // UserInfo keeps its own default list.
                        String level = item.optString(EXTERN_KEY_LEVEL_LIST);
                        if (!TextUtils.isEmpty(level)) {
                            userInfo.setLevelList(JsonUtils.fromJsonToList(level, UserLevelBean.class));
                        }
                    }
                    if (item.has(EXTERN_KEY_BIRTHDAY)) {
                        // birthday is read as a long; the other numeric fields here are read as
                        // ints.
                        userInfo.setBirthday(item.optLong(EXTERN_KEY_BIRTHDAY));
                    }

                     if (item.has(EXTERN_KEY_SEX)) {
                        userInfo.setSex(item.optInt(EXTERN_KEY_SEX));
                    }

                    if (item.has(EXTERN_KEY_CAR)) {
                        userInfo.setCarId(item.optInt(EXTERN_KEY_CAR));
                    }

                    if (item.has(EXTERN_KEY_HEAD_GEAR)) {
                        userInfo.setHeadgearId(item.optInt(EXTERN_KEY_HEAD_GEAR));
                    }
                    if (item.has(EXTERN_KEY_INTRO)) {
                        userInfo.setIntro(item.optString(EXTERN_KEY_INTRO));
                    }
                    if (item.has(EXTERN_KEY_NEWUSER)) {
                        userInfo.setNewUser(item.optBoolean(EXTERN_KEY_NEWUSER));
                    }

                    if (item.has(EXTERN_KEY_NEWUSER)) {
                        userInfo.setNewUser(item.optBoolean(EXTERN_KEY_NEWUSER));
                    }

                    // Assigned straight to the public field, while the neighbouring values go
                    // through setters.
                    if (item.has("useRedName")) {
                        userInfo.useRedName = item.optBoolean("useRedName");
                    }
                    if (item.has("vipType")) {
                        userInfo.setVipType(item.optInt("vipType"));
                    }

                    if (item.has("vipState")) {
                        userInfo.setVipState(item.optBoolean("vipState"));
                    }

                    if (item.has(EXTERN_COLOR_FUL_NAME_ID)) {
                        userInfo.setColorfulNameId(item.optInt(EXTERN_COLOR_FUL_NAME_ID));
                    }



                    // Stored on the message, not on this user.
                    if (item.has("userRoomContractType")) {
                        showMaxContractType = item.optInt("userRoomContractType");
                    }


                    // roleType is copied only from the user whose userId equals the top-level
                    // userId. optInt yields 0 for a missing key, so when neither side has userId
                    // the two sides compare 0 == 0 and match.
                    if (jsonObject.optInt(EXTERN_KEY_USER_ID) == item.optInt(EXTERN_KEY_USER_ID)) {
                        if (item.has("roleType")) {
                            roleType = item.optInt("roleType");
                        }
                    }

                    // The contract value is its own JSON text. A missing t gives type 0, and a
                    // missing n or h gives null, before buildContractInfo combines them with the
                    // user. Malformed contract text throws and stops parsing for the remaining
                    // users.
                    if (item.has(KEY_CONTRACT)) {
                        String contract = item.optString(KEY_CONTRACT);
                        if (!TextUtils.isEmpty(contract)) {
                            JSONObject contractObj = new JSONObject(contract);
                            int t = 0;
                            String n = null;
                            String h = null;
                            if (contractObj.has(KEY_CONTRACT_TYPE)) {
                                t = contractObj.optInt(KEY_CONTRACT_TYPE);
                            }
                            if (contractObj.has(KEY_CONTRACT_NICK_NAME)) {
                                n = contractObj.optString(KEY_CONTRACT_NICK_NAME);
                            }
                            if (contractObj.has(KEY_CONTRACT_HEAD_PIC)) {
                                h = contractObj.optString(KEY_CONTRACT_HEAD_PIC);
                            }
                            userInfo.setContractInfo(RoomMessageManager.buildContractInfo(userInfo, t, n, h));
                        }
                    }

                    // Added even when none of its keys matched, so without an exception the list
                    // has one entry per array element.
                    userInfos.add(userInfo);
                }
            }
        } catch (JSONException e) {
            // Both exception types are only logged; the constructor never passes them to callers.
            LogUtils2.error("PaoJiaoRongYun", "RCMultilateralMessage：创建消息失败：" + e.getMessage());
        } catch (IllegalStateException e) {
            LogUtils2.error("PaoJiaoRongYun", "RCMultilateralMessage：创建消息失败：" + e.getMessage());
        }

    }


    /**
     * Returns a subList view backed by userInfos, so changes through it reach the main list. With
     * only a sender it is empty, and it is null when there are no users.
     */
    public List<UserInfo> getReceivers() {
        if (userInfos != null && userInfos.size() != 0) {
            return userInfos.subList(1, userInfos.size());
        }
        return null;
    }


    /**
     * First parsed user, or null when the list is null or empty.
     */
    public UserInfo getSender() {
        if (userInfos != null && userInfos.size() != 0) {
            return userInfos.get(0);
        }
        return null;
    }
}
