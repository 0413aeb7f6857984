/*
 * Mutable holder for two int user ids and a long time value, read and written only through plain
 * getters and setters; nothing is checked or defaulted beyond Java's zeroes.
 */
package com.brarito.guigui.bussinessModel.bean;

public class ApplyBean {
    private int appliedUserId;
    /**
     * No unit is fixed here; the caller that sets it decides the scale.
     */
    private long applyTime;
    private int applyUserId;

    public int getAppliedUserId() {
        return this.appliedUserId;
    }

    public long getApplyTime() {
        return this.applyTime;
    }

    public int getApplyUserId() {
        return this.applyUserId;
    }

    public void setAppliedUserId(int appliedUserId) {
        this.appliedUserId = appliedUserId;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyUserId(int applyUserId) {
        this.applyUserId = applyUserId;
    }
}
