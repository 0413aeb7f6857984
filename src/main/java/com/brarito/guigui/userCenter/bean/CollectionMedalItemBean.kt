package com.brarito.guigui.userCenter.bean

import app.manager2.GoodsManager
import com.brarito.guigui.bussinessModel.bean.MedalItem

data class CollectionMedalItemBean(
    var goodsId: Int,
    var goodsName: String,
    var goodsType: Int,
    var status: Int,
    var sort: Int
) {
    fun toMedal(): MedalItem {
        return MedalItem().apply {
            this.setGoodsId(this@CollectionMedalItemBean.goodsId)
            this.setStatus(this@CollectionMedalItemBean.status)
            // The icon and animation are only copied when the goods are already cached for this
            // type and id.
            val goodsItemBean = GoodsManager.getInstance()
                .getGoodsCached(this@CollectionMedalItemBean.goodsType, this.getGoodsId())
            if (goodsItemBean != null) {
                this.setGoodsIoc(goodsItemBean.goodsIoc)
                this.setGoodsSvg(goodsItemBean.goodsResourceAnimation)
            }
        }
    }

    /**
     * This reads the cache the same way toMedal does; goods not yet cached leave the item's
     * fields null.
     */
    fun toPermanentDressBean(): PermanentDressBean {
        val goodsItemBean = GoodsManager.getInstance()
            .getGoodsCached(this.goodsType, this.goodsId)
        // goodsId doubles as itemId; the positional zeros fill the remaining constructor slots.
        return PermanentDressBean(
            this.goodsId,
            0,
            0L,
            this.goodsId,
            0,
            this.status,
            0,
            PermanentDressItemBean(
                goodsIoc = goodsItemBean?.goodsIoc,
                goodsName = goodsItemBean?.goodsName,
                goodsGrade = goodsItemBean?.goodsGrade,
                goodsType = goodsItemBean?.goodsType
            )
        )
    }
}
