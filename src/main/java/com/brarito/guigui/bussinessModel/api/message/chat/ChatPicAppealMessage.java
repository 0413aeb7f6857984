/*
 * Carries the text, picture address and validate state of a photo appeal. These are merged onto a
 * BaseChatMessage header object for sending and parsed back from JSON on receipt.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatPicAppealMessage {
    private static final String KEY_CONTENT_TEXT = "contentText";
    private static final String KEY_PIC_URL = "picUrl";
    private static final String KEY_VALIDATE_STATE = "validateState";
    public String contentText;//内容
    public String picUrl;//图片url
    public int validateState;

    /**
     * None of the three keys clashes with a header key. A null contentText or picUrl omits its
     * key, and a JSON error returns an empty string.
     */
    public String toJsonString(BaseChatMessage baseChatMessage) {
        JSONObject jsonObject = baseChatMessage.toJsonObject();
        try {
            jsonObject.put(KEY_CONTENT_TEXT, contentText);
            jsonObject.put(KEY_PIC_URL, picUrl);
            jsonObject.put(KEY_VALIDATE_STATE, validateState);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public ChatPicAppealMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(KEY_CONTENT_TEXT)) {
                contentText = jsonObject.optString(KEY_CONTENT_TEXT);
            }
            if (jsonObject.has(KEY_PIC_URL)) {
                picUrl = jsonObject.optString(KEY_PIC_URL);
            }
            if (jsonObject.has(KEY_VALIDATE_STATE)) {
                validateState = jsonObject.optInt(KEY_VALIDATE_STATE);
            }
        } catch (Exception e) {
            // Any Exception ends up here and only prints a stack trace, leaving unset fields at
            // their defaults.
            e.printStackTrace();
        }
    }

    public ChatPicAppealMessage() {

    }

}
