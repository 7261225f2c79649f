/*
 * Holds a parsed post body as a list of image paths plus an ordered list of content elements, and
 * lets it travel in a Parcel. writeToParcel and the nested Creator must read and write the fields
 * in the same order.
 */
package post.main.net

import android.os.Parcel
import android.os.Parcelable
import post.main.mvp.helper.IHtmlElement

data class HtmlElement(
    var imagePaths: MutableList<String>? = null,
    var iHtmlElements: MutableList<IHtmlElement>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(imagePaths)
        // A 1/0 flag comes before the element list, so a null list and an empty list stay distinct
        // after unparcelling. For example, an empty list writes 1 and then a size of 0.
        iHtmlElements?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                parcel.writeParcelable(it, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HtmlElement> {
        override fun createFromParcel(parcel: Parcel): HtmlElement {
            return HtmlElement(parcel.createStringArrayList(), if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = mutableListOf<IHtmlElement>()
                for (index in 0 until size) {
                    list.add(parcel.readParcelable<IHtmlElement>(HtmlElement::class.java.classLoader))
                }
                list
            } else null)
        }

        override fun newArray(size: Int): Array<HtmlElement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtmlElement> = Creator()
    }

}
