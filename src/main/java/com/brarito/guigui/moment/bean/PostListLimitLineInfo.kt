/*
 * List row with type 103, carrying an optional setting plus friend and has-posts flags.
 */
package com.brarito.guigui.moment.bean

import ui.background.ListItemKind

data class PostListLimitLineInfo(
    val config: MomentSettingBean?,
    // 是否为朋友
    val isFriend: Boolean,
    // 是否有帖子
    val isHavePost: Boolean
) : ListItemKind {

    /**
     * item类型
     */
    override fun getItemType(): Int {
        return 103
    }
}
