/*
 * Reads package goods details from a JSON payload: the text, time, goods id, count and type. It
 * has no serializer.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class ChatPackageGoodsMessage {
    public final static String NEW_PACKAGEGOOD = "new_packagegood";
    private static final String KEY_CONTEXTS = "contexts";
    private static final String KEY_HANDLETIME = "handleTime";
    private static final String KEY_GOODSNUM = "goodsNum";
    private static final String KEY_GOODSID = "goodsId";
    private static final String KEY_GOODSTYPE = "goodsType";
    public String contexts;
    public long handleTime;
    public int goodsNum;
    public int goodsId;
    public int goodsType;

    public ChatPackageGoodsMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // The literal keys here spell the same text as the KEY_ constants above, so renaming a
            // key means editing both places.
            if (jsonObject.has("contexts")) {
                contexts = jsonObject.optString("contexts");
            }
            if (jsonObject.has("handleTime")) {
                // optLong keeps handleTime whole even when it exceeds the int range.
                handleTime = jsonObject.optLong("handleTime");
            }
            if (jsonObject.has("goodsId")) {
                goodsId = jsonObject.optInt("goodsId");
            }
            if (jsonObject.has("goodsNum")) {
                goodsNum = jsonObject.optInt("goodsNum");
            }
            if (jsonObject.has("goodsType")) {
                goodsType = jsonObject.optInt("goodsType");
            }


        } catch (JSONException e) {
            // A parse failure leaves contexts null and every number 0.
            LogUtils2.printLog("SampleRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
