/*
 * Response pairing the shop's ring-token goods configuration with the user's own ring-token
 * records: two lists held by reference behind plain getters and setters. Either list is null until
 * set, so callers check it before iterating.
 */
package com.brarito.guigui.userCenter.bean.resp;

import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;

import java.util.List;

public class RingTokenListRespondBean {
    private List<ShopGoodsInfoListBean> ringTokenShopConfig;
    private List<UserRingTokenInfoBean> userRingTokenInfoList;

    public List<ShopGoodsInfoListBean> getRingTokenShopConfig() {
        return ringTokenShopConfig;
    }

    public List<UserRingTokenInfoBean> getUserRingTokenInfoList() {
        return userRingTokenInfoList;
    }

    public void setRingTokenShopConfig(List<ShopGoodsInfoListBean> ringTokenShopConfig) {
        this.ringTokenShopConfig = ringTokenShopConfig;
    }

    public void setUserRingTokenInfoList(List<UserRingTokenInfoBean> userRingTokenInfoList) {
        this.userRingTokenInfoList = userRingTokenInfoList;
    }
}
