/*
 * Holds one circle's profile, member counts, admin data, weekly ranking figures and level
 * settings, and lets it pass between Android components as a Parcelable. writeToParcel flattens
 * the fields in declaration order. The Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Nullable nested objects and lists are written behind a 1/0 presence
 * flag, so absent values come back as null rather than empty.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class CircleInfoBean(
    val selected: Boolean = false,
    val id: Int = 0,
    val circle_name: String? = null,
    val circle_color: String? = null,
    val circle_bg: String? = null,
    val circle_bg_res: Int = 0,
    var circle_logo: String? = null,
    var circle_desc: String? = null,
    var circle_rule: String? = null,
    /**
     * 圈子成员数量
     */
    val member_num: Int = 0,
    val hot_num: Int = 0,
    /**
     * 关注
     */
    var status_care:Int = 0,
    val master: CircleAdminBean? = null,
    val admins: List<CircleAdminBean>? = null,
    var user_nick: String? = null,
    var admin_nick: String? = null,
    var admin_type: Int = 0,// 是否是圈主 或圈管 0:都不是 1:圈主 2:圈管
    val level: Int = 0,
    val contribute_on: Int = 0,
    val is_official: Int = 0,
    val rank_change: Int = 0,
    val last_week_rank: Int = 0,
    val last_week_contribution: Int = 0,
    val last_week_posts: Int = 0,
    val last_week_join_num: Int = 0,
    val member_levels_conf: MutableList<CircleLevelBean>? = null,
    val user_circle_level: UserCircleLevel? = null,
    val new_posts_num: Int = 0,
) : Parcelable {
    /**
     * Rebuilds an instance by reading values by position. Each read must match the type and
     * position of the matching write in writeToParcel, or every later field is misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) CircleAdminBean.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt().let { count ->
            ArrayList<CircleAdminBean>(count).apply {
                repeat(count) { add(CircleAdminBean.CREATOR.createFromParcel(parcel)) }
            }
        } else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt().let { count ->
            ArrayList<CircleLevelBean>(count).apply {
                // Uses the same flag, size and elements layout as admins; the ArrayList built here
                // fits the MutableList type of member_levels_conf.
                repeat(count) { add(CircleLevelBean.CREATOR.createFromParcel(parcel)) }
            }
        } else null,
        if (parcel.readInt() != 0) UserCircleLevel.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0 and restored by the constructor's != 0 test.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(id)
        parcel.writeString(circle_name)
        parcel.writeString(circle_color)
        parcel.writeString(circle_bg)
        parcel.writeInt(circle_bg_res)
        parcel.writeString(circle_logo)
        parcel.writeString(circle_desc)
        parcel.writeString(circle_rule)
        parcel.writeInt(member_num)
        parcel.writeInt(hot_num)
        parcel.writeInt(status_care)
        // The flag is written even when master is null, so the reader knows whether a nested
        // record follows.
        if (master != null) {
            parcel.writeInt(1)
            master.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (admins != null) {
            parcel.writeInt(1)
            parcel.writeInt(admins.size)
            admins.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(user_nick)
        parcel.writeString(admin_nick)
        parcel.writeInt(admin_type)
        parcel.writeInt(level)
        parcel.writeInt(contribute_on)
        parcel.writeInt(is_official)
        parcel.writeInt(rank_change)
        parcel.writeInt(last_week_rank)
        parcel.writeInt(last_week_contribution)
        parcel.writeInt(last_week_posts)
        parcel.writeInt(last_week_join_num)
        if (member_levels_conf != null) {
            parcel.writeInt(1)
            parcel.writeInt(member_levels_conf.size)
            member_levels_conf.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (user_circle_level != null) {
            parcel.writeInt(1)
            user_circle_level.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // This is the last value written, and the constructor reads it last too. A new field must
        // be added at the same position in both places.
        parcel.writeInt(new_posts_num)
    }

    /**
     * Returns 0, reporting no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CircleInfoBean> {
            override fun createFromParcel(parcel: Parcel): CircleInfoBean = CircleInfoBean(parcel)
            // Returns a null-filled array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<CircleInfoBean?> = arrayOfNulls(size)
        }

        /**
         * 选中的tab.id 标示
         */
        const val TAG_ID_SELECTED = -1

        /**
         * 热门的tab.id 标示
         */
        const val TAG_ID_HOT = -2
    }
}
