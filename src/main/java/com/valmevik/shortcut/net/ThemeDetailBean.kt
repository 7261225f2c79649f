/*
 * Holds a theme's detail data and turns it into an Android Parcel and back, so it can travel
 * between components. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, so the two must always change together. Nullable nested data is framed with a count
 * or a 1/0 presence int. Icons and ppt are written raw, with no class header, and read back
 * through their creators.
 */
package com.valmevik.shortcut.net

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.pelletia.library.api.DeskFallingBean
import com.pelletia.library.api.WidgetRecommendInfo

data class ThemeDetailBean(
    val ad_lock: Int,
    val author: String? = null,
    val bg_image: String? = null,
    var components: MutableList<WidgetRecommendInfo>,
    val dy_animation: DeskFallingBean? = null,
    val dy_res_preview: String? = null,
    val dy_resource: String? = null,
    val dy_type: Int,
    val icon_count: Int,
    val preview_images: MutableList<String>? = null,
    val guide_images: List<String>? = null,
    val icons: List<IconBean>? = null,
    val id: Int,
    val is_beauty_plan: Int,
    val is_vip: Int,
    val least_version: String? = null,
    val lock_image: String? = null,
    val lock_preview: String? = null,
    val name: String? = null,
    val need_update_ver: Int,
    val preview: String? = null,
    val second_refresh: Int,
    val use_time: Int,
    var user: AuthorInfo? = null,
    val ppt: ThemeDetailBeanPPT? = null
) : Parcelable {

    /**
     * Any nonzero dy_type counts, e.g. 2 gives true and 0 gives false.
     */
    fun hasDeskEffect() = dy_type != 0

    /**
     * One read out of order would shift every field after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<WidgetRecommendInfo>().apply {
            // Reads the count written before the components, so a count of 0 gives an empty list.
            repeat(parcel.readInt()) {
                // Each item was written with writeParcelable, so its class header is read here
                // with this class's loader.
                add(parcel.readParcelable<WidgetRecommendInfo>(ThemeDetailBean::class.java.classLoader) as WidgetRecommendInfo)
            }
        },
        parcel.readParcelable(ThemeDetailBean::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        // presence flag, then the item count followed by the items
        parcel.readInt().takeIf { it != 0 }?.let {
            // This count follows the flag value 1, as writeToParcel emits it.
            val count = parcel.readInt()
            // Presizing with count avoids regrowth while the items are added.
            ArrayList<IconBean>(count).apply {
                repeat(count) {
                    // Read through the IconBean creator directly because the writer calls
                    // item.writeToParcel, which writes no class header, unlike writeParcelable.
                    add(parcelableCreator<IconBean>().createFromParcel(parcel))
                }
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as AuthorInfo?,
        parcel.readInt().takeIf { it != 0 }?.let {
            // Runs only after the flag value 1; the ppt fields follow with no header, so its
            // creator reads them directly.
            ThemeDetailBeanPPT.CREATOR.createFromParcel(parcel)
        }
    )

    /**
     * A null icons list writes 0, while an empty one writes 1 then 0, so the reader can tell the
     * two apart.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ad_lock)
        parcel.writeString(author)
        parcel.writeString(bg_image)
        // The size prefix tells the constructor how many writeParcelable items to read.
        parcel.writeInt(components.size)
        for (item in components) {
            parcel.writeParcelable(item, flags)
        }
        parcel.writeParcelable(dy_animation, flags)
        parcel.writeString(dy_res_preview)
        parcel.writeString(dy_resource)
        parcel.writeInt(dy_type)
        parcel.writeInt(icon_count)
        // writeStringList also handles null lists, and createStringArrayList then returns null, so
        // null survives the round trip.
        parcel.writeStringList(preview_images)
        parcel.writeStringList(guide_images)
        if (icons != null) {
            parcel.writeInt(1)
            parcel.writeInt(icons.size)
            for (item in icons) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(id)
        parcel.writeInt(is_beauty_plan)
        parcel.writeInt(is_vip)
        parcel.writeString(least_version)
        parcel.writeString(lock_image)
        parcel.writeString(lock_preview)
        parcel.writeString(name)
        parcel.writeInt(need_update_ver)
        parcel.writeString(preview)
        parcel.writeInt(second_refresh)
        parcel.writeInt(use_time)
        // Uses Java serialization, and a null user reads back as null.
        parcel.writeSerializable(user)
        if (ppt != null) {
            parcel.writeInt(1)
            ppt.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR to rebuild instances; createFromParcel hands off to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<ThemeDetailBean> {
        override fun createFromParcel(parcel: Parcel): ThemeDetailBean {
            return ThemeDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<ThemeDetailBean?> {
            // The slots stay null until the caller fills them.
            return arrayOfNulls(size)
        }
    }


}
