/*
 * Reads the two user ids of a deleted contract from a JSON string.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 契约删除消息
 */
public class RCContractDeleteMessage {
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_TO_USER_ID = "toUserId";

    public int userId;
    public int toUserId;

    /**
     * Absent keys or an unparseable string leave both ids at 0; the failure is only logged.
     */
    public RCContractDeleteMessage(String encoded) {
        try {
            JSONObject object = new JSONObject(encoded);
            if (object.has(KEY_USER_ID)) {
                this.userId = object.optInt(KEY_USER_ID);
            }
            if (object.has(KEY_TO_USER_ID)) {
                this.toUserId = object.optInt(KEY_TO_USER_ID);
            }
        } catch (JSONException e) {
            LogUtils2.logError("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

}
