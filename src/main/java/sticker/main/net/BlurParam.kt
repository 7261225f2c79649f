/*
 * Parcelable holder for a blur radius and blur style name, with defaults 0 and null.
 */
package sticker.main.net

import android.graphics.BlurMaskFilter
import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import sticker.main.annotation.Description

@Parcelize
data class BlurParam(
    @field:Description(name = "半径") var radius: Float = 0F,
    @field:Description(cls = BlurMaskFilter.Blur::class, name = "模糊方式") var blur: String? = null
) : Parcelable
