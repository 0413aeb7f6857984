/*
 * Reads a log upload command from JSON: a user id, a module code and a time value. This happens
 * after UnilateralMessage has handled the same string. Absent keys leave 0, and a parse error is
 * logged.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 日志上传cmd
 **/
public class SystemLogUploadMessage extends UnilateralMessage {

    private static final String KEY_USER_ID = "userId";
    private static final String KEY_MODULE = "module";
    /**
     * The constant is named for a start time, but the key it holds is simply time. It is read as a
     * long, so a value beyond int range, like 10000000000, is kept intact.
     */
    private static final String KEY_START_TIME = "time";

    public int userId;
    public int module;
    public long time;

    public SystemLogUploadMessage(String jsonStr) {
        super(jsonStr);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(KEY_USER_ID)) {
                userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_MODULE)) {
                module = jsonObject.optInt(KEY_MODULE);
            }
            if (jsonObject.has(KEY_START_TIME)) {
                time = jsonObject.optLong(KEY_START_TIME);
            }
        } catch (JSONException e) {
            LogUtils2.e("SampleRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
