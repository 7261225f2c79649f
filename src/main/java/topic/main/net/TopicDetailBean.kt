/*
 * Packs a topic's detail data into a Parcel and rebuilds it. Each nullable field gets a 1 or 0
 * presence int before its value, and lists also write their size. The Parcel constructor reads the
 * same sequence back. The writer and the constructor must stay in lockstep, because adding,
 * removing or reordering a field on one side shifts every later read.
 */
package topic.main.net

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.pelletia.library.api.PostInfo
import com.pelletia.library.api.TopicInfoBean

data class TopicDetailBean(
    val activity_info: ActivityInfo?,
    val circle_con_list: List<PostInfo>?,
    val cqymsg: Cqymsg?,
    val reward_list: List<Reward>?,
    val show_activity: Int?,
    val start_time: Int?,
    val topic_info: TopicInfoBean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcelableCreator<ActivityInfo>().createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<PostInfo>(size).apply {
                repeat(size) {
                    // Posts go through writeParcelable, so each one carries its class name and is
                    // resolved with this class's loader.
                    add(parcel.readParcelable<PostInfo>(TopicDetailBean::class.java.classLoader) as PostInfo)
                }
            }
        } else null,
        if (parcel.readInt() != 0) Cqymsg.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<Reward>(size).apply {
                repeat(size) {
                    // Rewards are written raw with no class name, so they are read straight
                    // through Reward.CREATOR.
                    add(Reward.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readParcelable(TopicDetailBean::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (activity_info != null) {
            parcel.writeInt(1)
            // Nested objects are written directly, so only the field order tells the reader which
            // type comes next.
            activity_info.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if (circle_con_list != null) {
            parcel.writeInt(1)
            parcel.writeInt(circle_con_list.size)
            for (info in circle_con_list) {
                parcel.writeParcelable(info, flags)
            }
        } else parcel.writeInt(0)

        if (cqymsg != null) {
            parcel.writeInt(1)
            cqymsg.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        if (reward_list != null) {
            parcel.writeInt(1)
            parcel.writeInt(reward_list.size)
            for (reward in reward_list) {
                reward.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)

        if (show_activity != null) {
            parcel.writeInt(1)
            parcel.writeInt(show_activity)
        } else parcel.writeInt(0)

        if (start_time != null) {
            parcel.writeInt(1)
            parcel.writeInt(start_time)
        } else parcel.writeInt(0)

        // This field has no presence flag: writeParcelable records a null itself, and the
        // constructor's last readParcelable returns it.
        parcel.writeParcelable(topic_info, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicDetailBean> {
        override fun createFromParcel(parcel: Parcel): TopicDetailBean {
            return TopicDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<TopicDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
