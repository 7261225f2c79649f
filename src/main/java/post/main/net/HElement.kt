/*
 * Wraps a CharSequence as an IHtmlElement that can cross Android Parcels. Writing and reading both
 * go through TextUtils' CharSequence parcel helpers, so the text is the only field stored.
 */
package post.main.net

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import post.main.mvp.helper.IHtmlElement

data class HElement(var text: CharSequence) : Parcelable, IHtmlElement {
    constructor(parcel: Parcel) : this(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // TextUtils.writeToParcel also keeps parcelable spans, which CHAR_SEQUENCE_CREATOR
        // restores when the constructor reads the text back.
        TextUtils.writeToParcel(text, parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HElement> {
        override fun createFromParcel(parcel: Parcel): HElement {
            return HElement(parcel)
        }

        override fun newArray(size: Int): Array<HElement?> {
            return arrayOfNulls(size)
        }
    }

}
