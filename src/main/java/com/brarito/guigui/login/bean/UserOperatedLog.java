/*
 * Pairs a user id with an operation type code through plain getters and setters; both are 0 until
 * set, and nothing here checks their values.
 */
package com.brarito.guigui.login.bean;

public class UserOperatedLog {
    private int operatedType;
    private int userId;

    public int getOperatedType() {
        return operatedType;
    }

    public int getUserId() {
        return userId;
    }

    public void setOperatedType(int operatedType) {
        this.operatedType = operatedType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
