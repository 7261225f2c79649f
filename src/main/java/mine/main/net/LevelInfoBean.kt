/*
 * Carries a user's avatar, nickname, current and next level, experience totals and level
 * description, and lets it be written to and rebuilt from a Parcel.
 */
package mine.main.net

import android.os.Parcel
import android.os.Parcelable

class LevelInfoBean (
    var picurl: String? = null,
    var nickname: String? = null,
    var level: Int = 0,  //经验等级
    var level_icon: String? = null, //经验等级icon
    var next_level: Int = 0, //下一等级
    var experience: Long = 0, //我目前的经验
    var level_experience: Long = 0, //当前等级所需的经验
    var next_experience: Long = 0, //下一等级所需的经验
    var level_desc: String? = null //等级说明
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(picurl)
        parcel.writeString(nickname)
        parcel.writeInt(level)
        parcel.writeString(level_icon)
        parcel.writeInt(next_level)
        parcel.writeLong(experience)
        parcel.writeLong(level_experience)
        parcel.writeLong(next_experience)
        parcel.writeString(level_desc)
    }


    companion object CREATOR : Parcelable.Creator<LevelInfoBean> {
        override fun createFromParcel(parcel: Parcel): LevelInfoBean {
            // Arguments follow the constructor order, which matches the write order: three Longs
            // for experience, level_experience and next_experience come before level_desc. Reading
            // an Int where a Long was written would shift every later field.
            return LevelInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LevelInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
