/*
 * Turns a room relation command into ids, a contract type, a room id and type, a draw key and a
 * uuid. The raw string goes first to the UnilateralMessage base and is then parsed again here.
 * Every field is filled only when its key is present.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class RoomRelationMessage extends UnilateralMessage {

    public int commandId;
    public int contractType;
    /**
     * Unlike the int fields, which default to 0, drawKey and uuid stay null when their keys are
     * absent.
     */
    public String drawKey;
    public int roomId;
    public int roomType;
    public int toUserId;
    public int userId;
    public String uuid;

    private static final String KEY_COMMAND_ID = "commandId";
    private static final String KEY_CONTRACT_TYPE = "contractType";
    private static final String KEY_DRAW_KEY = "drawKey";
    private static final String KEY_ROOM_ID = "roomId";
    private static final String KEY_ROOM_TYPE = "roomType";
    private static final String KEY_TO_USER_ID = "toUserId";
    private static final String KEY_USER = "user";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_UUID = "uuid";


    /**
     * Field assignments are independent of one another, and optInt and optString do not throw.
     * Only a malformed top-level string reaches the catch, which logs it and leaves every field at
     * its default.
     */
    public RoomRelationMessage(String msg) {
        super(msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.has(KEY_COMMAND_ID)) {
                commandId = jsonObject.optInt(KEY_COMMAND_ID);
            }
            if (jsonObject.has(KEY_CONTRACT_TYPE)) {
                contractType = jsonObject.optInt(KEY_CONTRACT_TYPE);
            }
            if (jsonObject.has(KEY_DRAW_KEY)) {
                // optString turns a present non-string value, such as a number, into its text form
                // instead of failing.
                drawKey = jsonObject.optString(KEY_DRAW_KEY);
            }
            if (jsonObject.has(KEY_ROOM_ID)) {
                roomId = jsonObject.optInt(KEY_ROOM_ID);
            }
            if (jsonObject.has(KEY_ROOM_TYPE)) {
                roomType = jsonObject.optInt(KEY_ROOM_TYPE);
            }
            if (jsonObject.has(KEY_TO_USER_ID)) {
                toUserId = jsonObject.optInt(KEY_TO_USER_ID);
            }
            if (jsonObject.has(KEY_USER_ID)) {
                userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_UUID)) {
                uuid = jsonObject.optString(KEY_UUID);
            }
        } catch (JSONException e) {
            LogUtils2.error("AppRongYun", "创建消息失败：" + e.getMessage());
        }
    }

}
