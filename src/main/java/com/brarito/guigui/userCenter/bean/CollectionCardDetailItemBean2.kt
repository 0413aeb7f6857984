/*
 * Holds one detail entry; only type must be passed in, while title and the four lists default to
 * null, so readers must null-check them.
 */
package com.brarito.guigui.userCenter.bean

import com.brarito.guigui.bussinessModel.bean.MedalItem

data class CollectionCardDetailItemBean2(
    var type: Int,
    var title: String? = null,
    var gift: ArrayList<GiftWallInfo>? = null,
    var decorate: ArrayList<PermanentDressBean>? = null,
    var medal: ArrayList<MedalItem>? = null,
    var rewardGoodsList: ArrayList<CollectionRewardItemBean>? = null
)
