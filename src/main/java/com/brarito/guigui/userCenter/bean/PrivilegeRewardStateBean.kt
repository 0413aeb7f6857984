/*
 * Pairs a privilege reward key with a numeric state and a string id.
 */
package com.brarito.guigui.userCenter.bean

data class PrivilegeRewardStateBean(
    var rewardKey: String, //标签key
    var state: Int,
    var id: String
)
