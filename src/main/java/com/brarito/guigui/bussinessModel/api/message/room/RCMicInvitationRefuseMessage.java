/*
 * Passes the encoded string to the UnilateralMessage constructor and parses no fields of its own.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import chat.message.UnilateralMessage;

/**
 * 描述:麦位邀请拒绝
 */
public class RCMicInvitationRefuseMessage extends UnilateralMessage {
  public RCMicInvitationRefuseMessage(String encoded) {
    super(encoded);
  }
}
