/*
 * Parses a lucky bag send: the sender id, bag id, index, a long combo id and goodsInfo, a list of
 * LuckResultMessageBean that JsonUtils builds from the goodsInfo value's text. getReceivers maps
 * each result's user id to a UserInfo from the inherited userInfos list, and getSender finds the
 * sender's UserInfo there by userId.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import com.brarito.guigui.bussinessModel.api.bean.LuckResultMessageBean;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import chat.message.MultilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtils;
import app.util.LogUtils2;

public class RCLuckBagMessage extends MultilateralMessage {


    private static final String KEY_GOODS_INFO = "goodsInfo";
    private static final String KEY_BAG_ID = "bagId";
    private static final String KEY_INDEX = "index";

    private static final String KEY_COMBO_ID = "sendTimesId";
    private static final String KEY_USER_ID = "userId";

    public int index;
    public int bagId;

    public long comboId;
    public int userId;
    /**
     * Null when goodsInfo is absent, which getReceivers checks before looping.
     */
    public List<LuckResultMessageBean> goodsInfo;

    public RCLuckBagMessage(String encoded) {
        super(encoded);
        try {
            JSONObject object = new JSONObject(encoded);
            if (object.has(KEY_USER_ID)) {
                this.userId = object.optInt(KEY_USER_ID);
            }
            if (object.has(KEY_GOODS_INFO)) {
                // optString passes the JSON text of a nested array, or the string itself when the
                // array is sent as a string.
                this.goodsInfo = JsonUtils.fromJsonToList(object.optString(KEY_GOODS_INFO), LuckResultMessageBean.class);
            }
            if (object.has(KEY_BAG_ID)) {
                this.bagId = object.optInt(KEY_BAG_ID);
            }
            if (object.has(KEY_INDEX)) {
                this.index = object.optInt(KEY_INDEX);
            }
            // Read with optLong, so combo ids beyond the int range are kept.
            if (object.has(KEY_COMBO_ID)) {
                this.comboId = object.optLong(KEY_COMBO_ID);
            }
        } catch (JSONException e) {
            LogUtils2.logError("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    @Override
    public List<UserInfo> getReceivers() {
        List<UserInfo> receivers = new ArrayList<>();
        // Returns an empty list when goodsInfo was never set.
        // Each result adds the first UserInfo with a matching id, so a user who appears in several
        // results is added several times.
        if (goodsInfo == null) {
            return receivers;
        }
        // Receivers keep the order of goodsInfo, and a result whose user id matches no UserInfo
        // adds nothing. For results for users 7, 9 and 5 where only 7 and 9 are known, the list is
        // [7, 9].
        for (LuckResultMessageBean item : goodsInfo) {
            for (UserInfo userInfo : userInfos) {
                if (userInfo.getUserId() == item.getUserId()) {
                    receivers.add(userInfo);
                    break;
                }
            }
        }
        return receivers;
    }

    @Override
    public UserInfo getSender() {
        // Returns the first UserInfo whose id equals userId, or null when the sender is not in the
        // list.
        for (UserInfo userInfo : userInfos) {
            if (userInfo.getUserId() == userId) {
                return userInfo;
            }
        }
        return null;
    }
}
