package com.brarito.guigui.shop.bean;

import android.os.Parcelable;

/**
 * Parcelable counterpart of SendGoodInfo that adds shop id, user goods id, goods type and vipLock.
 */
public interface SendGoodInfoNew extends Parcelable {
    int getSendGoodShopId();

    int getSendGoodsId();

    String getSendGoodsPic();

    String getSendGoodsName();

    int vipLock();

    int getSendUserGoodsId();

    int getSendGoodsType();
}
