/*
 * Defines the custom message type that carries system commands over the RongCloud IM library.
 * Incoming bytes are decoded as UTF-8 JSON, the whole text is kept in jsonStr, and only commandId
 * and uuid are lifted out; encode sends the same text back. The Parcel constructor and
 * writeToParcel move commandId, jsonStr and uuid between processes in a fixed order. The integer
 * constants are command ids that commandId is compared with, and the other classes in this package
 * each read fields from a JSON string of their own.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

/**
 * The tag string identifies this type on the wire, and flag 3 combines the library's persisted (1)
 * and counted (2) bits, so such messages are stored locally and counted toward unread totals.
 */
@MessageTag(value = "YT:SYSTEM", flag = 3)
public class BaseSystemMessage extends MessageContent {

    /**
     * Command ids that a parsed commandId is compared with, for example by
     * SystemAchievementComplete.is130003; the values sit in unrelated ranges (10, 101, 30001,
     * 130002), so match exact values.
     */
    public static final int COMMAND_USER_BAN = 10;
    public static final int FRIEND_STATE_CHANGE = 10001;//好友在线状态更改
    public static final int COMMAND_ROOM_RANDOM_INVITE = 101;//随机分配房间
    public static final int COMMAND_MIC_VIOLATION = 308;//麦上违法消息
    public static final int COMMAND_H5MESSAGE_CHANGE = 512;
    public static final int COMMAND_VERIFY = 600;//验证消息

    public static final int COMMAND_USER_WARNING = 80001;//用户警告消息
    public static final int COMMAND_NEW_ROOM_SKY = 60001;

    /*******用户状态消息**********/
    public static final int EXAMINE_AVATAR_PIC = 301;//头像正在审核
    public static final int VERIFY_IMG_IM = 302;//验证头像通过

    public static final int EXAMINE_ROOM_BG = 304;//房间背景正在审核
    public static final int EXAMINE_ROOM_PIC_MESSAGE = 305;//房间封面审核消息
    public static final int EXAMINE_USER_DETAIL_BG = 309;//资料背景审核消息
    public static final int VERIFY_FLASH_PIC_IM = 311;//闪图审核消息
    /*******广播消息**********/
    public static final int MATCH_ROOM_SUCCESS = 20001;//匹配房间成功
    public static final int MATCH_ROOM_TIME_OUT = 20002;//匹配房间超时
    public static final int SYSTEM_COMMAND_ID_30009 = 30009;
    public static final int SYSTEM_COMMAND_ID_30010 = 30010;
    public static final int SYSTEM_COMMAND_ID_30011 = 30011;
    public static final int USER_DETAIL_RECEIVE_GIFT = 30001;//收到礼物
    public static final int GLOBAL_NOTIFICATION = 30002;//全局通知
    public static final int REFRESH_USER_BALANCE = 30003;//刷新余额

    public static final int FIRST_RECHARGE_FINISH = 30004;//首充完成

    public static final int FIRST_DAY_RECHARGE_FINISH = 30005;//当日首充完成

    public static final int FIRST_WEEK_RECHARGE_FINISH = 30006;//一周内首充

    public static final int REFRESH_PACKAGE = 30007;//刷新背包

    public static final int REFRESH_GIFT_PACKAGE = 30008;//刷新礼物包

    public static final int ROLL_RESULT_GLOBAL_NOTIFY = 40001;//骰子滚动结果全局广播

    public static final int RAFFLE_TICKETS_INCREASE_AND_DECREASE = 40002;//抽奖道具增加或消失


    public static final int MOMENT_SEND_POST_MESSAGE = 90003;//广场-发帖消息


    /**
     * 麦下禁言 flag
     */
    public static final int SYSTEM_COMMAND_NO_WHEAT = 110009;//麦下禁言

    public static final int SYSTEM_COMMAND_ID_50011 = 50011;

    /**
     * 任务红点
     */

    public static final int COMMAND_TASK_RED_DOT_TIPS = 10000; //任务中心红点


    /**
     * 合约
     */
    public static final int COMMAND_CONTRACT_ACCEPT = 50001;//合约待同意
    public static final int COMMAND_CONTRACT_DELETE = 50003;//合约解除
    public static final int COMMAND_CONTRACT_CHANGE = 50004;//合约变更

    /**
     * 关注时候推送
     */
    public static final int COMMAND_RELATION_ACCEPT = 50008;//关注成功


