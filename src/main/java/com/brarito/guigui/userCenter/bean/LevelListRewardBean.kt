/*
 * Groups reward items for one level and level type, with a status.
 */
package com.brarito.guigui.userCenter.bean

data class LevelListRewardBean(
    var level: Int,
    var levelType: Int,
    var status: Int,
    var rewardInfos: ArrayList<LevelListRewardItemBean>,
)
