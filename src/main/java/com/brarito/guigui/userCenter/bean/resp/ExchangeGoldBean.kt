/*
 * Data holder with two integer balance fields and a fractional conversionNum.
 */
package com.brarito.guigui.userCenter.bean.resp

data class ExchangeGoldBean(
    var balance1Num: Int,
    var balance1SmallNum: Int,
    var conversionNum: Double
)
