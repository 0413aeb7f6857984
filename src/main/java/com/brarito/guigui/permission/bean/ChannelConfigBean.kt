/*
 * Holds one nullable ChannelConfigData for each named channel in a single immutable data class.
 */
package com.brarito.guigui.permission.bean

/**
 * Any channel may be null, so callers must check before use.
 */
data class ChannelConfigBean(
    val oppo: ChannelConfigData?,
    val xiaomi: ChannelConfigData?,
    val baidu: ChannelConfigData?,
    val meizu: ChannelConfigData?,
    val huawei: ChannelConfigData?,
    val honor: ChannelConfigData?,
    val yingyongbao: ChannelConfigData?,
    val vivo: ChannelConfigData?,
    val samsung: ChannelConfigData?,
    val douyin: ChannelConfigData?,
    val origin: ChannelConfigData?
)
