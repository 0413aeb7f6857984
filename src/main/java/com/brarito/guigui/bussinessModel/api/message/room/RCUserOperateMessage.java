/*
 * Turns a room operation signal (kick from room, chat ban, or removal from the mic) into sender
 * and target ids, an operation type, a display status and a timestamp. The same raw string goes
 * first to the MultilateralMessage base and is then parsed again here for these fields. getSender
 * and getReceiver resolve the two ids against the inherited userInfos list, so they only work once
 * that list holds the matching users.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import com.brarito.guigui.login.bean.UserInfo;

import chat.message.MultilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * [房间信令消息 - 用户踢出、用户禁言、抱下麦]
 */
public class RCUserOperateMessage extends MultilateralMessage {

    /**
     * Known values of operateType. The parser stores whatever integer arrives without checking it
     * against these.
     */
    public static final int TYPE_ROOM_KICK = 1;         // 踢出房间
    public static final int TYPE_MESSAGE_BAN = 2;       // 禁言
    public static final int TYPE_MIC_KICK = 3;          // 抱下麦

    public int userId;        // 操作发起者
    public int toUserId;        // 操作被接受者
    public int operateType;
    public int displayStatus;
    public long time;

    private static final String KEY_USER_ID = "userId";
    private static final String KEY_TO_USER_ID = "toUserId";
    private static final String KEY_OPERATE_TYPE = "operateType";
    private static final String KEY_DISPLAY_STATUS = "displayStatus";
    private static final String KEY_TIME = "time";

    /**
     * A malformed string is logged and leaves every field at its default of 0. The base
     * constructor has already run on it by then.
     */
    public RCUserOperateMessage(String msg) {
        super(msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.has(KEY_USER_ID)) {
                userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_TO_USER_ID)) {
                toUserId = jsonObject.optInt(KEY_TO_USER_ID);
            }
            if (jsonObject.has(KEY_OPERATE_TYPE)) {
                operateType = jsonObject.optInt(KEY_OPERATE_TYPE);
            }
            if (jsonObject.has(KEY_DISPLAY_STATUS)) {
                displayStatus = jsonObject.optInt(KEY_DISPLAY_STATUS);
            }
            if (jsonObject.has(KEY_TIME)) {
                time = jsonObject.optLong(KEY_TIME);
            }
        } catch (JSONException e) {
            LogUtils2.error("AppRongYun", "RCUserOperateMessage：：创建消息失败：" + e.getMessage());
        }
    }

    /**
     * Linear scan of userInfos for the first entry whose id equals toUserId. With duplicate ids
     * the earlier entry wins, and null is returned when none match. If toUserId was never parsed
     * it is 0, so only a user with id 0 would match.
     */
    public UserInfo getReceiver() {
        for (UserInfo userInfo : userInfos) {
            if (userInfo.getUserId() == toUserId) {
                return userInfo;
            }
        }
        return null;
    }


    /**
     * Same first-match scan as getReceiver but keyed on userId, replacing the base class's sender
     * lookup.
     */
    @Override
    public UserInfo getSender() {
        for (UserInfo userInfo : userInfos) {
            if (userInfo.getUserId() == userId) {
                return userInfo;
            }
        }
        return null;
    }
}
