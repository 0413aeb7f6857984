/*
 * Public fields for a gift wall locker entry: sent goods, icons, worth, the last goods icon and a
 * receive count.
 */
package com.brarito.guigui.userCenter.bean;

public class LockerGiftWall {
    public String sendGoodsIoc;
    public String sendUserIoc;
    //次数
    public int receiveGiftCnt;
    public int sendGoodsType;

    public int goodsId;

    public int sendGoodsId;

    public String sendGoodsName;

    public int sendGoodsWorth;

    public String lastGoodsIoc;
}
