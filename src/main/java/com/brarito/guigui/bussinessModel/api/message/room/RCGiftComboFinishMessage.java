/*
 * Parses the end of a gift combo from JSON: the sender, gift, counts, a long combo id, the all
 * flag and a per-receiver map of combo counts. getComboTimes reads that map with 0 as the default.
 * getReceivers turns the map's keys into UserInfo objects from the inherited userInfos list, and
 * getSender finds the sender there. Both lookups depend on the constructor having filled the map
 * and userId.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import com.brarito.guigui.login.bean.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import chat.message.MultilateralMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * 连击礼物结束消息
 */
public class RCGiftComboFinishMessage extends MultilateralMessage {

    private static final String KEY_USER_ID = "userId";
    private static final String KEY_GIFT_ID = "goodsId";
    private static final String KEY_COMBO_TIMES = "sendTimes";
    private static final String KEY_COMBO_ID = "sendTimesId";
    private static final String KEY_COMBO_TIMES_MAP = "users";
    private static final String KEY_IS_BATCH = "all";
    private static final String KEY_GIFT_NUM = "goodsNum";
    private static final String KEY_GOODS_TYPE = "goodsType";

    public int userId;
    public int giftId;
    public int goodsType;
    public int giftNum;
    public int comboTimes;
    public long comboId;

    /**
     * Maps receiver user id to combo count. It is created with the field so it is never null, and
     * it stays empty when users is absent or cannot be parsed.
     */
    public Map<Integer, Integer> comboTimesMap = new HashMap<>();
    public boolean all;

    public RCGiftComboFinishMessage(String encoded) {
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
            if (object.has(KEY_COMBO_TIMES)) {
                this.comboTimes = object.optInt(KEY_COMBO_TIMES);
            }
            if (object.has(KEY_COMBO_ID)) {
                this.comboId = object.optLong(KEY_COMBO_ID);
            }
            if (object.has(KEY_COMBO_TIMES_MAP)) {
                JSONObject timesMap = object.optJSONObject(KEY_COMBO_TIMES_MAP);
                // names() returns null for an empty object, and timesMap is null when users is not
                // an object, so the loop guard covers both. For {"101":3,"102":5} the map becomes
                // 101→3 and 102→5.
                JSONArray userIds = timesMap != null ? timesMap.names() : null;
                for (int i = 0; userIds != null && i < userIds.length(); i++) {
                    String userId = userIds.getString(i);
                    // getInt throws JSONException for a non-integer count, which stops the rest of
                    // parsing, so all keeps its default false. A non-numeric key makes
                    // Integer.valueOf throw NumberFormatException, which this catch does not
                    // handle.
                    int times = timesMap.getInt(userId);
                    comboTimesMap.put(Integer.valueOf(userId), times);
                }
            }
            if (object.has(KEY_IS_BATCH)) {
                this.all = object.optBoolean(KEY_IS_BATCH);
            }
        } catch (JSONException e) {
            LogUtils2.logError("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    /**
     * 获取连击次数
     *
     * @param userId 用户ID
     */
    public int getComboTimes(int userId) {
        // With the map above, getComboTimes(102) returns 5 and an id not in the map returns 0.
        if (comboTimesMap.containsKey(userId)) {
            return comboTimesMap.get(userId);
        }
        return 0;
    }

    @Override
    public List<UserInfo> getReceivers() {
        List<UserInfo> receivers = new ArrayList<>();
        // Receivers follow HashMap key order, not the JSON order, and ids with no matching
        // UserInfo are left out.
        Iterator<Integer> iterator = comboTimesMap.keySet().iterator();
        while (iterator.hasNext()) {
            int userId = iterator.next();
            for (UserInfo userInfo : userInfos) {
                if (userInfo.getUserId() == userId) {
                    receivers.add(userInfo);
                    break;
                }
            }
        }
        return receivers;
    }

    @Override
    public UserInfo getSender() {
        // Returns the first entry whose id equals userId, or null when none matches.
        for (UserInfo userInfo : userInfos) {
            if (userInfo.getUserId() == userId) {
                return userInfo;
            }
        }
        return null;
    }

}
