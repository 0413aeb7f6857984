/*
 * Event carrying one GIF history entry, held by reference as given.
 */
package app.lantaren.event;

import com.brarito.guigui.lantaren.bean.GifHistoryBean;

public class GifHistoryEvent {

    public GifHistoryBean gifHistory;

    public GifHistoryEvent(GifHistoryBean gifHistory) {
        this.gifHistory = gifHistory;
    }

}
