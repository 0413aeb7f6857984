/*
 * Holds a luck count and a list of goods entries, each with an id, name, type, count and picture;
 * the whole object implements Serializable so it can pass through Java serialization.
 */
package com.brarito.guigui.userCenter.bean;

import java.io.Serializable;
import java.util.List;

public class UserLuckGoodsInfoBean implements Serializable {

    /**
     * Fixing serialVersionUID keeps serialized data loadable while the field layout stays
     * compatible; changing it makes previously serialized data fail to load.
     */
    private static final long serialVersionUID = -1865991696719091181L;

    private int luckTimes;
    private List<LuckInfoBean> luckList;

    public int getLuckTimes() {
        return luckTimes;
    }

    public void setLuckTimes(int luckTimes) {
        this.luckTimes = luckTimes;
    }

    public List<LuckInfoBean> getLuckList() {
        return luckList;
    }

    public void setLuckList(List<LuckInfoBean> luckList) {
        this.luckList = luckList;
    }

    /**
     * This is a non-static inner class and is Serializable, so the outer object can be serialized
     * with a non-empty luckList.
     */
    public class LuckInfoBean implements Serializable {

        /**
         * As a non-static inner class, each LuckInfoBean holds a reference to its enclosing
         * UserLuckGoodsInfoBean and must be created from one, as outer.new LuckInfoBean().
         */
        private int goodsId;
        private String name;
        private int goodsType;
        private int num;
        private String pic;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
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
    }
}
