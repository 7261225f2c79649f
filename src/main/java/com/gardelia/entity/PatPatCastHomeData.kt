/*
 * Carries the home screen payload and flattens it to a Parcel. writeToParcel and createFromParcel
 * walk the fields in one fixed order: a presence flag and then the body for user_info, a count and
 * then each HomeDataMatch, cp and least_photo through writeParcelable, a presence flag and then
 * the body for share, and ask_btn_state last. Changing the order on one side only would shift
 * every later read.
 */
package com.gardelia.entity

import android.os.Parcel
import android.os.Parcelable
import com.pelletia.library.api.HomeDataCp
import com.pelletia.library.api.PatPhotoBean

data class PatPatCastHomeData(
    /**
     * 用户信息
     */
    val user_info: HomeDataUserInfo? = null,
    /**
     * 配对列表
     */
    val matches: ArrayList<HomeDataMatch> = ArrayList(),
    /**
     * 首页卡片数据
     */
    val cp: HomeDataCp? = null,
    /**
     * 最新照片
     */
    val least_photo: PatPhotoBean? = null,
    /**
     * 分享
     */
    val share: HomeDataShare? = null,
    /**
     * 为 1 时表示等待状态，见 whatDoingWaiting
     */
    val ask_btn_state: Int
) : Parcelable {


    /**
     * ask_btn_state 为 1 时返回 true
     */
    fun whatDoingWaiting() : Boolean {
        return ask_btn_state == 1
    }

    companion object CREATOR : Parcelable.Creator<PatPatCastHomeData> {
        override fun createFromParcel(parcel: Parcel): PatPatCastHomeData {
            // A nonzero flag means a HomeDataUserInfo body follows, while zero means nothing else
            // was written for this field.
            val user_info = if (parcel.readInt() != 0) {
                HomeDataUserInfo.createFromParcel(parcel)
            } else {
                null
            }
            val matches_size = parcel.readInt()
            val matches = ArrayList<HomeDataMatch>(matches_size)
            // Counts down from the size that was written before the entries, so a size of 0 reads
            // no entries.
            var i = matches_size
            while (i != 0) {
                matches.add(HomeDataMatch.CREATOR.createFromParcel(parcel))
                i--
            }
            return PatPatCastHomeData(
                user_info,
                matches,
                parcel.readParcelable(PatPatCastHomeData::class.java.classLoader),
                parcel.readParcelable(PatPatCastHomeData::class.java.classLoader),
                if (parcel.readInt() != 0) {
                    HomeDataShare.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readInt()

            )
        }

        override fun newArray(size: Int): Array<PatPatCastHomeData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (user_info != null) {
            dest.writeInt(1)
            user_info.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }


        val matches_size = matches.size
        dest.writeInt(matches_size)
        for (match in matches) {
            match.writeToParcel(dest, 0)
        }
        dest.writeParcelable(cp, flags)
        dest.writeParcelable(least_photo, flags)
        // share uses the same 1/0 flag scheme as user_info rather than writeParcelable, so no
        // class name is written for it.
        if (share != null) {
            dest.writeInt(1)
            share.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        dest.writeInt(ask_btn_state)
    }
}
