/*
 * Parses a rejected contract application from a JSON string into plain public fields; it extends
 * no message base and keeps no raw text. Top-level keys give the two user ids and the contract
 * type, and the message_extern value is parsed as a second JSON object for the two name strings.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 契约申请被拒绝消息
 */
public class RCContractApplyRejectMessage {
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_TO_USER_ID = "toUserId";
    private static final String KEY_CONTRACT_TYPE = "contractType";
    public static final String KEY_MESSAGE_EXTERN = "message_extern";

    private static final String KEY_USER = "n";
    private static final String KEY_TO_USER = "tn";

    public int userId;
    public int toUserId;
    public int contractType;
    public String user;
    public String toUser;

    public RCContractApplyRejectMessage(String encoded) {
        try {
            JSONObject object = new JSONObject(encoded);
            if (object.has(KEY_CONTRACT_TYPE)) {
                this.contractType = object.optInt(KEY_CONTRACT_TYPE);
            }
            if (object.has(KEY_USER_ID)) {
                this.userId = object.optInt(KEY_USER_ID);
            }
            if (object.has(KEY_TO_USER_ID)) {
                this.toUserId = object.optInt(KEY_TO_USER_ID);
            }
            if (object.has(KEY_MESSAGE_EXTERN)){
                // optString yields JSON text whether message_extern is a nested object or a string
                // holding JSON, so both forms parse. If that text is not valid JSON, the catch
                // skips user and toUser while the ids read earlier stay set.
                JSONObject messageExtern = new JSONObject(object.optString(KEY_MESSAGE_EXTERN));
                if (messageExtern.has(KEY_USER)){
                    this.user = messageExtern.optString(KEY_USER);
                }
                if (messageExtern.has(KEY_TO_USER)){
                    this.toUser = messageExtern.optString(KEY_TO_USER);
                }
            }
        } catch (JSONException e) {
            LogUtils2.logError("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

}
