/*
 * Holds one item record whose mutable fields are all nullable and default to null, so a partly
 * filled record can still be built. The data class's equality, copy and toString cover only the
 * constructor fields, while typeDes turns goodsType into a display name through ItemDisplayHelper.
 */
package com.brarito.guigui.userCenter.bean

import app.ItemDisplayHelper

/**
 * 物品
 */
data class PermanentDressItemBean(
    var createTime: Long? = null,

    var goodsAddType: Int? = null,

    var goodsCurrentType: Int? = null,

    /**
    货运时间
     */
    var goodsDelivery: Int? = null,

    /**
    物品介绍
     */
    var goodsDesc: String? = null,

    /**
    物品评级id
     */
    var goodsGrade: Int? = null,

    var goodsId: Int? = null,

    /**
    物品缩略图
     */
    var goodsIoc: String? = null,

    /**
    名称
     */
    var goodsName: String? = null,

    var goodsNoticeType: Int? = null,

    /**
    数量
     */
    var goodsNum: Int? = null,

    /**
    物品资源
     */
    var goodsResource: String? = null,

    /**
    物品特效
     */
    var goodsResourceAnimation: String? = null,

    /**
    物品WAP资源
     */
    var goodsResourceWap: String? = null,

    var goodsSecondName: String? = null,

    var goodsSecondNameState: Int? = null,

    /**
    展示顺序
     */
    var goodsShowSort: Int? = null,

    /**
    物品展示类型
     */
    var goodsShowType: Int? = null,

    /**
    物品状态
     */
    var goodsState: Int? = null,

    /**
    物品类型id
     */
    var goodsType: Int? = null,

    var goodsWallDisplay: Int? = null,

    /**
    物品价值
     */
    var goodsWorth: Int? = null,

    var handPaintedStatus: Int? = null,

    var labelId: String? = null,

    /**
    物品等级
     */
    var vipLevel: Int? = null
) {
    /**
     * Declared in the body with a getter, so it is recomputed on each read, follows later changes
     * to goodsType, and stays out of equals, hashCode and copy.
     */
    val typeDes: String
        get() {
             // A null goodsType is passed as 0, and a null name comes back as "", so callers
             // always get a non-null string.
             return ItemDisplayHelper.getItemName(goodsType?:0)?:""
        }
}
