/*
 * Stand-in for the Zego audio-room RTC SDK (com.zego.zegoaudioroom.ZegoAudioLivePublisherExDelegate: the state of relaying the published stream to CDNs), a device layer that no registry serves.
 */
package com.zego.zegoaudioroom;

import com.zego.zegoavkit2.entities.ZegoStreamRelayCDNInfo;

public interface ZegoAudioLivePublisherExDelegate {
    void onRelayCDNStateUpdate(ZegoStreamRelayCDNInfo[] cdnInfo, String streamId);
}
