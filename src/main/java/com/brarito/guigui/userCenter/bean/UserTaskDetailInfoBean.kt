/*
 * Data holder for one task detail record and its list of reward goods.
 */
package com.brarito.guigui.userCenter.bean

/**
 * All fields are nullable; only stageVal and targetVal have defaults, both 0.
 */
data class UserTaskDetailInfoBean (
    var createTime: Long ?,
    var sort: Int ?,
    var stageVal:Int?=0,
    var state: Int ?,
    var targetVal:Int?=0,
    var taskDesc: String ?,
    var taskDetailId: String ?,
    var taskRewardGoods : ArrayList<TaskRewardGoodsBean> ?,
    var updateTime: Long ?,
    var taskId: String ?,
)
