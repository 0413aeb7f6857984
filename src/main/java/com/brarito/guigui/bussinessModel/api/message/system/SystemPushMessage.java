/*
 * Parses a system push payload from JSON into public fields: context text, the extra text stored
 * under message_extern, sender user id, room id and push type. Each field is copied only when its
 * key is present; missing keys leave null or 0, and malformed JSON is logged and leaves every
 * field at those defaults.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class SystemPushMessage {
    private static final String KEY_CONTEXT = "context";
    private static final String KEY_MESSAGE_EXTRA = "message_extern";
    private static final String KEY_FROM_USER_ID = "fromUserId";
    private static final String KEY_ROOM_ID = "roomId";
    private static final String KEY_PUSH_TYPE = "pushType";

    public String context;
    public String extra;
    public int fromUserId;
    public int roomId;
    public int pushType;

    public SystemPushMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            if (jsonObject.has(KEY_CONTEXT)) {
                context = jsonObject.optString(KEY_CONTEXT);
            }

            if (jsonObject.has(KEY_MESSAGE_EXTRA)) {
                extra = jsonObject.optString(KEY_MESSAGE_EXTRA);
            }

            // optInt coerces numeric strings, so a value of "42" gives 42, while a non-numeric
            // value gives 0.
            if (jsonObject.has(KEY_FROM_USER_ID)) {
                fromUserId = jsonObject.optInt(KEY_FROM_USER_ID);
            }

            if (jsonObject.has(KEY_ROOM_ID)) {
                roomId = jsonObject.optInt(KEY_ROOM_ID);
            }

            if (jsonObject.has(KEY_PUSH_TYPE)) {
                pushType = jsonObject.optInt(KEY_PUSH_TYPE);
            }

        } catch (JSONException e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
