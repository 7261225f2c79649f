/*
 * Lists the users who grabbed a red packet, choosing one of two row layouts per item. A row whose
 * user_id, as a string, equals the stored current user id uses the own-grab layout, and every
 * other row uses the other-grab layout. Both delegates bind their rows through setViews.
 * setPacketDetailInfo supplies the data and sets isAllReceive, and isMost reads that flag and the
 * whole list to decide which rows get the top-amount marker.
 */
package cn.valmevik.im.adapter

import android.content.Context
import im.main.net.PacketRecordingUserBean
import im.main.net.RecordDetailBean
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.base.recyclerview.MultiItemTypeAdapter
import com.valmevik.box.corelibrary.base.recyclerview.base.ItemViewDelegate
import com.valmevik.box.corelibrary.base.recyclerview.base.ViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.xiaomi.applibrary.data.UserInfoSPUtils

/**
 * 接收红包界面
 */
class PacketRecordAdapter(context: Context, var isAllReceive: Boolean = false) :
    MultiItemTypeAdapter<PacketRecordingUserBean>(context, mutableListOf()){

    /**
     * 接收到的自己
     */
    private val myGrab by lazy {
        // Matches when the user_id string equals the stored id; for a null bean or user_id the
        // left side is null, so it matches only if the stored id is also null.
        object : ItemViewDelegate<PacketRecordingUserBean> {
            override fun isForViewType(bean: PacketRecordingUserBean?, position: Int): Boolean =
                bean?.user_id?.toString() == UserInfoSPUtils.getInstance().userId

            override fun convert(holder: ViewHolder?, bean: PacketRecordingUserBean?, position: Int) {
                // A null bean skips binding; the holder is force-unwrapped.
                bean?.run { setViews(holder!!, this, position) }
            }

            override fun getItemViewLayoutId(): Int = R.layout.recycler_item_im_my_grab_packet
        }
    }


    /**
     * 接收到的其他人
     */
    private val otherGrab by lazy {
        object : ItemViewDelegate<PacketRecordingUserBean> {
            /**
             * This test is the exact negation of the one in myGrab, so each item matches exactly
             * one of the two delegates.
             */
            override fun isForViewType(bean: PacketRecordingUserBean?, position: Int): Boolean =
                bean?.user_id?.toString() != UserInfoSPUtils.getInstance().userId

            override fun convert(holder: ViewHolder?, bean: PacketRecordingUserBean?, position: Int) {
                DensityUtil.ifNotNull(holder, bean){viewHolder,data->
                    setViews(viewHolder, data,position)
                }
            }

            override fun getItemViewLayoutId(): Int = R.layout.recycler_item_im_other_grab_packet
        }
    }


    /**
     * Both lazy delegates are created here, at construction, and registered in this order.
     */
    init {
        addItemViewDelegate(myGrab)
        addItemViewDelegate(otherGrab)
    }

    private var detailInfo:RecordDetailBean? = null

    fun setPacketDetailInfo(detailInfo: RecordDetailBean){
        this.detailInfo = detailInfo
        // The packet counts as fully claimed when receive_num equals num, for example 5 of 5. The
        // flag is set before the list is replaced, so rows bound from the new data read the
        // updated value.
        isAllReceive = detailInfo.packet.num == detailInfo.packet.receive_num
        setmDatas(detailInfo.getViewListData())
    }

    private fun setViews(viewHolder: ViewHolder, data: PacketRecordingUserBean, position: Int) {
        viewHolder.apply {
            setText(R.id.tvNickName, data.nickname)
            setText(R.id.tvDate, data.create_time)
            setText(R.id.tvGet, "${data.integral}金币")
            setVisible(R.id.tvMost, isMost(data.integral))
            setImageUrl(R.id.ivAvatar, data.avatar)
        }
    }

    /**
     * 是否是金额最度的
     */
    private fun isMost(integral: Int): Boolean {

        // While shares remain unclaimed, no row is marked as the largest.
        if (isAllReceive) {
            var res = true
            // Ties count as the largest: with amounts 30, 50 and 50, both 50 rows are marked.
            // return@forEach only skips to the next element, so the scan runs on, but res stays
            // false.
            datas.forEach {
                if (it.integral > integral) {
                    res = false
                    return@forEach
                }
            }
            return res
        } else {
            return false
        }
    }

}
