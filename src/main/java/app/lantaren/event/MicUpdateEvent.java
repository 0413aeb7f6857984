/*
 * Event carrying mic info, an integer type and an optional integer parameter.
 */
package app.lantaren.event;

import com.brarito.guigui.lantaren.bean.MicInfo;

public class MicUpdateEvent {
    public MicInfo micInfo;

    public int type;

    public int param;

    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    /**
     * Leaves param at 0, so subscribers can't tell an omitted param from an explicit 0.
     */
    public MicUpdateEvent(MicInfo micInfo, int type) {
        this.micInfo = micInfo;
        this.type = type;
    }

    public MicUpdateEvent(MicInfo micInfo, int type, int param) {
        this.micInfo = micInfo;
        this.type = type;
        this.param = param;
    }

}
