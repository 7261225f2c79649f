/*
 * MemeContentBean is an ObjectBox entity, with databaseId as its @Id, and is also Parcelable, so a
 * record can be stored locally and passed through Parcel. Both sides of the parcel code use the
 * same field order.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class MemeContentBean(
    @Id
    var databaseId: Long = 0,
    var name: String = "",
    var url: String = "",
    var id: String = "",
    var select: Boolean = false,
    var type: Int? = null
) : Parcelable {
    /**
     * The nullable type is read as a flag, followed by a value only when the flag is nonzero.
     * readString()!! throws if the string it reads is null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(databaseId)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(id)
        // The Boolean goes out as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (select) 1 else 0)
        // When type is 5, this writes 1 and then 5. When type is null, it writes only 0, which the
        // parcel constructor reads as absent.
        if (type != null) {
            parcel.writeInt(1)
        }
        type?.let { parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemeContentBean> {
        override fun createFromParcel(parcel: Parcel): MemeContentBean {
            return MemeContentBean(parcel)
        }

        override fun newArray(size: Int): Array<MemeContentBean?> {
            return arrayOfNulls(size)
        }
    }

}
