package com.brarito.guigui.userCenter.bean;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * One recent prize of a lucky draw, shown in the marquee: who won how many of which goods.
 */
public class LuckHistoryInfoBean {
    private UserInfo user;
    private String name;
    private int num;
    private int goodsId;
    private int goodsType;

    public UserInfo getUser() {
        return user;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }
}
