/*
 * Stand-in for the Zego AVKit ZegoStreamRelayCDNInfo (com.zego.zegoavkit2.entities): the relay
 * state of a published stream on one CDN. Plain data.
 */
package com.zego.zegoavkit2.entities;

public class ZegoStreamRelayCDNInfo {
}
