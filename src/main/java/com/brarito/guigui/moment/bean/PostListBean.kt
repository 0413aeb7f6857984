/*
 * Groups public and private post lists with a top post, user and configs list.
 */
package com.brarito.guigui.moment.bean

data class PostListBean(
    val publicPosts: List<PostBean>?,
    val privatePosts: List<PostBean>?,
    val topPost: TopPostBean?,
    val user: PostUserBean,
    val configs: List<MomentSettingBean>
)
