/*
 * Parses a single gift send from a JSON string after the raw text goes to the base class. It reads
 * the sender id, gift id and type, quantity, position index, draw key and the combo counters, each
 * into a public field.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import chat.message.MultilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 礼物消息
 */
public class RCGiftsMessage extends MultilateralMessage {

    private static final String KEY_USER_ID = "userId";
    private static final String KEY_GIFT_ID = "goodsId";
    private static final String KEY_COMBO_TIMES = "sendTimes";
    private static final String KEY_COMBO_ID = "sendTimesId";
    private static final String KEY_INDEX = "index";
    private static final String KEY_GIFT_NUM = "goodsNum";
    private static final String KEY_GOODS_TYPE = "goodsType";
    private static final String KEY_DRAW_KEY = "drawKey";

    public int userId;
    public int giftId;
    public int goodsType;
    public int giftNum;
    public int comboTimes;
    public int index;
    /**
     * Read with optLong, so combo ids beyond the int range survive, unlike the int fields.
     */
    public long comboId;
    /**
     * Null when the payload has no drawKey.
     */
    public String drawKey;

    /**
     * Keys are read one at a time and only if present, so an absent key leaves 0 or null. optInt
     * returns 0 for a value that is not a number, and a malformed string is logged with every
     * field at its default.
     */
    public RCGiftsMessage(String encoded) {
        super(encoded);
        try {
            JSONObject object = new JSONObject(encoded);
            if (object.has(KEY_USER_ID)) {
                this.userId = object.optInt(KEY_USER_ID);
            }
            if (object.has(KEY_GIFT_ID)) {
                this.giftId = object.optInt(KEY_GIFT_ID);
            }
            if (object.has(KEY_GOODS_TYPE)) {
                this.goodsType = object.optInt(KEY_GOODS_TYPE);
            }
            if (object.has(KEY_GIFT_NUM)) {
                this.giftNum = object.optInt(KEY_GIFT_NUM);
            }
            if (object.has(KEY_INDEX)) {
                this.index = object.optInt(KEY_INDEX);
            }
            if (object.has(KEY_DRAW_KEY)) {
                this.drawKey = object.optString(KEY_DRAW_KEY);
            }
            if (object.has(KEY_COMBO_TIMES)) {
                this.comboTimes = object.optInt(KEY_COMBO_TIMES);
            }
            if (object.has(KEY_COMBO_ID)) {
                this.comboId = object.optLong(KEY_COMBO_ID);
            }
        } catch (JSONException e) {
            LogUtils2.logError("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

}
