/*
 * Turns a room top-tips signal into a command id, a start and end time as longs, a recommend state
 * and a room id. Keys that are absent leave their field at 0.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class RoomTopTipsMessage{

    public int commandId;
    public long startTime;
    public long endTime;
    public int recommendState;
    public int roomId;

    /**
     * Only a malformed string can throw here. It is logged, and every field keeps 0, so an
     * unparseable message looks like one with zero times.
     */
    public RoomTopTipsMessage(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.has("commandId")) {
                commandId = jsonObject.optInt("commandId");
            }
            if (jsonObject.has("startTime")) {
                startTime = jsonObject.optLong("startTime");
            }
            if (jsonObject.has("endTime")) {
                endTime = jsonObject.optLong("endTime");
            }
            if (jsonObject.has("recommendState")) {
                recommendState = jsonObject.optInt("recommendState");
            }
            if (jsonObject.has("roomId")) {
                roomId = jsonObject.optInt("roomId");
            }
        } catch (JSONException e) {
            LogUtils2.error("AppRongYun", "创建消息失败：" + e.getMessage());
        }
    }

}
