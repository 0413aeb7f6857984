/*
 * Decodes a mic event from a JSON object string into six int fields, reading each key only when it
 * is present, so an absent key leaves its field at 0. The STATE_ constants name four state codes.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 上麦
 */
public class RCMicMessage extends UnilateralMessage {
  public static final int STATE_UP = 1; // 上麦
  public static final int STATE_AGREE_UP = 2; // 同意上麦
  public static final int STATE_INVITE_UP = 3; // 邀请上麦
  public static final int STATE_DOWN = 4;  // 下麦

  private static final String KEY_USER_ID = "userId";
  private static final String KEY_TO_USER_ID = "toUserId";
  private static final String KEY_INDEX = "index";
  private static final String KEY_STATE = "state";
  private static final String KEY_TYPE = "type";
  private static final String KEY_GIFTNUM = "giftNum";

  public int userId;
  public int toUserId;
  public int index;
  /**
   * Raw state code as sent; nothing checks that it lies within 1 to 4.
   */
  public int state;
  public int type;
  public int giftNum;

  /**
   * Parses encoded separately from the superclass. If it is not a JSON object, the JSONException
   * is caught and logged and every field stays 0. optInt turns non-numeric values into 0, so
   * {"state":"x"} gives state 0 while {"state":"4"} gives 4.
   */
  public RCMicMessage(String encoded) {
    super(encoded);
    try {
      JSONObject jsonObject = new JSONObject(encoded);
      if (jsonObject.has(KEY_USER_ID)) {
        userId = jsonObject.optInt(KEY_USER_ID);
      }
      if (jsonObject.has(KEY_TO_USER_ID)) {
        toUserId = jsonObject.optInt(KEY_TO_USER_ID);
      }
      if (jsonObject.has(KEY_INDEX)) {
        index = jsonObject.optInt(KEY_INDEX);
      }
      if (jsonObject.has(KEY_STATE)) {
        state = jsonObject.optInt(KEY_STATE);
      }
      if (jsonObject.has(KEY_TYPE)) {
        type = jsonObject.optInt(KEY_TYPE);
      }
      if (jsonObject.has(KEY_GIFTNUM)) {
        giftNum = jsonObject.optInt(KEY_GIFTNUM);
      }
    } catch (JSONException e) {
      LogUtils2.logError("LantaRenRongYun", "RCMicMessage：：创建消息失败：" + e.getMessage());
    }
  }
}
