/*
 * Plain data holder for a goods pack: its ids, the limits maxNum and chooseNum, and the goods it
 * contains as GoodsPackContent entries.
 */
package com.brarito.guigui.gift.bean;

import java.util.List;

import app.util.TimeUtils;

public class GoodsPack {
    /**
     * goodsPackId : 5
     * goodsId : 5
     * goodsType : 5
     * maxNum : 10
     * chooseNum : 1
     */

    public int goodsPackId;
    public int goodsId;
    public int goodsType;
    public int maxNum;
    public int chooseNum;
    public List<GoodsPackContent> goodsPackContentList;

    /**
     * goodsPackContentId : 1
     * goodsType : 1
     * goodsId : 1
     * num : 10
     * goodsName : 礼物
     * pic : http:
     */

    public class GoodsPackContent {
        public int goodsPackContentId;
        public int goodsType;
        public int goodsId;
        public int num;
        public int whereabouts;
        public String goodsName;
        public String pic;
        public long goodsExpireTime;

        /**
         * Leaves the formatting of goodsExpireTime to TimeUtils.formatDuration.
         */
        public String getDuration() {
            return TimeUtils.formatDuration(goodsExpireTime);
        }

        /**
         * True only when whereabouts is exactly 3.
         */
        public boolean isLight() {
            return 3 == whereabouts;
        }
    }
}
