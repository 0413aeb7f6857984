package com.brarito.guigui.main.bean;

/**
 * A followed room that friends are in.
 */
public class FollowRoomBean {
}
