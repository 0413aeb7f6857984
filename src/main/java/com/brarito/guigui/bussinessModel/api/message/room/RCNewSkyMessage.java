/*
 * Decodes a JSON object carrying a red envelope id, a room id, a gift level and a time. It passes
 * "user" to the superclass as a second argument.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 新星之夜
 */
public class RCNewSkyMessage extends UnilateralMessage {
  private static final String KEY_RED_ID = "redId";
  private static final String KEY_ROOM_ID = "roomId";
  private static final String KEY_REDGOODSLEVEL = "redGoodsLevel";
  private static final String KEY_TIME = "time";

  public String redId;// 红包id
  public int roomId; // 房间id
  public int redGoodsLevel; // 礼物等级
  /**
   * Read with optLong; 0 when absent.
   */
  public long time;

  /**
   * redId is kept as a string, so an id sent as a number is turned into its text by optString.
   * Fields whose keys are missing keep their defaults, and invalid JSON is logged.
   */
  public RCNewSkyMessage(String encoded) {
    super(encoded, "user");
    try {
      JSONObject jsonObject = new JSONObject(encoded);
      if (jsonObject.has(KEY_RED_ID)) {
        redId = jsonObject.optString(KEY_RED_ID);
      }
      if (jsonObject.has(KEY_ROOM_ID)) {
        roomId = jsonObject.optInt(KEY_ROOM_ID);
      }
      if (jsonObject.has(KEY_REDGOODSLEVEL)) {
        redGoodsLevel = jsonObject.optInt(KEY_REDGOODSLEVEL);
      }
      if (jsonObject.has(KEY_TIME)) {
        time = jsonObject.optLong(KEY_TIME);
      }

    } catch (JSONException e) {
      LogUtils2.logError("LantaRenRongYun", "创建消息失败：" + e.getMessage());
    }
  }
}
