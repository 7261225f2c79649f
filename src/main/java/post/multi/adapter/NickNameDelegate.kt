/*
 * Binds entries whose type is 4 and card_type is 2 as nickname cards, showing an avatar, the first
 * attached image, a nested list of net words, the name and the like count. The nested adapter gets
 * this delegate and the card position, so its rows reach the shared outer adapter through owner.
 * Taps on view11 open the detail through the outer adapter, and commClick then receives the
 * holder, entry and position.
 */
package post.multi.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.base.recyclerview.base.ItemViewDelegate
import com.valmevik.box.corelibrary.base.recyclerview.base.ViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import talvilia.lib.utils.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import lordador.utils.AppUtil
import find.bean.DynamicInfo

// 网名
class NickNameDelegate(val owner: NickNameDelegateFactory) : ItemViewDelegate<DynamicInfo> {
    override fun getItemViewLayoutId(): Int = R.layout.recycler_item_reveal_user_nick_name
    /**
     * Both conditions must hold, and a null entry is never claimed.
     */
    override fun isForViewType(info: DynamicInfo?, position: Int): Boolean =
        info != null && info.type == 4 && info.card_type == 2

    override fun convert(holder: ViewHolder?, info: DynamicInfo?, position: Int) {

        if (holder != null) {
            val view = holder.getView(R.id.civAvatar) as ImageView?
            if (view != null) {
                DensityUtil.loadImage(view, info!!.getPicurl())
            }
        }
        // Only the first con_img item is loaded, with 5dp corners on all sides; a null or empty
        // list leaves ivMyPic as it was.
        if (info!!.con_img != null && !info!!.con_img!!.isEmpty()) ImageLoader.getInstance().loadRoundedImage(
            info!!.con_img!![0],
            0,
            holder!!.getView(R.id.ivMyPic) as ImageView?,
            DensityUtil.dp2px(5).toInt(),
            RoundedCornersTransformation.CornerType.ALL
        )
        var recyclerView = holder!!.getView(R.id.rv) as RecyclerView
        // A new child adapter is built on every bind, with net_words as its data.
        recyclerView.adapter = NickNameChildAdapter(
            this,
            position,
            info, owner.adapter.context, R.layout.recycler_item_reveal_nike_name_child,
            info.net_words
        )

        holder!!.getView<View>(R.id.view11)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                owner.adapter.toDetail(position)
            }

        })

        holder!!.setText(R.id.tvName, info!!.nickname)
            ?.setText(R.id.cbLike, AppUtil.getFormatNum(info!!.zan_num))
            ?.setChecked(R.id.cbLike, info!!.zan_status == 1)
        owner.adapter.commClick(holder!!, info, position)
    }
}
