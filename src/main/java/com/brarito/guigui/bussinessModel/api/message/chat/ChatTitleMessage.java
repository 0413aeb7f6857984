/*
 * Parses a JSON payload into a single title string. If the text is not valid JSON or lacks
 * "title", title stays null; only the invalid-JSON case is logged.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class ChatTitleMessage {

    private static final String KEY_TITLE = "title";
    public String title;

    public ChatTitleMessage(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.has(KEY_TITLE)) {
                title = jsonObject.optString(KEY_TITLE);
            }
        } catch (JSONException e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
