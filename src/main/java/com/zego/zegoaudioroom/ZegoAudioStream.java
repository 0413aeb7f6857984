/*
 * Holds one audio stream's stream id, numeric streamNId, owning user id and name, and an extra
 * info string. It is a mutable value with plain getters and setters, built either empty, from the
 * three identity strings, or from all five fields.
 */
package com.zego.zegoaudioroom;

public class ZegoAudioStream {
    private String streamId;
    private String userId;
    private String userName;
    private String extraInfo;
    private int streamNId;

    /**
     * Leaves every field unset, so the strings stay null and streamNId stays zero until the
     * setters fill them in.
     */
    public ZegoAudioStream() {
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getStreamId() {
        return streamId;
    }

    public int getStreamNId() {
        return streamNId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setStreamNId(int streamNId) {
        this.streamNId = streamNId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Sets only the stream and user identity, leaving extraInfo null and streamNId zero.
     */
    public ZegoAudioStream(String streamId, String userId, String userName) {
        this.streamId = streamId;
        this.userId = userId;
        this.userName = userName;
    }

    /**
     * Sets all five fields at once, with no checks on any of them.
     */
    public ZegoAudioStream(String streamId, String userId, String userName, String extraInfo, int streamNId) {
        this.streamId = streamId;
        this.userId = userId;
        this.userName = userName;
        this.extraInfo = extraInfo;
        this.streamNId = streamNId;
    }
}
