/*
 * Data class pairing a string post id with an integer limit.
 */
package com.brarito.guigui.moment.bean

data class PostUpdateRequest(
    val postId:String,
    val limit:Int

)
