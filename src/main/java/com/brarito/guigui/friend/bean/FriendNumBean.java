/*
 * Public counters for one user, read and written directly with no checks.
 */
package com.brarito.guigui.friend.bean;

public class FriendNumBean {
    public int userId;
    public int num; // 未读私聊消息数
    public int friendDeleteNum; // 删除好友数量
    public int applyNum; // 申请好友数量
    public int deleteNum; // 删除好友聊天窗口
    public int likeNum;
}
