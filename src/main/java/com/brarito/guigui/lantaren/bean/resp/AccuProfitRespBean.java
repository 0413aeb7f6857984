/*
 * Holds accumulated profit totals plus one AccuProfitListBean per microphone slot, each with
 * balance, start time, index and money; the class only stores and returns these values.
 */
package com.brarito.guigui.lantaren.bean.resp;

import java.util.List;

public class AccuProfitRespBean {

    /**
     * roomMicrophoneMoneyBeanLisrt : [{"balance":0,"initTime":0,"microphoneIndex":0,"money":0}]
     * totalBalance : 0
     * totalMoney : 0
     */


    private List<AccuProfitListBean> roomMicrophoneMoneyBeanLisrt;
    private int totalBalance;
    private int totalMoney;

    /**
     * The accessors use the name profitListBeans, but the field keeps the spelling of the
     * roomMicrophoneMoneyBeanLisrt key shown in the sample payload; this returns the stored list
     * itself, null if never set.
     */
    public List<AccuProfitListBean> getProfitListBeans() {
        return roomMicrophoneMoneyBeanLisrt;
    }

    public int getTotalBalance() {
        return totalBalance;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public void setProfitListBeans(List<AccuProfitListBean> roomMicrophoneMoneyBeanLisrt) {
        this.roomMicrophoneMoneyBeanLisrt = roomMicrophoneMoneyBeanLisrt;
    }

    public void setTotalBalance(int totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * Non-static inner class: each instance holds a reference to an enclosing AccuProfitRespBean,
     * and code outside needs an outer instance to create one.
     */
    public class AccuProfitListBean {
        /**
         * balance : 0
         * initTime : 0
         * microphoneIndex : 0
         * money : 0
         */

        private int balance;
        /**
         * The only long in an entry; balance and money are ints bounded by Integer.MAX_VALUE.
         */
        private long initTime;
        private int microphoneIndex;
        private int money;

        public int getBalance() {
            return balance;
        }

        public long getInitTime() {
            return initTime;
        }

        public int getMicrophoneIndex() {
            return microphoneIndex;
        }

        public int getMoney() {
            return money;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public void setInitTime(long initTime) {
            this.initTime = initTime;
        }

        public void setMicrophoneIndex(int microphoneIndex) {
            this.microphoneIndex = microphoneIndex;
        }

        public void setMoney(int money) {
            this.money = money;
        }
    }
}
