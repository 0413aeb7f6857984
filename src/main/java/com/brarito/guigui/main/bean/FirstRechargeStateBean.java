package com.brarito.guigui.main.bean;

import java.util.List;

/**
 * The first-recharge state from the server: one record per recharge task.
 */
public class FirstRechargeStateBean {
    public List<FirstRechargeStateBeanRecord> records;
}
