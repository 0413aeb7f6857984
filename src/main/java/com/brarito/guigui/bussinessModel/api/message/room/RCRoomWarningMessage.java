/*
 * Decodes a room warning into roomId, seconds, messageType and message, using literal key names.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 房间警告
 */
public class RCRoomWarningMessage  extends UnilateralMessage {

  public int roomId;
  public int seconds;
  public int messageType;
  public String message;
  /**
   * Missing keys leave the ints at 0 and message null. A parse failure is logged rather than
   * thrown, so any field read before it keeps its value.
   */
  public RCRoomWarningMessage(String encoded) {
    super(encoded);
    try {
      JSONObject jsonObject = new JSONObject(encoded);
      if (jsonObject.has("roomId")) {
        roomId = jsonObject.optInt("roomId");
      }
      if (jsonObject.has("seconds")) {
        seconds = jsonObject.optInt("seconds");
      }
      if (jsonObject.has("messageType")) {
        messageType = jsonObject.optInt("messageType");
      }
      if (jsonObject.has("message")) {
        message = jsonObject.optString("message");
      }
    } catch (JSONException e) {
      LogUtils2.logError("LantaRenRongYun", "创建消息失败：" + e.getMessage());
    }
  }
}
