/*
 * Event bundling a gift panel entry with its receivers, an index and an integer notice value.
 */
package app.lantaren.event;

import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.login.bean.UserInfo;

public class GiftPanelEvent {

    public BaseGiftPanelBean giftBean;
    /**
     * The array reference is kept, not copied, so later edits by the sender show through.
     */
    public UserInfo[] receivers;
    public int index;
    public int isNotice;

    public GiftPanelEvent(BaseGiftPanelBean giftBean, UserInfo[] receivers, int index, int isNotice) {
        this.giftBean = giftBean;
        this.receivers = receivers;
        this.index = index;
        this.isNotice = isNotice;
    }

}
