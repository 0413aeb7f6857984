/*
 * User record with text fields, an integer id and a useRedName flag.
 */
package com.brarito.guigui.moment.bean

data class PostUserBean(val headPath:String,val nickName:String,val userDesc:String,val userId:Int,val useRedName:Boolean)
