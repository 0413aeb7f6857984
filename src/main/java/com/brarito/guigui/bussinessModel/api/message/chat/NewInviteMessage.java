/*
 * Reads an invite notification from JSON into userName, inviteUserName, inviteUserId and
 * commission. The class has no serializer, so it only parses.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class NewInviteMessage {
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_INVITE_USER_ID = "inviteUserId";
    private static final String KEY_INVITE_USER_NAME = "inviteUserName";
    /**
     * The constant KEY_BULLION_NUM holds the key "commission" and fills the commission field;
     * rename both together if either changes.
     */
    private static final String KEY_BULLION_NUM = "commission";
    public int commission;
    public String userName;
    public String inviteUserName;
    public int inviteUserId;
    /**
     * Missing keys and invalid JSON both leave fields at 0 or null; only invalid JSON is logged.
     */
    public NewInviteMessage(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.has(KEY_USER_NAME)) {
                userName = jsonObject.optString(KEY_USER_NAME);
            }
            if (jsonObject.has(KEY_INVITE_USER_NAME)) {
                inviteUserName = jsonObject.optString(KEY_INVITE_USER_NAME);
            }
            if (jsonObject.has(KEY_BULLION_NUM)) {
                commission = jsonObject.optInt(KEY_BULLION_NUM);
            }
            if (jsonObject.has(KEY_INVITE_USER_ID)) {
                inviteUserId = jsonObject.optInt(KEY_INVITE_USER_ID);
            }
        } catch (JSONException e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
