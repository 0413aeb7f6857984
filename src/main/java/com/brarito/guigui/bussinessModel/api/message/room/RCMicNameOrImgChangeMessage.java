/*
 * Decodes a room update whose microphone member maps mic ids to objects holding pic and name, and
 * turns each entry into a MicPorN in micPorNS. Room id and type are read first, then the nested
 * map is walked key by key. A parse failure is logged and keeps whatever was set before it.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.SafeNumbers;
import app.util.LogUtils2;

/**
 * 改麦上麦照名称或上麦头像
 */
public class RCMicNameOrImgChangeMessage extends UnilateralMessage {

  private static final String KEY_ROOMID = "roomId";
  private static final String KEY_ROOMTYPE = "roomType";
  private static final String KEY_MICRO_PHONE = "microphone";
  private static final String KEY_PIC = "pic";
  private static final String KEY_NAME = "name";


  public int roomId;
  public int roomType;
  /**
   * Holds one entry per key of the microphone object. It stays empty when that key is missing or
   * when parsing fails before the loop.
   */
  public List<MicPorN> micPorNS = new ArrayList<>();

  public RCMicNameOrImgChangeMessage(String encoded) {
    super(encoded);
    try {
      JSONObject jsonObject = new JSONObject(encoded);
      if (jsonObject.has(KEY_ROOMID)) {
        roomId = jsonObject.optInt(KEY_ROOMID);
      }
      if (jsonObject.has(KEY_ROOMTYPE)) {
        roomType = jsonObject.optInt(KEY_ROOMTYPE);
      }

      // 解析麦位信息
      if (jsonObject.has(KEY_MICRO_PHONE)) {
        // The value is taken as a string and parsed again, so the microphone member may be a
        // nested object or a string holding one. A value that is neither makes the JSONObject
        // constructor throw.
        String microPhone = jsonObject.optString(KEY_MICRO_PHONE);
        JSONObject jsonMicoPhone = new JSONObject(microPhone);
        // 获取json的iterator
        Iterator<String> iterable = jsonMicoPhone.keys();
        while (iterable.hasNext()) {
          MicPorN micPorN = new MicPorN();
          // 获取麦位上的Id
          String id = iterable.next();
          // Keys are the mic ids as text, so key "3" is meant to give micId 3; SafeNumbers does
          // the conversion.
          micPorN.micId = SafeNumbers.INSTANCE.toInt(id);
          // 获取该麦位的数据
          JSONObject jsonRealMic = jsonMicoPhone.optJSONObject(id);
          // optJSONObject returns null when the value for this id is not an object; such an entry
          // keeps only its micId.
          if (jsonRealMic != null) {
            if (jsonRealMic.has(KEY_PIC)) {
              micPorN.micPicUrl = jsonRealMic.optString(KEY_PIC);
            }
            if (jsonRealMic.has(KEY_NAME)) {
              micPorN.micName = jsonRealMic.optString(KEY_NAME);
            }
          }
          micPorNS.add(micPorN);
        }
      }

    } catch (JSONException e) {
      LogUtils2.logError("LantaRenRongYun", "创建消息失败：" + e.getMessage());
    }
  }

  /**
   * Holds one mic's display data. micName and micPicUrl stay null when their keys are absent.
   */
  public static class MicPorN {
    public String micName;
    public String micPicUrl;
    public int micId;
  }
}
