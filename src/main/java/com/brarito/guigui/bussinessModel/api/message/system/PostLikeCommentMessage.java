/*
 * Turns a post like or comment payload into a PostMessageBeanTable via JsonUtils, then overwrites
 * its user id with the signed-in user's id from UserSession, so the bean is tagged with the
 * current account rather than any id carried in the payload.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import com.brarito.guigui.base.roomDb.table.PostMessageBeanTable;

import app.session.UserSession;

import app.util.JsonUtils;

public class PostLikeCommentMessage {

    public static final String KEY_COMMENT_CONTENT = "commentContent";
    public static final String KEY_COMMENT_ID = "commentId";
    public static final String KEY_CREATE_TIME = "createTime";
    public static final String KEY_HEAD_PATH = "headPath";
    public static final String KEY_NICK_NAME = "nickName";
    public static final String KEY_POST_CONTENT = "postContent";
    public static final String KEY_POST_ID = "postId";
    public static final String KEY_POST_PIC = "postPic";
    public static final String KEY_POST_USER_ID = "postUserId";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_TYPE = "type";
    public static final String KEY_TO_USER_INFO = "toUserInfo";
    public static final String KEY_USER_INFO = "userInfo";
    public PostMessageBeanTable postMessageBean;

    public PostLikeCommentMessage(String jsonStr) {
        postMessageBean = JsonUtils.parseJsonToBean(jsonStr, PostMessageBeanTable.class);
        // Stamping is skipped when JsonUtils returns null, and postMessageBean then stays null;
        // UserSession must have a user loaded, since getUser() is dereferenced directly.
        if (postMessageBean != null) {
            postMessageBean.setUserId(UserSession.getInstance().getUser().userId);
        }
    }

}
