/*
 * Extends the audio stream with extra play info that only this package can see. The setter keeps
 * its own holder object and fills it from the argument instead of storing the caller's object.
 */
package com.zego.zegoaudioroom;

import com.zego.zegoavkit2.ZegoStreamExtraPlayInfo;

class ZegoAudioStreamEx extends ZegoAudioStream {

    private ZegoStreamExtraPlayInfo extraPlayInfo;

    public ZegoAudioStreamEx() {
        super();
    }

    public ZegoAudioStreamEx(String streamId, String userId, String userName) {
        super(streamId, userId, userName);
    }

    public ZegoAudioStreamEx(String streamId, String userId, String userName, String extraInfo, int streamNId) {
        super(streamId, userId, userName, extraInfo, streamNId);
    }

    public ZegoStreamExtraPlayInfo getExtraPlayInfo() {
        return extraPlayInfo;
    }

    public void setExtraPlayInfo(ZegoStreamExtraPlayInfo extraPlayInfo) {

        // A null argument is ignored, so this setter cannot clear the stored info, which keeps its
        // previous value.
        if (null == extraPlayInfo) {
            return;
        }

        // The holder is created once and then reused, so an object returned earlier by
        // getExtraPlayInfo also sees later updates.
        if (null == this.extraPlayInfo) {
            this.extraPlayInfo = new ZegoStreamExtraPlayInfo();
        }

        this.extraPlayInfo.params = extraPlayInfo.params;
        this.extraPlayInfo.shouldSwitchServer = extraPlayInfo.shouldSwitchServer;


        // Cleared first so that a null or empty rtmpUrls leaves null here, not the previous list;
        // a non-empty array is copied into a new array.
        this.extraPlayInfo.rtmpUrls = null;
        if ((null != extraPlayInfo.rtmpUrls) && (extraPlayInfo.rtmpUrls.length > 0)) {
            this.extraPlayInfo.rtmpUrls = new String[extraPlayInfo.rtmpUrls.length];
            for (int i = 0; i < extraPlayInfo.rtmpUrls.length; i++) {
                this.extraPlayInfo.rtmpUrls[i] = extraPlayInfo.rtmpUrls[i];
            }
        }

        // flvUrls follows the same rule: for example, an empty argument array stores null, and a
        // two-element array stores a new two-element copy.
        this.extraPlayInfo.flvUrls = null;
        if ((null != extraPlayInfo.flvUrls) && (extraPlayInfo.flvUrls.length > 0)) {
            this.extraPlayInfo.flvUrls = new String[extraPlayInfo.flvUrls.length];
            for (int i = 0; i < extraPlayInfo.flvUrls.length; i++) {
                this.extraPlayInfo.flvUrls[i] = extraPlayInfo.flvUrls[i];
            }
        }
    }
}
