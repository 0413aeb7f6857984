/*
 * Carries every chat command as one JSON text: jsonStr holds the whole payload, encode() sends it
 * as UTF-8, and the byte[] constructor keeps it while pulling out the shared header fields.
 * Payload classes such as ChatGiftMessage start from toJsonObject() when they build text, and they
 * parse their own keys from the same JSON. Parceling copies the header fields and jsonStr in one
 * fixed order.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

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
 * Received content tagged YT:IM is built through the byte[] constructor below.
 */
@MessageTag(value = "YT:IM", flag = 3)
public class BaseChatMessage extends MessageContent {

    private static final String KEY_COMMAND_ID = "commandId";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_MESSAGE_EXTERN = "message_extern";
    private static final String KEY_MESSAGE_ID = "messageId";
    private static final String KEY_UUID = "uuid";

    //文本消息
    public static final int COMMAND_MESSAGE = 1;
    //礼物广播1 A给B送礼，A收到B弹一条送礼提示
    public static final int COMMAND_GIFT = 2;
    //安全验证
    public static final int COMMAND_SAFE_VERIFY = 5;
    //撤回消息
    public static final int COMMAND_BACK_MESSAGE = 4;

    /**
     * Every constant in this list has a distinct value, so any of them can share one switch on
     * commandId without clashing.
     */
    public static final int LOG_UPLOAD = 500;

    //跟红娘的账号聊天的消息
    public static final int COMMAND_HELPER_MESSAGE = 1024;
    public static final int COMMAND_CONTRACT_PROCESS = 1025;

    public static final int COMMAND_FRIEND_RELATION_CHANGE = 10001;//好友关系变化 删除、拉黑、取消拉黑
    public static final int COMMAND_SYSTEM_TITLE = 10002;//消息标题
    public static final int COMMAND_SYSTEM_RECOMMEND_FRIEND = 10003; //推荐好友

    public static final int MOMENTS_LIKE_COMMENT_MESSAGE = 90001; //动态点赞和评论
    public static final int MOMENT_COMMENT_REMOVE_MESSAGE = 90002; //删除点赞和评论
    public static final int MOMENT_SEND_POST_MESSAGE = 90003; //发送数据
    public static final int MOMENT_POST_DEL_MESSAGE = 90004; //删除帖子

    public static final int COMMAND_NOBLE_LEVEL_CHANGE = 70002; //勋章等级变化
    public static final int COMMAND_NOBLE_EXP_CHANGE = 70003; //勋章经验值变化

    public static final int COMMAND_ID_50010 = 50010; //约会邀请
    public static final int COMMAND_ID_50012 = 50012; //约会行程变更
    public static final int COMMAND_ID_100001 = 100001;
    public static final int COMMAND_ID_100002 = 100002;
    public static final int COMMAND_ID_100003 = 100003;

    public static final int COMMAND_GIVE_GIFTS = 2048; // 送礼物

    public static final int COMMAND_RELATION = 50006;//关系状态变化/解除关系
    public static final int COMMAND_RELATION_7 = 50007;
    public static final int COMMAND_RELATION_9 = 50009;


    public static final int COMMAND_FLASH_PHOTO = 311;//闪照
    public static final int COMMAND_PIC_APPEAL = 313;//发起照片申诉

    //发起语音 房间邀请
    public static final int COMMAND_INVITE_ROOM = 100;
    public int commandId;
    public int userId;
    public String message_extern;
    //消息id
    public String messageId;
    /**
     * encode() and toString() return this text, not the header fields. After changing a field, a
     * sender must rebuild jsonStr before sending, for example from a payload class's
     * toJsonString().
     */
    public String jsonStr;
    public String uuid;

    public static final Parcelable.Creator<BaseChatMessage> CREATOR = new Parcelable.Creator<BaseChatMessage>() {
        @Override
        public BaseChatMessage createFromParcel(Parcel source) {
            return new BaseChatMessage(source);
        }

        @Override
        public BaseChatMessage[] newArray(int size) {
            return new BaseChatMessage[size];
        }
    };

    /**
     * jsonStr must be non-null before the library encodes the message.
     */
    @Override
    public byte[] encode() {
        return jsonStr.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Starts a fresh object with the five header fields. Payload classes add their keys to it, and
     * any header key they reuse is replaced. On Android, putting a null String removes the key, so
     * a null messageId or uuid is simply absent.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_COMMAND_ID, commandId);
            jsonObject.put(KEY_USER_ID, userId);
            jsonObject.put(KEY_MESSAGE_EXTERN, message_extern);
            jsonObject.put(KEY_MESSAGE_ID, messageId);
            jsonObject.put(KEY_UUID, uuid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return jsonStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is commandId, userId, message_extern, jsonStr, messageId, uuid. The Parcel
     * constructor reads the same order, so any change must be made in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, commandId);
        ParcelUtils.writeToParcel(dest, userId);
        ParcelUtils.writeToParcel(dest, message_extern);
        ParcelUtils.writeToParcel(dest, jsonStr);
        ParcelUtils.writeToParcel(dest, messageId);
        ParcelUtils.writeToParcel(dest, uuid);
    }

    /**
     * jsonStr is set before parsing, so invalid JSON still leaves the raw text for encode() and
     * toString() while the header fields stay 0 or null.
     */
    public BaseChatMessage(byte[] data) {
        jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // has() guards each read, so a missing key keeps the default. A present key is
            // coerced: "commandId":"2" gives 2, and non-numeric text gives 0.
            if (jsonObject.has(KEY_COMMAND_ID)) {
                commandId = jsonObject.optInt(KEY_COMMAND_ID);
            }
            if (jsonObject.has(KEY_USER_ID)) {
                userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_MESSAGE_EXTERN)) {
                message_extern = jsonObject.optString(KEY_MESSAGE_EXTERN);
            }
            if (jsonObject.has(KEY_MESSAGE_ID)) {
                messageId = jsonObject.optString(KEY_MESSAGE_ID);
            }
            if (jsonObject.has(KEY_UUID)) {
                uuid = jsonObject.optString(KEY_UUID);
            }

            LogUtils2.printLog("SampleRongYun", "创建消息成功：" + jsonStr);
        } catch (JSONException e) {
            LogUtils2.printLog("SampleRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    public BaseChatMessage(Parcel in) {
        this.commandId = ParcelUtils.readIntFromParcel(in);
        this.userId = ParcelUtils.readIntFromParcel(in);
        this.message_extern = ParcelUtils.readFromParcel(in);
        this.jsonStr = ParcelUtils.readFromParcel(in);
        this.messageId = ParcelUtils.readFromParcel(in);
        this.uuid = ParcelUtils.readFromParcel(in);
    }

    /**
     * Leaves jsonStr null, so a caller must fill it before the message is encoded.
     */
    public BaseChatMessage() {

    }
}
