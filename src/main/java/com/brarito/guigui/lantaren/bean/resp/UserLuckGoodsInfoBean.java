/*
 * Data holder for a luck result response: two lists of GoodsNumInfoBean, a list of inner
 * LuckInfoBean entries and an int count, with plain accessors and no logic. Unset lists stay null,
 * and the getters hand back the stored list itself, so a caller's edits change this bean.
 */
package com.brarito.guigui.lantaren.bean.resp;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

public class UserLuckGoodsInfoBean {
    List<GoodsNumInfoBean> goodsNumInfoBeanList;
    List<LuckInfoBean> luckList;
    List<GoodsNumInfoBean> luckRewardGoodsInfoBeanList;
    int luckTimes;

    /**
     * Non-static inner class, so creating one in Java code needs an enclosing
     * UserLuckGoodsInfoBean instance. drawPosition, goodsNoticeType and goodsWorth are public
     * fields with no accessors and are read directly.
     */
    public class LuckInfoBean {
        /**
         * Level values 0, 1 and 2; nothing in this class compares a field against them, so the
         * meaning of each is left to callers.
         */
        public static final int GOOD_LEVEL_DEFAULT = 0;
        public static final int GOOD_LEVEL_HIGH_NOTIFY = 2;
        public static final int GOOD_LEVEL_NOTIFY = 1;
        public int drawPosition;
        int goodsId;
        public int goodsNoticeType;
        public int goodsType;
        public int goodsWorth;
        String name;
        int num;
        String pic;

        public LuckInfoBean() {
        }

        public int getGoodsId() {
            return this.goodsId;
        }

        public int getGoodsType() {
            return this.goodsType;
        }

        public String getName() {
            return this.name;
        }

        public int getNum() {
            return this.num;
        }

        public String getPic() {
            return this.pic;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    public List<GoodsNumInfoBean> getGoodsNumInfoBeanList() {
        return this.goodsNumInfoBeanList;
    }

    public List<LuckInfoBean> getLuckList() {
        return this.luckList;
    }

    public List<GoodsNumInfoBean> getLuckRewardGoodsInfoBeanList() {
        return this.luckRewardGoodsInfoBeanList;
    }

    public int getLuckTimes() {
        return this.luckTimes;
    }

    public void setGoodsNumInfoBeanList(List<GoodsNumInfoBean> goodsNumInfoBeanList) {
        this.goodsNumInfoBeanList = goodsNumInfoBeanList;
    }

    public void setLuckList(List<LuckInfoBean> luckList) {
        this.luckList = luckList;
    }

    public void setLuckRewardGoodsInfoBeanList(List<GoodsNumInfoBean> luckRewardGoodsInfoBeanList) {
        this.luckRewardGoodsInfoBeanList = luckRewardGoodsInfoBeanList;
    }

    public void setLuckTimes(int luckTimes) {
        this.luckTimes = luckTimes;
    }
}
