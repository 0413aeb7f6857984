/*
 * Room-scoped level-change message that adds nothing to the base class, which does all the
 * parsing.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import chat.message.LevelChangeMessage;

public class RoomLevelMessage extends LevelChangeMessage {

    public RoomLevelMessage(String msg) {
        super(msg);
    }

}
