package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable
import io.objectbox.annotation.Entity

@Entity
data class TodoListBean(
    var databaseId: Long = 0,
    var list: List<TodoBean>? = null,
    var isTomorrowGoon: Boolean = true,  //默认true
    var isShowComDialog: Boolean = true  //默认true
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(databaseId)
            // For a two-item list the layout is 1, 2, item, item; a null list writes only the
            // marker 0, so no count follows.
            list?.let {
                writeInt(1)
                it.size.let { it1 -> writeInt(it1) }
                for (mList in it)
                    mList.writeToParcel(parcel, 0)
            }
            //列表为null时只写入标记0
            if (list == null)
                writeInt(0)
            writeInt(
                if (isTomorrowGoon) 1 else 0
            )
            writeInt(
                if (isShowComDialog) 1 else 0
            )
        }
    }

    companion object CREATOR : Parcelable.Creator<TodoListBean> {
        override fun createFromParcel(parcel: Parcel): TodoListBean {
            return TodoListBean(
                parcel.readLong(),
                if (parcel.readInt() != 0) {
                    val list = arrayListOf<TodoBean>()
                    var size2 = parcel.readInt()
                    while (size2 != 0) {
                        val parcelableList: TodoBean = TodoBean.CREATOR.createFromParcel(parcel)
                        list.add(parcelableList)
                        --size2
                    }
                    list
                } else {
                    null
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TodoListBean?> {
            return arrayOfNulls(size)
        }
    }
}
