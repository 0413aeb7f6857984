/*
 * Parses a horn message from JSON: command id, content, creation time, message id, sender info
 * mapped into CacheUserSimpleInfo, and a horn index and extend string. A message_extern value,
 * when present and non-empty, is parsed as an object whose atUsers array yields one AtUser per
 * entry with position, len and userId. Errors are logged and end parsing at the failing step,
 * keeping fields and list entries already filled.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import android.text.TextUtils;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.lantaren.bean.AtUser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtils;
import app.util.LogUtils2;

public class SystemVoiceHornMessage {

    private static final String KEY_AT_USERS = "atUsers";
    private static final String KEY_AT_USER_POSITION = "position";
    private static final String KEY_AT_USER_LENGTH = "len";
    private static final String KEY_AT_USER_USER_ID = "userId";

    public String messageId;
    public String content;
    public int commandId;
    public CacheUserSimpleInfo simpleInfo;
    /**
     * Boxed, so it stays null when createTime is absent instead of defaulting to 0.
     */
    public Long createTime;
    /**
     * Starts empty and only grows during parsing; it stays empty when message_extern or atUsers is
     * missing or empty.
     */
    public ArrayList<AtUser> atUserList = new ArrayList<>();       //@用户列表
    public static final String KEY_MESSAGE_EXTERN = "message_extern";
    public int hornMessageIndex ;
    public String hornMessageExtend ;

    public SystemVoiceHornMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            if (jsonObject.has("commandId")) {
                commandId = jsonObject.optInt("commandId");
            }

            if (jsonObject.has("content")) {
                content = jsonObject.optString("content");
            }

            if (jsonObject.has("createTime")) {
                createTime = jsonObject.optLong("createTime");
            }

            if (jsonObject.has("messageId")) {
                messageId = jsonObject.optString("messageId");
            }

            if (jsonObject.has("sendUserInfo")) {
                simpleInfo = JsonUtils.fromJsonToBean(jsonObject.optString("sendUserInfo"), CacheUserSimpleInfo.class);
            }

            if (jsonObject.has("hornMessageIndex")) {
                hornMessageIndex = jsonObject.optInt("hornMessageIndex");
            }

            if (jsonObject.has("hornMessageExtend")) {
                hornMessageExtend = jsonObject.optString("hornMessageExtend");
            }

            if (jsonObject.has("message_extern")){
                // optString yields the text of either a nested object or a string holding JSON,
                // and both are reparsed below; an empty value skips the at-user list.
                String message_extern = jsonObject.optString("message_extern");
                if (!TextUtils.isEmpty(message_extern)){
                    JSONObject jo_message_extern = new JSONObject(message_extern);
                    if (jo_message_extern.has(KEY_AT_USERS)){
                        String at_user = jo_message_extern.optString(KEY_AT_USERS);
                        if (!TextUtils.isEmpty(at_user)){
                            JSONArray ja_at_users = new JSONArray(at_user);
                            // Example: atUsers [{position:0,len:5,userId:7}] adds one AtUser with
                            // position 0, len 5 and userId 7; keys missing from an entry keep
                            // AtUser's defaults.
                            for (int i=0;i<ja_at_users.length();i++){
                                AtUser atUser = new AtUser();
                                // getJSONObject and getInt throw on a non-object entry or
                                // non-numeric value, ending the loop with earlier AtUsers already
                                // in the list.
                                JSONObject atUsers = ja_at_users.getJSONObject(i);
                                if (atUsers.has(KEY_AT_USER_POSITION)){
                                    atUser.position = atUsers.getInt(KEY_AT_USER_POSITION);
                                }
                                if (atUsers.has(KEY_AT_USER_LENGTH)){
                                    atUser.len = atUsers.getInt(KEY_AT_USER_LENGTH);
                                }
                                if (atUsers.has(KEY_AT_USER_USER_ID)){
                                    atUser.userId = atUsers.getInt(KEY_AT_USER_USER_ID);
                                }
                                atUserList.add(atUser);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
