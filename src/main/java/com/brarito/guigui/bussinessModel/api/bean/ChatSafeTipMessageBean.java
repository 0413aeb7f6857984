/*
 * Carries a warning message string and a byte-sized warning type as public fields.
 */
package com.brarito.guigui.bussinessModel.api.bean;

public class ChatSafeTipMessageBean {
    public String warningMessage;
    public byte warningType;
}
