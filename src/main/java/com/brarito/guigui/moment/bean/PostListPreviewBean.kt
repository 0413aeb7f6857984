package com.brarito.guigui.moment.bean

/**
 * 跳转预览界面时需要的数据
 */
data class PostListPreviewBean(
    var picUrl: String,
    var postBean: PostBean,
    var position: Int,
    var totalCount: Int
)
