/*
 * Maps a system picture-style chat message between JSON and ten public fields: eight strings and
 * two ints. For outgoing messages, callers set the fields after the no-argument constructor, and
 * toJsonString merges them into the base message's JSON. For incoming messages, the String
 * constructor reads the same ten keys back. Because both directions share the key constants, a new
 * field needs a constant, a put call and a has/opt pair.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class ChatSystemPicMessage {

    private static final String KEY_TITLE = "title";
    private static final String KEY_PIC_URL = "picUrl";
    private static final String KEY_LINK_URL = "linkUrl";
    private static final String KEY_SECOND_TITLE = "secondTitle";
    private static final String KEY_SECOND_DESC = "secondDesc";
    private static final String KEY_SECOND_URL = "secondUrl";
    private static final String KEY_MAIL_BACKGROUND = "mailBackground";
    private static final String KEY_MESSAGE_TYPE = "messageType";
    private static final String KEY_MESSAGE_ITEM_TYPE = "messageItemType";
    /**
     * extendContents is carried as a plain string, so put writes it as a quoted JSON string rather
     * than a nested object; structured content must already be serialized text.
     */
    private static final String KEY_EXTEND_CONTENTS = "extendContents";
    public String title;
    public String picUrl;
    public String linkUrl;
    public String secondTitle;
    public String secondDesc;
    public String secondUrl;
    public String mailBackground;
    public int messageType;
    public int messageItemType;
    public String extendContents;

    /**
     * Writes the ten fields into the object from baseChatMessage.toJsonObject(), replacing
     * same-named keys. A null string field removes its key, so the reader cannot tell null from
     * absent. On JSONException it prints the trace and returns "".
     */
    public String toJsonString(BaseChatMessage baseChatMessage) {
        JSONObject jsonObject = baseChatMessage.toJsonObject();
        try {
            jsonObject.put(KEY_TITLE, title);
            jsonObject.put(KEY_PIC_URL, picUrl);
            jsonObject.put(KEY_LINK_URL, linkUrl);
            jsonObject.put(KEY_SECOND_URL, secondUrl);
            jsonObject.put(KEY_SECOND_TITLE, secondTitle);
            jsonObject.put(KEY_SECOND_DESC, secondDesc);
            jsonObject.put(KEY_MESSAGE_TYPE, messageType);
            jsonObject.put(KEY_MESSAGE_ITEM_TYPE, messageItemType);
            jsonObject.put(KEY_MAIL_BACKGROUND, mailBackground);
            jsonObject.put(KEY_EXTEND_CONTENTS, extendContents);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public ChatSystemPicMessage() {
    }

    /**
     * Each key is read only when present, so a missing key keeps its default: null for the
     * strings, 0 for messageType and messageItemType. The has and opt calls never throw, so
     * invalid JSON is the only logged case, and it leaves all fields at their defaults.
     */
    public ChatSystemPicMessage(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.has(KEY_TITLE)) {
                title = jsonObject.optString(KEY_TITLE);
            }
            if (jsonObject.has(KEY_PIC_URL)) {
                picUrl = jsonObject.optString(KEY_PIC_URL);
            }
            if (jsonObject.has(KEY_LINK_URL)) {
                linkUrl = jsonObject.optString(KEY_LINK_URL);
            }
            if (jsonObject.has(KEY_SECOND_TITLE)) {
                secondTitle = jsonObject.optString(KEY_SECOND_TITLE);
            }
            if (jsonObject.has(KEY_SECOND_DESC)) {
                secondDesc = jsonObject.optString(KEY_SECOND_DESC);
            }
            if (jsonObject.has(KEY_SECOND_URL)) {
                secondUrl = jsonObject.optString(KEY_SECOND_URL);
            }
            if (jsonObject.has(KEY_MAIL_BACKGROUND)) {
                mailBackground = jsonObject.optString(KEY_MAIL_BACKGROUND);
            }
            if (jsonObject.has(KEY_MESSAGE_TYPE)) {
                messageType = jsonObject.optInt(KEY_MESSAGE_TYPE);
            }
            if (jsonObject.has(KEY_MESSAGE_ITEM_TYPE)) {
                messageItemType = jsonObject.optInt(KEY_MESSAGE_ITEM_TYPE);
            }
            if (jsonObject.has(KEY_EXTEND_CONTENTS)) {
                extendContents = jsonObject.optString(KEY_EXTEND_CONTENTS);
            }
        } catch (JSONException e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
