package com.brarito.guigui.userCenter.bean

/**
 * Status fields are integer codes: decomposed and userGoodsExpire use 1 for yes and 0 for no;
 * userGoodsState runs 0 to 4 as listed below.
 */
data class PermanentDressBean(
    var decomposed: Int,//分解(1，支持分解 0，不支持分解)
    var userGoodsExpire: Int,//商品是否过期(1:过期 0:未过期)
    var userGoodsExpireTime: Long,//用户商品过期时间
    var userGoodsId: Int, //用户商品主键id
    var userGoodsNum: Int,//用户商品数量
    var userGoodsState: Int,//0 持有 1-CD中 2-表示转赠给好友 3-被别人赠送 4-展示中
    var userId: Int,
    var goodsInfoBean: PermanentDressItemBean,
    var goodsTypeDes: String? = null
)
