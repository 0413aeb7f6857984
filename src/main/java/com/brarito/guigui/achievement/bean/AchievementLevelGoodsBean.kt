/*
 * Holds one achievement level, keyed by its id and number, with the reward entries tied to that
 * level.
 */
package com.brarito.guigui.achievement.bean

import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList

data class AchievementLevelGoodsBean(
    val achiLevelId: Int,
    val level: Int,
    val achievementRewardInfoBeanList: List<AchievementRewardInfoBeanList>,
)
