/*
 * Keeps, for one achievement id and type, a receive state that can be changed in place.
 */
package com.brarito.guigui.achievement.bean

data class UserRewardReceiveInfoBean(
        val achiId: Int,

        val achiType: Int,

        var receiveState: Int
)
