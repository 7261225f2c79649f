/*
 * Wraps an optional CollectionBoxBean so it can be passed through a Parcel as an edit result.
 */
package com.pelletia.library.api

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

data class EditBoxResult(
    val info: CollectionBoxBean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditBoxResult> = Creator()
    }

    class Creator : Parcelable.Creator<EditBoxResult> {
        @SuppressLint("ParcelClassLoader")
        override fun createFromParcel(source: Parcel): EditBoxResult {

            return EditBoxResult(
                info = source.run {
                    // A leading 0 means no bean was written and nothing more is read. Otherwise
                    // the nested bean's CREATOR reads the rest, which mirrors the 1-then-fields
                    // layout written by writeToParcel.
                    if (readInt() != 0) CollectionBoxBean.CREATOR.createFromParcel(source)
                    else null
                }
            )
        }

        override fun newArray(size: Int): Array<EditBoxResult?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When info is null only the 0 flag is written, so the parcelled form is a single int.
        info?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }
}
