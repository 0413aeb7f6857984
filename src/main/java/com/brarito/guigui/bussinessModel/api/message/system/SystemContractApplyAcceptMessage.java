/*
 * Reads a contract apply/accept system message from JSON. Contract type and both user ids come
 * from the top level, while both nicknames come from a nested object under message_extern. Absent
 * keys leave ints at 0 and strings null. A JSON error is logged and stops parsing where it
 * occurred.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 合约申请与接受相关系统消息
 **/
public class SystemContractApplyAcceptMessage {

    // 用户id
    private static final String KEY_USER_ID = "userId";
    // 对方用户id
    private static final String KEY_TO_USER_ID = "toUserId";
    //合约类型
    private static final String KEY_CONTRACT_TYPE = "contractType";
    // 用户昵称
    private static final String KEY_USER = "n";
    // 对方用户昵称
    private static final String KEY_TO_USER = "tn";

    public int userId;
    public int toUserId;
    public int contractType;

    public static final String KEY_MESSAGE_EXTERN = "message_extern";

    public String user;
    public String toUser;

    public SystemContractApplyAcceptMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(KEY_CONTRACT_TYPE)) {
                contractType = jsonObject.optInt(KEY_CONTRACT_TYPE);
            }
            if (jsonObject.has(KEY_USER_ID)) {
                userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_TO_USER_ID)) {
                toUserId = jsonObject.optInt(KEY_TO_USER_ID);
            }
            if (jsonObject.has(KEY_MESSAGE_EXTERN)) {
                String messageExtern = jsonObject.optString(KEY_MESSAGE_EXTERN);
                // Reassigning jsonObject to the nested object is why the top-level fields must be
                // read first. The keys n and tn are looked up only inside message_extern, never at
                // the top level.
                jsonObject = new JSONObject(messageExtern);
                if (jsonObject.has(KEY_USER)) {
                    user = jsonObject.optString(KEY_USER);
                }
                if (jsonObject.has(KEY_TO_USER)) {
                    toUser = jsonObject.optString(KEY_TO_USER);
                }
            }
        } catch (JSONException e) {
            LogUtils2.e("SampleRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
