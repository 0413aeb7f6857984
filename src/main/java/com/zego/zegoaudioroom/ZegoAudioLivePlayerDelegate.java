package com.zego.zegoaudioroom;

import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;

/**
 * Callbacks for streams this client plays; each is keyed by stream id.
 */
public interface ZegoAudioLivePlayerDelegate {
    /**
     * 拉流质量更新
     *
     * @param streamId 流id
     * @param quality  拉流质量
     */
    void onPlayQualityUpdate(String streamId, ZegoPlayStreamQuality quality);

    /**
     * 拉流状态更新
     *
     * @param err        状态码
     * @param audioInfos 提供拉流信息
     */
    void onPlayStateUpdate(int err, ZegoAudioStream audioInfos);

    /**
     * 远端对方麦克风状态更改
     *
     * @param streamId 所对应的流id
     * @param state    状态
     * @param errorCode 错误码
     */
    void onRemoteMicStatusUpdate(String streamId, int state, int errorCode);

    /**
     * 远端对方扬声器状态更改
     *
     * @param streamId 所对应的流id
     * @param state    状态
     * @param errorCode 错误码
     */
    void onRemoteSpeakerStatusUpdate(String streamId, int state, int errorCode);

    /**
     * 收到远端的音频首帧回调
     *
     * @param streamId 流id
     */
    void onRecvRemoteAudioFirstFrame(String streamId);
}
