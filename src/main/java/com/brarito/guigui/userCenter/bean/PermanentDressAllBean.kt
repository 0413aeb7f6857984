/*
 * Groups permanent dress items into four category lists, any of which may be null.
 */
package com.brarito.guigui.userCenter.bean

data class PermanentDressAllBean(
    var headWearList: List<PermanentDressBean>?,
    var cardList: List<PermanentDressBean>?,
    var nicknameList: List<PermanentDressBean>?,
    var moundList: List<PermanentDressBean>?)
