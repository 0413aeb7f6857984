/*
 * Holds a list of safety warnings parsed from a chat payload, along with byte constants for
 * warning types.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

import com.brarito.guigui.bussinessModel.api.bean.ChatSafeTipMessageBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtils;
import app.util.LogUtils2;

public class ChatSafeVerifyMessage {

    //黄色预警
    public static final byte TYPE_YELLOW = 1;
    //毒品预警
    public static final byte TYPE_POISON = 2;
    public static final byte TYPE_KEY = 3;
    //小闪电违规提醒
    public static final byte TYPE_FLASHLIGHT_VIOLATION = 10;

    public List<ChatSafeTipMessageBean> warningMessage;

    public ChatSafeVerifyMessage(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            // optString turns the value under "warningMessage" back into JSON text, which
            // JsonUtils.fromJsonToList parses into ChatSafeTipMessageBean items. If the key is
            // absent or the payload is not valid JSON, warningMessage stays null.
            if (jsonObject.has("warningMessage")) {
                warningMessage = JsonUtils.fromJsonToList(jsonObject.optString("warningMessage"), ChatSafeTipMessageBean.class);
            }
        } catch (JSONException e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
