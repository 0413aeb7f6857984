/*
 * Extends the room invitation with a friendsName, parsing jsonStr a second time after the
 * superclass has read the room.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class ChatInviteRoomMsg  extends ChatInviteRoomMessage{

    public ChatInviteRoomMsg(String jsonStr) {
        super(jsonStr);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("friendsName")) {
                // getString is guarded by has(), so a missing name leaves friendsName null instead
                // of throwing.
                friendsName = jsonObject.getString("friendsName");
            }
        } catch (JSONException e) {
            LogUtils2.printLog("SampleRongYun", "ChatInviteRoomMsg:创建消息失败：" + e.getMessage());
        }
    }

    public UserInfo userInfo;
    public String friendsName;
}
