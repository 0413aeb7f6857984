/*
 * Versioned list of red goods settings: a long version number and a list of public-field entries.
 * Each entry holds ids and type, notify count and type, level, balance limits, total balance and
 * count, with the creation time stored as a String.
 */
package com.brarito.guigui.lantaren.bean;

import java.util.List;

public class RedGoodsVersionInfoBean {

    /**
     * Non-static inner class, so each entry needs an enclosing RedGoodsVersionInfoBean instance to
     * be created.
     */
    public  class RedGoodsInfoBean {
        public String createTime;

        public int goodsId;

        public String goodsType;

        public int notifyNum;

        public int redGoodsLevel;

        public int redMaxBalance;

        public int redMinBalance;

        public String redNotifyType;

        public int redNum;

        public int redTotalBalance;

    }
    /**
     * 版本
     */
    public long version;

    /**
     * 数据
     */
    public List<RedGoodsInfoBean> redGoodsInfoBeanList;
}
