package com.brarito.guigui.main.bean;

import java.util.List;

/**
 * A ranking list (daily, weekly or monthly revenue and send ranks): the ranked entries.
 */
public class RankTargetsInfoBean {
    private List<RankTargetInfoBeanListBean> rankTargetInfoBeanList;

    public List<RankTargetInfoBeanListBean> getRankTargetInfoBeanList() {
        return rankTargetInfoBeanList;
    }
}
