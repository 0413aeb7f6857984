/*
 * Parses a message into one UserInfo and one RoomInfo. The user object is read from a
 * caller-chosen top-level key, message_extern by default, and the room object from the room key.
 * Fields are copied only when their keys are present, so absent keys keep the defaults of the new
 * beans. The user's cl array becomes a list of CacheUserContractInfo, each stamped with the parsed
 * userId. The user is parsed before the room, and any JSON or illegal-state error is logged and
 * stops parsing at that point, so either object may be null or only partly filled.
 */
package chat.message;

import android.text.TextUtils;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtils;
import app.util.LogUtils2;

/**
 * app的单边的消息模板：解析用户信息和房间信息
 */
public class UnilateralMessage {

    /**
     * 用户简短的消息外放
     */
    public static final String KEY_MESSAGE_EXTERN = "message_extern";

    /**
     * Keys read inside the user object named by the constructor's from argument.
     */
    public static final String EXTERN_KEY_USER_ID = "userId";
    public static final String EXTERN_KEY_SURFING = "surfing";
    public static final String EXTERN_KEY_HEIGHT = "height";
    public static final String EXTERN_KEY_WEIGHT = "weight";
    public static final String EXTERN_KEY_LABELS = "labels";
    public static final String EXTERN_KEY_NICK_NAME = "nickName";
    public static final String EXTERN_KEY_CAR_ID = "carId";
    /**
     * 礼物动画的类型
     **/
    public static final String EXTERN_KEY_GIF_TYPE = "gifType";

    /**
     * 设置头饰
     */
    public static final String EXTERN_KEY_HEADGEAR_ID = "headgearId";
    /**
     * Written to the public useRedName field directly rather than through a setter.
     */
    public static final String EXTERN_KEY_SHOW_RED_NAME = "useRedName";

    /**
     * 彩名 userId - 个人信息字段
     */
    public static final String EXTERN_COLOR_FUL_NAME_ID = "colorfulNameId";
    /**
     * 聊天气泡
     */
    public static final String EXTERN_KEY_CHAT_BUBBLE = "chatBubbleId";
    /**
     * 昵称挂件
     */
    public static final String EXTERN_KEY_NICKPENDANT = "nickPendantId";
    /**
     * 用户类型
     */
    public static final String EXTERN_KEY_USER_TYPE = "userType";
    /**
     * newUser is read as a boolean, and birthday as a long.
     */
    public static final String EXTERN_KEY_NEWUSER = "newUser";
    public static final String EXTERN_KEY_BIRTHDAY = "birthday";
    public static final String EXTERN_KEY_HEAD_PIC = "headPic";

    /**
     * The level list is read only when its text is non-empty, and it is parsed by JsonUtils into
     * UserLevelBean items.
     */
    public static final String EXTERN_KEY_LEVEL_LIST = "passLevelList";
    public static final String EXTERN_KEY_SEX = "sex";
    /**
     * Names the top-level room object. The roomId, roomType, roomName and passwordState keys are
     * read inside it, not inside the user.
     */
    public static final String KEY_ROOM = "room";
    public static final String EXTERN_KEY_INTRO = "intro";
    /**
     * Its value goes to showMaxContractType on the message, not onto userInfo.
     */
    public static final String EXTERN_SHOW_MAX_CONTRACT_TYPE = "userRoomContractType";
    /**
     * 解析字段：被禁言的时间
     */
    public static final String EXTERN_KEY_MSG_BAN_TIME = "messageBanTime";
    /**
     * 解析字段：进房提示
     */
    public static final String KEY_JOIN_ROOM_TIPS = "currentIntoVoiceTips";
    /**
     * 解析字段：房间密码状态
     */
    public static final String KEY_PASSWORD_STATE = "passwordState";
    /**
     * vipType is read as an int and vipState as a boolean.
     */
    public static final String EXTERN_KEY_VIP_TYPE = "vipType";
    public static final String EXTERN_KEY_VIP_STATE = "vipState";
    public static final String KEY_ROOM_ID = "roomId";
    public static final String KEY_ROOM_TYPE = "roomType";
    public static final String KEY_ROOM_NAME = "roomName";
    /**
     * cl holds an array of contract objects whose entries use the short keys that follow. The
     * score is read under the literal key contractScore.
     */
    public static final String EXTERN_KEY_CONTRACT_LIST = "cl";
    public static final String EXTERN_KEY_CONTRACT_TYPE = "t";
    public static final String EXTERN_KEY_CONTRACT_USER_ID = "uid";
    public static final String EXTERN_KEY_CONTRACT_LEVEL = "l";
    public static final String EXTERN_KEY_CONTRACT_CREATE_TIME = "ct";
    public static final String EXTERN_KEY_CONTRACT_SCORE = "s";
    public static final String EXTERN_KEY_CONTRACT_TOKEN_RING_TYPE = "tid";
    /**
     * These three, with colorfulNameId, are assigned to public UserInfo fields directly rather
     * than through setters.
     */
    public static final String KEY_PIC_PROTECTION = "picProtection";
    public static final String KEY_CERTIFICATE_ID = "certificateId";
    public static final String KEY_IDENTIFY_ID = "identifyId";

