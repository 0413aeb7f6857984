/*
 * Pairs a userId with a list of goods ids. The accessors call the list goodsList, while the field
 * is named goodsIdList.
 */
package com.brarito.guigui.bussinessModel.api.bean;

import java.util.List;

public class  LuckResultMessageBean {
    private List<Integer> goodsIdList;
    private int userId;

    public List<Integer> getGoodsList() {
        return goodsIdList;
    }

    public int getUserId() {
        return userId;
    }

    public void setGoodsList(List<Integer> goodsList) {
        this.goodsIdList = goodsList;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
