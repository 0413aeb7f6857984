/*
 * Decodes a mic time update, reading the mic position from "index" and a time value from "time".
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 麦位时间
 */
public class RCMicTimeMessage extends UnilateralMessage {

  private static final String KEY_MIC_ID = "index";
  private static final String KEY_TIME = "time";

  public int micId;
  /**
   * Read with optLong, so values beyond the int range are kept. It stays 0 when the key is absent
   * or parsing fails.
   */
  public long time;

  public RCMicTimeMessage(String encoded) {
    super(encoded);
    try {
      JSONObject jsonObject = new JSONObject(encoded);
      if (jsonObject.has(KEY_MIC_ID)) {
        micId = jsonObject.optInt(KEY_MIC_ID);
      }
      if (jsonObject.has(KEY_TIME)) {
        time = jsonObject.optLong(KEY_TIME);
      }

    } catch (JSONException e) {
      LogUtils2.logError("LantaRenRongYun", "创建消息失败：" + e.getMessage());
    }
  }

}
