/*
 * Parses a text or picture chat payload and builds outgoing JSON on top of a BaseChatMessage
 * header object. It works like ChatFlashMessage, without the validate state.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class ChatImMessage {
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_MESSAGE_TYPE = "messageType";
    private static final String KEY_MESSAGE_STATE = "messageState";
    private static final String KEY_MESSAGE_ITEM_TYPE = "messageItemType";
    public String message;//聊天信息
    public int messageType;//聊天信息类型 0文本 1图片
    public int messageItemType;//模式 0 主页随机出现， 1人员列表底部出现
    public int messageState;//0 -未读，；1-已读

    /**
     * Writes messageType, message and messageItemType only. messageState is read by the
     * constructor but not written, so text built here has no messageState key. A null message
     * drops its key, and a JSON error returns an empty string.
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
     * Keys missing from jsonStr leave their defaults, so messageState stays 0 when it is absent.
     */
    public ChatImMessage(String jsonStr) {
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
        } catch (JSONException e) {
            LogUtils2.printLog("SampleRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    public ChatImMessage() {

    }
}
