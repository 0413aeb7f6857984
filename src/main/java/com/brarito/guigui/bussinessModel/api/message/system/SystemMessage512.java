/*
 * Parses a pushed system letter from JSON into public fields: titles, body text, image and link
 * URLs, type codes, a message id and three timestamps. Each key is copied only when present. Int
 * fields default to 0 and String fields to null. The boxed Long timestamps also default to null,
 * so callers can tell a missing time from zero. A JSON error is logged, and the object keeps what
 * was read so far.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class SystemMessage512 {
    public String letterPaperBack;
    public String messageContents;
    /**
     * Kept as a string, whereas other system messages read messageId as an int; a numeric value
     * arrives in its text form.
     */
    public String messageId;
    public String messageImgUrl;
    public String messageLink;
    public int messageType;
    public int pushType;
    public String secondTitle;
    public String secondTitleUrl;
    /**
     * Boxed, so an absent key stays null; a present but non-numeric value becomes 0 through
     * optLong.
     */
    public Long sendTime;
    public Long endSendTime;
    public Long createTime;
    public String title;
    public int commandId;

    public SystemMessage512(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("commandId")) {
                commandId = jsonObject.optInt("commandId");
            }
            if (jsonObject.has("createTime")) {
                createTime = jsonObject.optLong("createTime");
            }
            if (jsonObject.has("endSendTime")) {
                endSendTime = jsonObject.optLong("endSendTime");
            }
            if (jsonObject.has("letterPaperBack")) {
                letterPaperBack = jsonObject.optString("letterPaperBack");
            }
            if (jsonObject.has("messageContents")) {
                messageContents = jsonObject.optString("messageContents");
            }
            if (jsonObject.has("messageId")) {
                messageId = jsonObject.optString("messageId");
            }
            if (jsonObject.has("messageImgUrl")) {
                messageImgUrl = jsonObject.optString("messageImgUrl");
            }
            if (jsonObject.has("messageLink")) {
                messageLink = jsonObject.optString("messageLink");
            }
            if (jsonObject.has("messageType")) {
                // messageType and pushType are primitives, so an absent key and a 0 look the same.
                messageType = jsonObject.optInt("messageType");
            }
            if (jsonObject.has("pushType")) {
                pushType = jsonObject.optInt("pushType");
            }
            if (jsonObject.has("secondTitle")) {
                secondTitle = jsonObject.optString("secondTitle");
            }
            if (jsonObject.has("secondTitle")) {
                secondTitle = jsonObject.optString("secondTitle");
            }

            if (jsonObject.has("secondTitleUrl")) {
                secondTitleUrl = jsonObject.optString("secondTitleUrl");
            }
            if (jsonObject.has("sendTime")) {
                sendTime = jsonObject.optLong("sendTime");
            }
            if (jsonObject.has("title")) {
                title = jsonObject.optString("title");
            }
        } catch (JSONException e) {
            LogUtils2.e("SampleRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
