/*
 * Decodes a mic state change from JSON into userId, micId and micState. The STATE_ constants name
 * four state codes.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 麦位状态
 */
public class RCMicStateMessage extends UnilateralMessage {
  public static final int STATE_LOCK = 1; // 锁麦
  public static final int STATE_UNLOCK = 2; // 解锁麦
  public static final int STATE_SHUT_DOWN = 3; // 闭麦
  public static final int STATE_OPEN = 4; // 开麦


  private static final String KEY_USER_ID = "userId";
  /**
   * The mic position arrives under the key "index", the same key RCMicMessage reads for its index
   * field.
   */
  private static final String KEY_MIC_ID = "index";
  private static final String KEY_MIC_STATE = "microphoneState";

  public int userId;
  public int micId;
  public int micState;

  /**
   * Each key is optional, and a missing key leaves 0. A string that is not a JSON object is logged
   * and leaves all three fields at 0.
   */
  public RCMicStateMessage(String encoded) {
    super(encoded);
    try {
      JSONObject jsonObject = new JSONObject(encoded);
      if (jsonObject.has(KEY_USER_ID)) {
        userId = jsonObject.optInt(KEY_USER_ID);
      }
      if (jsonObject.has(KEY_MIC_ID)) {
        micId = jsonObject.optInt(KEY_MIC_ID);
      }
      if (jsonObject.has(KEY_MIC_STATE)) {
        micState = jsonObject.optInt(KEY_MIC_STATE);
      }
    } catch (JSONException e) {
      LogUtils2.logError("LantaRenRongYun", "创建消息失败：" + e.getMessage());
    }
  }
}
