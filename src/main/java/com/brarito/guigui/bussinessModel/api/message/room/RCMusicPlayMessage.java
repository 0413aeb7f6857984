/*
 * Pulls the message_extern string out of a JSON object. Unlike the other classes here, it extends
 * no message class and keeps no other data.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class RCMusicPlayMessage {
  private static final String KEY_MESSAGE_EXTERN = "message_extern";
  /**
   * Null when the key is missing or the input fails to parse.
   */
  public String messageExtern;

  public RCMusicPlayMessage(String encoded) {
    try {
      JSONObject jsonObject = new JSONObject(encoded);
      if (jsonObject.has(KEY_MESSAGE_EXTERN)) {
        messageExtern = jsonObject.optString(KEY_MESSAGE_EXTERN);
      }
    } catch (JSONException e) {
      LogUtils2.logError("LantaRenRongYun", "创建消息失败：" + e.getMessage());
    }
  }
}
