/*
 * Carries one effect's settings and makes them Parcelable by hand. `type` selects which of the
 * four optional animation configs (`ani2`..`ani5`) applies. `elements`, `words` and `popup` are
 * optional extras, and `is_vip` gates access. `writeToParcel` and `CREATOR.createFromParcel` must
 * process fields in exactly the same order. Before each nullable nested object they use an int
 * flag (1 present, 0 absent). `isApngFileExists` checks whether the APNG named by `ani4` is
 * already stored under the app path.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.pelletia.library.FileDown.FileDownUtils
import com.pelletia.library.custom.getFileNameAndExtension
import java.io.File

/**
 * `CREATOR` passes the read values to this constructor by position, so reordering or inserting
 * parameters changes which value lands in which field.
 */
data class PatEffectDy(
    val id: Int = 0, //": 1,
    val name: String? = null, //": "测试特效",
    val type: Int = 0, //": 5,
    val sound: String? = null,
    val preview: String? = null, //": "",
    val elements: ArrayList<EffectElement>? = null,
    val words: EffectWords? = null,
    val popup: EffectPop? = null,
    val sub_type: Int = 0, //":0
    val ani2: AnimElement2? = null, //type=2落下，样式，页面标识"指向，问你
    val ani3: AnimElement3? = null, //type=3配置动画，展示标题和内容
    val ani4: AnimElement4? = null, //type=4配置apng
    val ani5: AnimElement5? = null, //type=5配置json
    var least_ver: String? = null,
    val is_vip: Int = 0 //": 1 //是否需要vip
) : Parcelable {

    companion object {

        /**
         * `sub_type` values for falling effects; they are carried through the parcel as a plain
         * int.
         */
        const val SUB_TYPE_FALLING_ONE = 1 //远距离下落
        const val SUB_TYPE_FALLING_MORE = 2 //短距离下落

        /**
         * Values compared against `type`; in this file only the APNG value 4 is checked, in
         * `isApngFileExists`.
         */
        const val PAT_ANIM_TYPE_PAGE_2 = 2
        const val PAT_ANIM_TYPE_CONFIG_3 = 3
        const val PAT_ANIM_TYPE_APNG_4 = 4
        const val PAT_ANIM_TYPE_JSON_5 = 5


        const val PAT_PAGE_WHAT_DOING = "dy_page_hello"

        const val PAT_PAGE_WANT_YOU = "dy_page_missu"


        @JvmField
        val CREATOR: Parcelable.Creator<PatEffectDy> = object : Parcelable.Creator<PatEffectDy> {
            override fun createFromParcel(parcel: Parcel): PatEffectDy {
                val id = parcel.readInt()
                val name = parcel.readString()
                val type = parcel.readInt()
                val sound = parcel.readString()
                val preview = parcel.readString()
                // Reads the flag, then the size, then that many elements. For a 2-element list the
                // stream holds 1, 2, element, element. A null list is a single 0.
                val elements = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<EffectElement>(size).apply {
                        repeat(size) {
                            add(EffectElement.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null
                val words = if (parcel.readInt() != 0) EffectWords.CREATOR.createFromParcel(parcel) else null
                val popup = if (parcel.readInt() != 0) EffectPop.CREATOR.createFromParcel(parcel) else null
                // `sub_type` sits between `popup` and `ani2` here because `writeToParcel` writes
                // it at that point.
                val subType = parcel.readInt()
                val ani2 = if (parcel.readInt() != 0) AnimElement2.CREATOR.createFromParcel(parcel) else null
                val ani3 = if (parcel.readInt() != 0) AnimElement3.CREATOR.createFromParcel(parcel) else null
                val ani4 = if (parcel.readInt() != 0) AnimElement4.CREATOR.createFromParcel(parcel) else null
                val ani5 = if (parcel.readInt() != 0) AnimElement5.CREATOR.createFromParcel(parcel) else null
                // `least_ver` and `is_vip` come last, mirroring the final two writes.
                val leastVer = parcel.readString()
                val isVip = parcel.readInt()

                return PatEffectDy(
                    id, name, type, sound, preview, elements, words, popup,
                    subType, ani2, ani3, ani4, ani5, leastVer, isVip
                )
            }

            override fun newArray(size: Int): Array<PatEffectDy?> {
                return arrayOfNulls(size)
            }
        }

    }


    /**
     * Only exactly 1 counts as VIP; 0 or any other value returns false.
     */
    fun isNeedVip(): Boolean {
        return is_vip == 1
    }

    /**
     * 判断这个apng，文件是否存在
     */
    fun isApngFileExists(): Boolean {

        // Gives true only when type is 4, `ani4` is non-null, its element is non-empty, and a file
        // exists at app path + separator + that element's file name and extension. Every other
        // case falls through to false.
        if (type == PAT_ANIM_TYPE_APNG_4) {
            ani4?.apply {
                if (!TextUtils.isEmpty(element)) {
                    val file = FileDownUtils.getAppPath(true) + File.separator + getFileNameAndExtension(element!!)
                    return FileUtils.isFileExists(file)
                }
            }
        }

        return false
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {


        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeString(sound)
        parcel.writeString(preview)
        // ArrayList
        elements?.let {
            // Flag 1 matches the reader's `readInt() != 0` test; the size follows so the reader
            // knows how many elements to consume.
            parcel.writeInt(1) // Not null
            parcel.writeInt(it.size)
            it.forEach { element -> element.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0) // Null
        // EffectWords
        words?.let {
            parcel.writeInt(1) // Not null
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0) // Null
        // EffectPop
        popup?.let {
            parcel.writeInt(1) // Not null
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0) // Null

        // Written after `popup` and before `ani2`; the reader expects it in that slot.
        parcel.writeInt(sub_type)


        // AnimElement2
        ani2?.let {
            parcel.writeInt(1) // Not null
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0) // Null
        // AnimElement3
        ani3?.let {
            parcel.writeInt(1) // Not null
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0) // Null
        // AnimElement4
        ani4?.let {
            parcel.writeInt(1) // Not null
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0) // Null
        // AnimElement5
        ani5?.let {
            parcel.writeInt(1) // Not null
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0) // Null

        // Final two fields, matching the last two reads in `CREATOR`.
        parcel.writeString(least_ver)
        parcel.writeInt(is_vip)
    }
}
