/*
 * Carries a post's content, creation time, date parts, visibility settings and location, and
 * converts to and from a Parcel. The secondary constructor reads the thirteen values in the same
 * order writeToParcel writes them, so adding or reordering a property means editing both. postId
 * and location are non-null, and reading them uses !!, so a parcel without them throws.
 */
package com.brarito.guigui.moment.bean

import android.os.Parcel
import android.os.Parcelable

data class PostDetailBean(
    /**
     * 文本+媒体
     */
    val contentMedias: ArrayList<String>?,
    /**
     * 纯文本
     */
    val contentText: String?,
    val createTime: Long,
    val postId: String,
    /**
     * 媒体类型
     */
    val type: Int,
    /**
     * 权限控制类型
     */
    var limit: Int,
    var year: Int,
    var month: Int,
    var day: Int,
    var isShowDate: Int,
    var isShowYear: Int,
    var postState: Int,
    var location: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PostDetailBean> {

        const val SHOW = 1
        const val HIDE = 0

        override fun createFromParcel(parcel: Parcel): PostDetailBean {
            return PostDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<PostDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Read order: media list, text, createTime, postId, then eight ints from type to postState,
     * then location.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null media list is written as a null list, and createStringArrayList gives it back as
        // null.
        parcel.writeStringList(contentMedias)
        parcel.writeString(contentText)
        parcel.writeLong(createTime)
        parcel.writeString(postId)
        parcel.writeInt(type)
        parcel.writeInt(limit)
        parcel.writeInt(year)
        parcel.writeInt(month)
        parcel.writeInt(day)
        parcel.writeInt(isShowDate)
        parcel.writeInt(isShowYear)
        parcel.writeInt(postState)
        parcel.writeString(location)
    }

    override fun describeContents(): Int {
        return 0
    }
}
