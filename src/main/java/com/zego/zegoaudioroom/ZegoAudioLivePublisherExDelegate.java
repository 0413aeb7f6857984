package com.zego.zegoaudioroom;

import com.zego.zegoavkit2.entities.ZegoStreamRelayCDNInfo;

/**
 * The state of relaying the published stream to CDNs.
 */
public interface ZegoAudioLivePublisherExDelegate {
    void onRelayCDNStateUpdate(ZegoStreamRelayCDNInfo[] cdnInfo, String streamId);
}
