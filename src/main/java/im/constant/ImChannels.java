package im.constant;

/**
 * Channel 名称常量
 */
public interface ImChannels {
    /**
     * IM 频道
     */
    String IM_CHANNEL = "YT:IM";

    /**
     * 房间频道
     */
    String ROOM_CHANNEL = "YT:ROOM";

    /**
     * 系统频道
     */
    String SYSTEM_CHANNEL = "YT:SYSTEM";
}
