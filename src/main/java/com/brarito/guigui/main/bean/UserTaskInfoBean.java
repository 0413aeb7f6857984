package com.brarito.guigui.main.bean;

/**
 * One task of the signed-in user in a task group; state 3 means done.
 */
public class UserTaskInfoBean {
    public String id;
    public String groupId;
    public int state;
}
