/*
 * Parses a graffiti gift: the index plus a list of drawn gifts. Each JSON item becomes a
 * GraffitiBean holding its gift id, count, price, pack flag and location text, and castXyArr runs
 * on every bean before it is added.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import android.text.TextUtils;

import com.brarito.guigui.lantaren.view.graffiti.GraffitiBean;

import java.util.ArrayList;
import java.util.List;

import chat.message.MultilateralMessage;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.LogUtils2;

public class RCGraffitiGiftsMessage extends MultilateralMessage {
    /**
     * 涂鸦礼物
     */
    private static final String KEY_HAND_PAINT_INFO = "handPaintedInfo";
    private static final String KEY_INDEX = "index";

    public int index;
    /**
     * Stays null when handPaintedInfo is absent or empty, so readers have to check for null rather
     * than for an empty list.
     */
    public List<GraffitiBean> handPaintedInfo;

    public RCGraffitiGiftsMessage(String encoded) {
        super(encoded);
        try {
            JSONObject object = new JSONObject(encoded);
            if (object.has(KEY_INDEX)) {
                this.index = object.optInt(KEY_INDEX);
            }
            if (object.has(KEY_HAND_PAINT_INFO)) {
                String info = object.optString(KEY_HAND_PAINT_INFO);
                // An empty value ends the constructor early, leaving the list null while index is
                // already set.
                if (TextUtils.isEmpty(info)) {
                    return;
                }
                // The value may be a string holding a JSON array or the array itself, since
                // optString returns the array's JSON text.
                JSONArray array = new JSONArray(info);
                handPaintedInfo = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);

                    GraffitiBean bean = new GraffitiBean();
                    if (item.has("giftId")) {
                        bean.giftId = item.optInt("giftId");
                    }
                    if (item.has("giftNum")) {
                        bean.giftNum = item.optInt("giftNum");
                    }
                    if (item.has("goodsPrice")) {
                        bean.goodsPrice = item.optInt("goodsPrice");
                    }
                    if (item.has("isPack")) {
                        bean.isPack = item.optInt("isPack");
                    }
                    if (item.has("locationArray")) {
                        bean.locationArray = item.optString("locationArray");
                    }
                    // Runs after locationArray is filled, and also when locationArray was absent.
                    bean.castXyArr();

                    handPaintedInfo.add(bean);
                }
            }
        } catch (Exception e) {
            LogUtils2.logError("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

}
