/*
 * Holds one comment's fields and implements Parcelable by hand, so it can be packed into a Parcel
 * and rebuilt. writeToParcel and createFromParcel must handle the seven fields in exactly the same
 * order and with the same types. Adding, removing or reordering a field means changing both places
 * together.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class Comment(
    var id: Int,
    var content: String,
    var image: List<String>,
    var user_id: Int,
    var nickname: Int,
    var avatar: Int,
    var zan_num: Int
): Parcelable {
    override fun describeContents(): Int {
        // Returning 0 reports that the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(content)
        parcel.writeStringList(image)
        parcel.writeInt(user_id)
        parcel.writeInt(nickname)
        parcel.writeInt(avatar)
        parcel.writeInt(zan_num)
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        /**
         * readString and createStringArrayList return nullable results. The !! holds because
         * writeToParcel only writes content and image from their non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(
                parcel.readInt(),
                parcel.readString()!!,
                 parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
