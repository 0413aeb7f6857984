package com.brarito.guigui.userCenter.bean

/**
 * 描述　: key典藏卡详情bean
 */
data class CollectionCardDetailBean(
    var userTaskId: String,
    var goodsId: Int,
    var goodsType: Int,
    var goodsWorth: Int,
    var goodsName: String,
    var status: Int,
    var current: Int,
    var total: Int,
    var collectedNums: Int,
    var rewardGoodsList: ArrayList<CollectionRewardItemBean>,
    //礼物条件
    var giftConditions: ArrayList<CollectionGiftWallBean>,
    //佩戴条件
    var decorateConditions: ArrayList<CollectionMedalItemBean>,
    //勋章条件
    var medalConditions: ArrayList<CollectionMedalItemBean>,
    //戒指条件
    var ringOrTokenConditions: ArrayList<CollectionMedalItemBean>,
    //座驾条件
    var carConditions: ArrayList<CollectionMedalItemBean>
)
