/*
 * Represents one VIP purchase option that Gson builds from JSON and that can be passed in a
 * Parcel. writeToParcel writes every field in a fixed order, and Creator.createFromParcel reads
 * them back in exactly that order. Any field added, removed or reordered must change in both
 * places.
 */
package mine.main.net

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotation maps the JSON key "continue" onto continu. seclect is the only
 * var, so a list can toggle the selection in place while the other fields stay fixed.
 */
data class VipListBean(var seclect:Boolean,val bonus:Int,val coins:Int,@SerializedName("continue")
                         val continu:Int,val discount:Int,
val ext_product_id:String,val id:Int,val money:Double,
val orig_money:Double,val title:String,val  discount_desc:String?=null,val  pay_desc:String?=null,
val tag_label:String?=null,val is_popup:Int,val popup_img:String?=null):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0. createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (seclect) 1 else 0)
        parcel.writeInt(bonus)
        parcel.writeInt(coins)
        parcel.writeInt(continu)
        parcel.writeInt(discount)
        // Each read in createFromParcel must line up with these writes. If one field shifts here
        // but not there, every later value is read from the wrong slot.
        parcel.writeString(ext_product_id)
        parcel.writeInt(id)
        parcel.writeDouble(money)
        parcel.writeDouble(orig_money)
        parcel.writeString(title)
        parcel.writeString(discount_desc)
        parcel.writeString(pay_desc)
        parcel.writeString(tag_label)
        parcel.writeInt(is_popup)
        parcel.writeString(popup_img)
    }

    class Creator:Parcelable.Creator<VipListBean>{
        override fun createFromParcel(inParcel: Parcel): VipListBean {
            // The !! on ext_product_id and title holds because both are non-null properties, so
            // writeToParcel always wrote a string in those slots.
            return VipListBean(seclect = inParcel.readInt()!=0,
                bonus = inParcel.readInt(), coins = inParcel.readInt(),
                continu = inParcel.readInt(), discount = inParcel.readInt(),
                ext_product_id = inParcel.readString()!!, id = inParcel.readInt(),
                money = inParcel.readDouble(), orig_money = inParcel.readDouble(), title = inParcel.readString()!!,
                discount_desc = inParcel.readString(), pay_desc = inParcel.readString(),
                tag_label = inParcel.readString(),
                is_popup = inParcel.readInt(),
                popup_img = inParcel.readString())
        }

        /**
         * Returns an array of nulls that the framework fills when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<VipListBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<VipListBean> = Creator()
    }

}
