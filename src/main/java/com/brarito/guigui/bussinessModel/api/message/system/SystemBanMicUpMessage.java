/*
 * Parses a mic-up ban notice into the affected userId and a time value, each left at 0 when its
 * key is missing or the JSON is invalid.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 禁止上麦消息
 */
public class SystemBanMicUpMessage {


    public int userId;
    /**
     * Read as a long, so values beyond the int range are kept.
     */
    public long time;

    public SystemBanMicUpMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("userId")) {
                userId = jsonObject.optInt("userId");
            }
            if (jsonObject.has("time")) {
                time = jsonObject.optLong("time");
            }
        } catch (JSONException e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
