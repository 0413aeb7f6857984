/*
 * Parses the flash-photo payload fields out of a chat message's JSON and writes some of them back
 * onto a BaseChatMessage header object. Absent keys keep their defaults, and invalid JSON is only
 * logged, leaving every field at 0 or null.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class ChatFlashMessage {
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_MESSAGE_TYPE = "messageType";
    private static final String KEY_VALIDATE_STATE = "validateState";
    private static final String KEY_MESSAGE_STATE = "messageState";
    private static final String KEY_MESSAGE_ITEM_TYPE = "messageItemType";
    public String message;//闪照信息
    public int messageType;//闪照信息类型 0文本 1图片
    public int messageItemType;//模式 0 主页随机出现， 1人员列表底部出现
    public int messageState;//0 -未读，；1-已读
    public int validateState;//0-严谨内容 ，1-正常内容

    /**
     * Adds messageType, message and messageItemType to the header object from baseChatMessage.
     * messageState and validateState are read by the constructor but not written here. Returns an
     * empty string if a put throws.
     */
    public String toJsonString(BaseChatMessage baseChatMessage) {
        JSONObject jsonObject = baseChatMessage.toJsonObject();
        try {
            jsonObject.put(KEY_MESSAGE_TYPE, messageType);
            jsonObject.put(KEY_MESSAGE, message);
            jsonObject.put(KEY_MESSAGE_ITEM_TYPE, messageItemType);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Each field is set only when its key exists, so the numeric fields default to 0 and message
     * to null. A present value that is not numeric becomes 0 through optInt.
     */
    public ChatFlashMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(KEY_MESSAGE)) {
                message = jsonObject.optString(KEY_MESSAGE);
            }
            if (jsonObject.has(KEY_MESSAGE_TYPE)) {
                messageType = jsonObject.optInt(KEY_MESSAGE_TYPE);
            }
            if (jsonObject.has(KEY_MESSAGE_ITEM_TYPE)) {
                messageItemType = jsonObject.optInt(KEY_MESSAGE_ITEM_TYPE);
            }
            if (jsonObject.has(KEY_MESSAGE_STATE)) {
                messageState = jsonObject.optInt(KEY_MESSAGE_STATE);
            }
            if (jsonObject.has(KEY_VALIDATE_STATE)) {
                validateState = jsonObject.optInt(KEY_VALIDATE_STATE);
            }
        } catch (JSONException e) {
            LogUtils2.printLog("SampleRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    public ChatFlashMessage() {

    }
}
