/*
 * Decodes a user join event. Top-level keys give the user, a ban time, two first-join flags and a
 * linked user id. A nested message_extern string supplies the join source jt and the text jn. The
 * KEY_ int constants name the jt values listed beside KEY_JT. The nested parse comes last, so its
 * failure keeps the top-level fields already read.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 用户加入消息
 *
 */
public class RCUserJoinMessage extends UnilateralMessage {
    /**
     * Read from message_extern, not from the top level, and KEY_JN likewise.
     */
    public static final String KEY_JT = "jt";  //邀请来源 1 个人资料 2浪漫房间 3 关注 4 好友房间邀请 5 超级接单进房提醒 6 满心和弦一起进房的提示 7 随机匹配一起进房的提示
    public static final int KEY_FROM_USER_CENTER = 1;
    public static final int KEY_FROM_INVITATION = 2;
    public static final int KEY_FROM_FOLLOW = 3;
    public static final int KEY_RANDOM_INVITE = 4;
    public static final int KEY_SUPER_NOTICE = 5;
    public static final int KEY_MX_INVITE = 6;
    public static final int KEY_MX_RANDOM_MATCH = 7;
    public static final int KEY_TRACK_NEW_USER = 8; // 邀请新用户
    public static final String KEY_JN = "jn";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_BAN_TIME = "banTime";
    private static final String KEY_FIRST_JOIN = "first";
    private static final String KEY_SUPER_CP_USER_ID = "superCPUserId";
    private static final String KEY_JOIN_HER_ROOM_FIRST = "firstTips";
    public int userId;
    /**
     * Read with optLong; 0 when absent.
     */
    public long banTime;
    public boolean firstJoin;
    public boolean joinHerRoomFirst;
    public int superCPUserId;
    public int jt;
    /**
     * Starts as an empty string, not null, and stays that way when message_extern or its jn key is
     * missing.
     */
    public String jn = "";

    public RCUserJoinMessage(String encoded) {
        super(encoded);
        try {
            JSONObject jsonObject = new JSONObject(encoded);
            if (jsonObject.has(KEY_USER_ID)) {
                userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_BAN_TIME)) {
                banTime = jsonObject.optLong(KEY_BAN_TIME);
            }
            if (jsonObject.has(KEY_FIRST_JOIN)) {
                // optBoolean accepts true or the text "true"; other values give false.
                firstJoin = jsonObject.optBoolean(KEY_FIRST_JOIN);
            }
            if (jsonObject.has(KEY_JOIN_HER_ROOM_FIRST)) {
                joinHerRoomFirst = jsonObject.optBoolean(KEY_JOIN_HER_ROOM_FIRST);
            }
            if (jsonObject.has(KEY_SUPER_CP_USER_ID)) {
                superCPUserId = jsonObject.optInt(KEY_SUPER_CP_USER_ID);
            }
            if (jsonObject.has("message_extern")) {
                // No empty check comes before this parse. An empty or non-object message_extern
                // makes the JSONObject constructor throw, which is logged and leaves jt at 0 and
                // jn at "".
                String messageExtern = jsonObject.optString("message_extern");
                JSONObject externJsonObject = new JSONObject(messageExtern);
                if (externJsonObject.has(KEY_JT)){
                    jt = externJsonObject.optInt(KEY_JT);
                }
                if (externJsonObject.has(KEY_JN)){
                    jn = externJsonObject.optString(KEY_JN);
                }
            }
        } catch (JSONException e) {
            LogUtils2.logError("LantaRenRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
