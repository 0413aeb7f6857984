/*
 * Data holder that pairs one GoodsPack definition with a list of GoodsNumInfoBean records. Each
 * record gives a goods type and id, a count, a whereabouts code, an isPack flag and an expiry
 * time.
 */
package com.brarito.guigui.gift.bean;

import java.util.List;

public class TreasureBean {

    /**
     * goodsPackInfo : {"goodsPackId":1,"goodsId":1,"goodsType":3,"maxNum":1,"chooseNum":1,"goodsPackContentList":[{"goodsPackContentId":51,"goodsId":1,"goodsType":3,"num":1,"whereabouts":1,"goodsExpireTime":0,"goodsName":"晚安情侣"}]}
     * goodsNumInfoBeans : [{"goodsType":6,"goodsId":3422,"whereabouts":1,"goodsNum":2,"isPack":1,"goodsExpireTime":0}]
     */

    public GoodsPack goodsPackInfo;
    public List<GoodsNumInfoBean> goodsNumInfoBeans;

    /**
     * goodsType : 6
     * goodsId : 3422
     * whereabouts : 1
     * goodsNum : 2
     * isPack : 1
     * goodsExpireTime : 0
     */

    public class GoodsNumInfoBean {
        public int goodsType;
        public int goodsId;
        public int whereabouts;
        public int goodsNum;
        /**
         * Kept as an int rather than a boolean, and the sample data uses 1.
         */
        public int isPack;
        /**
         * A long, the same type as GoodsPackContent.goodsExpireTime.
         */
        public long goodsExpireTime;
    }
}
