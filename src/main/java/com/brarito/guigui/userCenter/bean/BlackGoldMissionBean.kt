/*
 * Holds one user's task record: ids, nullable Long times, stage value, state, description, detail
 * entries and reward goods.
 */
package com.brarito.guigui.userCenter.bean

import java.util.ArrayList

/**
 * Only state has a default (0) and cannot be null; every other property must be passed, though
 * null is accepted.
 */
data class BlackGoldMissionBean(
    var createTime: Long?,
    var endTime: Long?,
    var groupId: String?,
    var id: String?,
    var showTime: Long?,
    var stageVal: Int?,
    var startTime: Long?,
    var state: Int = 0,
    var taskDesc: String?,
    var taskId: String?,
    var userId: Int?,
    var userTaskDetailInfoList: ArrayList<UserTaskDetailInfoBean>?,
    var taskRewardGoods: ArrayList<TaskRewardGoodsBean>?
)
