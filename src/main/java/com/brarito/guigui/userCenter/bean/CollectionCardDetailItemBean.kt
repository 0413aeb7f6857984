/*
 * Holds one entry of a collection card's details as a mutable data class, so equality and copy
 * come from its seven properties.
 */
package com.brarito.guigui.userCenter.bean

import com.brarito.guigui.bussinessModel.bean.MedalItem

/**
 * Only type must be given; every other property defaults to null, so callers set just the fields
 * they need.
 */
data class CollectionCardDetailItemBean(
    var type: Int,
    var title: String? = null,
    var gift: GiftWallInfo? = null,
    var decorate: PermanentDressBean? = null,
    var medal: MedalItem? = null,
    var commonBean: PermanentDressBean? = null,
    var rewardGoodsList: ArrayList<CollectionRewardItemBean>? = null, // 奖励
)
