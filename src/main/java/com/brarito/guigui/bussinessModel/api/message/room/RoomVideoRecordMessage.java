/*
 * Plain mutable holder for a room's video-record flag, room id and room type. It is built directly
 * from the three values rather than parsed from JSON, and its setters can overwrite each field
 * after construction.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

public class RoomVideoRecordMessage {
    private boolean enableVideoRecord;
    private int roomId;
    private int roomType;

    /**
     * All three fields must be given at construction, since there is no no-argument constructor.
     */
    public RoomVideoRecordMessage(boolean enableVideoRecord, int roomId, int roomType) {
        this.enableVideoRecord = enableVideoRecord;
        this.roomId = roomId;
        this.roomType = roomType;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    public boolean isEnableVideoRecord() {
        return enableVideoRecord;
    }

    public void setEnableVideoRecord(boolean enableVideoRecord) {
        this.enableVideoRecord = enableVideoRecord;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }
}
