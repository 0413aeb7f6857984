/*
 * Reads a picture review message from JSON. User id, picture URL, numeric message id and
 * validation state come from the top level, and an index comes from a nested object under
 * messageExtern. Missing keys leave fields at 0 or null. A parse error is logged, and whatever was
 * read before it is kept.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 图片审核消息
 */
public class SystemExaminePicMessage {

    private static final String KEY_PIC_URL = "picUrl";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_MESSAGE_ID = "messageId";
    private static final String KEY_VALIDATE_STATE = "validateState";

    public int userId;
    public String picUrl;
    public int messageId;
    public int validateState;
    /**
     * Filled only from the nested messageExtern object; a top-level index key is ignored.
     */
    public int index;

    public SystemExaminePicMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(KEY_USER_ID)) {
                userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_PIC_URL)) {
                picUrl = jsonObject.optString(KEY_PIC_URL);
            }
            if (jsonObject.has(KEY_MESSAGE_ID)) {
                messageId = jsonObject.optInt(KEY_MESSAGE_ID);
            }
            if (jsonObject.has(KEY_VALIDATE_STATE)) {
                validateState = jsonObject.optInt(KEY_VALIDATE_STATE);
            }
            // This class uses the camel-case key messageExtern. Its value may be an embedded
            // object or a string of JSON, since optString yields its text either way.
            if (jsonObject.has("messageExtern")) {
                String messageExtern = jsonObject.optString("messageExtern");
                jsonObject = new JSONObject(messageExtern);
                if (jsonObject.has("index")) {
                    index = jsonObject.optInt("index");
                }
            }
        } catch (JSONException e) {
            LogUtils2.e("SampleRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
