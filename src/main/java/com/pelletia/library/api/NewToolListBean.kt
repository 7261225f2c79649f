/*
 * Moves a tool list and a banner list through Android parcels. writeToParcel writes a 1 or 0
 * presence flag for each list, then, for a non-null list, its size and each element through that
 * element's own writeToParcel. Creator.createFromParcel reads the same sequence back in the same
 * order, tool list first, so both sides must change together. A null list comes back as null, and
 * an empty list comes back empty.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

data class NewToolListBean(val tool_list:List<MineToolListBean>? = null,val banner_list: List<BannerBean>? = null):Parcelable{
    companion object{
        /**
         * JvmField exposes CREATOR as a static field, which the Android parcel machinery finds by
         * reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NewToolListBean> = Creator()
    }

    class Creator : Parcelable.Creator<NewToolListBean> {
            override fun createFromParcel(parcel: Parcel): NewToolListBean {
                var toolList:ArrayList<MineToolListBean>?=null
                var bannerList:ArrayList<BannerBean>? = null
                // each list is preceded by a presence flag, then its size
                if (parcel.readInt() != 0){
                    var  toolListSize = parcel.readInt()
                    toolList = ArrayList(toolListSize)
                    // Counts down from the read size, so a size of 2 reads exactly two elements.
                    while (toolListSize != 0){
                        toolList.add(MineToolListBean.CREATOR.createFromParcel(parcel))
                        toolListSize--
                    }
                }
                if (parcel.readInt() != 0){
                    var  bannerListSize = parcel.readInt()
                    bannerList = ArrayList(bannerListSize)
                    while (bannerListSize != 0){
                        bannerList.add(BannerBean.CREATOR.createFromParcel(parcel))
                        bannerListSize--
                    }
                }
                return NewToolListBean(toolList,bannerList)
            }

            override fun newArray(size: Int): Array<NewToolListBean?> {
                return arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(tool_list != null) {
            dest.writeInt(1)
            dest.writeInt(tool_list.size)
            for (m in tool_list){
                // Each element is written with flags 0, whatever flags this call received.
                m.writeToParcel(dest,0)
            }
        }else{
            // A zero flag alone stands for a null list, so the reader takes no size.
            dest.writeInt(0)
        }
        if(banner_list != null){
            dest.writeInt(1)
            dest.writeInt(banner_list.size)
            for (m in banner_list){
                m.writeToParcel(dest,0)
            }
        }else{
            dest.writeInt(0)
        }
    }
}
