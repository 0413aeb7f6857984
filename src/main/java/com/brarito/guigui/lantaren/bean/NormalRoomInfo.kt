/*
 * Mutable holder pairing a room id and type with a text string.
 */
package com.brarito.guigui.lantaren.bean

data class NormalRoomInfo(
    var roomId: Int,
    var roomType: Int,
    var toastText: String
)
