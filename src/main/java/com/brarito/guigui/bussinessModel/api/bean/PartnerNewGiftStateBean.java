/*
 * Holds two long times, a byte state and a userId as public fields.
 */
package com.brarito.guigui.bussinessModel.api.bean;

public class PartnerNewGiftStateBean {

    public long createTime;
    public long receiveTime;
    public byte state;
    public int userId;
}
