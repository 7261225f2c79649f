/*
 * Holds the room id, the integral and the remaining seconds, and is Parcelable so it can be
 * written to a Parcel and rebuilt from it.
 */
package im.main.net

import android.os.Parcel
import android.os.Parcelable

/**
 *房间号、当前用户的积分、本次聊天剩余的时间(单位：秒)
 */
data class ChatRoomTopBean(var id: Int, var integral: Long, var seconds: Int):Parcelable{

    /**
     * The write order must match the read order in createFromParcel, or the values would be
     * misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(integral)
        parcel.writeInt(seconds)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChatRoomTopBean> {
        override fun createFromParcel(parcel: Parcel): ChatRoomTopBean {
            return ChatRoomTopBean(parcel.readInt(), parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ChatRoomTopBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatRoomTopBean> = Creator()
    }
}
