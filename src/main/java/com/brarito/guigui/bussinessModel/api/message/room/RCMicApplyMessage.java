/*
 * Parses a request to go on or off a microphone seat: a user id and the apply flag.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 上下麦申请
 */
public class RCMicApplyMessage extends UnilateralMessage {

    private static final String KEY_USER_ID = "userId";
    private static final String KEY_APPLY = "apply";

    public int userId;
    public boolean apply;

    /**
     * An absent apply key or a failed parse leaves apply false, the same value as an explicit
     * false, and leaves userId at 0.
     */
    public RCMicApplyMessage(String encoded) {
        super(encoded);
        try {
            JSONObject object = new JSONObject(encoded);
            if (object.has(KEY_USER_ID)) {
                this.userId = object.optInt(KEY_USER_ID);
            }
            if (object.has(KEY_APPLY)) {
                this.apply = object.optBoolean(KEY_APPLY);
            }
        } catch (JSONException e) {
            LogUtils2.logError("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

}
