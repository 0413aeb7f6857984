package com.brarito.guigui.main.bean;

import com.brarito.guigui.common.bean.RoomMatchInfosBean;

import java.util.List;

/**
 * Request body of the voice match: the user and the room match entries chosen.
 */
public class VoiceMatchReqBean {
    private final long userId;
    private final List<? extends RoomMatchInfosBean> roomMatchInfos;

    public VoiceMatchReqBean(long userId, List<? extends RoomMatchInfosBean> roomMatchInfos) {
        this.userId = userId;
        this.roomMatchInfos = roomMatchInfos;
    }
}
