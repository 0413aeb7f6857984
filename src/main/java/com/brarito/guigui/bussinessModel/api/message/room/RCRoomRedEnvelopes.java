/*
 * Decodes a red envelope notice into redId, roomId and balance, and can post itself on the default
 * EventBus. It passes "user" to the superclass as a second argument.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class RCRoomRedEnvelopes extends UnilateralMessage {
  private static final String KEY_RED_ID = "redId";
  private static final String KEY_ROOM_ID = "roomId";
  private static final String KEY_BALANCE = "balance";

  public String redId;
  public int roomId;
  public int balance;

  /**
   * Missing keys keep null or 0. A string that is not a JSON object is logged and all three fields
   * stay unset.
   */
  public RCRoomRedEnvelopes(String encoded) {
    super(encoded,"user");
    try {
      JSONObject jsonObject = new JSONObject(encoded);
      if (jsonObject.has(KEY_RED_ID)) {
        redId = jsonObject.optString(KEY_RED_ID);
      }
      if (jsonObject.has(KEY_ROOM_ID)) {
        roomId = jsonObject.optInt(KEY_ROOM_ID);
      }
      if (jsonObject.has(KEY_BALANCE)) {
        balance = jsonObject.optInt(KEY_BALANCE);
      }
    } catch (JSONException e) {
      LogUtils2.logError("LantaRenRongYun", "创建消息失败：" + e.getMessage());
    }
  }


  /**
   * Posts this instance on EventBus's default bus for subscribers of this type.
   */
  public void postMessage() {
    org.greenrobot.eventbus.EventBus.getDefault().post(this);
  }
}
