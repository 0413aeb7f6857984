/*
 * Records one draw entry as public fields: creation time, times, and the goods won as id and count
 * pairs.
 */
package com.brarito.guigui.lantaren.bean;

import java.util.List;

public class WinningHistoryBean {
    public long createTime;
    public int times;
    public List<LuckGoodsInfo> luckGoodsInfos;
    /**
     * Non-static inner class, so code outside needs an enclosing WinningHistoryBean instance to
     * create one.
     */
    public class LuckGoodsInfo{
        public int goodsId;
        public int goodsNum;
    }
}
