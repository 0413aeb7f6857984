/*
 * Passes the encoded string to UnilateralMessage and parses no fields of its own.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import chat.message.UnilateralMessage;

public class RCRoomFollowMessage extends UnilateralMessage {

  public RCRoomFollowMessage(String encoded) {
    super(encoded);
  }

}
