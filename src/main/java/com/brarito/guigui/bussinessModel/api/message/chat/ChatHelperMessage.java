/*
 * Reads content text, a time value and a type from a chat message's JSON. It only parses and has
 * no method to build JSON.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class ChatHelperMessage {
    private static final String KEY_CONTEXTS = "contexts";
    private static final String KEY_HANDLE_TIME = "handleTime";
    private static final String KEY_TYPE = "type";
    public  String contexts;//内容
    public  long handleTime;//消息时间
    public  int type;


    /**
     * Invalid JSON is logged and leaves contexts null, with 0 for the numbers.
     */
    public ChatHelperMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(KEY_CONTEXTS)) {
                contexts = jsonObject.optString(KEY_CONTEXTS);
            }
            if (jsonObject.has(KEY_HANDLE_TIME)) {
                // handleTime is read with optLong, so values beyond the int range are kept whole.
                handleTime = jsonObject.optLong(KEY_HANDLE_TIME);
            }
            if (jsonObject.has(KEY_TYPE)) {
                type = jsonObject.optInt(KEY_TYPE);
            }
        } catch (JSONException e) {
            LogUtils2.printLog("SampleRongYun", "创建消息失败：" + e.getMessage());
        }
    }
    public ChatHelperMessage() {

    }

}
