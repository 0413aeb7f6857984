package com.brarito.guigui.lantaren.bean.resp;

/**
 * 邀请好友列表的返回bean
 */
public class InviteFriendsListRespBean {
}
