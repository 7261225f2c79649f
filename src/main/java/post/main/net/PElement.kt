/*
 * Wraps one run of text for an element list so that it can be parcelled with its supported spans
 * kept.
 */
package post.main.net

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import post.main.mvp.helper.IHtmlElement

data class PElement(var text: CharSequence) : IHtmlElement, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // TextUtils writes the CharSequence together with its spans, and CHAR_SEQUENCE_CREATOR in
        // the Creator reads that same format back.
        TextUtils.writeToParcel(text, parcel, 0)
    }

    class Creator : Parcelable.Creator<PElement> {
        override fun createFromParcel(parcel: Parcel): PElement {
            return PElement(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PElement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PElement> = Creator()
    }

}
