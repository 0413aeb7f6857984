package com.brarito.guigui.main.bean;

/**
 * The session's copy of one recharge task (see FirstChargeTask): state true means the task can
 * still be taken.
 */
public class FirstRechargeStateBeanRecord {
    public String taskId;
    public int money;
    public boolean state;
}
