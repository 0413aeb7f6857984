/*
 * Event bundling an SDK type, a RoomInfo, a first-tips flag and a JoinCallback. The constructor
 * takes sdkType first, unlike the order of the field declarations, and stores each value
 * unchanged.
 */
package app.event3;

import app.manager2.RoomManager;
import com.brarito.guigui.lantaren.bean.RoomInfo;

public class RoomJoinEvent {
    /**
     * 房间信息
     */
    public RoomInfo roomInfo;
    /**
     * 是否首次提示
     */
    public boolean firstTips;

    /**
     * 回调
     */
    public RoomManager.JoinCallback callBack;

    /**
     * SDK 类型
     */
    public int sdkType;

    public RoomJoinEvent( int sdkType, RoomInfo roomInfo, boolean firstTips, RoomManager.JoinCallback callBack) {
        this.sdkType = sdkType;
        this.roomInfo = roomInfo;
        this.callBack = callBack;
        this.firstTips = firstTips;
    }

}
