/*
 * Wraps the Cate returned after saving a category.
 */
package tools.main.net

import android.os.Parcel
import android.os.Parcelable

data class SaveCateSucBean(val info: Cate) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the Cate's fields, with no marker or class name, so createFromParcel reads
        // them straight back through Cate.CREATOR.
        info.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaveCateSucBean> {
        override fun createFromParcel(parcel: Parcel): SaveCateSucBean {
            return SaveCateSucBean(Cate.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SaveCateSucBean?> {
            return arrayOfNulls(size)
        }
    }

}
