/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom.entity.ZegoAudioRecordConfig: plain data), a device layer that no registry serves.
 */
package com.zego.zegoliveroom.entity;

public class ZegoAudioRecordConfig {
}
