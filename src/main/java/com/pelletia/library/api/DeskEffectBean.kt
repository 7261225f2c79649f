/*
 * Carries one desktop effect setting through an Android Parcel: a type code from the companion
 * constants, optional falling-particle settings and two resource strings. writeToParcel and
 * Creator.createFromParcel must use the same order: type, presence flag plus nested bean,
 * dy_resource, then dy_resource_preview, because a Parcel stores no field names.
 */
package com.pelletia.library.api

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

data class DeskEffectBean(
    val type: Int,
    val deskFallingBean: DeskFallingBean? = null,
    val dy_resource: String? = null,
    val dy_resource_preview: String? = null,
) : Parcelable {

    companion object {
        /**
         * dy
         */
        const val DESK_EFFECT_TYPE_VIDEO = 1

        /**
         * 粒子下落
         */
        const val DESK_EFFECT_TYPE_FALLING = 2

        /**
         * 动态天空
         */
        const val DESK_EFFECT_TYPE_SKY = 3

        @JvmField
        val CREATOR: Parcelable.Creator<DeskEffectBean> = Creator()
    }

    class Creator : Parcelable.Creator<DeskEffectBean> {
        @SuppressLint("ParcelClassLoader")
        override fun createFromParcel(source: Parcel): DeskEffectBean {

            return DeskEffectBean(
                type = source.readInt(),
                deskFallingBean = source.run {
                    // The flag written before the nested bean says whether its fields follow. On 0
                    // nothing more is read for it, so the next read lands on dy_resource.
                    if (readInt() != 0) DeskFallingBean.CREATOR.createFromParcel(this)
                    else null
                },
                dy_resource = source.readString(),
                dy_resource_preview = source.readString()
            )
        }

        override fun newArray(size: Int): Array<DeskEffectBean?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        // Writes 1 followed by the nested fields, or only 0. The elvis branch runs only when
        // deskFallingBean is null, because let otherwise returns a non-null Unit.
        deskFallingBean?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(dy_resource)
        parcel.writeString(dy_resource_preview)
    }

}
