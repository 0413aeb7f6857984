/*
 * Parses a comment-deletion payload into commentId and postId; each is set only when its key is
 * present, and a parse failure is logged and leaves both null.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import org.json.JSONObject;

import app.util.LogUtils2;

public class PostCommentDelMessage {
    private final String KEY_COMMENT_ID = "commentId";
    private final String KEY_POST_ID = "postId";
    public String commentId;
    public String postId;

    public PostCommentDelMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString turns a numeric id such as 42 into "42", so ids are kept as text.
            if (jsonObject.has(KEY_COMMENT_ID)) {
                commentId = jsonObject.optString(KEY_COMMENT_ID);
            }
            if (jsonObject.has(KEY_POST_ID)) {
                postId = jsonObject.optString(KEY_POST_ID);
            }
        } catch (Exception e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }

    }

}
