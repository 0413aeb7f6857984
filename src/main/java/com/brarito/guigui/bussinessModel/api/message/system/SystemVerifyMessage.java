/*
 * Parses a verification system message: after the UnilateralMessage base is built from the same
 * JSON, type, state, handleTime, refresh and contents are each copied only when their key is
 * present, otherwise keeping 0, false or null.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class SystemVerifyMessage extends UnilateralMessage {
    private static final String KEY_TYPE = "type";
    private static final String KEY_STATE = "state";
    private static final String KEY_HANDLE_TIME = "handleTime";
    private static final String KEY_IS_REFRESH = "refresh";
    private static final String KEY_CONTENTS = "contents";

    public int type;
    public int state;
    public long handleTime;
    public boolean refresh;
    public String contents;


    public SystemVerifyMessage(String jsonStr) {
        super(jsonStr);

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            if (jsonObject.has(KEY_TYPE)) {
                type = jsonObject.optInt(KEY_TYPE);
            }

            if (jsonObject.has(KEY_STATE)) {
                state = jsonObject.optInt(KEY_STATE);
            }

            if (jsonObject.has(KEY_HANDLE_TIME)) {
                // optLong keeps the full 64-bit value, while a non-numeric value gives 0.
                handleTime = jsonObject.optLong(KEY_HANDLE_TIME);
            }

            if (jsonObject.has(KEY_IS_REFRESH)) {
                // optBoolean accepts a boolean or the strings true or false in any case; any other
                // value gives false.
                refresh = jsonObject.optBoolean(KEY_IS_REFRESH);
            }

            if (jsonObject.has(KEY_CONTENTS)) {
                contents = jsonObject.optString(KEY_CONTENTS);
            }
        } catch (JSONException e) {
            // Malformed JSON is logged and the fields read before the failure are kept.
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
