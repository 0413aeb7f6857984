/*
 * Holds one user's counters, rule number, task state and timestamps as public fields, with no
 * accessors or logic.
 */
package com.brarito.guigui.lantaren.bean;

public class UserTimeDataInfoBean {
    public int availableNum;
    public long createTime;
    public long updateTime;
    public String currentRuleNo;
    public int currentTaskState;
    public int maxTaskNum;
    public long startTime;
    public int userId;
}
