/*
 * Pairs a user's id, name and picture with one achievement id and type.
 */
package com.brarito.guigui.achievement.bean

data class AchievementRankBannerBean(
    val userId: Int,
    val userName: String,
    val userPic: String,
    val achiId: Int,
    val achType: Int
)
