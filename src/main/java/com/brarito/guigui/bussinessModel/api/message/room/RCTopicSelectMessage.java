/*
 * Decodes the selected topic's id and talkName into topicId and topicName, reading the same keys
 * as RCTopicApplyMessage.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 选择话题
 */
public class RCTopicSelectMessage extends UnilateralMessage {
  private static final String KEY_TOPIC_ID = "id";
  private static final String KEY_TOPIC_NAME = "talkName";

  public int topicId;
  public String topicName;

  /**
   * Each key is optional: a missing id leaves topicId at 0, a missing talkName leaves topicName
   * null, and input that cannot be parsed is logged.
   */
  public RCTopicSelectMessage(String encoded) {
    super(encoded);
    try {
      JSONObject jsonObject = new JSONObject(encoded);
      if (jsonObject.has(KEY_TOPIC_ID)) {
        topicId = jsonObject.optInt(KEY_TOPIC_ID);
      }
      if (jsonObject.has(KEY_TOPIC_NAME)) {
        topicName = jsonObject.optString(KEY_TOPIC_NAME);
      }
    } catch (JSONException e) {
      LogUtils2.logError("LantaRenRongYun", "创建消息失败：" + e.getMessage());
    }
  }
}
