/*
 * Event bundling a sender, a receiver and a list of GoodsItemBean goods. The constructor assigns
 * the list reference directly, so it is shared with the caller rather than copied.
 */
package app.event3;

import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.List;

public class GiftSendEvent {

    /**
     * 发送人
     */
    public UserInfo sender;

    /**
     * 接收人
     */
    public UserInfo receiver;

    /**
     * 礼物列表
     */
    public List<GoodsItemBean> goods;

    public GiftSendEvent(UserInfo sender, UserInfo receiver, List<GoodsItemBean> goods) {
        this.sender = sender;
        this.receiver = receiver;
        this.goods = goods;
    }
}
