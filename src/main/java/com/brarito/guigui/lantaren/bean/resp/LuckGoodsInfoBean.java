/*
 * Package-private fields with no accessors, so only code in this package or reflection can read
 * them.
 */
package com.brarito.guigui.lantaren.bean.resp;

public class LuckGoodsInfoBean {

    String createTime;
    long goodsExpireTime;
    String goodsGif;
    String goodsGrade;
    int goodsId;
    String goodsSvg;
    String goodsType;
    String name;
    int num;
    String pic;
    String sendMessageType;

}
