/*
 * Event object wrapping one GiftWallInfo instance passed to its constructor.
 */
package app.event;

import com.brarito.guigui.userCenter.bean.GiftWallInfo;

public class GiftWallUpdateEvent {

    public GiftWallInfo giftInfo;

    public GiftWallUpdateEvent(GiftWallInfo giftInfo) {
        this.giftInfo = giftInfo;
    }
}
