/*
 * Holds one gift entry of a collection gift wall and converts it into a GiftWallInfo, adding the
 * picture and notice type from the goods cache.
 */
package com.brarito.guigui.userCenter.bean

import app.manager2.GoodsManager
import com.brarito.guigui.login.bean.UserInfo

data class CollectionGiftWallBean(
    var goodsId: Int,
    var goodsNum: Int,
    var firstSendShowType: Int,
    var firstSendState: Int,
    var goodsType: Int,
    var status: Int,
    var sort: Int,
    var sendUserId: Int,
    var lastSendUserId: Int,
    var lockLevel: Int,
    var maxSendUserId: Int,
    var maxSendNum: Int,
    var maxSendState: Int,
    var maxSendShowType: Int,
    var goodsName: String,
    var sendUserInfo: UserInfo? = null,
    var maxSendUserInfo: UserInfo? = null
) {
    fun toGiftWallInfo(): GiftWallInfo {
        return GiftWallInfo().let { info ->
            info.goodsId = this.goodsId
            // goodsNum is carried over as getNum; the sort, send-state, show-type, last-sender and
            // max-send count fields are not copied.
            info.getNum = this.goodsNum
            info.goodsType = this.goodsType
            info.status = this.status
            info.goodsName = this.goodsName
            info.firstSendUser = this.sendUserInfo
            info.maxSendUserInfo = this.maxSendUserInfo
            info.goodsLockLevel = this.lockLevel
            // Lookup is by type then id; on a cache miss, goodsPic and goodsNoticeType keep
            // whatever GiftWallInfo starts with.
            GoodsManager.getInstance().getGoodsCached(info.goodsType, info.goodsId)?.let {
                info.goodsPic = it.goodsIoc
                info.goodsNoticeType = it.goodsNoticeType
            }
            info
        }
    }
}
