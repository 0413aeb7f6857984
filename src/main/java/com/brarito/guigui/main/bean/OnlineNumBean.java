package com.brarito.guigui.main.bean;

/**
 * The online count of friends' rooms.
 */
public class OnlineNumBean {
}
