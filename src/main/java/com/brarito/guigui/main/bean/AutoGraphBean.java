package com.brarito.guigui.main.bean;

import java.util.List;

/**
 * The sign-in calendar: one Result per day, each with the goods (Item) that signing in that day
 * gives.
 */
public class AutoGraphBean {
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    /**
     * One day. signDate identifies it to the server; status is rewritten on the client (see
     * AutoGraphPresenter); currentDay is the label shown, set on the client.
     */
    public static class Result {
        private String signDate;
        private int status;
        private String currentDay;
        private List<Item> lists;

        public String getSignDate() {
            return signDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCurrentDay(String currentDay) {
            this.currentDay = currentDay;
        }

        public List<Item> getLists() {
            return lists;
        }
    }

    /**
     * One goods of a day; goodsExpireTime 0 means it never expires.
     */
    public static class Item {
        private int goodsType;
        private String goodsIoc;
        private int goodsNum;
        private long goodsExpireTime;
        private int specialEffectStatus;

        public int getGoodsType() {
            return goodsType;
        }

        public String getGoodsIoc() {
            return goodsIoc;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public long getGoodsExpireTime() {
            return goodsExpireTime;
        }

        public int getSpecialEffectStatus() {
            return specialEffectStatus;
        }
    }
}
