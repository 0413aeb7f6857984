/*
 * Builds a global notification from JSON and marks it as a BannerMessage. Thirteen flat fields are
 * read key by key in a fixed order, and two users are rebuilt by initUserInfo. Each absent key
 * leaves its field at 0 or null. A JSONException anywhere, including inside a user object, is
 * logged and ends parsing, so every field after the failing key keeps its default.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import com.brarito.guigui.login.bean.UserInfo;

import app.banner.BannerMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class SystemGlobalNotificationMessage implements BannerMessage {
    public int commandId;
    public int goodsId;
    public String goodsName;
    public String goodsPic;
    public int goodsNum;
    public int bagId;
    public int goodsType;
    public int roomId;
    public int globalSendType;
    public int goodsWorth;
    public UserInfo toUser;
    public int noticeType;
    public UserInfo user;
    public int contractType;
    public int globalType;

    public SystemGlobalNotificationMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("commandId")) {
                commandId = jsonObject.optInt("commandId");
            }
            if (jsonObject.has("goodsId")) {
                goodsId = jsonObject.optInt("goodsId");
            }
            if (jsonObject.has("goodsName")) {
                goodsName = jsonObject.optString("goodsName");
            }
            if (jsonObject.has("goodsPic")) {
                goodsPic = jsonObject.optString("goodsPic");
            }
            if (jsonObject.has("goodsNum")) {
                goodsNum = jsonObject.optInt("goodsNum");
            }
            if (jsonObject.has("bagId")) {
                bagId = jsonObject.optInt("bagId");
            }
            if (jsonObject.has("goodsType")) {
                goodsType = jsonObject.optInt("goodsType");
            }
            if (jsonObject.has("roomId")) {
                roomId = jsonObject.optInt("roomId");
            }
            if (jsonObject.has("globalSendType")) {
                globalSendType = jsonObject.optInt("globalSendType");
            }
            if (jsonObject.has("goodsWorth")) {
                goodsWorth = jsonObject.optInt("goodsWorth");
            }
            if (jsonObject.has("toUser")) {
                // A user object that fails to parse throws out of initUserInfo. That skips every
                // later key: noticeType, user, contractType and globalType.
                toUser = initUserInfo(jsonObject.getString("toUser"));
            }
            if (jsonObject.has("noticeType")) {
                noticeType = jsonObject.optInt("noticeType");
            }
            if (jsonObject.has("user")) {
                // Takes the same path as toUser; a failure here only costs contractType and
                // globalType.
                user = initUserInfo(jsonObject.getString("user"));
            }
            if (jsonObject.has("contractType")) {
                contractType = jsonObject.optInt("contractType");
            }
            if (jsonObject.has("globalType")) {
                globalType = jsonObject.optInt("globalType");
            }

        } catch (JSONException e) {
            LogUtils2.e("SampleRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    /**
     * Copies only the seven listed user keys into a fresh UserInfo and ignores the rest; any
     * property not set keeps whatever UserInfo defaults to. Strict getters are used, so a value of
     * the wrong type, such as a sex of "x", throws JSONException to the caller instead of falling
     * back to 0.
     */
    private UserInfo initUserInfo(String userStr) throws JSONException {
        UserInfo userInfo = new UserInfo();
        JSONObject userObject = new JSONObject(userStr);
        if (userObject.has("headPic")) {
            userInfo.setHeadPic(userObject.getString("headPic"));
        }
        if (userObject.has("nickName")) {
            userInfo.setNickName(userObject.getString("nickName"));
        }
        if (userObject.has("sex")) {
            userInfo.setSex(userObject.getInt("sex"));
        }
        if (userObject.has("surfing")) {
            userInfo.setSurfing(userObject.getInt("surfing"));
        }
        if (userObject.has("userId")) {
            userInfo.setUserId(userObject.getInt("userId"));
        }
        if (userObject.has("headgearId")) {
            userInfo.setHeadgearId(userObject.getInt("headgearId"));
        }
        if (userObject.has("useRedName")) {
            userInfo.setUseRedName(userObject.getBoolean("useRedName"));
        }
        return userInfo;
    }
}
