/*
 * Sorts card items into two non-null lists, collected and uncollected.
 */
package com.brarito.guigui.userCenter.bean

import java.util.ArrayList

data class CollectionCardBean(
    var collected: ArrayList<CollectionCardItemBean>,
    var uncollected: ArrayList<CollectionCardItemBean>
)
