/*
 * Builds a PostSendMessageBean from a new-post payload: createTime and postId are copied from the
 * top level, and a nested userInfo object becomes a MomentUserBean with head path, nickname and
 * user id. The bean is created before parsing and marked unread, so getPostSendMessageBean never
 * returns null, even for bad input.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.moment.bean.MomentUserBean;
import com.brarito.guigui.moment.bean.PostSendMessageBean;

import org.json.JSONObject;

import app.util.LogUtils2;

public final class PostSendMessage {
    @NotNull
    private final String KEY_CREATE_TIME = "createTime";
    @NotNull
    private final String KEY_POST_ID = "postId";
    @NotNull
    private final String KEY_USER_INFO = "userInfo";
    @NotNull
    private final String KEY_HEAD_PATH = "headPath";
    @NotNull
    private final String KEY_NICK_NAME = "nickName";
    @NotNull
    private final String KEY_USER_ID = "userId";

    @NotNull
    private final PostSendMessageBean postSendMessageBean;

    @NotNull
    public final PostSendMessageBean getPostSendMessageBean() {
        return this.postSendMessageBean;
    }

    public PostSendMessage(@NotNull String jsonStr) {
        super();
        this.postSendMessageBean = new PostSendMessageBean();
        try {
            // Marking the bean unread before parsing means a failed parse still yields an unread
            // bean.
            this.postSendMessageBean.setRead(false);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject userObject;
            if (jsonObject.has("createTime")) {
                this.postSendMessageBean.setCreateTime(jsonObject.optLong("createTime"));
            }

            if (jsonObject.has("postId")) {
                this.postSendMessageBean.setPostId(jsonObject.optString("postId"));
            }

            if (jsonObject.has("userInfo")) {
                // userInfo is read as text and parsed again, which works whether it arrives as a
                // nested object or as an escaped JSON string; if it is malformed, the exception
                // skips setUserInfo but keeps the createTime and postId already set.
                userObject = new JSONObject(jsonObject.optString("userInfo"));
                MomentUserBean userBean = new MomentUserBean();
                if (userObject.has("headPath")) {
                    userBean.setHeadPath(userObject.optString("headPath"));
                }

                if (userObject.has("nickName")) {
                    userBean.setNickName(userObject.optString("nickName"));
                }

                if (userObject.has("userId")) {
                    userBean.setUserId(userObject.optInt("userId"));
                }

                this.postSendMessageBean.setUserInfo(userBean);
            }
        } catch (Exception e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }

    }

}
