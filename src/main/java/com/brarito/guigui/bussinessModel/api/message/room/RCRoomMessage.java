/*
 * Decodes a chat room message. The top-level JSON gives the sender, the target, the message type
 * and the text. A nested message_extern string carries mentioned users, a contract block, and the
 * superCP and roleType values. Each nested part is itself a string that is parsed again, and empty
 * strings are skipped. Everything runs top to bottom inside one try block, so a failure at any
 * point is logged and keeps only what was already set.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import android.text.TextUtils;

import com.brarito.guigui.lantaren.bean.AtUser;

import java.util.ArrayList;
import java.util.List;

import chat.message.UnilateralMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 聊天室消息
 */
public class RCRoomMessage extends UnilateralMessage {
  public static final int TYPE_TEXT = 1;
  public static final int TYPE_FACE_GIF = 2;
  public static final int TYPE_PIC = 3;
  public static final int TYPE_PLANET_DICE = 120;//星球骰子
  public static final int TYPE_NUMBER_DICE = 121;//数字骰子
  public static final int TYPE_CONSTELLATION_DICE = 122;//星座骰子
  public static final int TYPE_LIGHT = 123;//点灯
  public static final int TYPE_BULLY = 124;//来怼我呀
  public static final int TYPE_DICE = 125;//骰子
  public static final int TYPE_FINGER_GUESSING_GAME = 126;//猜拳游戏
  public static final int TYPE_COIN_GUESSING_GAME = 127;//抛硬币游戏
  public static final int TYPE_LIFT_CARD = 119;



  /**
   * Read from message_extern, not from the top level.
   */
  public static final String KEY_ROLE_TYPE = "roleType";

  private static final String KEY_USER_ID = "userId";
  private static final String KEY_TO_USER_ID = "toUserId";
  private static final String KEY_MESSAGE_TYPE = "messageType";
  private static final String KEY_MESSAGE = "message";
  private static final String KEY_RELATION_SUPER_CP = "superCP";
  /**
   * The contract key "c" holds a JSON string whose t, n and h members fill contractType,
   * contractNickName and contractHeadPic.
   */
  private static final String KEY_CONTRACT = "c";
  private static final String KEY_CONTRACT_TYPE = "t";
  private static final String KEY_CONTRACT_NICK_NAME = "n";
  private static final String KEY_CONTRACT_HEAD_PIC = "h";
  private static final String KEY_AT_USERS = "atUsers";
  private static final String KEY_AT_USER_POSITION = "position";
  private static final String KEY_AT_USER_LENGTH = "len";
  /**
   * Same text as KEY_USER_ID, but looked up inside each mention object.
   */
  private static final String KEY_AT_USER_USER_ID = "userId";


  public int userId;
  public int toUserId;
  /**
   * Raw value as sent. The TYPE_ constants name known values, but the parser accepts any int.
   */
  public int messageType;
  public String message;
  public boolean superCP;
  public int roleType;// 角色类型(1代表公会长,2代表管理员),不传默认就是普通用户。

  public int contractType; // 契约类型
  public String contractNickName; // 昵称
  public String contractHeadPic; // 头像

  /**
   * Holds one AtUser per element of atUsers, in array order. It stays empty when no mentions are
   * sent.
   */
  public List<AtUser> atUserList = new ArrayList<>();

  public RCRoomMessage(String encoded) {
    super(encoded);
    try {
      JSONObject jsonObject = new JSONObject(encoded);

      if (jsonObject.has(KEY_USER_ID)) {
        userId = jsonObject.optInt(KEY_USER_ID);
      }
      if (jsonObject.has(KEY_TO_USER_ID)) {
        toUserId = jsonObject.optInt(KEY_TO_USER_ID);
      }
      if (jsonObject.has(KEY_MESSAGE_TYPE)) {
        messageType = jsonObject.optInt(KEY_MESSAGE_TYPE);
      }
      if (jsonObject.has(KEY_MESSAGE)) {
        message = jsonObject.optString(KEY_MESSAGE);
      }

      if (jsonObject.has("message_extern")) {
        String message_Extern = jsonObject.optString("message_extern");
        // An empty message_extern is skipped, so the fields read from it keep their defaults
        // instead of failing the parse.
        if (!TextUtils.isEmpty(message_Extern)) {
          JSONObject messageObj = new JSONObject(message_Extern);

          if (messageObj.has(KEY_AT_USERS)) {
            String atUsersStr = messageObj.optString(KEY_AT_USERS);
            if (!TextUtils.isEmpty(atUsersStr)) {
              // atUsers is read as a string and parsed again, so it may be sent as an array or as
              // text holding one.
              JSONArray atUsers = new JSONArray(atUsersStr);
              for (int i = 0 ; i < atUsers.length() ; i ++) {
                AtUser atUser = new AtUser();
                // Unlike the rest of the parser, this uses getJSONObject and getInt. These throw
                // on an element that is not an object or a value that is not an integer. The catch
                // then ends parsing, keeping the earlier mentions and leaving the contract,
                // superCP and roleType at their defaults.
                JSONObject atUserObj = atUsers.getJSONObject(i);
                if (atUserObj.has(KEY_AT_USER_POSITION)) {
                  atUser.position = atUserObj.getInt(KEY_AT_USER_POSITION);
                }
                if (atUserObj.has(KEY_AT_USER_LENGTH)) {
                  atUser.len = atUserObj.getInt(KEY_AT_USER_LENGTH);
                }
                if (atUserObj.has(KEY_AT_USER_USER_ID)) {
                  atUser.userId = atUserObj.getInt(KEY_AT_USER_USER_ID);
                }
                // A mention that lacks some keys is still added, with those fields left as a new
                // AtUser has them.
                atUserList.add(atUser);
              }

            }

          }

          if (messageObj.has(KEY_CONTRACT)) {
            String contractStr = messageObj.optString(KEY_CONTRACT);
            if (!TextUtils.isEmpty(contractStr)) {
              JSONObject contractObj = new JSONObject(contractStr);
              if (contractObj.has(KEY_CONTRACT_TYPE)) {
                contractType = contractObj.optInt(KEY_CONTRACT_TYPE);
              }
              if (contractObj.has(KEY_CONTRACT_NICK_NAME)) {
                contractNickName = contractObj.optString(KEY_CONTRACT_NICK_NAME);
              }
              if (contractObj.has(KEY_CONTRACT_HEAD_PIC)) {
                contractHeadPic = contractObj.optString(KEY_CONTRACT_HEAD_PIC);
              }
            }
          }
          // Read after the contract block, so a failure there leaves superCP and roleType unset.
          if(messageObj.has(KEY_RELATION_SUPER_CP)){
            superCP = messageObj.optBoolean(KEY_RELATION_SUPER_CP);
          }
          if(messageObj.has(KEY_ROLE_TYPE)){
            roleType = messageObj.optInt(KEY_ROLE_TYPE);
          }
        }
      }



    } catch (JSONException e) {
      LogUtils2.logError("LantaRenRongYun", "创建消息失败：" + e.getMessage());
    }
  }
}
