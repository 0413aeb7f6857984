package com.zego.zegoaudioroom;

import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoUserState;

/**
 * Room-level callbacks: membership, stream list changes, messages, connection loss and engine
 * errors.
 */
public interface ZegoAudioRoomDelegate {
    /**
     * 用户更新回调
     *
     * @param userList   用户信息数组
     * @param updateType 用户更新类型
     */
    void onUserUpdate(ZegoUserState[] userList, int updateType);

    /**
     * 流变更回调
     *
     * @param type   流信息类型
     * @param stream 指定更改推流信息
     */
    void onStreamUpdate(ZegoAudioStreamType type, ZegoAudioStream stream);

    /**
     * 踢出房间
     *
     * @param reason      失败原因
     * @param roomID      房间ID
     * @param customReason 供扩展使用的一个自定义信息
     */
    void onKickOut(int reason, String roomID, String customReason);

    /**
     * 连接断开
     *
     * @param errorCode 断开时的错误码
     * @param roomID    房间ID
     */
    void onDisconnect(int errorCode, String roomID);

    /**
     * token 过期提醒
     *
     * @param roomID           房间id
     * @param remainTimeInSecond 过期剩余时间(秒)
     */
    void onTokenWillExpired(String roomID, int remainTimeInSecond);

    /**
     * 在线人数更新回调
     *
     * @param roomID 房间ID
     * @param count  最新在线人数
     */
    void onUpdateOnlineCount(String roomID, int count);

    /**
     * 收到房间聊天消息
     *
     * @param roomID       房间ID
     * @param messageArray 消息数组
     */
    void onRecvRoomMessage(String roomID, ZegoRoomMessage[] messageArray);

    /**
     * 拉流额外信息更新
     *
     * @param streamList 流列表
     * @param roomID     房间ID
     */
    void onStreamExtraInfoUpdated(ZegoAudioStream[] streamList, String roomID);

    /**
     * 收到房间大房间消息
     *
     * @param roomID        房间ID
     * @param bigRoomMsgArr 大房间消息数组
     */
    void onRecvBigRoomMessage(String roomID, ZegoBigRoomMessage[] bigRoomMsgArr);

    /**
     * 收到信令回调
     *
     * @param userID       用户ID
     * @param userName     用户名字
     * @param roomID       房间ID
     * @param customCommand 自定义信令
     */
    void onRecvCustomCommand(String userID, String userName, String roomID, String customCommand);

    /**
     * 引擎发生严重错误
     *
     * @param errorCode 错误代码
     */
    void onFatalError(int errorCode);

}
