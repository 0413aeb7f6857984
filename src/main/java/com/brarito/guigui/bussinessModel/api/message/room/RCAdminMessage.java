/*
 * Holds a room admin change parsed from a JSON string. After the base class receives the raw text,
 * the constructor reads userId, toUserId, admin and password into public fields.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 聊天室Admin消息
 */
public class RCAdminMessage extends UnilateralMessage {

    private static final String KEY_USER_ID = "userId";
    private static final String KEY_TO_USER_ID = "toUserId";
    private static final String KEY_ADMIN = "admin";
    private static final String KEY_PASSWORD = "password";

    public int userId;
    public int toUserId;
    public boolean admin;
    public String password;

    /**
     * Each key is read only when present, so absent keys leave 0, false or null. A malformed
     * string is logged and leaves every field at those defaults.
     */
    public RCAdminMessage(String encoded) {
        super(encoded);
        try {
            JSONObject object = new JSONObject(encoded);
            if (object.has(KEY_USER_ID)) {
                this.userId = object.optInt(KEY_USER_ID);
            }
            if (object.has(KEY_TO_USER_ID)) {
                this.toUserId = object.optInt(KEY_TO_USER_ID);
            }
            if (object.has(KEY_ADMIN)) {
                this.admin = object.optBoolean(KEY_ADMIN);
            }
            if (object.has(KEY_PASSWORD)) {
                this.password = object.optString(KEY_PASSWORD);
            }
        } catch (JSONException e) {
            LogUtils2.logError("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

}
