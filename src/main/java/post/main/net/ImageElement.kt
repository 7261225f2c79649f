/*
 * Describes one image item in an element list, with its URL, width and height, and makes it
 * parcelable so it can sit inside HtmlElement's list.
 */
package post.main.net

import android.os.Parcel
import android.os.Parcelable
import post.main.mvp.helper.IHtmlElement

data class ImageElement(
    var imgUrl: String,
    var width: Int,
    var height: Int
) : IHtmlElement, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgUrl)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ImageElement> {
        override fun createFromParcel(parcel: Parcel): ImageElement {
            // Reads the URL, width and height in the order writeToParcel wrote them. Kotlin
            // evaluates arguments left to right, so the first readInt goes to width.
            return ImageElement(parcel.readString(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ImageElement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageElement> = Creator()
    }

}
