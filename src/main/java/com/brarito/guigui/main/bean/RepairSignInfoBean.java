package com.brarito.guigui.main.bean;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

/**
 * The result of a make-up sign-in: the goods received and the user's new goods balances.
 */
public class RepairSignInfoBean {
    private List<GoodsNumInfoBean> balance;
    private List<SignGoodsInfoBean> signGoods;

    public List<GoodsNumInfoBean> getBalance() {
        return balance;
    }

    public List<SignGoodsInfoBean> getSignGoods() {
        return signGoods;
    }

    /**
     * One goods given for signing in; types 3, 4, 6 and 7 are time-limited (userGoodsExpire).
     */
    public static class SignGoodsInfoBean {
        private int goodsType;
        private String goodsName;
        private String goodsPic;
        private long userGoodsExpire;
        private int userGoodsNum;

        public int getGoodsType() {
            return goodsType;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public long getUserGoodsExpire() {
            return userGoodsExpire;
        }

        public int getUserGoodsNum() {
            return userGoodsNum;
        }
    }
}
