/*
 * Carries one payment option through a Parcel. writeToParcel writes desc, the three Int fields and
 * the two Booleans, the Booleans as 0/1 Ints. CREATOR reads them back in that same order.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class PayMents(
    val desc: String? = null,
    val is_cycle: Int,
    val payment_platform: Int,
    val show_desc: Int,
    var isSelect: Boolean,
    var isCanSelect: Boolean = true
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(desc)
            writeInt(is_cycle)
            writeInt(payment_platform)
            writeInt(show_desc)
            // Booleans travel as Ints: true becomes 1 and false 0. createFromParcel maps any
            // nonzero Int back to true.
            writeInt(if (isSelect) 1 else 0)
            writeInt(if (isCanSelect) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("BooleanLiteralArgument")
    companion object CREATOR : Parcelable.Creator<PayMents> {
        override fun createFromParcel(parcel: Parcel): PayMents {
            return with(parcel) {
                // Arguments are read positionally and must match the write order exactly;
                // reordering either side silently swaps field values.
                PayMents(
                    readString(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt() != 0,
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<PayMents?> {
            return arrayOfNulls(size)
        }
    }
}
