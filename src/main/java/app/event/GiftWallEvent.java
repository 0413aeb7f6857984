/*
 * Event object wrapping one GiftWallInfo instance passed to its constructor.
 */
package app.event;

import com.brarito.guigui.userCenter.bean.GiftWallInfo;

public class GiftWallEvent {

    public GiftWallInfo giftInfo;

    public GiftWallEvent(GiftWallInfo giftInfo) {
        this.giftInfo = giftInfo;
    }
}
