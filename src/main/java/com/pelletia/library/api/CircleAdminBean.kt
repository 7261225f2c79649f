/*
 * Represents a circle admin entry with user data, an optional nested LevelRankBean and a
 * contribution count, and serialises it through a Parcel, using an int flag to mark whether the
 * nested rank is present.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class CircleAdminBean (
    var user_id:Int = 0,
    val nickname:String?,
    val avatar:String?,
    var admin_type:Int = 0,
    val level_rank: LevelRankBean? = null,
    val contribution:Int = 0
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(user_id)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeInt(admin_type)
        // A 0 flag means no rank follows; a 1 flag comes before the rank's own data, so the reader
        // knows whether to parse it before contribution.
        if (level_rank == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            level_rank.writeToParcel(parcel, 0)
        }
        parcel.writeInt(contribution)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CircleAdminBean> {
        override fun createFromParcel(parcel: Parcel): CircleAdminBean {
            // For level_rank, takeUnless turns a flag of 0 into null and skips the nested read;
            // any other flag, such as 1, passes the same Parcel to LevelRankBean.CREATOR before
            // contribution is read.
            return CircleAdminBean(
                user_id = parcel.readInt(),
                nickname = parcel.readString(),
                avatar = parcel.readString(),
                admin_type = parcel.readInt(),
                level_rank = parcel.readInt().takeUnless { it == 0 }?.let { LevelRankBean.CREATOR.createFromParcel(parcel) },
                contribution = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CircleAdminBean?> {
            return arrayOfNulls(size)
        }
    }
}
