/*
 * Event carrying a mic info object, same shape as MicInfoEvent.
 */
package app.lantaren.event;

import com.brarito.guigui.lantaren.bean.MicInfo;

public class MicInfoUpdateEvent {
    public MicInfo micInfo;

    public MicInfoUpdateEvent(MicInfo micInfo) {
        this.micInfo = micInfo;
    }
}
