/*
 * Holds one activity's fields as received, all of them nullable, and @Parcelize generates the
 * Parcelable code so the object can be passed in an Intent or Bundle.
 */
package topic.main.net

import android.os.Parcelable

import com.pelletia.library.api.ShareBean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ActivityInfo(
    val bg_img: String?,
    val circle_id: Int?,
    val create_time: Int?,
    val creator_avatar: String?,
    val creator_name: String?,
    val creator_type: Int?,
    val desc: String?,
    val e_time: Long?,
    val id: Int?,
    val s_time: String?,
    val show_reward: Int?,
    val sort: Int?,
    val status: Int?,
    val tag_id: Int?,
    val tag_name: String?,
    val title: String?,
    val update_time: Int?,
    val user_id: Int?,
    val share: ShareBean? = null,
) : Parcelable
