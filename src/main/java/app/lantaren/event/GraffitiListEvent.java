/*
 * Event carrying a list of graffiti items by reference, not copied.
 */
package app.lantaren.event;

import com.brarito.guigui.lantaren.view.graffiti.GraffitiBean;

import java.util.List;

public class GraffitiListEvent {

    public List<GraffitiBean> dataList;

    public GraffitiListEvent(List<GraffitiBean> dataList) {
        this.dataList = dataList;
    }

}
