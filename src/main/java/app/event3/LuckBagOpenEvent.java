package app.event3;

import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import java.util.List;

/**
 * Posted when a lucky bag was opened: who sent it, who got it and the goods in it.
 */
public class LuckBagOpenEvent {
    public UserInfo sender;
    public UserInfo receiver;
    public List<GoodsItemBean> goodsInfo;

    public LuckBagOpenEvent(UserInfo sender, UserInfo receiver, List<GoodsItemBean> goodsInfo) {
        this.sender = sender;
        this.receiver = receiver;
        this.goodsInfo = goodsInfo;
    }
}
