/*
 * Pairs a post's info with a comment entry and an int type so that they can cross a Parcel
 * together. Either object may be null.
 */
package post.main.net

import android.os.Parcel
import android.os.Parcelable
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.PostInfo

data class PostDetail(var postInfo: PostInfo?, var commentDataBean: CommentDataBean?, var type: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(postInfo, flags)
        parcel.writeParcelable(commentDataBean, flags)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PostDetail> {
        override fun createFromParcel(parcel: Parcel): PostDetail {
            // Each readParcelable uses this class's loader and reads in write order: postInfo
            // first, then the comment, then type. writeParcelable records a null object, so it
            // reads back as null.
            return PostDetail(parcel.readParcelable(PostDetail::class.java.classLoader), parcel.readParcelable(PostDetail::class.java.classLoader), parcel.readInt())
        }

        override fun newArray(size: Int): Array<PostDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostDetail> = Creator()
    }

}
