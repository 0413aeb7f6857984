/*
 * A plain holder filled through setters. goodsNumInfo is an object reference that stays null when
 * absent, while sendTimes and sendTimesId default to 0.
 */
package com.brarito.guigui.bussinessModel.api.bean;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

/**
 * 发送礼物响应
 */
public class GiftSendRespBean {

    /**
     * 礼物数量
     */
    private GoodsNumInfoBean goodsNumInfo;

    /**
     * 礼物连击次数
     */
    private int sendTimes;

    /**
     * 礼物连击id
     */
    private long sendTimesId;

    public GoodsNumInfoBean getGoodsNumInfo() {
        return goodsNumInfo;
    }

    public int getSendTimes() {
        return sendTimes;
    }

    /**
     * sendTimesId is a long, unlike the int sendTimes, so a caller must keep it in a long to avoid
     * truncation.
     */
    public long getSendTimesId() {
        return sendTimesId;
    }

    public void setGoodsNumInfo(GoodsNumInfoBean goodsNumInfo) {
        this.goodsNumInfo = goodsNumInfo;
    }

    public void setSendTimes(int sendTimes) {
        this.sendTimes = sendTimes;
    }

    public void setSendTimesId(long sendTimesId) {
        this.sendTimesId = sendTimesId;
    }
}
