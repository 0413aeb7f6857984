/*
 * Bundles one moment post's detail, comments, likes and comment count so it can be shown as a list
 * row and passed through a Parcel. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so the two must change together. isItemSelect is not written, so it
 * comes back false after a round trip.
 */
package com.brarito.guigui.moment.bean

import android.os.Parcel
import android.os.Parcelable
import ui.background.ListItemKind

class PostBean() : Parcelable, ListItemKind {

    // 个人朋友圈列表相关成员变量
    var isItemSelect: Boolean = false
    var comments: ArrayList<MomentCommentBean>? = null
    var likes: ArrayList<MomentLikeBean>? = null
    var post: PostDetailBean? = null
    var commentsCount: Int = 0

    constructor(parcel: Parcel) : this() {
        // A list written as null reads back as null here; orEmpty turns it into an empty list, so
        // comments is never null after unparcelling, and the same holds for likes below.
        val commentParcelables = parcel.readParcelableArray(MomentCommentBean::class.java.classLoader)
        comments = ArrayList()
        for (parcelable in commentParcelables.orEmpty()) {
            comments!!.add(parcelable as MomentCommentBean)
        }
        val likeParcelables = parcel.readParcelableArray(MomentLikeBean::class.java.classLoader)
        likes = ArrayList()
        for (parcelable in likeParcelables.orEmpty()) {
            likes!!.add(parcelable as MomentLikeBean)
        }
        post = parcel.readParcelable(PostDetailBean::class.java.classLoader)
        commentsCount = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(comments?.toTypedArray(), flags)
        parcel.writeParcelableArray(likes?.toTypedArray(), flags)
        parcel.writeParcelable(post, flags)
        parcel.writeInt(commentsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * item类型
     */
    override fun getItemType(): Int {
        // Fixed row type; PostListLimitLineInfo returns 103 instead.
        return 104
    }

    companion object CREATOR : Parcelable.Creator<PostBean> {
        override fun createFromParcel(parcel: Parcel): PostBean {
            return PostBean(parcel)
        }

        override fun newArray(size: Int): Array<PostBean?> {
            return arrayOfNulls(size)
        }
    }
}
