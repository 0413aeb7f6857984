/*
 * A plain mutable holder for a room's id, microphone flag and state.
 */
package com.brarito.guigui.chat.bean;

public class CurrentRoomInfo {
    public int roomId;
    public boolean upMicro;
    public int roomState;
}
