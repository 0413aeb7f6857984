/*
 * Public-field holder of a user's level, scores, times and level type; no behavior.
 */
package com.brarito.guigui.login.bean;

public class UserLevelBean {
    public long createTime;
    public int level;
    public int levelScore;
    public int levelStayScore;
    public long levelStayTime;
    public int levelType;
    public int userId;
}
