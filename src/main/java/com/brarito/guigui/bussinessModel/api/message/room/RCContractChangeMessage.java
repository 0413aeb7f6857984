/*
 * Parses a contract attribute change (level, score, type and the two user ids) from a JSON string
 * into public int fields without keeping the text.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 契约属性变化消息通知
 */
public class RCContractChangeMessage {

    private static final String KEY_CONTRACT_LEVEL = "contractLevel";
    public static final String KEY_CONTRACT_SCORE = "contractScore";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_TO_USER_ID = "toUserId";
    private static final String KEY_CONTRACT_TYPE = "contractType";

    public int contractLevel;
    public int contractScore;
    public int userId;
    public int toUserId;
    public int contractType;

    /**
     * Every field defaults to 0, so an absent key and a value of 0 look the same. optInt also
     * yields 0 for a non-numeric value, and a malformed string is logged with all fields left at
     * 0.
     */
    public RCContractChangeMessage(String encoded) {
        try {
            JSONObject object = new JSONObject(encoded);
            if (object.has(KEY_CONTRACT_LEVEL)) {
                this.contractLevel = object.optInt(KEY_CONTRACT_LEVEL);
            }
            if (object.has(KEY_CONTRACT_SCORE)) {
                this.contractScore = object.optInt(KEY_CONTRACT_SCORE);
            }
            if (object.has(KEY_CONTRACT_TYPE)) {
                this.contractType = object.optInt(KEY_CONTRACT_TYPE);
            }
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
