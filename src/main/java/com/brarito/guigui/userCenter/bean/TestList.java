/*
 * Groups a list of level rewards, one LevelItemBean.LevelContentBean and a list of
 * BlackGoldMissionBean. All three are nullable and stay null until set.
 */
package com.brarito.guigui.userCenter.bean;

import androidx.annotation.Nullable;

import com.brarito.guigui.common.bean.LevelItemBean;
import com.brarito.guigui.common.bean.LevelRewardItemBean;

import java.util.List;

public final class TestList {
    @Nullable
    private List<? extends LevelRewardItemBean> level;
    @Nullable
    private LevelItemBean.LevelContentBean levelItemBean;
    @Nullable
    private List<BlackGoldMissionBean> blackGoldMissionBean;

    @Nullable
    public final List<BlackGoldMissionBean> getBlackGoldMissionBean() {
        return blackGoldMissionBean;
    }

    @Nullable
    public final List<LevelRewardItemBean> getLevel() {
        // Returns the stored list itself, not a copy, after an unchecked cast from the wildcard
        // type that setLevel accepts. Adding to the returned list changes the list that was passed
        // to setLevel.
        return (List<LevelRewardItemBean>) level;
    }

    @Nullable
    public final LevelItemBean.LevelContentBean getLevelItemBean() {
        return levelItemBean;
    }

    public final void setBlackGoldMissionBean(@Nullable List<BlackGoldMissionBean> blackGoldMissionBean) {
        this.blackGoldMissionBean = blackGoldMissionBean;
    }

    public final void setLevel(@Nullable List<? extends LevelRewardItemBean> level) {
        this.level = level;
    }

    public final void setLevelItemBean(@Nullable LevelItemBean.LevelContentBean levelItemBean) {
        this.levelItemBean = levelItemBean;
    }
}
