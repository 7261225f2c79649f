/*
 * Describes one pat picture record. It is an ObjectBox entity carrying sender and receiver ids, a
 * `type` code for the picture kind, and a source string. It also holds an optional cp, optional
 * sender and receiver users, and an optional effect. It is Parcelable by hand using the same
 * scheme as `PatEffectDy`: an int flag of 1 or 0 precedes each nullable nested object. The nested
 * object's own writer or `CREATOR` handles its fields. Reads in `CREATOR` must follow
 * `writeToParcel`'s order field by field.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable
import io.objectbox.annotation.Entity

@Entity
data class PatPhotoBean(
    val photo_id: Int = 0,
    var id: Long = 0,
    var s_uid: Int = 0,
    var r_uid: Int = 0,
    var type: Int = 0, //": 1,
    var src: String? = null,
    var cp: HomeDataCp? = null,
    var sender: CpUserBean? = null,
    var receiver: CpUserBean? = null,
    val dy: PatEffectDy? = null,//: 配合Type=4，表示动效
    val end_time: Int = 0, //截至时间，到时间消失
) : Parcelable {

    companion object {

        /**
         * 图片类型：1 单人图片，2 CP图片，3 emoji，4 effects，Patting Pat 动效 ，5 pose(动作apng)，6 What Doing(动作+文字apng)
         */
        const val PAT_TYPE_ONE_IMG = 1
        const val PAT_TYPE_CP_IMG = 2
        const val PAT_TYPE_EMOJI = 3
        const val PAT_TYPE_EFFECTS = 4
        const val PAT_TYPE_POSE = 5
        const val PAT_TYPE_WHAT_DOING = 6

        /**
         * Static creator Android uses to rebuild the object; its read sequence is the mirror of
         * `writeToParcel`.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PatPhotoBean> =
            object : Parcelable.Creator<PatPhotoBean> {
                override fun createFromParcel(parcel: Parcel): PatPhotoBean {
                    val photoId = parcel.readInt()
                    // `id` is a Long written with `writeLong`, so it must be read with `readLong`.
                    // Reading an int here would shift every later field.
                    val id = parcel.readLong()
                    val sUid = parcel.readInt()
                    val rUid = parcel.readInt()
                    val type = parcel.readInt()
                    val src = parcel.readString()
                    // Each nested object is read only when its flag is non-zero. The nested
                    // `CREATOR` then consumes that object's whole block before the next flag.
                    val cp = if (parcel.readInt() != 0) HomeDataCp.CREATOR.createFromParcel(parcel) else null
                    val sender = if (parcel.readInt() != 0) CpUserBean.CREATOR.createFromParcel(parcel) else null
                    val receiver = if (parcel.readInt() != 0) CpUserBean.CREATOR.createFromParcel(parcel) else null
                    // The effect's entire block, including its own inner flags, is consumed by
                    // `PatEffectDy.CREATOR`.
                    val dy = if (parcel.readInt() != 0) PatEffectDy.CREATOR.createFromParcel(parcel) else null
                    val endTime = parcel.readInt()

                    return PatPhotoBean(
                        photoId, id, sUid, rUid, type, src,
                        cp, sender, receiver, dy, endTime
                    )
                }

                override fun newArray(size: Int): Array<PatPhotoBean?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order: ids, type, src, the four flagged nested objects, then `end_time`.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(photo_id)
        parcel.writeLong(id)
        parcel.writeInt(s_uid)
        parcel.writeInt(r_uid)
        parcel.writeInt(type)
        parcel.writeString(src)

        // Handling HomeDataCp (nullable)
        cp?.let {
            // Flag 1 means a cp block follows; 0 alone means null.
            parcel.writeInt(1) // Not null
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0) // Null
        }

        // Handling CpUserBean sender (nullable)
        sender?.let {
            parcel.writeInt(1) // Not null
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0) // Null
        }

        // Handling CpUserBean receiver (nullable)
        receiver?.let {
            parcel.writeInt(1) // Not null
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0) // Null
        }

     // Handling PatEffectDy (nullable)
        dy?.let {
            // Delegates to `PatEffectDy.writeToParcel`, which writes its own nested flags.
            parcel.writeInt(1) // Not null
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0) // Null
        }

        // Last field, read last as `endTime`.
        parcel.writeInt(end_time)
    }
}
