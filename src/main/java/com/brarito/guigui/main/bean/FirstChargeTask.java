package com.brarito.guigui.main.bean;

/**
 * One recharge task of the signed-in user (taskId such as "recharge_3000"): its amount and
 * whether it is still open (state true).
 */
public class FirstChargeTask {
    public String taskId;
    public int money;
    public boolean state;
}
