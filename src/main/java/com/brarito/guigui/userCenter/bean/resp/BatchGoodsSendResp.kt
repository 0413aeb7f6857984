/*
 * Data holder for one goods entry in a batch send response, with every field non-null.
 */
package com.brarito.guigui.userCenter.bean.resp

data class BatchGoodsSendResp(
    var charmValue: String,
    var diamondsNum: String,
    var goodsId: Int,
    var goodsNum: Int,
    var goodsType: Int,
    var isPack: Int,
    var whereabouts: Int
)
