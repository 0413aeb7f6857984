/*
 * Event carrying one goods item as a treasure, held by reference.
 */
package app.lantaren.event;

import com.brarito.guigui.common.bean.GoodsItemBean;

public class TreasureEvent {

    public GoodsItemBean treasureBean;

    public TreasureEvent(GoodsItemBean treasureBean) {
        this.treasureBean = treasureBean;
    }
}
