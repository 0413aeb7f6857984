/*
 * Turns a user-left-room signal into the leaving user's id and a superCPUserId. The raw string is
 * handed to the UnilateralMessage base before being parsed again here.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * [房间信令消息 - 用户退出房间]
 */
public class RCUserOutMessage extends UnilateralMessage {

    public int userId;
    public int superCPUserId;

    private static final String KEY_USER_ID = "userId";
    private static final String KEY_SUPER_CP_USER_ID = "superCPUserId";


    /**
     * Absent keys, or a parse failure that is only logged, leave both ids at 0.
     */
    public RCUserOutMessage(String msg) {
        super(msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.has(KEY_USER_ID)) {
                userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_SUPER_CP_USER_ID)) {
                superCPUserId = jsonObject.optInt(KEY_SUPER_CP_USER_ID);
            }
        } catch (JSONException e) {
            LogUtils2.error("AppRongYun", "创建消息失败：" + e.getMessage());
        }
    }

}
