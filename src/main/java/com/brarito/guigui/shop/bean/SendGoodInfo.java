/*
 * Serializable contract giving the id, picture and name of a goods item to send.
 */
package com.brarito.guigui.shop.bean;

import java.io.Serializable;

/**
 * Describe:发送礼物实体类需要实现的需求
 */
public interface SendGoodInfo extends Serializable {
    int getSendGoodsId();

    String getSendGoodsPic();

    String getSendGoodsName();
}
