/*
 * Holds the settings for a falling-particle desktop effect and moves them through a Parcel. These
 * cover direction, element size and count, speed, wind, random and rotate switches, colors and
 * media elements. Switch fields use 0 for off and 1 for on, as their own comments state.
 * writeToParcel writes sixteen values in constructor order, and Creator.createFromParcel reads
 * them back in exactly that order, so any added or moved field needs the same change on both
 * sides.
 */
package com.pelletia.library.api

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * density and is_zoom have no defaults, so every caller must pass them. The other fields fall back
 * to their defaults, for example num 10, speed 5, and width and height 50.
 */
data class DeskFallingBean(
    /**
     * 下落方向（1：向下，2：向左，3：向右）
     */
    val direction: Int = 1,
    /**
     * 元素高度（默认50）
     */
    val height: Int = 50,
    /**
     * 随机元素大小(（0：不是，1：是）)
     */
    val is_random_size: Int = 1,
    /**
     * 随机下落速度（0：不是，1：是）default:1
     */
    val is_random_speed: Int = 1,
    /**
     * 随机风力 （0：不是，1：是）default:1
     */
    val is_random_wind: Int = 1,
    /**
     * 是否随机旋转（0：不是，1：是）
     */
    val is_rotate: Int = 1,
    /**
     * 元素个数（默认10）
     */
    val num: Int = 10,
    /**
     * 下落速度（默认5）
     */
    val speed: Int = 5,
    /**
     * 元素宽度（默认50）
     */
    val width: Int = 50,
    /**
     * 风力 （默认5）
     */
    val wind: Int = 5,
    /**
     * 下落元素(只会在element和elements中取一个)
     */
    val element: String? = "",


    /**
     * decimal：从正在使用的手机所获取的屏幕密度 standard：固定的屏幕密度
     */
    val size: Int = 10,
    /**
     * 例如1080*2400的分辩率，其密度为400，1080*19000的分辨率，其密度则为300
     */
    val density: Float,

    /**
     * 色差颜色数组  例如["#FFFFFF","#DDDDDD"]
     */
    val colors: List<String>? = null,

    /**
     * 多媒体元素数组（在多媒体元素中随机选择其中一个）
     */
    val elements: List<String>? = null,

    /**
     * 是否随机缩放 （0：不是，1：是）
     */
    val is_zoom: Int,
) : Parcelable {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeskFallingBean> = Creator()
    }

    class Creator : Parcelable.Creator<DeskFallingBean> {
        @SuppressLint("ParcelClassLoader")
        override fun createFromParcel(source: Parcel): DeskFallingBean {

            // Each read must match the type written at the same position: ten ints, a string, an
            // int, a float, two string lists, then an int. A mismatch shifts every later value.
            return DeskFallingBean(
                direction = source.readInt(),
                height = source.readInt(),
                is_random_size = source.readInt(),
                is_random_speed = source.readInt(),
                is_random_wind = source.readInt(),
                is_rotate = source.readInt(),
                num = source.readInt(),
                speed = source.readInt(),
                width = source.readInt(),
                wind = source.readInt(),
                element = source.readString(),
                size = source.readInt(),
                density = source.readFloat(),
                colors = source.createStringArrayList(),
                elements = source.createStringArrayList(),
                is_zoom = source.readInt()
            )
        }

        override fun newArray(size: Int): Array<DeskFallingBean?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(direction)
        parcel.writeInt(height)
        parcel.writeInt(is_random_size)
        parcel.writeInt(is_random_speed)
        parcel.writeInt(is_random_wind)
        parcel.writeInt(is_rotate)
        parcel.writeInt(num)
        parcel.writeInt(speed)
        parcel.writeInt(width)
        parcel.writeInt(wind)
        // element may be null, and writeString and readString keep null distinct from the
        // empty-string default.
        parcel.writeString(element)
        parcel.writeInt(size)
        parcel.writeFloat(density)
        // writeStringList writes a -1 length for a null list, and createStringArrayList turns that
        // back into null. A null colors or elements list therefore stays null, while an empty list
        // comes back empty.
        parcel.writeStringList(colors)
        parcel.writeStringList(elements)
        parcel.writeInt(is_zoom)
    }
}
