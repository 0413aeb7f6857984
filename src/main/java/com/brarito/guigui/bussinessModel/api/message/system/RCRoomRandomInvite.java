/*
 * Carries a random room invite: the room key holds RoomInfo as a JSON string, which the
 * constructor converts to a bean and toJsonString writes back the same way.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtils;
import app.util.LogUtils2;

public class RCRoomRandomInvite {

    private static final String KEY_ROOM = "room";
    public RoomInfo roomInfo;

    public RCRoomRandomInvite(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(KEY_ROOM)) {
                roomInfo = JsonUtils.fromJsonToBean(jsonObject.optString(KEY_ROOM), RoomInfo.class);
            }
        } catch (JSONException e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    /**
     * Starts from the chat message's own JSON object and adds room as a string rather than a
     * nested object, matching the constructor's optString read; returns "" if the put fails.
     */
    public String toJsonString(BaseChatMessage baseChatMassge) {
        JSONObject jsonObject = baseChatMassge.toJsonObject();
        try {
            jsonObject.put(KEY_ROOM, JsonUtils.toJson(roomInfo));
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
