/*
 * Represents one entry in the moments feed list, grouping a post with its likes and comments.
 * Through MultiItemEntity it tells the adapter library which of three layouts the entry uses.
 */
package com.brarito.guigui.moment.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MomentPostsListBean implements MultiItemEntity {
    public static final int KEY_MOMENT_TEXT = 1;
    public static final int KEY_MOMENT_SINGLE_IMAGE = 2;
    public static final int KEY_MOMENT_MORE_IMAGE = 3;

    private MomentPostBean post;
    private List<MomentLikeBean> likes;
    private List<MomentCommentBean> comments;


    public List<MomentCommentBean> getComments() {
        return comments;
    }

    @Override
    public int getItemType() {
        // Requires post to be set, since getPost() is dereferenced without a check. A media list
        // of size 1 gives KEY_MOMENT_SINGLE_IMAGE, size 4 gives KEY_MOMENT_MORE_IMAGE, and a null
        // or empty list gives KEY_MOMENT_TEXT.
        if (getPost().getContentMedias() != null && getPost().getContentMedias().size() != 0) {
            if (getPost().getContentMedias().size() == 1) {
                return KEY_MOMENT_SINGLE_IMAGE;
            }
            return KEY_MOMENT_MORE_IMAGE;
        } else
            return KEY_MOMENT_TEXT;
    }

    public List<MomentLikeBean> getLikes() {
        return likes;
    }

    public MomentPostBean getPost() {
        return post;
    }

    public void setComments(List<MomentCommentBean> comments) {
        this.comments = comments;
    }

    public void setLikes(List<MomentLikeBean> likes) {
        this.likes = likes;
    }

    public void setPost(MomentPostBean post) {
        this.post = post;
    }

    @Override
    public String toString() {
        return "MomentPostsListBean{" +
                "post=" + post +
                ", likes=" + likes +
                ", comments=" + comments +
                '}';
    }
}
