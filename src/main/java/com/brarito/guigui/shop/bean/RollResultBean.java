/*
 * Result of a draw: the list of items won, a luckTimes count and a list of GoodsNumInfoBean goods
 * counts. Both lists stay null until their setters are called, so readers must check them before
 * iterating. LuckListBean describes one won item with much the same fields as PrizeInfoBean plus a
 * whereabouts code, but without gif or svg fields and without a conversion to ShopInfoBean.
 */
package com.brarito.guigui.shop.bean;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

public class RollResultBean {
    /**
     * Null by default; the setter stores the given list by reference, not a copy.
     */
    private List<LuckListBean> luckList;
    /**
     * A plain int count that defaults to 0; no check ties it to the size of luckList.
     */
    private int luckTimes;
    /**
     * Its element type comes from the userCenter package, so this bean depends on that package.
     */
    private List<GoodsNumInfoBean> goodsNumInfoBeanList;

    public List<GoodsNumInfoBean> getGoodsNumInfoBeanList() {
        return goodsNumInfoBeanList;
    }

    public void setGoodsNumInfoBeanList(List<GoodsNumInfoBean> goodsNumInfoBeanList) {
        this.goodsNumInfoBeanList = goodsNumInfoBeanList;
    }

    public List<LuckListBean> getLuckList() {
        return luckList;
    }

    public void setLuckList(List<LuckListBean> luckList) {
        this.luckList = luckList;
    }

    public int getLuckTimes() {
        return luckTimes;
    }

    public void setLuckTimes(int luckTimes) {
        this.luckTimes = luckTimes;
    }

    /**
     * Declared static, so instances can be built without an enclosing RollResultBean.
     */
    public static class LuckListBean {

        private String pic;
        private String name;
        /**
         * An unexplained int code that defaults to 0 and is stored without checks.
         */
        private int whereabouts;
        private long createTime;
        private int goodsId;
        private int num;
        private int goodsGrade;
        /**
         * Stored as a raw long that defaults to 0; nothing here fixes its unit.
         */
        private long goodsExpireTime;
        private int goodsType;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getGoodsExpireTime() {
            return goodsExpireTime;
        }

        public void setGoodsExpireTime(long goodsExpireTime) {
            this.goodsExpireTime = goodsExpireTime;
        }

        public int getGoodsGrade() {
            return goodsGrade;
        }

        public void setGoodsGrade(int goodsGrade) {
            this.goodsGrade = goodsGrade;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getWhereabouts() {
            return whereabouts;
        }

        public void setWhereabouts(int whereabouts) {
            this.whereabouts = whereabouts;
        }
    }
}
