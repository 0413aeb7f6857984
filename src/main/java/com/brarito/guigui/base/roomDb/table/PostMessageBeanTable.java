/*
 * Room entity holding one post-or-comment message row, with flags that record whether the post or
 * the comment was deleted. Two user fields are stored as JSON text through the nested converter.
 * getItemType folds the stored type into the two view types a multi-item list adapter reads.
 */
package com.brarito.guigui.base.roomDb.table;

import android.text.TextUtils;

import com.brarito.guigui.moment.bean.MomentUserBean;

import androidx.annotation.Nullable;

import androidx.room.Ignore;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

import app.util.JsonUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@Entity
public class PostMessageBeanTable implements MultiItemEntity {
    @Nullable
    private String commentContent;
    @Nullable
    private String commentId;
    private Long createTime;
    /**
     * A null id on insert lets Room assign the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private boolean isDelComment;
    private boolean isDelPost;
    @Nullable
    private String postContent;
    @Nullable
    private String postId;
    @Nullable
    private String postPic;
    private int postUserId;
    /**
     * Stored as a single text column: MomentUserBeanConverter turns the bean into JSON on write
     * and back into a bean on read.
     */
    @Nullable
    @TypeConverters(value = PostMessageBeanTable.MomentUserBeanConverter.class)
    MomentUserBean toUserInfo;
    private int type;
    private int userId;
    @Nullable
    @TypeConverters(value = PostMessageBeanTable.MomentUserBeanConverter.class)
    MomentUserBean userInfo;

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long time) {
        this.createTime = time;
    }

    public void setCommentContent(String comment) {
        this.commentContent = comment;
    }

    public String getCommentContent() {
        return this.commentContent;
    }

    public String getCommentId() {
        return commentId;
    }

    public Long getId() {
        return id;
    }

    public boolean getIsDelComment() {
        return isDelComment;
    }

    public boolean getIsDelPost() {
        return isDelPost;
    }

    @Ignore
    @Override
    public int getItemType() {
        if (getType() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public String getPostContent() {
        return postContent;
    }

    public String getPostId() {
        return postId;
    }

    public String getPostPic() {
        return postPic;
    }

    public int getPostUserId() {
        return postUserId;
    }

    public MomentUserBean getToUserInfo() {
        return toUserInfo;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public MomentUserBean getUserInfo() {
        return userInfo;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDelComment(boolean value) {
        this.isDelComment = value;
    }

    public void setIsDelPost(boolean value) {
        this.isDelPost = value;
    }

    public void setPostContent(String content) {
        this.postContent = content;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPostPic(String postPic) {
        this.postPic = postPic;
    }

    public void setPostUserId(int userId) {
        this.postUserId = userId;
    }

    public void setToUserInfo(MomentUserBean userInfo) {
        this.toUserInfo = userInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserInfo(MomentUserBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The two methods are inverses for Room: a null bean is written as an empty string, and an
     * empty string reads back as null, so a missing user survives a round trip.
     */
    public static class MomentUserBeanConverter {
        @TypeConverter
        public static MomentUserBean toBean(String json) {
            // TextUtils.isEmpty covers both a null column value and an empty string.
            if (TextUtils.isEmpty(json)) {
                return null;
            } else {
                return JsonUtils.parseJsonToBean(json, MomentUserBean.class);
            }
        }

        @TypeConverter
        public static String toDataString(MomentUserBean userInfo) {
            if (userInfo == null) {
                return "";
            } else {
                return JsonUtils.beanToJson(userInfo);
            }
        }
    }
}
