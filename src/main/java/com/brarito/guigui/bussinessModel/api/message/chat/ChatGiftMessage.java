/*
 * Holds a gift's goods id, count and type. These are read from a chat message's JSON, or appended
 * to a BaseChatMessage header object to produce outgoing text.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class ChatGiftMessage {
    private static final String KEY_GIFT_ID = "goodsId";
    private static final String KEY_GIFT_NUM = "goodsNum";
    private static final String KEY_GIFT_TYPE = "goodsType";
    public int goodsId;
    public int goodsNum;
    public int goodsType;//物品类型 1-礼物 2-互动道具 3-装扮

    /**
     * The three goods keys don't overlap the header keys, so the result holds both sets. For
     * example, a header with commandId 2 plus goodsId 5 and goodsNum 3 gives commandId, userId,
     * goodsId, goodsNum and goodsType side by side. Returns an empty string on a JSON error.
     */
    public String toJsonString(BaseChatMessage baseChatMessage) {
        JSONObject jsonObject = baseChatMessage.toJsonObject();
        try {
            jsonObject.put(KEY_GIFT_ID, goodsId);
            jsonObject.put(KEY_GIFT_NUM, goodsNum);
            jsonObject.put(KEY_GIFT_TYPE, goodsType);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public ChatGiftMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(KEY_GIFT_ID)) {
                goodsId = jsonObject.optInt(KEY_GIFT_ID);
            }
            if (jsonObject.has(KEY_GIFT_NUM)) {
                goodsNum = jsonObject.optInt(KEY_GIFT_NUM);
            }
            if (jsonObject.has(KEY_GIFT_TYPE)) {
                goodsType = jsonObject.optInt(KEY_GIFT_TYPE);
            }
        } catch (JSONException e) {
            LogUtils2.printLog("SampleRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    public ChatGiftMessage() {

    }
}
