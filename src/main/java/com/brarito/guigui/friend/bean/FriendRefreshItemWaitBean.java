/*
 * Pairs a sender id with a new-message flag; both fields stay public and mutable after
 * construction.
 */
package com.brarito.guigui.friend.bean;

/**
 * 用于等待发信人聊天信消息
 */
public class FriendRefreshItemWaitBean {
    public String sendUserId;
    public boolean isNewMessage;

    public FriendRefreshItemWaitBean(String sendUserId, boolean isNewMessage) {
        this.sendUserId = sendUserId;
        this.isNewMessage = isNewMessage;
    }
}
