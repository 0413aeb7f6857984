/*
 * List item holding a nullable top post and a required user, with item type 101.
 */
package com.brarito.guigui.moment.bean

import ui.background.ListItemKind

data class PostListTopInfo(val topPost: TopPostBean?,val user:PostUserBean):ListItemKind{
    override fun getItemType() = 101
}
