/*
 * Represents one room chat command carried as a JSON payload. The constructor from bytes decodes
 * the bytes as UTF-8, keeps the whole text in jsonStr and lifts out commandId, roomId and uuid.
 * encode and toString hand back that same stored text. The integer constants name command ids that
 * commandId can be compared against. To pass between Android components the four fields go through
 * a Parcel in a fixed order, and CREATOR rebuilds an instance from the Parcel without parsing the
 * JSON again.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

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
 * 类描述：房间聊天基类
 */
@MessageTag(flag = 0, value = "YT:ROOM")
public class BaseRoomMessage extends MessageContent {
    /**
     * 用户加入房间
     */
    public static final int COMMAND_JOIN = 1;
    /**
     * 用户离开房间
     */
    public static final int COMMAND_OUT = 2;
    /**
     * 聊天
     */
    public static final int COMMAND_MESSAGE = 3;
    /**
     * 送礼物
     */
    public static final int COMMAND_GIFT = 4;
    /**
     * 麦位状态
     */
    public static final int COMMAND_MICROPHONE = 5;
    public static final int COMMAND_ADMIN = 6;
    /**
     * 对用户进行操作
     */
    public static final int COMMAND_USER_OPERATE = 7;
    /**
     * 麦克风状态
     */
    public static final int COMMAND_MICROPHONE_STATE = 8;
    /**
     * 更新麦上用户魅力值(获取所有麦位魅力值)
     */
    public static final int COMMAND_MICROPHONE_FIRE = 9;
    /**
     * 麦位时长
     */
    public static final int COMMAND_MICROPHONE_TIME = 10;
    /**
     * 送礼
     */
    public static final int COMMAND_GIFTS = 11;

    /**
     * 红包
     */
    public static final int COMMAND_ROOM_RED_ENVELOPES = 60003;

    /**
     * 房间属性更新
     */
    public static final int COMMAND_ROOM_UPDATE_ATTR = 13;

    public static final int COMMAND_MUSIC = 14;

    /**
     * 抢话题权申请
     */
    public static final int COMMAND_TOPIC_APPLY = 15;
    /**
     * 话题选择
     */
    public static final int COMMAND_TOPIC_SELECT = 16;

    /**
     * 上麦邀请
     */
    public static final int COMMAND_MICROPHONE_INVITATION = 17;

    /**
     * 上麦邀请拒绝
     */
    public static final int COMMAND_MICROPHONE_INVITATION_REFUSE = 18;
    /**
     * 房间跟随状态变化
     */
    public static final int COMMAND_ROOM_FOLLOW = 19;
    /**
     * 音乐停止
     */
    public static final int COMMAND_MUSIC_STOP = 20;

    public static final int COMMAND_COMBO_FINISH = 21;

    /**
     * Command ids do not form one dense range: small values sit beside five- and six-digit ones
     * such as this one, so any lookup keyed by commandId has to handle sparse values.
     */
    public static final int COMMAND_ROOM_VIDEO_RECORD = 110004;       //房间视频

    public static final int ROOM_STYLE_CHANGED_1900001 = 190001;       //房间皮肤更换

    public static final int ACHIEVEMENT_COMPLETE_ROOM_MESSAGE = 130002;       //成就完成

    /**
     * 麦位昵称或头像变化
     */
    public static final int COMMAND_MIC_NAMEORIMGCHANGE = 22;

    /**
     * 麦位隐身状态变化
     */
    public static final int COMMAND_MIC_HIDE_STATE_CHANGE = 23;

    /**
     * 福袋赠送
     */
    public static final int COMMAND_LUCK_BAG = 24;

    /**
     * 涂鸦礼物
     */
    public static final int COMMAND_GRAFFITI_GIFT = 25;

    public static final int COMMAND_NEW_USER_LOGIN = 26;

    /**
     * 房间警告
     */
    public static final int COMMAND_ROOM_WARNING = 27;

    public static final int COMMAND_ROOM_WARNING_80002 = 80002;

    public static final int COMMAND_NEW_ROOM_SKY = 60001;
    public static final int COMMAND_NEW_ROOM_PKG_CLEAR = 60002;

    /**
     * 契约申请拒绝
     */
    public static final int COMMAND_CONTRACT_REJECT = 50002;

    /**
     * 契约删除
     */
    public static final int COMMAND_CONTRACT_DELETE = 50003;


    /**
     * 契约属性变化
     */
    public static final int COMMAND_CONTRACT_CHANGE = 50004;


    /**
     * 关系变更
     */
    public static final int COMMAND_ROOM_RELATION = 50005;
    //房间关系确定
    public static final int COMMAND_ROOM_RELATION_ACCEPT = 50008;


    /**
     * 用户麦克风开关状态变化
     */
    public static final int COMMAND_USER_MIC_OPEN_CHANGE = 29;
    /**
     * 通用key
     */
    private static final String KEY_COMMAND_ID = "commandId";
    private static final String KEY_ROOM_ID = "roomId";  // 房间id
    private static final String KEY_UUID = "uuid";
    /**
     * 命令id
     */
    public int commandId;
    /**
     * Room id from the payload; stays 0 when the key is absent or parsing fails.
     */
    public int roomId;
    /**
     * Null unless the payload carries a uuid key.
     */
    public String uuid;


    /**
     * Raw JSON text exactly as received; encode, toString and the Parcel all carry this string, so
     * it is the source of the message body.
     */
    public String jsonStr;

    /**
     * A parse failure is logged and swallowed, so the object is still built with jsonStr set but
     * commandId and roomId at 0 and uuid null. Each key is read only if present, so for
     * {"commandId":3,"roomId":12} commandId is 3, roomId is 12 and uuid stays null.
     */
    public BaseRoomMessage(byte[] data) {
        jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            final JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(KEY_COMMAND_ID)) {
                commandId = jsonObject.optInt(KEY_COMMAND_ID);
            }
            if (jsonObject.has(KEY_ROOM_ID)) {
                roomId = jsonObject.optInt(KEY_ROOM_ID);
            }
            if (jsonObject.has(KEY_UUID)) {
                this.uuid = jsonObject.optString(KEY_UUID);
            }
        } catch (final JSONException e) {
            LogUtils2.logError("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        // Serialises only jsonStr, so assigning commandId, roomId or uuid after construction does
        // not change the bytes sent. A message built from bytes re-encodes to the same UTF-8 text.
        return jsonStr.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return jsonStr;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order commandId, roomId, jsonStr, uuid must match the read order in the Parcel
        // constructor; changing a field on one side only misaligns every later read.
        ParcelUtils.writeToParcel(dest, commandId);
        ParcelUtils.writeToParcel(dest, roomId);
        ParcelUtils.writeToParcel(dest, jsonStr);
        ParcelUtils.writeToParcel(dest, uuid);
    }

    /**
     * Restores the fields straight from the Parcel without re-parsing jsonStr, so the values
     * written are taken as they are.
     */
    public BaseRoomMessage(Parcel in) {
        commandId = ParcelUtils.readIntFromParcel(in);
        roomId = ParcelUtils.readIntFromParcel(in);
        jsonStr = ParcelUtils.readFromParcel(in);
        uuid = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flag is reported.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR; it routes each read through the Parcel constructor
     * above.
     */
    public static final Parcelable.Creator<BaseRoomMessage> CREATOR = new Parcelable.Creator<BaseRoomMessage>() {
        @Override
        public BaseRoomMessage createFromParcel(Parcel source) {
            return new BaseRoomMessage(source);
        }

        @Override
        public BaseRoomMessage[] newArray(int size) {
            return new BaseRoomMessage[size];
        }
    };
}
