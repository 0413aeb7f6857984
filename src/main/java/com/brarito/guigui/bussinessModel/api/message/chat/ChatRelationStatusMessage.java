/*
 * Converts a chat relation-status payload between JSON text and public int and string fields. For
 * outgoing JSON, callers use the no-argument constructor, assign the fields, then call
 * toJsonString. For incoming JSON, the String constructor fills the fields. Both directions use
 * the same eight key constants, so a string produced by toJsonString parses back into the same
 * field values.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class ChatRelationStatusMessage {

    private static final String KEY_COMMAND_ID = "commandId";
    private static final String KEY_CONTRACT_TYPE = "contractType";
    private static final String KEY_TO_USERID = "toUserId";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_DRAW_KEY = "drawKey";
    private static final String KEY_CONTRACT_APPLY_STATE = "contractApplyState";
    private static final String KEY_RECEIVED_STATUS = "receivedStatus";
    private static final String KEY_PUSH_CONTENT = "pushContent";
    public int commandId;
    public int contractType;

    public int toUserId;
    public int userId;
    public String uuid;
    public String drawKey;

    public ChatRelationStatusMessage() {
    }

    /**
     * Adds the eight fields to the object returned by baseChatMessage.toJsonObject(), overwriting
     * any key it already holds under the same name. A null uuid or drawKey removes that key
     * instead of writing a value. On JSONException the stack trace is printed and "" is returned,
     * so callers should treat an empty string as failure.
     */
    public String toJsonString(BaseChatMessage baseChatMessage) {
        JSONObject jsonObject = baseChatMessage.toJsonObject();
        try {
            jsonObject.put(KEY_COMMAND_ID, commandId);
            jsonObject.put(KEY_CONTRACT_TYPE, contractType);
            jsonObject.put(KEY_TO_USERID, toUserId);
            jsonObject.put(KEY_USER_ID, userId);
            jsonObject.put(KEY_UUID, uuid);
            jsonObject.put(KEY_DRAW_KEY, drawKey);
            jsonObject.put(KEY_CONTRACT_APPLY_STATE, contractApplyState);
            jsonObject.put(KEY_RECEIVED_STATUS, receivedStatus);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Only the JSONObject constructor can throw here, so malformed input leaves every field at its
     * default (0 or null) and logs the error. A missing key also leaves its field untouched.
     * optInt yields 0 for a non-numeric value, e.g. {"userId":"abc"} gives userId 0.
     */
    public ChatRelationStatusMessage(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.has(KEY_CONTRACT_TYPE)) {
                contractType = jsonObject.optInt(KEY_CONTRACT_TYPE);
            }
            if (jsonObject.has(KEY_COMMAND_ID)) {
                commandId = jsonObject.optInt(KEY_COMMAND_ID);
            }
            if (jsonObject.has(KEY_TO_USERID)) {
                toUserId = jsonObject.optInt(KEY_TO_USERID);
            }
            if (jsonObject.has(KEY_USER_ID)) {
                userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_UUID)) {
                uuid = jsonObject.optString(KEY_UUID);
            }
            if (jsonObject.has(KEY_DRAW_KEY)) {
                drawKey = jsonObject.optString(KEY_DRAW_KEY);
            }
            if (jsonObject.has(KEY_CONTRACT_APPLY_STATE)) {
                contractApplyState = jsonObject.optInt(KEY_CONTRACT_APPLY_STATE);
            }
            if (jsonObject.has(KEY_RECEIVED_STATUS)) {
                receivedStatus = jsonObject.optInt(KEY_RECEIVED_STATUS);
            }
        } catch (JSONException e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    /**
     * Although declared after the constructors, these two fields are written by toJsonString and
     * filled by the parsing constructor like the others.
     */
    public int contractApplyState;
    public int receivedStatus;
}
