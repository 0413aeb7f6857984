/*
 * Holds one page of a bill listing: paging counters plus a list of bill entries, each of which may
 * point to goods summaries and to other users. Entries keep a raw `extend` string that the two
 * parsing getters decode on demand through JsonUtils, once as an object map and once as a list of
 * maps. Apart from those two getters, every member only stores or returns a value.
 */
package com.brarito.guigui.userCenter.bean;

import com.brarito.guigui.login.bean.UserInfo;

import java.util.HashMap;
import java.util.List;

import app.util.JsonUtils;

import com.google.gson.internal.LinkedTreeMap;

/**
 * Top-level page object; `list` holds the entries, and `index`, `length` and `total` are kept as
 * plain ints with no checks between them.
 */
public class BillRespBean {
    private int index;
    private int length;
    private int total;
    /**
     * Stays null until it is set, so callers should check before they iterate.
     */
    private List<BillDetailBean> list;

    public int getIndex() {
        return index;
    }

    public int getLength() {
        return length;
    }

    public List<BillDetailBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setList(List<BillDetailBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Non-static inner class, so plain Java code needs an enclosing BillRespBean instance to
     * create one.
     */
    public class BillDetailBean {
        private int goodsId;
        private int extractState;
        /**
         * Raw text, kept as is; getGoodsNumInfo and getGoodsNumInfoList re-parse it on every call
         * and cache nothing.
         */
        private String extend;
        private int goodsType;
        private long createTime;
        private int goodsNum;
        /**
         * Same GoodsNumInfoBean type as `consumeGoods`; these two hold single summaries, while
         * `revenueGoods` holds a list.
         */
        private GoodsNumInfoBean goods;
        private int isAdd;
        private int toUserId;
        private int userId;
        private UserInfo toUser;
        /**
         * Has a getter but no setter in this class, so it can only be filled by writing the field
         * directly.
         */
        private String nickName;
        /**
         * Each element carries the five fields of BillRevenueGoodsBean, which match the first five
         * fields of GoodsNumInfoBean.
         */
        private List<BillRevenueGoodsBean> revenueGoods;
        private GoodsNumInfoBean consumeGoods;
        /**
         * Has a getter and a setter but is not read anywhere in this class.
         */
        private String foreignType;

        public GoodsNumInfoBean getConsumeGoods() {
            return consumeGoods;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getExtend() {
            return extend;
        }

        public int getExtractState() {
            return extractState;
        }

        public String getForeignType() {
            return foreignType;
        }

        public GoodsNumInfoBean getGoods() {
            return goods;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        // extend holds JSON
        public HashMap getGoodsNumInfo() {
            // Decodes `extend` as one JSON object into a raw HashMap. The caller gets a new map on
            // each call, so editing it does not change `extend`.
            return JsonUtils.fromJsonToBean(extend, HashMap.class);
        }

        public List<LinkedTreeMap> getGoodsNumInfoList() {
            // Decodes the same `extend` text as a JSON array with LinkedTreeMap elements. The
            // caller must pick whichever of the two getters matches the shape that `extend`
            // actually holds.
            return JsonUtils.fromJsonToList(extend, LinkedTreeMap.class);
        }

        public int getGoodsType() {
            return goodsType;
        }

        public int getIsAdd() {
            return isAdd;
        }

        public String getNickName() {
            return nickName;
        }

        public List<BillRevenueGoodsBean> getRevenueGoods() {
            return revenueGoods;
        }

        public UserInfo getToUser() {
            return toUser;
        }

        public int getToUserId() {
            return toUserId;
        }

        public int getUserId() {
            return userId;
        }

        public void setConsumeGoods(GoodsNumInfoBean consumeGoods) {
            this.consumeGoods = consumeGoods;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }

        public void setExtractState(int extractState) {
            this.extractState = extractState;
        }

        public void setForeignType(String foreignType) {
            this.foreignType = foreignType;
        }

        public void setGoods(GoodsNumInfoBean goods) {
            this.goods = goods;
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

        public void setIsAdd(int isAdd) {
            this.isAdd = isAdd;
        }

        public void setRevenueGoods(List<BillRevenueGoodsBean> revenueGoods) {
            this.revenueGoods = revenueGoods;
        }

        public void setToUser(UserInfo toUser) {
            this.toUser = toUser;
        }

        public void setToUserId(int toUserId) {
            this.toUserId = toUserId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * Static nested class, so it can be created without a BillRespBean. Charm and diamond amounts
     * are kept as strings, not numbers.
     */
    public static class BillRevenueGoodsBean {

        private String charmValue;
        private String diamondsNum;
        private int goodsId;
        private int goodsNum;
        private int goodsType;

        public String getCharmValue() {
            return charmValue;
        }

        public String getDiamondsNum() {
            return diamondsNum;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setCharmValue(String charmValue) {
            this.charmValue = charmValue;
        }

        public void setDiamondsNum(String diamondsNum) {
            this.diamondsNum = diamondsNum;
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
    }
}