    /**
     * 消息中的用户信息
     */
    public UserInfo userInfo;
    /**
     * From userRoomContractType of the parsed user. Stays 0 when the key is absent or userInfo is
     * not parsed.
     */
    public int showMaxContractType;
    /**
     * Null unless the content has a non-empty room value.
     */
    public RoomInfo roomInfo;

    /**
     * Delegates with message_extern as the key that holds the user.
     */
    public UnilateralMessage(String content) {
        this(content, KEY_MESSAGE_EXTERN);
    }


    /**
     * @param content 消息内容
     * @param from    用户信息所在的字段名
     */
    public UnilateralMessage(String content, String from) {

        // from lets callers read the user from a key other than message_extern. The room is still
        // read from the room key whatever from is.
        try {
            JSONObject jsonObject = new JSONObject(content);

            if (jsonObject.has(from)) {
                String user = jsonObject.optString(from);
                // An empty user string leaves userInfo null. Otherwise the UserInfo is created
                // before its text is parsed, so malformed user text leaves a non-null but empty
                // userInfo and also skips room parsing.
                if (!TextUtils.isEmpty(user)) {
                    userInfo = new UserInfo();
                    JSONObject item = new JSONObject(user);
                    if (item.has(EXTERN_KEY_USER_ID)) {
                        userInfo.setUserId(item.optInt(EXTERN_KEY_USER_ID));
                    }
                    if (item.has(EXTERN_KEY_SURFING)) {
                        userInfo.setSurfing(item.optInt(EXTERN_KEY_SURFING));
                    }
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
                    if (item.has(EXTERN_KEY_HEAD_PIC)) {
                        userInfo.setHeadPic(item.optString(EXTERN_KEY_HEAD_PIC));
                    }
                    if (item.has(EXTERN_KEY_LEVEL_LIST)) {
                        String level = item.optString(EXTERN_KEY_LEVEL_LIST);
                        if (!TextUtils.isEmpty(level)) {
                            userInfo.setLevelList(JsonUtils.fromJsonToList(level, UserLevelBean.class));
                        }
                    }
                    if (item.has(EXTERN_KEY_BIRTHDAY)) {
                        // birthday is read as a long; an absent key leaves the bean's default.
                        userInfo.setBirthday(item.optLong(EXTERN_KEY_BIRTHDAY));
                    }

                    if (item.has(EXTERN_KEY_SEX)) {
                        userInfo.setSex(item.optInt(EXTERN_KEY_SEX));
                    }
                    if (item.has(EXTERN_KEY_CHAT_BUBBLE)) {
                        userInfo.setChatBubbleId(item.optInt(EXTERN_KEY_CHAT_BUBBLE));
                    }
                    if (item.has(EXTERN_KEY_NICKPENDANT)) {
                        userInfo.setNickPendantId(item.optInt(EXTERN_KEY_NICKPENDANT));
                    }

                    // This class reads the car under carId, while the key car is used elsewhere
                    // for the same setter.
                    if (item.has(EXTERN_KEY_CAR_ID)) {
                        userInfo.setCarId(item.optInt(EXTERN_KEY_CAR_ID));
                    }

                    // Animation type for gifts, kept as an int on the user.
                    if (item.has(EXTERN_KEY_GIF_TYPE)) {
                        userInfo.setGifType(item.optInt(EXTERN_KEY_GIF_TYPE));
                    }


                    if (item.has(EXTERN_KEY_INTRO)) {
                        userInfo.setIntro(item.optString(EXTERN_KEY_INTRO));
                    }
                    if (item.has(EXTERN_KEY_USER_TYPE)) {
                        userInfo.setUserType(item.optInt(EXTERN_KEY_USER_TYPE));
                    }
                    /** 设置头饰*/
                    if (item.has(EXTERN_KEY_HEADGEAR_ID)) {
                        userInfo.setHeadgearId(item.optInt(EXTERN_KEY_HEADGEAR_ID));
                    }
                    if (item.has(EXTERN_KEY_NEWUSER)) {
                        userInfo.setNewUser(item.optBoolean(EXTERN_KEY_NEWUSER));
                    }
                    // Ban time is read as a long and stored on the user.
                    if (item.has(EXTERN_KEY_MSG_BAN_TIME)) {
                        userInfo.setMessageBanTime(item.optLong(EXTERN_KEY_MSG_BAN_TIME));
                    }
                    if (item.has(KEY_JOIN_ROOM_TIPS)) {
                        userInfo.setCurrentIntoVoiceTips(item.optString(KEY_JOIN_ROOM_TIPS));
                    }
                    if (item.has(EXTERN_KEY_VIP_TYPE)) {
                        userInfo.setVipType(item.optInt(EXTERN_KEY_VIP_TYPE));
                    }
                    if (item.has(EXTERN_KEY_VIP_STATE)) {
                        userInfo.setVipState(item.optBoolean(EXTERN_KEY_VIP_STATE));
                    }
                    // Goes to the message field, so showMaxContractType reflects only this single
                    // user.
                    if (item.has(EXTERN_SHOW_MAX_CONTRACT_TYPE)) {
                        showMaxContractType = item.optInt(EXTERN_SHOW_MAX_CONTRACT_TYPE);
                    }
                    // The list is created for every cl key but is set on the user only when the cl
                    // text is non-empty. An empty value leaves the UserInfo default.
                    if (item.has(EXTERN_KEY_CONTRACT_LIST)) {
                        List<CacheUserContractInfo> contractList = new ArrayList<>();
                        String contract = item.optString(EXTERN_KEY_CONTRACT_LIST);
                        if (!TextUtils.isEmpty(contract)) {
                            // Each element is read back as a string and parsed as an object. A
                            // non-object element throws JSONException, which aborts the remaining
                            // contracts, the later user fields and the room.
                            JSONArray contractArray = new JSONArray(contract);
                            for (int i = 0; i < contractArray.length(); i++) {
                                JSONObject contractObj = new JSONObject(contractArray.optString(i));
                                CacheUserContractInfo contractInfo = new CacheUserContractInfo();
                                // Every contract field is optional. Missing keys keep the
                                // CacheUserContractInfo defaults.
                                if (contractObj.has(EXTERN_KEY_CONTRACT_CREATE_TIME)) {
                                    contractInfo.setCreatTime(contractObj.optLong(EXTERN_KEY_CONTRACT_CREATE_TIME));
                                }
                                if (contractObj.has(EXTERN_KEY_CONTRACT_LEVEL)) {
                                    contractInfo.setContractLevel(contractObj.optInt(EXTERN_KEY_CONTRACT_LEVEL));
                                }
                                if (contractObj.has(EXTERN_KEY_CONTRACT_TYPE)) {
                                    contractInfo.setContractType(contractObj.optInt(EXTERN_KEY_CONTRACT_TYPE));
                                }
                                if (contractObj.has(EXTERN_KEY_CONTRACT_USER_ID)) {
                                    contractInfo.setToUserId(contractObj.optInt(EXTERN_KEY_CONTRACT_USER_ID));
                                }
                                if (contractObj.has("contractScore")) {
                                    contractInfo.setContractScore(contractObj.optInt("contractScore"));
                                }
                                if (contractObj.has(EXTERN_KEY_CONTRACT_USER_ID)) {
                                    contractInfo.setToUserId(contractObj.optInt(EXTERN_KEY_CONTRACT_USER_ID));
                                }
                                // tid is stored as the ring token goods id.
                                if (contractObj.has(EXTERN_KEY_CONTRACT_TOKEN_RING_TYPE)) {
                                    contractInfo.setRingTokenGoodsId(contractObj.optInt(EXTERN_KEY_CONTRACT_TOKEN_RING_TYPE));
                                }
                                // userId was parsed at the top of this block, so every contract
                                // records the owning user's id. If the user had no userId key, the
                                // UserInfo default is copied.
                                contractInfo.setUserId(userInfo.getUserId());
                                contractList.add(contractInfo);
                            }
                            // Replaces the user's contract list only after all elements parsed
                            // without error.
                            userInfo.setContractList(contractList);
                        }
                    }
                    // identifyId is a string and certificateId an int, both written directly to
                    // public fields.
                    if (item.has(KEY_IDENTIFY_ID)) {
                        userInfo.identifyId = item.optString(KEY_IDENTIFY_ID);
                    }

                    if (item.has(KEY_CERTIFICATE_ID)) {
                        userInfo.certificateId = item.optInt(KEY_CERTIFICATE_ID);
                    }

                    if (item.has(EXTERN_COLOR_FUL_NAME_ID)) {
                        userInfo.colorfulNameId = item.optInt(EXTERN_COLOR_FUL_NAME_ID);
                    }

                    // Image protection flag read as a boolean.
                    if (item.has(KEY_PIC_PROTECTION)) {
                        userInfo.picProtection = item.optBoolean(KEY_PIC_PROTECTION);
                    }


                    if (item.has(EXTERN_KEY_SHOW_RED_NAME)) {
                        userInfo.useRedName = item.optBoolean(EXTERN_KEY_SHOW_RED_NAME);
                    }

                    // Read under the literal key surfingLabel, separate from the surfing int set
                    // earlier.
                    if (item.has("surfingLabel")) {
                        userInfo.surfingLabel = item.optInt("surfingLabel");
                    }



                }
            }

            // Room parsing does not depend on the user key. It runs only if user parsing did not
            // throw first.
            if (jsonObject.has(KEY_ROOM)) {
                String room = jsonObject.optString(KEY_ROOM);
                if (!TextUtils.isEmpty(room)) {
                    // Created before its text is parsed, so malformed room text leaves a non-null,
                    // empty RoomInfo.
                    roomInfo = new RoomInfo();
                    JSONObject item = new JSONObject(room);
                    if (item.has(KEY_ROOM_ID)) {
                        roomInfo.setRoomId(item.optInt(KEY_ROOM_ID));
                    }
                    if (item.has(KEY_ROOM_TYPE)) {
                        roomInfo.setRoomType(item.optInt(KEY_ROOM_TYPE));
                    }
                    if (item.has(KEY_ROOM_NAME)) {
                        roomInfo.setRoomName(item.optString(KEY_ROOM_NAME));
                    }

                    // Password state is read as an int. An absent key keeps the RoomInfo default.
                    if (item.has(KEY_PASSWORD_STATE)) {
                        roomInfo.setPasswordState(item.optInt(KEY_PASSWORD_STATE));
                    }


                }
            }
        } catch (JSONException e) {
            // Errors are logged and swallowed. The caller gets an object whose fields reflect
            // whatever parsed before the failure.
            LogUtils2.error("PaoJiaoRongYun", "RCUnilateralMessage：：创建消息失败：" + e.getMessage());
        } catch (IllegalStateException e) {
            LogUtils2.error("PaoJiaoRongYun", "RCUnilateralMessage：：创建消息失败：" + e.getMessage());
        }

    }
}
