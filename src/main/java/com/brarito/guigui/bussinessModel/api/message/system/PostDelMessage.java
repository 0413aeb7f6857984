/*
 * Parses a post-deletion payload: the JSON key userId fills postUserId and postId fills postId,
 * and absent keys or invalid JSON leave them at 0 and null.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import org.json.JSONObject;

import app.util.LogUtils2;

public class PostDelMessage {
    private final String KEY_POST_USER_ID = "userId";
    private final String KEY_POST_ID = "postId";

    public int postUserId;
    public String postId;

    public PostDelMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(KEY_POST_USER_ID)) {
                // A non-numeric userId value also yields 0.
                postUserId = jsonObject.optInt(KEY_POST_USER_ID);
            }
            if (jsonObject.has(KEY_POST_ID)) {
                postId = jsonObject.optString(KEY_POST_ID);
            }
        } catch (Exception e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }

    }
}
