package com.brarito.guigui.moment.bean

import java.util.ArrayList

/**
 * 超管删除动态参数
 * @param operateTye 1 删除动态  2 删除置顶
 * @param postIds 动态id
 * @param reason 删除理由
 * @param userId 操作人id
 *
 */
data class SupperDelMomentRequest(val operateTye:Int,val postIds:ArrayList<Long>,val reason:String,val userId:Int) {
    /**
     * Values for operateTye: DEL_POST_TYPE deletes the listed posts, DEL_TOP_POST_TYPE removes
     * their pinning.
     */
    companion object {
        public const val DEL_POST_TYPE = 1
        public const val DEL_TOP_POST_TYPE = 2
    }
}
