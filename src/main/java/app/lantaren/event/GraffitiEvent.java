/*
 * Event bundling a sender, receivers, a list of graffiti items and a flag for all mics.
 */
package app.lantaren.event;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiBean;

import java.util.List;

public class GraffitiEvent {

    public UserInfo sender;
    public UserInfo[] receivers;
    /**
     * The list and array are held by reference, so changing them after posting changes what
     * subscribers see.
     */
    public List<GraffitiBean> graffitiList;
    public boolean isAllMic;

    public GraffitiEvent(UserInfo sender, UserInfo[] receivers, List<GraffitiBean> graffitiList, boolean isAllMic) {
        this.sender = sender;
        this.receivers = receivers;
        this.graffitiList = graffitiList;
        this.isAllMic = isAllMic;
    }

}
