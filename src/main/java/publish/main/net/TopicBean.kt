/*
 * Represents one topic as a mutable data class that can be passed between Android components in a
 * Parcel. writeToParcel writes the twenty fields one after another, and CREATOR rebuilds an
 * instance through the private constructor, which reads them back in the same sequence.
 */
package publish.main.net

import android.os.Parcel
import android.os.Parcelable

data class TopicBean (
    var id: Long,
    var title: String?,
    var bg_img:String?,
    var circle_id:Int,
    var user_id:Int,
    var creator_type:Int,
    var creator_avatar:String?,
    var creator_name:String?,
    var tag_id:Int,
    var tag_name:String?,
    var desc:String?,
    var reward_desc:String?,
    var show_reward:String?,
    var s_time:String?,
    var e_time:String?,
    var sort:Int,
    var status:Int,
    var create_time:Long,
    var update_time:Long,
    var post_num:Int,
):Parcelable{

    /**
     * Android looks up a static field named CREATOR to rebuild TopicBean objects and arrays from a
     * Parcel, and this named companion supplies it.
     */
    companion object CREATOR : Parcelable.Creator<TopicBean> {
        override fun createFromParcel(parcel: Parcel): TopicBean {
            return TopicBean(parcel)
        }

        override fun newArray(size: Int): Array<TopicBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The reads carry no field tags, so they must match writeToParcel in order and type; swapping
     * two String fields would silently swap their values, and an Int/Long mismatch shifts every
     * later read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable strings are written as they are, and readString returns them as null on the other
     * side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(bg_img)
        parcel.writeInt(circle_id)
        parcel.writeInt(user_id)
        parcel.writeInt(creator_type)
        parcel.writeString(creator_avatar)
        parcel.writeString(creator_name)
        parcel.writeInt(tag_id)
        parcel.writeString(tag_name)
        parcel.writeString(desc)
        parcel.writeString(reward_desc)
        parcel.writeString(show_reward)
        parcel.writeString(s_time)
        parcel.writeString(e_time)
        parcel.writeInt(sort)
        parcel.writeInt(status)
        parcel.writeLong(create_time)
        parcel.writeLong(update_time)
        parcel.writeInt(post_num)
    }
}
