/*
 * Data holder for a ranking response: a list of rank entries plus one separate entry, each pairing
 * an int score with a CacheUserSimpleInfo user. Fields start null or zero, and the accessors store
 * and return references as given.
 */
package com.brarito.guigui.lantaren.bean.resp;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;

import java.util.List;

public class UserLuckRanksInfoBean {
    /**
     * Public and also exposed through a getter and setter, so both paths reach the same list.
     */
    public List<UserLuckRankInfoBean> rankInfoBeanList;
    UserLuckRankInfoBean userLuckRankInfoBean;

    /**
     * Non-static inner class, so constructing one requires an enclosing UserLuckRanksInfoBean
     * instance.
     */
    public class UserLuckRankInfoBean {
        int score;
        CacheUserSimpleInfo user;

        public UserLuckRankInfoBean() {
        }

        public int getScore() {
            return this.score;
        }

        public CacheUserSimpleInfo getUser() {
            return this.user;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setUser(CacheUserSimpleInfo user) {
            this.user = user;
        }
    }

    public List<UserLuckRankInfoBean> getRankInfoBeanList() {
        return this.rankInfoBeanList;
    }

    public UserLuckRankInfoBean getUserLuckRankInfoBean() {
        return this.userLuckRankInfoBean;
    }

    public void setRankInfoBeanList(List<UserLuckRankInfoBean> rankInfoBeanList) {
        this.rankInfoBeanList = rankInfoBeanList;
    }

    public void setUserLuckRankInfoBean(UserLuckRankInfoBean userLuckRankInfoBean) {
        this.userLuckRankInfoBean = userLuckRankInfoBean;
    }
}
