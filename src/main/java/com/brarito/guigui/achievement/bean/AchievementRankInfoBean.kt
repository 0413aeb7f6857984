/*
 * Describes one rank row: a user's level, position, friend and red-name flags, and the gap to the
 * next level.
 */
package com.brarito.guigui.achievement.bean

/**
 * Only certificateId can be changed after construction, and it defaults to 0.
 */
data class AchievementRankInfoBean(
    val contractType: String?,
    val isFriend: Boolean,
    val useRedName: Boolean,
    /**
     * 升级到下一等级的差值
     */
    val gap: Long,
    val level: Int,
    val name: String,
    val pic: String,
    val rank: Int,
    val userId: Int,
    val levelId: Int,
    val achType: Int,
    var certificateId: Int=0,
)