    //用户个人成就
    public static final int PERSONAL_ACHIEVEMENT_COMPLETE_MESSAGE = 130001; //个人成就
    public static final int ACHIEVEMENT_COMPLETE_MESSAGE = 130002; //全服成就
    public static final int ACHIEVEMENT_COMPLETE_MESSAGE_130003 = 130003; //全服成就
    public static final int MESSAGE_COMMAND_120001 = 120001;

    //会员开通成功
    public static final int MEMBERSHIP_OPEN_SUCCESS_MESSAGE = 140001;
    public static final int RELOAD_DEVICE_FINGER_160001 = 160001; // 重新采集设备指纹
    public static final int THE_ROOM_WAS_PUT_ON_TOP = 110003;
    public static final int BAN_MIC_UP_MESSAGE = 110004; //禁止上麦消息
    //刷新黑金特权状态
    public static final int REFRESH_THE_BLACK_GOLD_PRIVILEGE_STATUS = 180001;
    //合集卡完成
    public static final int COLLECTION_CARD_COMPLETE_MESSAGE_180002 = 180002;

    public static final int DEL_HORN_MESSAGE = 110002;//删喇叭消息

    public static final int VOICE_HORN_MESSAGE = 110001;// 语音喇叭

    public static final int PUSH = 100;//后台推送消息

    public static final int SYSTEM_COMMAND_ID_110005 = 110005;


    /**
     * JSON keys read by the byte constructor; KEY_COMMAND_ID is also the key written by
     * toJsonObject.
     */
    private static final String KEY_COMMAND_ID = "commandId";
    private static final String KEY_UUID = "uuid";
    /**
     * Raw payload text; this class reads only commandId and uuid from it, so every other field of
     * the payload is reachable only through this string.
     */
    public String jsonStr;
    /**
     * Stays 0 when the payload has no commandId key or cannot be parsed.
     */
    public int commandId;
    public int userId;
    public String uuid;

    /**
     * Sends jsonStr unchanged as UTF-8, the same charset the byte constructor decodes with, so
     * encode and decode round-trip the text; jsonStr must be set first, and the no-argument
     * constructor leaves it null.
     */
    @Override
    public byte[] encode() {
        return jsonStr.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Builds a fresh object holding only commandId, e.g. {"commandId":30003}; jsonStr and uuid are
     * not included.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_COMMAND_ID, commandId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Returns the raw payload text, which is null for an instance built with the no-argument
     * constructor.
     */
    @Override
    public String toString() {
        return jsonStr;
    }


    /**
     * Parcelable requires this to rebuild instances; it delegates to the Parcel constructor, so
     * that constructor's read order must match writeToParcel.
     */
    public static final Parcelable.Creator<BaseSystemMessage> CREATOR = new Parcelable.Creator<BaseSystemMessage>() {
        @Override
        public BaseSystemMessage createFromParcel(Parcel source) {
            return new BaseSystemMessage(source);
        }

        @Override
        public BaseSystemMessage[] newArray(int size) {
            return new BaseSystemMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes commandId, jsonStr, uuid in this order; the Parcel constructor reads them back in the
     * same order, so adding or reordering a field must change both places together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest,commandId);
        ParcelUtils.writeToParcel(dest,jsonStr);
        ParcelUtils.writeToParcel(dest,uuid);
    }

    public BaseSystemMessage(){

    }


    /**
     * The text is stored before parsing, so a payload that is not valid JSON still keeps its text
     * for encode and toString; the JSONException is logged and commandId and uuid stay at their
     * defaults.
     */
    public BaseSystemMessage(byte[] data) {
        String jsonStr = new String(data,StandardCharsets.UTF_8);
        this.jsonStr = jsonStr;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Both keys are optional: {"commandId":30003,"uuid":"a1"} gives commandId 30003 and
            // uuid "a1", while a non-numeric commandId gives 0 from optInt.
            if (jsonObject.has(KEY_COMMAND_ID)) {
                commandId = jsonObject.optInt(KEY_COMMAND_ID);
            }
            if (jsonObject.has(KEY_UUID)) {
                uuid = jsonObject.optString(KEY_UUID);
            }
        } catch (JSONException e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them.
     */
    public BaseSystemMessage(Parcel in) {
        this.commandId = ParcelUtils.readIntFromParcel(in);
        this.jsonStr = ParcelUtils.readFromParcel(in);
        this.uuid = ParcelUtils.readFromParcel(in);
    }
}
