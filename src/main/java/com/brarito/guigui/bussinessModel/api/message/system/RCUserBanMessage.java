/*
 * Reads the expireTime of a user ban from JSON; it stays 0 when the key is missing, is not
 * numeric, or the text cannot be parsed.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class RCUserBanMessage {

    public static final String KEY_EXPIRETIME = "expireTime";
    public long expireTime;

    public RCUserBanMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(KEY_EXPIRETIME)) {
                expireTime = jsonObject.optLong(KEY_EXPIRETIME);
            }
        } catch (JSONException e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }


}
