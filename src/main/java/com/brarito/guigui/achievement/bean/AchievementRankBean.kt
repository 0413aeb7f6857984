/*
 * Groups the current user's rank entry with the entries of the whole rank list.
 */
package com.brarito.guigui.achievement.bean

data class AchievementRankBean(
    /**
     * 当前用户的榜单信息
     */
    val achievementRankInfoBean: AchievementRankInfoBean,
    /**
     * 整个榜单信息
     */
    val achievementRankInfoBeanList: List<AchievementRankInfoBean>
) {
    /**
     * Two instances are equal only when both the current entry and the whole list are equal, with
     * the lists compared element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AchievementRankBean

        if (achievementRankInfoBean != other.achievementRankInfoBean) return false
        if (achievementRankInfoBeanList != other.achievementRankInfoBeanList) return false

        return true
    }

    override fun hashCode(): Int {
        // The result is 31 times the entry's hash plus the list's hash, so equal objects always
        // get equal hashes.
        var result = achievementRankInfoBean.hashCode()
        result = 31 * result + achievementRankInfoBeanList.hashCode()
        return result
    }
}
