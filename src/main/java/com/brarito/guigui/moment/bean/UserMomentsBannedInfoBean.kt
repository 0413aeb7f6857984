/*
 * Ban record with a string id, operator and user ids, a reason, and Long start and end times.
 */
package com.brarito.guigui.moment.bean

data class UserMomentsBannedInfoBean(
        val banId:String,
        val endTime:Long,
        val operateId:Int,
        val reason: String,
        val startTime:Long,
        val userId:Int
)
