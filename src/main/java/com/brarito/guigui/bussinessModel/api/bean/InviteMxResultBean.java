/*
 * Carries a roomId and a grabbingType as public int fields.
 */
package com.brarito.guigui.bussinessModel.api.bean;

public class InviteMxResultBean {
    public int roomId;
    public int grabbingType;
}
