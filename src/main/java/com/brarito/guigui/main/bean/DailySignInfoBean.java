package com.brarito.guigui.main.bean;

import java.util.List;

/**
 * The daily sign-in board: one tile per day (sign), the cumulative treasure boxes (box, for 3, 5
 * and 7 days) and the number of days signed so far.
 */
public class DailySignInfoBean {
    private List<DailySignAndUserInfoBean> sign;
    private List<SignUserCumulativeBean> box;
    private int signTotal;

    public List<DailySignAndUserInfoBean> getSign() {
        return sign;
    }

    public List<SignUserCumulativeBean> getBox() {
        return box;
    }

    public int getSignTotal() {
        return signTotal;
    }

    /**
     * One day's tile. isSign: 0 not yet signed, 1 claimed, 2 can be made up (for goldCoin);
     * checkHighlight 1 marks today's tile.
     */
    public static class DailySignAndUserInfoBean {
        private int goodsDays;
        private int isSign;
        private int checkHighlight;
        private int goldCoin;
        private int goodsType;
        private String goodsName;
        private String goodsIoc;
        private long goodsExpirationTime;
        private int goodsCount;

        public int getGoodsDays() {
            return goodsDays;
        }

        public int getIsSign() {
            return isSign;
        }

        public int getCheckHighlight() {
            return checkHighlight;
        }

        public int getGoldCoin() {
            return goldCoin;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsIoc() {
            return goodsIoc;
        }

        public long getGoodsExpirationTime() {
            return goodsExpirationTime;
        }

        public int getGoodsCount() {
            return goodsCount;
        }
    }

    /**
     * One treasure box for signDays days in a row; treasureBoxStatus 1 means already opened.
     * goods are its rewards.
     */
    public static class SignUserCumulativeBean {
        private int signDays;
        private int treasureBoxStatus;
        private List<RepairSignInfoBean.SignGoodsInfoBean> goods;

        public int getSignDays() {
            return signDays;
        }

        public int getTreasureBoxStatus() {
            return treasureBoxStatus;
        }

        public List<RepairSignInfoBean.SignGoodsInfoBean> getGoods() {
            return goods;
        }
    }
}
