/*
 * Converts a received-gift system message between JSON and four public fields: goodsId and
 * goodsNum as ints, sendUserId and sendUserName as strings. toJsonString writes them onto the base
 * message's JSON, and the String constructor reads the same keys back.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class SystemReceiveGiftMessage {

    private static final String KEY_GIFT_ID = "goodsId";
    private static final String KEY_GIFT_NUM = "goodsNum";
    private static final String KEY_SEND_USER_ID = "sendUserId";
    private static final String KEY_SEND_USER_NAME = "sendUserName";
    public int goodsId;
    public int goodsNum;
    /**
     * sendUserId is a string, unlike the int ids in the sibling message classes, so it is written
     * and read as JSON text. A numeric id in incoming JSON still parses: 42 becomes "42" through
     * optString.
     */
    public String sendUserId;
    public String sendUserName;

    /**
     * A null sendUserId or sendUserName removes its key. On JSONException the trace is printed and
     * "" is returned.
     */
    public String toJsonString(BaseChatMessage baseChatMessage) {
        JSONObject jsonObject = baseChatMessage.toJsonObject();
        try {
            jsonObject.put(KEY_GIFT_ID, goodsId);
            jsonObject.put(KEY_GIFT_NUM, goodsNum);
            jsonObject.put(KEY_SEND_USER_NAME, sendUserName);
            jsonObject.put(KEY_SEND_USER_ID, sendUserId);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public SystemReceiveGiftMessage() {
    }

    public SystemReceiveGiftMessage(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.has(KEY_GIFT_ID)) {
                goodsId = jsonObject.optInt(KEY_GIFT_ID);
            }
            if (jsonObject.has(KEY_GIFT_NUM)) {
                goodsNum = jsonObject.optInt(KEY_GIFT_NUM);
            }
            if (jsonObject.has(KEY_SEND_USER_ID)) {
                sendUserId = jsonObject.optString(KEY_SEND_USER_ID);
            }
            if (jsonObject.has(KEY_SEND_USER_NAME)) {
                sendUserName = jsonObject.optString(KEY_SEND_USER_NAME);
            }
        } catch (JSONException e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
