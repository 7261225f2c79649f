/*
 * Bundles a post's id, its author's id, name and avatar, a circle id and a source string into a
 * Parcelable. writeToParcel and the Creator must keep the same six-field order.
 */
package post.main.net

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so OpenCommentBean() yields zero ids and null strings. Only postId is
 * mutable.
 */
data class OpenCommentBean(
    var postId: Int = 0,
    val postUserId: Int = 0,
    val postUserName: String? = null,
    val postUserAvatar: String? = null,
    val circleId: Int = 0,
    val comeFrom: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(postId)
        parcel.writeInt(postUserId)
        parcel.writeString(postUserName)
        parcel.writeString(postUserAvatar)
        parcel.writeInt(circleId)
        parcel.writeString(comeFrom)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OpenCommentBean> {
        override fun createFromParcel(parcel: Parcel): OpenCommentBean {
            // The argument order mirrors the write order, with ints and strings interleaved
            // exactly as they were written.
            return OpenCommentBean(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OpenCommentBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenCommentBean> = Creator()
    }

}
