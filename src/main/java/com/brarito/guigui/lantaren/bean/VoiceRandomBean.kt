/*
 * Immutable set of one room's fields; maxNum is a String while onlineNum is an Int, so comparing
 * them needs a conversion.
 */
package com.brarito.guigui.lantaren.bean

data class VoiceRandomBean(
	val createTime: Long,
	val roomId: Int,
	val roomType: Int,
	val doorId: Int,
	val hot: Int,
	val maxNum: String,
	val online: Boolean,
	val onlineNum: Int,
	val passwordState: Int,
	val roomName: String,
	val roomPic: String,
	val roomSort: Int,
	val tagIds: List<Int>,
	val userId: Int
)
