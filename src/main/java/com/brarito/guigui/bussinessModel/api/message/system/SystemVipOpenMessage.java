/*
 * Reads userId from a JSON system message, leaving 0 when the key is absent or the JSON is
 * malformed, in which case the error is logged.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class SystemVipOpenMessage {

    public int userId;


    public SystemVipOpenMessage(String jsonStr) {

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            if (jsonObject.has("userId")) {
                userId = jsonObject.optInt("userId");
            }
        } catch (JSONException e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
