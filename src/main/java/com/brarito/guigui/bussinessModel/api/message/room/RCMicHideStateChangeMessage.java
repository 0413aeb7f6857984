/*
 * Reads the statusStr string from a microphone hide-state change payload.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class RCMicHideStateChangeMessage extends UnilateralMessage {

    private static final String KEY_STATUS_STR = "statusStr";

    /**
     * Null when statusStr is absent or the payload fails to parse; the text is kept as it is and
     * not parsed further.
     */
    public String statusStr;

    public RCMicHideStateChangeMessage(String encoded) {
        super(encoded);
        try {
            JSONObject object = new JSONObject(encoded);
            if (object.has(KEY_STATUS_STR)) {
                this.statusStr = object.optString(KEY_STATUS_STR);
            }
        } catch (JSONException e) {
            LogUtils2.logError("PaoJiaoRongYun", "RCMicHideStateChangeMessage：：创建消息失败：" + e.getMessage());
        }

    }
}
