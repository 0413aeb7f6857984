/*
 * Stand-in for the Zego AVKit ZegoStreamExtraPlayInfo (com.zego.zegoavkit2): extra options for
 * playing a stream. Plain data.
 */
package com.zego.zegoavkit2;

public class ZegoStreamExtraPlayInfo {
    public String params;
    public String[] rtmpUrls;
    public String[] flvUrls;
    public boolean shouldSwitchServer;
}
