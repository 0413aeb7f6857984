/*
 * Event pairing mic info with a jump flag.
 */
package app.lantaren.event;

import com.brarito.guigui.lantaren.bean.MicInfo;

public class MicJumpEvent {

    public MicInfo micInfo;
    public boolean isJumpMic;

    public MicJumpEvent(MicInfo micInfo, boolean isJumpMic) {
        this.micInfo = micInfo;
        this.isJumpMic = isJumpMic;
    }

    /**
     * Builds the event and posts it on the default EventBus in one call.
     */
    public static void postMicJump(MicInfo micInfo, boolean isJumpMic) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new MicJumpEvent(micInfo, isJumpMic));
    }
}
