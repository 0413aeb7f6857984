/*
 * Holds a balance list of GoodsNumInfoBean, an index and a list of DataBean entries. Each entry
 * names a bagId, a userId and the goods ids in goodsList. All lists stay null until set.
 */
package com.brarito.guigui.bussinessModel.api.bean;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

public class SendLuckBagResultBean {


    private List<GoodsNumInfoBean> balance;
    private List<DataBean> data;
    private int index;


    public List<GoodsNumInfoBean> getBalance() {
        return balance;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getIndex() {
        return index;
    }

    public void setBalance(List<GoodsNumInfoBean> balance) {
        this.balance = balance;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Static nested, so it can be created without an outer SendLuckBagResultBean instance, and it
     * shares no state with the outer object.
     */
    public static class DataBean {

        private int bagId;
        /**
         * Goods here are plain Integer ids, not GoodsNumInfoBean objects as in balance.
         */
        private List<Integer> goodsList;
        private int userId;

        public int getBagId() {
            return bagId;
        }

        public List<Integer> getGoodsList() {
            return goodsList;
        }

        public int getUserId() {
            return userId;
        }

        public void setBagId(int bagId) {
            this.bagId = bagId;
        }

        public void setGoodsList(List<Integer> goodsList) {
            this.goodsList = goodsList;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

}
