/*
 * Immutable index and length, plus a list of RoomMatchInfosBean that may be null.
 */
package com.brarito.guigui.lantaren.bean

import com.brarito.guigui.common.bean.RoomMatchInfosBean

data class VoiceIndexReqBean(
    val index: Int,
    val length: Int,
    val roomMatchInfos: List<RoomMatchInfosBean>?
)
