/*
 * Reads gift id, count and type from the JSON keys goodsId, goodsNum and goodsType, after
 * UnilateralMessage has processed the same string. Each int stays 0 when its key is absent or
 * non-numeric. A JSON error is logged and stops parsing at that point.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 礼物相关系统消息
 */
public class SystemGiftMessage extends UnilateralMessage {

    // 礼物id
    private static final String KEY_GIFT_ID = "goodsId";
    // 礼物数量
    private static final String KEY_GIFT_NUM = "goodsNum";
    // 礼物类型
    private static final String KEY_GIFT_TYPE = "goodsType";

    public int goodsId;
    public int goodsNum;
    public int goodsType;

    public SystemGiftMessage(String jsonStr) {
        // The superclass receives the raw string before this class parses it a second time.
        super(jsonStr);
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
            LogUtils2.e("SampleRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
