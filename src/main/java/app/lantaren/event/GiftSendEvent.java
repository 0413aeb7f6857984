/*
 * Event describing one gift send: sender, receivers, goods, count, combo details, send ids and
 * flags, all stored as given.
 */
package app.lantaren.event;

import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;

public class GiftSendEvent {

    public UserInfo sender;
    public UserInfo[] receivers;
    public GoodsItemBean goodsInfo;
    public int giftNum;
    public String comboKey;
    public int notice;
    public int goodsSendType;
    /**
     * The combo id is a long, unlike the other numeric fields, which are int.
     */
    public long comboId;
    public int comboTimes;
    public int goodsSendId;
    public boolean isCast;
    public int allMic;
    public int vip;

    /**
     * Parameter order differs from field order: goodsSendType comes before notice, so two int
     * arguments swapped by mistake still compile.
     */
    public GiftSendEvent(UserInfo sender, UserInfo[] receivers, GoodsItemBean goodsInfo, int giftNum, int goodsSendType, int notice, long comboId, int comboTimes, int goodsSendId, boolean isCast, int allMic, int vip) {
        this.sender = sender;
        this.receivers = receivers;
        this.goodsInfo = goodsInfo;
        this.giftNum = giftNum;
        this.goodsSendType = goodsSendType;
        this.comboId = comboId;
        this.comboTimes = comboTimes;
        this.notice = notice;
        this.goodsSendId = goodsSendId;
        this.isCast = isCast;
        this.allMic = allMic;
        this.vip = vip;
    }

}
