package com.brarito.guigui.main.bean;

/**
 * The result of verifying a phone number with its code; status 1 means verified.
 */
public class MobileVerifyResultBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
