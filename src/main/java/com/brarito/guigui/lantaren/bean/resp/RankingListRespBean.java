/*
 * Pairs a ranked user with an int rank value; it only stores and returns them, and user is null
 * until set.
 */
package com.brarito.guigui.lantaren.bean.resp;

import com.brarito.guigui.login.bean.UserInfo;

public class RankingListRespBean {

    private int rankVal;
    private UserInfo user;

    public int getRankVal() {
        return rankVal;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setRankVal(int rankVal) {
        this.rankVal = rankVal;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }
}
