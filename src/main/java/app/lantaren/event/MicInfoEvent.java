/*
 * Event carrying one mic info object by reference.
 */
package app.lantaren.event;

import com.brarito.guigui.lantaren.bean.MicInfo;

public class MicInfoEvent {

    public MicInfo micInfo;

    public MicInfoEvent(MicInfo micInfo) {
        this.micInfo = micInfo;
    }
}
