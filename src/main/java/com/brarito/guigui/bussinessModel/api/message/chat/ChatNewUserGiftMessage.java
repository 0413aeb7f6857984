/*
 * Holds a goods reward with its name, picture, count, type, user and draw key. The data is parsed
 * from chat message JSON, or merged onto a BaseChatMessage header object to build outgoing text.
 * Every field is optional when parsing: a missing key keeps 0 or null, and invalid JSON is logged
 * rather than thrown.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class ChatNewUserGiftMessage {
    private static final String KEY_GOODS_ID = "goodsId";
    private static final String KEY_GOODS_NAME = "goodsName";
    private static final String KEY_GOODS_NUM = "goodsNum";
    private static final String KEY_GOODS_PIC = "goodsPic";
    private static final String KEY_GOODS_TYPE = "goodsType";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_DRAWKEY = "drawKey";//抽奖key

    public int goodsId;
    public String goodsName;
    public int goodsNum;
    public  String goodsPic;
    public int goodsType;
    public  int userId;
    public  String drawKey;//抽奖key


    /**
     * Adds seven keys to the header object. userId is also a header key, so this class's userId
     * replaces the header's: a header userId of 7 and a field of 9 gives "userId":9. A null
     * goodsName, goodsPic or drawKey leaves its key out, and a JSON error returns an empty string.
     */
    public String toJsonString(BaseChatMessage baseChatMessage) {
        JSONObject jsonObject = baseChatMessage.toJsonObject();
        try {
            jsonObject.put(KEY_DRAWKEY, drawKey);
            jsonObject.put(KEY_GOODS_NAME, goodsName);
            jsonObject.put(KEY_GOODS_PIC,goodsPic);
            jsonObject.put(KEY_GOODS_ID, goodsId);
            jsonObject.put(KEY_GOODS_NUM, goodsNum);
            jsonObject.put(KEY_GOODS_TYPE, goodsType);
            jsonObject.put(KEY_USER_ID, userId);

            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public ChatNewUserGiftMessage(String jsonStr) {
        try {
            // Parses the same seven keys that toJsonString writes, so text produced there reads
            // back into the same field values.
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(KEY_DRAWKEY)) {
                drawKey = jsonObject.optString(KEY_DRAWKEY);
            }
            if (jsonObject.has(KEY_GOODS_NAME)) {
                goodsName = jsonObject.optString(KEY_GOODS_NAME);
            }
            if (jsonObject.has(KEY_GOODS_PIC)) {
                goodsPic = jsonObject.optString(KEY_GOODS_PIC);
            }
            if (jsonObject.has(KEY_GOODS_ID)) {
                goodsId = jsonObject.optInt(KEY_GOODS_ID);
            }
            if (jsonObject.has(KEY_GOODS_NUM)) {
                goodsNum = jsonObject.optInt(KEY_GOODS_NUM);
            }
            if (jsonObject.has(KEY_GOODS_TYPE)) {
                goodsType = jsonObject.optInt(KEY_GOODS_TYPE);
            }
            if (jsonObject.has(KEY_USER_ID)) {
                userId = jsonObject.optInt(KEY_USER_ID);
            }
        } catch (JSONException e) {
            LogUtils2.printLog("SampleRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    public ChatNewUserGiftMessage() {

    }
}
