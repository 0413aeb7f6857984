/*
 * Turns a room relation notification into ints describing goods, room and notice type, plus two
 * embedded user records. Integer keys are read leniently with optInt. The toUser and user values
 * are each taken as a string and reparsed by initUserInfo into a UserInfo. Because initUserInfo
 * uses strict getters, a bad nested field throws, and that exception ends parsing of the whole
 * message. Every field read after that point keeps its default.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class RoomRelationNotificationMessage {

    public int commandId;
    public int goodsId;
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

    /**
     * Order matters because one try block covers everything. For example, if toUser holds
     * "sex":"abc", getInt throws inside initUserInfo. The catch then logs it, and noticeType,
     * user, contractType and globalType are never read, so they stay 0 or null. The fields read
     * before toUser are kept.
     */
    public RoomRelationNotificationMessage(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.has("commandId")) {
                commandId = jsonObject.optInt("commandId");
            }
            if (jsonObject.has("goodsId")) {
                goodsId = jsonObject.optInt("goodsId");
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
                // getString is strict, unlike the optInt calls around it, so a value it cannot
                // return as a string throws here.
                String userInfo = jsonObject.getString("toUser");
                toUser = initUserInfo(userInfo);
            }
            if (jsonObject.has("noticeType")) {
                noticeType = jsonObject.optInt("noticeType");
            }
            if (jsonObject.has("user")) {
                String userInfo = jsonObject.getString("user");
                user = initUserInfo(userInfo);
            }
            if (jsonObject.has("contractType")) {
                contractType = jsonObject.optInt("contractType");
            }
            if (jsonObject.has("globalType")) {
                globalType = jsonObject.optInt("globalType");
            }
        } catch (JSONException e) {
            LogUtils2.error("AppRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    /**
     * Builds a fresh UserInfo by parsing the nested JSON and setting only the six fields whose
     * keys are present. Setters for absent keys are never called. getString and getInt throw
     * JSONException on a value of the wrong type, and this method does not catch it. The exception
     * therefore passes straight to the caller's catch.
     */
    private UserInfo initUserInfo(String json) throws JSONException {
        UserInfo userInfo = new UserInfo();
        JSONObject jsonObject = new JSONObject(json);

        if (jsonObject.has("headPic")) {
            userInfo.setHeadPic(jsonObject.getString("headPic"));
        }
        if (jsonObject.has("nickName")) {
            userInfo.setNickName(jsonObject.getString("nickName"));
        }
        if (jsonObject.has("sex")) {
            userInfo.setSex(jsonObject.getInt("sex"));
        }
        if (jsonObject.has("surfing")) {
            userInfo.setSurfing(jsonObject.getInt("surfing"));
        }
        if (jsonObject.has("userId")) {
            userInfo.setUserId(jsonObject.getInt("userId"));
        }
        if (jsonObject.has("headgearId")) {
            userInfo.setHeadgearId(jsonObject.getInt("headgearId"));
        }
        return userInfo;
    }

}
