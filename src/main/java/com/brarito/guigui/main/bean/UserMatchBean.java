package com.brarito.guigui.main.bean;

/**
 * The match between the signed-in user and another user, as the server computes it.
 */
public class UserMatchBean {
}
