/*
 * Describes one row of a collection list, whose view type picks the layout, with an optional
 * title, empty-state text and card items.
 */
package com.brarito.guigui.userCenter.bean

data class CollectionMixedListItem(
    val viewType: Int? = null,
    val titleName: String? = null,
    val emptyName: String? = null,
    val dataItemList: List<CollectionCardItemBean>? = null
) {
    companion object {

        /**
         * Codes 0 to 9 are distinct; viewType defaults to null, which matches none of them.
         */
        const val VIEW_TYPE_COLLECTED_TITLE = 0
        const val VIEW_TYPE_CARD = 1
        const val VIEW_TYPE_UN_CARD = 2
        const val VIEW_TYPE_NO_DATA = 3
        const val VIEW_TYPE_FOOTER = 4
        const val VIEW_TYPE_CARD_DETAIL_GIFT = 5
        const val VIEW_TYPE_CARD_DETAIL_DRESS_UP = 6
        const val VIEW_TYPE_CARD_DETAIL_MEDAL = 7
        const val VIEW_TYPE_CARD_DETAIL_RING_AND_TOKEN = 8
        const val VIEW_TYPE_CARD_DETAIL_CAR = 9
    }
}
