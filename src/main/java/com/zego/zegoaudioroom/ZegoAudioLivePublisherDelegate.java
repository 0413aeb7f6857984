package com.zego.zegoaudioroom;

import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;

import java.util.HashMap;

/**
 * Callbacks for the stream this client publishes.
 */
public interface ZegoAudioLivePublisherDelegate {
    /**
     * 推流质量更新
     *
     * @param streamId 流id
     * @param quality  推流质量
     */
    void onPublishQualityUpdate(String streamId, ZegoPublishStreamQuality quality);

    /**
     * 推流状态更新
     *
     * @param err        状态码
     * @param streamId   流id
     * @param properties 信息字典
     */
    void onPublishStateUpdate(int err, String streamId, HashMap<String, Object> properties);

}
