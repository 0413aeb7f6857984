/*
 * Bundles a user's level and achievement list, either of which may be null, with the user's rank
 * index.
 */
package com.brarito.guigui.achievement.bean

data class UserAchievementVoBean(
    val userAchieveLevel: UserAchieveLevel?,
    val userAchievements: List<UserAchieveElement>?,
    val userId: Int,
    val userRankIndex: Int
)
