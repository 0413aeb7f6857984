/*
 * Mutable holder pairing a goods item with a gift count and a user; the constructor only assigns
 * the three public fields.
 */
package ui.model;

import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;

public class GiftSendInfo {
    public GoodsItemBean goods;
    public int giftNum;
    public UserInfo userInfo;

    public GiftSendInfo(GoodsItemBean goods, int giftNum, UserInfo userInfo) {
        this.goods = goods;
        this.giftNum = giftNum;
        this.userInfo = userInfo;
    }
}
