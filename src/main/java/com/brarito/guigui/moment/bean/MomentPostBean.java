/*
 * Holds one post as a feed or detail view sees it: the author, type, text, media list and time,
 * plus visibility fields and an optional place with coordinates. Apart from getLocation, every
 * accessor stores or returns its field unchanged.
 */
package com.brarito.guigui.moment.bean;

import java.util.List;

public class MomentPostBean {

    private String postId;
    private MomentUserBean user;
    private int type;
    private String contentText;
    /**
     * MomentPostsListBean picks its list layout from this list: null or empty, exactly one entry,
     * or more than one.
     */
    private List<String> contentMedias;
    /**
     * Boxed, so it stays null until set.
     */
    private Long createTime;
    private int limit;
    private int postState;
    private String userIdInRange;
    private String location;
    /**
     * Longitude and latitude are primitives that default to 0.0, so an unset coordinate reads the
     * same as a real 0.0.
     */
    private double longitude;
    private double latitude;

    public List<String> getContentMedias() {
        return contentMedias;
    }

    public String getContentText() {
        return contentText;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public int getLimit() {
        return limit;
    }

    public int getPostState() {
        return postState;
    }

    public String getPostId() {
        return postId;
    }

    public MomentUserBean getUser() {
        return user;
    }

    public int getType() {
        return type;
    }

    public String getUserIdInRange() {
        return userIdInRange;
    }

    public void setContentMedias(List<String> contentMedias) {
        this.contentMedias = contentMedias;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPostState(int postState) {
        this.postState = postState;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser(MomentUserBean user) {
        this.user = user;
    }

    public void setUserIdInRange(String userIdInRange) {
        this.userIdInRange = userIdInRange;
    }


    @Override
    public String toString() {
        return "MomentPostBean{" +
                "postId='" + postId + '\'' +
                ", user=" + user +
                ", type=" + type +
                ", contentText='" + contentText + '\'' +
                ", contentMedias=" + contentMedias +
                ", createTime=" + createTime +
                ", limit=" + limit +
                ", postState=" + postState +
                '}';
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocation() {
        // Turns a null location into an empty string so callers can use the result without a null
        // check; setLocation still stores null as given.
        if (location == null) return "";
        return location;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
