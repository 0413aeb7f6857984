package com.brarito.guigui.main.bean;

/**
 * Friend applications of today: how many the user may send (totalNum, -1 for no limit) and how
 * many were sent (applyNum).
 */
public class UserApplyNumBean {
    public int totalNum;
    public int applyNum;
}
