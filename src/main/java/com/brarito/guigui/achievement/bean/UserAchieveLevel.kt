/*
 * Tracks a user's current achievement level and level id, plus a current value and a total value.
 */
package com.brarito.guigui.achievement.bean

data class UserAchieveLevel(
    val curLevel: Int,
    val curValue: Int,
    val curlevelId: Int,
    val totalValue: Int
)
