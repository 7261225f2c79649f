/*
 * Carries a mutable list of CommentDataBean items and a count across Android Parcels.
 * writeToParcel writes a presence flag, then the size and each bean, then counts. The secondary
 * constructor reads them back in the same order through the companion's readCommentList helper.
 */
package post.main.net

import android.os.Parcel
import android.os.Parcelable
import com.pelletia.library.api.CommentDataBean

data class CommentList(
    var list: MutableList<CommentDataBean>?,
    var counts: Int = 0
): Parcelable {
    /**
     * Argument order matters: readCommentList must consume the flag, size and beans before readInt
     * takes counts, matching the order writeToParcel uses.
     */
    constructor(parcel: Parcel) : this(
        readCommentList(parcel),
        parcel.readInt()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then size and items
        val list = this.list
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (bean in list) {
                parcel.writeParcelable(bean, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(counts)
    }

    companion object CREATOR : Parcelable.Creator<CommentList> {
        private fun readCommentList(parcel: Parcel): MutableList<CommentDataBean>? {
            // A zero flag means the list was null, so no size or items follow and counts comes
            // next.
            if (parcel.readInt() == 0) {
                return null
            }
            var size = parcel.readInt()
            val list = ArrayList<CommentDataBean>(size)
            // Counts the size down to zero, so a size of 3 reads three beans, each with this
            // class's loader.
            while (size != 0) {
                list.add(parcel.readParcelable<CommentDataBean>(CommentList::class.java.classLoader)!!)
                size--
            }
            return list
        }

        override fun createFromParcel(parcel: Parcel): CommentList {
            return CommentList(parcel)
        }

        override fun newArray(size: Int): Array<CommentList?> {
            return arrayOfNulls(size)
        }
    }

}
