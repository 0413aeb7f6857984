package com.brarito.guigui.level.bean

/**
 * 描述 ：等级相关资源
 */
data class BlackGoldResourceBeanV2(
    var priviliege_title_icon: BlackGoldResourceItemBeanV2?,
    var priviliege_logo_icon: BlackGoldResourceItemBeanV2?,
    var priviliege_level_icon: BlackGoldResourceItemBeanV2?,
    var priviliege_goods_icon: BlackGoldResourceItemBeanV2?

)
