/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom.entity.ZegoExtPrepSet: plain data), a device layer that no registry serves.
 */
package com.zego.zegoliveroom.entity;

public class ZegoExtPrepSet {
}
