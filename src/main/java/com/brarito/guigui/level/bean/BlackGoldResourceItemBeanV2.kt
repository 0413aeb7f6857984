package com.brarito.guigui.level.bean

/**
 * 描述 ：等级相关资源item
 */
data class BlackGoldResourceItemBeanV2(
    var src: String,
    var v: Long
)
