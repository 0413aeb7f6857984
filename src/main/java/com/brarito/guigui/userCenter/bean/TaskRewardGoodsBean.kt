/*
 * Holds one task reward goods entry; every field may be null.
 */
package com.brarito.guigui.userCenter.bean

data class TaskRewardGoodsBean(
    var add: Boolean?,
    var createTime: Long?,
    var goodsExpire: Int?,
    var goodsId: Int?,
    var goodsNum: Int?,
    var goodsType: Int?,
)
