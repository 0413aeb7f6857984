/*
 * Turns a room signalling JSON string into four public int fields: room id, room type, user id and
 * voice state. Each field is copied only when its key is present, so a missing key leaves that
 * field at 0.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 *
 * [房间信令消息 - 用户开麦]
 *
 */
public class RCUserMicOpenMessage {

    public int roomId;
    public int roomType;
    public int userId;
    public int userVoiceState;

    private static final String KEY_ROOMID = "roomId";
    private static final String KEY_ROOMTYPE = "roomType";
    private static final String KEY_USERID = "userId";
    private static final String KEY_USERVOICESTATE = "userVoiceState";

    /**
     * Never throws on bad input. Only the JSONObject constructor can throw here, so a malformed
     * string is logged and all four fields stay 0. Callers cannot tell that apart from a message
     * that really carries zeros.
     */
    public RCUserMicOpenMessage(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.has(KEY_ROOMID)) {
                // optInt still runs after has() succeeds, so a key whose value is present but not
                // numeric also yields 0 rather than an error.
                roomId = jsonObject.optInt(KEY_ROOMID);
            }
            if (jsonObject.has(KEY_ROOMTYPE)) {
                roomType = jsonObject.optInt(KEY_ROOMTYPE);
            }
            if (jsonObject.has(KEY_USERID)) {
                userId = jsonObject.optInt(KEY_USERID);
            }
            if (jsonObject.has(KEY_USERVOICESTATE)) {
                userVoiceState = jsonObject.optInt(KEY_USERVOICESTATE);
            }
        } catch (JSONException e) {
            LogUtils2.error("AppRongYun", "创建消息失败：" + e.getMessage());
        }
    }

}
