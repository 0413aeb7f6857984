/*
 * Carries a pending-item chat message with a link, text, image URL and a long creation time, and
 * converts it between JSON and these public fields. toJsonString serializes them onto the base
 * message's JSON, and the String constructor reads the same four keys back.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 待处理消息
 */
public class ChatWaitProcessMessage {

    private static final String KEY_MESSAGE_LINK = "messageLink";
    private static final String KEY_MESSAGE_CONTENTS = "messageContents";
    private static final String KEY_CREATE_TIME = "createTime";
    private static final String KEY_MESSAGE_IMG_URL = "messageImgUrl";
    public String messageLink;
    public String messageContents;
    public long createTime;
    public String messageImgUrl;

    /**
     * Builds on baseChatMessage.toJsonObject(), replacing same-named keys. Null strings drop their
     * key, and createTime is written as a JSON number. A JSONException prints its trace and yields
     * "".
     */
    public String toJsonString(BaseChatMessage baseChatMessage) {
        JSONObject jsonObject = baseChatMessage.toJsonObject();
        try {
            jsonObject.put(KEY_MESSAGE_LINK, messageLink);
            jsonObject.put(KEY_MESSAGE_CONTENTS, messageContents);
            jsonObject.put(KEY_CREATE_TIME, createTime);
            jsonObject.put(KEY_MESSAGE_IMG_URL, messageImgUrl);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public ChatWaitProcessMessage() {
    }

    public ChatWaitProcessMessage(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.has(KEY_MESSAGE_LINK)) {
                messageLink = jsonObject.optString(KEY_MESSAGE_LINK);
            }
            if (jsonObject.has(KEY_MESSAGE_CONTENTS)) {
                messageContents = jsonObject.optString(KEY_MESSAGE_CONTENTS);
            }
            // optLong keeps the full 64-bit range, which an int field could overflow. A missing
            // key leaves createTime at 0.
            if (jsonObject.has(KEY_CREATE_TIME)) {
                createTime = jsonObject.optLong(KEY_CREATE_TIME);
            }
            if (jsonObject.has(KEY_MESSAGE_IMG_URL)) {
                messageImgUrl = jsonObject.optString(KEY_MESSAGE_IMG_URL);
            }

        } catch (JSONException e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
