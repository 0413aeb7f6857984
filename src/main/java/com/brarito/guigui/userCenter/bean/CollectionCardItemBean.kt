/*
 * Holds one card's goods fields; no property is nullable or has a default, so each one must be
 * supplied when it is built.
 */
package com.brarito.guigui.userCenter.bean

data class CollectionCardItemBean(
    var goodsId: Int,
    var goodsType: Int,
    var goodsName: String,
    var goodsWorth: Int,
    var status: Int,
    var current: Int,
    var total: Int,
    var pic: String,
    var bgPic: String,
    var disableBgPic: String,
    var collectionScore: Int,
    var sort: Int
)
