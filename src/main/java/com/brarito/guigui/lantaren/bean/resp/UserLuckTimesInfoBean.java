/*
 * Data holder pairing an overall luckTimes count with a list of per-entry records, each carrying
 * goods id, count, type, its own luckTimes and a rewardIntegral value. Accessors only store and
 * return values, with no checks or copies.
 */
package com.brarito.guigui.lantaren.bean.resp;

import java.util.List;

public class UserLuckTimesInfoBean {
    /**
     * Separate from the luckTimes inside each LuckTimesInfoBean; the outer accessors touch only
     * this one.
     */
    int luckTimes;
    public List<LuckTimesInfoBean> luckTimesInfoBeans;

    /**
     * Non-static inner class, so it needs an enclosing UserLuckTimesInfoBean instance to be
     * constructed; its fields are public as well as having accessors.
     */
    public class LuckTimesInfoBean {
        public int goodsId;
        public int goodsNum;
        public int goodsType;
        public int luckTimes;
        public int rewardIntegral;

        public LuckTimesInfoBean() {
        }

        public int getGoodsId() {
            return this.goodsId;
        }

        public int getGoodsNum() {
            return this.goodsNum;
        }

        public int getGoodsType() {
            return this.goodsType;
        }

        public int getLuckTimes() {
            return this.luckTimes;
        }

        public int getRewardIntegral() {
            return this.rewardIntegral;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setLuckTimes(int luckTimes) {
            this.luckTimes = luckTimes;
        }

        public void setRewardIntegral(int rewardIntegral) {
            this.rewardIntegral = rewardIntegral;
        }
    }

    public int getLuckTimes() {
        return this.luckTimes;
    }

    public List<LuckTimesInfoBean> getLuckTimesInfoBeans() {
        return this.luckTimesInfoBeans;
    }

    public void setLuckTimes(int luckTimes) {
        this.luckTimes = luckTimes;
    }

    public void setLuckTimesInfoBeans(List<LuckTimesInfoBean> luckTimesInfoBeans) {
        this.luckTimesInfoBeans = luckTimesInfoBeans;
    }
}
