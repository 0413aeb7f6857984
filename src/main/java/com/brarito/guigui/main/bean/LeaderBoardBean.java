package com.brarito.guigui.main.bean;

import java.util.List;

/**
 * A leaderboard: the ranked entries and the signed-in user's own entry.
 */
public class LeaderBoardBean {
    private List<RankTargetInfoBeanListBean> rankTargetInfoBeanList;
    private RankTargetInfoBean rankTargetInfoBean;

    public List<RankTargetInfoBeanListBean> getRankTargetInfoBeanList() {
        return rankTargetInfoBeanList;
    }

    public RankTargetInfoBean getRankTargetInfoBean() {
        return rankTargetInfoBean;
    }
}
