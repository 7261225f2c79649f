/*
 * A comment record, with optional nested replies, that can travel through an Android Parcel.
 * writeToParcel writes the fields in a fixed order and createFromParcel reads them back in exactly
 * that order, so any field change must be made in both places. Before the optional children and
 * levelBean values comes a 1 or 0 presence flag. Children are then written as a count followed by
 * each child, written recursively.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class CommentDataBean constructor(
    var id: Int,
    var pid: Int,
    var comment_con: String,
    var comment_img: List<String>?,
    var circle_id: Int,
    var circle_con_id: Int,
    var create_time: Long,
    var user_id: Int,
    var user_name: String,
    var user_avatar: String,
    var receiver_user_id: Int,
    var receiver_user_name: String,
    var receiver_user_avatar: String,
    var children_count: Int,
    //点赞状态 0未赞 1已赞
    var zan_status: Int,
    var zan_num: Int,//点赞数
    var children: List<CommentDataBean>?,
    private val is_vip: Int,
    private val isvip: Int,
    var levelBean: LevelBean?,
    //0 代表有楼层 1 代表没有楼层
    var noShowFloor: Int,
    var postId: Int,
    var area: String? = null
) : Parcelable {

    /**
     * True when either raw flag equals 1, e.g. is_vip=0 and isvip=1 gives true.
     */
    val isVip: Boolean
        get() = is_vip == 1 || isvip == 1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(pid)
        parcel.writeString(comment_con)
        // A null list is written with a null marker, so createStringArrayList on the read side
        // restores null, not an empty list.
        parcel.writeStringList(comment_img)
        parcel.writeInt(circle_id)
        parcel.writeInt(circle_con_id)
        parcel.writeLong(create_time)
        parcel.writeInt(user_id)
        parcel.writeString(user_name)
        parcel.writeString(user_avatar)
        parcel.writeInt(receiver_user_id)
        parcel.writeString(receiver_user_name)
        parcel.writeString(receiver_user_avatar)
        parcel.writeInt(children_count)
        parcel.writeInt(zan_status)
        parcel.writeInt(zan_num)
        // Writes flag 1, then the size, then each child through this same method. A null list
        // writes only flag 0, which the reader turns back into null.
        if (children != null) {
            parcel.writeInt(1)
            parcel.writeInt(children!!.size)
            for (bean in children!!) {
                bean.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)
        parcel.writeInt(is_vip)
        parcel.writeInt(isvip)
        if (levelBean != null) {
            parcel.writeInt(1)
            levelBean!!.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeInt(noShowFloor)
        parcel.writeInt(postId)
        // The only nullable string field, so it is read back without a non-null assertion.
        parcel.writeString(area)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentDataBean> {
        override fun createFromParcel(parcel: Parcel): CommentDataBean {
            val id = parcel.readInt()
            val pid = parcel.readInt()
            // The non-null assertions match the constructor's non-null String types.
            val comment_con = parcel.readString()!!
            val comment_img = parcel.createStringArrayList()
            val circle_id = parcel.readInt()
            val circle_con_id = parcel.readInt()
            val create_time = parcel.readLong()
            val user_id = parcel.readInt()
            val user_name = parcel.readString()!!
            val user_avatar = parcel.readString()!!
            val receiver_user_id = parcel.readInt()
            val receiver_user_name = parcel.readString()!!
            val receiver_user_avatar = parcel.readString()!!
            val children_count = parcel.readInt()
            val zan_status = parcel.readInt()
            val zan_num = parcel.readInt()
            var children: MutableList<CommentDataBean>? = null
            // For two children this reads flag 1 and size 2, then calls createFromParcel twice.
            // Each call consumes one whole nested record, including that record's own children.
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                children = ArrayList(size)
                while (size != 0) {
                    children.add(CREATOR.createFromParcel(parcel))
                    size--
                }
            }
            val is_vip = parcel.readInt()
            val isvip = parcel.readInt()
            // LevelBean's creator reads its own fields only when the flag is nonzero, mirroring
            // the write order.
            val levelBean =
                if (parcel.readInt() != 0) LevelBean.CREATOR.createFromParcel(parcel) else null
            val noShowFloor = parcel.readInt()
            val postId = parcel.readInt()
            val area = parcel.readString()
            return CommentDataBean(
                id, pid, comment_con, comment_img, circle_id, circle_con_id, create_time, user_id,
                user_name, user_avatar, receiver_user_id, receiver_user_name, receiver_user_avatar,
                children_count, zan_status, zan_num, children, is_vip, isvip, levelBean,
                noShowFloor, postId, area
            )
        }

        /**
         * Required by Parcelable.Creator; returns an array of the requested size filled with
         * nulls.
         */
        override fun newArray(size: Int): Array<CommentDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
