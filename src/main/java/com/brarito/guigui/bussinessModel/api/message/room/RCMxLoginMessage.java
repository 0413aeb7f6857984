/*
 * Decodes a JSON object string into sex, userId, invitationUserId and nickName, using the key
 * names inline rather than constants.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 今夜安排
 */
public class RCMxLoginMessage extends UnilateralMessage {
  public int sex;
  public int userId;
  public int invitationUserId;
  public String nickName;

  /**
   * Missing keys leave the ints at 0 and nickName null. Invalid JSON is logged and leaves all four
   * fields unset.
   */
  public RCMxLoginMessage(String encoded) {
    super(encoded);
    try {
      JSONObject jsonObject = new JSONObject(encoded);
      if (jsonObject.has("sex")) {
        sex = jsonObject.optInt("sex");
      }
      if (jsonObject.has("userId")) {
        userId = jsonObject.optInt("userId");
      }
      if (jsonObject.has("invitationUserId")) {
        invitationUserId = jsonObject.optInt("invitationUserId");
      }
      if (jsonObject.has("nickName")) {
        nickName = jsonObject.optString("nickName");
      }
    } catch (JSONException e) {
      LogUtils2.logError("LantaRenRongYun", "创建消息失败：" + e.getMessage());
    }
  }
}
