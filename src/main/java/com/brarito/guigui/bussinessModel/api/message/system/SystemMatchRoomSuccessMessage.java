/*
 * Reads a room match result from JSON: room id and type as ints and an action id as a string. Each
 * field is left at its default when its key is absent. Parse errors are logged.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 匹配房间成功
 */
public class SystemMatchRoomSuccessMessage {

    private static final String KEY_ROOM_ID = "roomId";
    private static final String KEY_ROOM_TYPE = "roomType";
    private static final String KEY_ACTION_ID = "actionId";

    public int roomId;
    public int roomType;

    /**
     * Kept as text, so a numeric actionId arrives in its string form.
     */
    public String actionId;

    /**
     * Starts false, and the constructor does not change it whatever the JSON contains.
     */
    public boolean isSuccess = false;

    public SystemMatchRoomSuccessMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(KEY_ROOM_ID)) {
                roomId = jsonObject.optInt(KEY_ROOM_ID);
            }
            if (jsonObject.has(KEY_ROOM_TYPE)) {
                roomType = jsonObject.optInt(KEY_ROOM_TYPE);
            }
            if (jsonObject.has(KEY_ACTION_ID)) {
                actionId = jsonObject.optString(KEY_ACTION_ID);
            }

        } catch (JSONException e) {
            LogUtils2.e("SampleRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
