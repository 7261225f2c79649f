/*
 * Carries one circle entry (ids, sender and receiver info, an optional ask detail and an effect)
 * and flattens it to and from an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * visit the fields in exactly the same order and with the same encodings. A Parcel is read by
 * position, so adding, removing or reordering a field on one side only shifts every later read.
 */
package com.gardelia.entity

import android.os.Parcel
import android.os.Parcelable
import com.pelletia.library.api.PatEffectDy

data class PatPatCircleData(
        val photo_id: Int = 0,
        val type: Int = 0,
        val src: String = "",
        val s_uid: Int = 0,
        val r_uid: Int = 0,
        val sender: CircleUserInfo? = null,
        val receiver: CircleUserInfo? = null,
        val can_del: Int = 0,
        val create_time: String = "",
        val ask_detail: PatPatCircleAskDetail? = null,
        val dy: PatEffectDy? = null

        ) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it when unparcelling.
         */
        @JvmField
        val CREATOR = (object : Parcelable.Creator<PatPatCircleData> {
            override fun createFromParcel(`in`: Parcel): PatPatCircleData {
                return PatPatCircleData(
                        photo_id = `in`.readInt(),
                        type = `in`.readInt(),
                        src = `in`.readString()!!,
                        s_uid = `in`.readInt(),
                        r_uid = `in`.readInt(),
                        sender = if (`in`.readInt() != 0) {
                            CircleUserInfo.CREATOR.createFromParcel(`in`)
                        } else null,
                        receiver = if (`in`.readInt() != 0) {
                            CircleUserInfo.CREATOR.createFromParcel(`in`)
                        } else null,
                        can_del = `in`.readInt(),
                        create_time = `in`.readString()!!,
                        ask_detail = if (`in`.readInt() != 0) {
                            PatPatCircleAskDetail.CREATOR.createFromParcel(`in`)
                        } else null,
                        dy = `in`.readParcelable(PatPatCircleData::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<PatPatCircleData?> {
                return arrayOfNulls(size)
            }
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(photo_id)
        parcel.writeInt(type)
        parcel.writeString(src)
        parcel.writeInt(s_uid)
        parcel.writeInt(r_uid)
        // Writes 1 and then the sender's own fields, or only 0 when sender is null, matching the
        // flag check in createFromParcel.
        if (null != sender) {
            parcel.writeInt(0x1)
            sender.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0x0)
        }

        if (null != receiver) {
            parcel.writeInt(0x1)
            receiver.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0x0)
        }
        parcel.writeInt(can_del)
        parcel.writeString(create_time)
        if (null != ask_detail) {
            parcel.writeInt(0x1)
            ask_detail.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0x0)
        }
        parcel.writeParcelable(dy, flags)

    }
}
