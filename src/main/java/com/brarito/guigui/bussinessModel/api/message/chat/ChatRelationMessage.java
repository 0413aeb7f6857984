/*
 * Holds the sender, target, contract type, command id and draw key of a relation or contract
 * message. It is parsed from JSON, or merged onto a BaseChatMessage header object to make outgoing
 * text. Parsing and writing use the same key constants, but only parsing touches commandId.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 红娘合同、关系类消息
 */
public class ChatRelationMessage {

    private static final String KEY_USER_ID = "userId";
    private static final String KEY_TO_USERID = "toUserId";
    private static final String KEY_CONTRACT_TYPE = "contractType";
    private static final String KEY_COMMAND_ID = "commandId";
    private static final String KEY_DRAW_KEY = "drawKey";
    private static final String KEY_UUID = "uuid";


    public int userId;//发起人
    public int toUserId;//发给谁
    public int contractType;//红娘合同类型
    public int commandId;//命令id
    public String drawKey;
    public String uuid;

    /**
     * userId and uuid are header keys too, so this object's values replace the header's. commandId
     * is not written, so the output keeps the header's value. For example, a header with commandId
     * 5 and userId 7, plus a field userId of 9, yields commandId 5 and userId 9.
     */
    public String toJsonString(BaseChatMessage baseChatMessage) {
        JSONObject jsonObject = baseChatMessage.toJsonObject();
        try {
            jsonObject.put(KEY_CONTRACT_TYPE, contractType);
            jsonObject.put(KEY_TO_USERID, toUserId);
            jsonObject.put(KEY_USER_ID, userId);
            jsonObject.put(KEY_UUID, uuid);
            jsonObject.put(KEY_DRAW_KEY, drawKey);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public ChatRelationMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(KEY_CONTRACT_TYPE)) {
                contractType = jsonObject.optInt(KEY_CONTRACT_TYPE);
            }
            // commandId is read into this class's own field, separate from any BaseChatMessage.
            if (jsonObject.has(KEY_COMMAND_ID)) {
                commandId = jsonObject.optInt(KEY_COMMAND_ID);
            }
            if (jsonObject.has(KEY_TO_USERID)) {
                toUserId = jsonObject.optInt(KEY_TO_USERID);
            }
            if (jsonObject.has(KEY_USER_ID)) {
                userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_UUID)) {
                uuid = jsonObject.optString(KEY_UUID);
            }
            if (jsonObject.has(KEY_DRAW_KEY)) {
                drawKey = jsonObject.optString(KEY_DRAW_KEY);
            }
        } catch (JSONException e) {
            LogUtils2.printLog("SampleRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    public ChatRelationMessage() {

    }

}
