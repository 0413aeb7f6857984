/*
 * Carries a nickName, a roomId and an invitationType as public fields.
 */
package com.brarito.guigui.bussinessModel.api.bean;

public class MxMatchRoomResultBean {
    public String nickName;
    public int roomId;
    public int invitationType;
}
