/*
 * Reads level, levelType, state, score, levelName and uuid from a JSON payload, with no way to
 * write them back.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class ChatNobleExpTipMessage {

    public int level;//等级
    public int levelType;
    public int state;
    public int score;//经验值
    public String levelName;//等级名称
    public String uuid;

    public ChatNobleExpTipMessage(String jsonStr) {
        try {
            // Keys are written as literals here rather than constants. Each is read only when
            // present, so absent numbers stay 0 and absent strings stay null. Invalid JSON is
            // logged and leaves all six at their defaults.
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("level")) {
                level = jsonObject.optInt("level");
            }
            if (jsonObject.has("levelType")) {
                levelType = jsonObject.optInt("levelType");
            }
            if (jsonObject.has("state")) {
                state = jsonObject.optInt("state");
            }
            if (jsonObject.has("score")) {
                score = jsonObject.optInt("score");
            }
            if (jsonObject.has("levelName")) {
                levelName = jsonObject.optString("levelName");
            }
            if (jsonObject.has("uuid")) {
                uuid = jsonObject.optString("uuid");
            }
        } catch (JSONException e) {
            LogUtils2.printLog("SampleRongYun", "LevelChangeMessage-创建消息失败：" + e.getMessage());
        }
    }
}
