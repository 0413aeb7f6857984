/*
 * Describes one reward item, tied to a level and a level type.
 */
package com.brarito.guigui.userCenter.bean

data class LevelListRewardItemBean(
    var expireTime: Long,
    var goodsId: Int,
    var goodsNum: Int,
    var goodsType: Int,
    var level: Int,
    var levelType: Int,
)
