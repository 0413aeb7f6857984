/*
 * Pairs a string-keyed tab map with two ChannelTabItemBean settings.
 */
package com.brarito.guigui.permission.bean

data class ChannelConfigData(
    val tab: Map<String, ChannelTabItemBean>,
    val room_password_enable_new: ChannelTabItemBean?,
    val goods_luck_enable: ChannelTabItemBean
)
