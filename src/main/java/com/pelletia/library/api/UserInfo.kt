/*
 * Holds a user's profile as a Parcelable, so it can pass between Android components through a
 * Parcel. writeToParcel flattens the fields in constructor order, and the nested Creator's
 * createFromParcel reads them back in that same order, so the two sequences must change together.
 * Each of the three nested beans is preceded by an int flag, 1 when present and 0 when null, which
 * the reader checks before handing off to that bean's CREATOR.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

/**
 * Field order here is the order both writeToParcel and createFromParcel follow. The
 * personal_switch default of 1 and the null defaults for bind_info and vip apply only when the
 * class is built directly, since the Creator passes every argument by position.
 */
data class UserInfo(
    var id: Int,
    var open_id: String?,
    var nickname: String?,
    var avatar: String?,
    var sex: Int,
    var birthday: String?,
    var age: Int,
    var area: String?,
    var phone: String?,
    var experience: Long,
    var level: LevelBean?,
    var integral: Long,
    var honor_img: String?,
    var is_vip: Int,
    var vip_end_time: Long,
    var status: Long,
    var bgimg: String?,
    var uuid: String?,
    var is_first_pay: Int,
    var is_follow_wechat: Int,
    var is_praise: Int,
    var platform: Int,
    var intro: String?,
    var create_time: Long,
    var is_new_comer: Int,
    var jg_pwd: String?,
    var is_youth: Int,
    var youth_password: String?,
    var personal_switch: Int = 1,
    var token: String?,
    val bind_info: BindInfoBean? = null,
    val vip: VipTypeBean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(open_id)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeInt(sex)
        parcel.writeString(birthday)
        parcel.writeInt(age)
        parcel.writeString(area)
        parcel.writeString(phone)
        parcel.writeLong(experience)
        // The flag lets the reader tell a missing level from one whose own fields follow. For
        // example, a null level writes just 0, and createFromParcel then goes straight on to read
        // integral.
        if (level != null) {
            parcel.writeInt(1)
            parcel.let { level?.writeToParcel(it, 0) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(integral)
        parcel.writeString(honor_img)
        parcel.writeInt(is_vip)
        parcel.writeLong(vip_end_time)
        parcel.writeLong(status)
        parcel.writeString(bgimg)
        parcel.writeString(uuid)
        parcel.writeInt(is_first_pay)
        parcel.writeInt(is_follow_wechat)
        parcel.writeInt(is_praise)
        parcel.writeInt(platform)
        parcel.writeString(intro)
        parcel.writeLong(create_time)
        parcel.writeInt(is_new_comer)
        parcel.writeString(jg_pwd)
        parcel.writeInt(is_youth)
        parcel.writeString(youth_password)
        // Written as a plain int, so a parcel round trip keeps whatever value the field held
        // rather than the constructor default of 1.
        parcel.writeInt(personal_switch)
        parcel.writeString(token)
        if (bind_info != null) {
            parcel.writeInt(1)
            parcel.let { bind_info?.writeToParcel(it, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (vip != null) {
            parcel.writeInt(1)
            parcel.let { vip?.writeToParcel(it, 0) }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The reader follows the writer's layout exactly. Reading an int where a string was written,
     * or any field out of order, shifts every later value.
     */
    class Creator : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // Nested beans are preceded by a presence flag (non-zero when written)
            return UserInfo(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                if (parcel.readInt() != 0) LevelBean.CREATOR.createFromParcel(parcel) else null,
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) BindInfoBean.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) VipTypeBean.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }
}
