/*
 * Carries one collection reward; fillGoodsIoc copies its icon from cached goods matched by goods
 * type and id.
 */
package com.brarito.guigui.userCenter.bean

import app.manager2.GoodsManager

data class CollectionRewardItemBean(
    var expireTime: Long,
    var goodsId: Int,
    var goodsNum: Int,
    var goodsName: String,
    var goodsType: Int,
    var sort: Int,
    var add: Boolean,
) {
    var goodsIoc: String? = null

    fun fillGoodsIoc() {
        val goodsItemBean = GoodsManager.getInstance().getGoodsCached(goodsType, goodsId)
        // On a cache miss goodsIoc stays as it was, which is null until a lookup succeeds.
        if (goodsItemBean != null) {
            goodsIoc = goodsItemBean.goodsIoc
        }
    }

}
