/*
 * Wraps one integer, minLevel_1, which defaults to 0 when not given.
 */
package com.brarito.guigui.permission.bean

data class ChannelTabItemBean(
    val minLevel_1: Int = 0
)
