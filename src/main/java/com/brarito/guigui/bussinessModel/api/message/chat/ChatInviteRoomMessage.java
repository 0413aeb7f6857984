/*
 * Carries a RoomInfo, converted by JsonUtils, under the room key of a BaseChatMessage header
 * object, and rebuilds it from that key when parsing.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

import com.brarito.guigui.lantaren.bean.RoomInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtils;
import app.util.LogUtils2;

public class ChatInviteRoomMessage {
    private static final String KEY_ROOM = "room";
    public RoomInfo roomInfo;

    public String toJsonString(BaseChatMessage baseChatMessage) {
        JSONObject jsonObject = baseChatMessage.toJsonObject();
        try {
            jsonObject.put(KEY_ROOM, JsonUtils.toJson(roomInfo));
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }


    public ChatInviteRoomMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString yields the room value as text whether it was stored as a string or as an
            // object, and JsonUtils then maps that text to RoomInfo. A missing key leaves roomInfo
            // null.
            if (jsonObject.has(KEY_ROOM)) {
                roomInfo = JsonUtils.fromJsonToBean(jsonObject.optString(KEY_ROOM), RoomInfo.class);
            }
        } catch (JSONException e) {
            LogUtils2.printLog("SampleRongYun", "ChatInviteRoomMessage:创建消息失败：" + e.getMessage());
        }
    }

    public ChatInviteRoomMessage() {

    }

}
