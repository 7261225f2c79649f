/*
 * Renders type 4, card_type 1 signature cards in the reveal wall. convert loads the avatar and a
 * top-rounded background. It fills the text, nickname and like state, then wires both detail taps
 * to the adapter. It finishes with the adapter's shared click handling. Every action reaches the
 * adapter through the provider.
 */
package post.multi.adapter

import android.view.View
import android.widget.ImageView

import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.base.recyclerview.base.ItemViewDelegate
import com.valmevik.box.corelibrary.base.recyclerview.base.ViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil

import talvilia.lib.utils.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import lordador.utils.AppUtil

import find.bean.DynamicInfo

class SignatureDelegate(
    val provider: SignatureDelegateProvider
) : ItemViewDelegate<DynamicInfo> {
    override fun getItemViewLayoutId(): Int {
        return R.layout.recycler_item_reveal_signature
    }

    override fun isForViewType(item: DynamicInfo?, position: Int): Boolean {
        // Both conditions must hold. A type 4 item with any other card_type is left for another
        // delegate.
        return item != null && item.type == 4 && item.card_type == 1
    }

    override fun convert(holder: ViewHolder?, t: DynamicInfo?, position: Int) {
        val adapter: RevealWallAdapter = this.provider.adapter
        val ivPost: ImageView? = holder?.getView(R.id.ivPost)
        // The avatar view is optional in the layout, so the load is skipped when it is absent.
        if (ivPost != null) {
            val picurl: String = t!!.picurl
            DensityUtil.loadImage(ivPost, picurl)
        }
        val con_img: List<String>? = t!!.con_img
        val ivBgBottom: ImageView? = holder!!.getView(R.id.ivBgBottom)
        // Only the first image is used as the bottom background. A null or empty list leaves the
        // view untouched.
        if (con_img != null && !con_img.isEmpty()) {
            ImageLoader.getInstance().load(
                con_img[0],
                R.drawable.bg_4c000000_topr5,
                ivBgBottom,
                DensityUtil.dp2px(5).toInt(),
                RoundedCornersTransformation.CornerType.TOP
            )
        }
        val net_words: Collection<String>? = t.net_words
        // The first net_words entry becomes the card text. A null or empty collection gives an
        // empty string.
        val str2: String? =
            if (net_words == null || net_words.isEmpty()) {
                ""
            } else {
                t.net_words!![0]
            }
        // The like checkbox shows the formatted zan_num as its label, and it is checked only when
        // zan_status equals 1.
        val viewHolder: ViewHolder? =
            holder.setText(R.id.tcContent, str2)
                ?.setText(R.id.tvNickname, t.nickname)
                ?.setText(R.id.cbLike, AppUtil.getFormatNum(t.zan_num))
                ?.setChecked(
                    R.id.cbLike,
                    t.zan_status == 1
                )
        viewHolder?.setOnClickListener(R.id.tcContent, View.OnClickListener { // 跳转详情
            this.provider.adapter.toDetail(position)
        })

        // view11 opens the same detail page as the text, so either tap reaches toDetail with this
        // position.
        val view11: View? = holder.getView(R.id.view11)
        view11?.setOnClickListener {
            // 跳转详情
            this.provider.adapter.toDetail(position)
        }

        // Runs last, after every view is filled, so the adapter's shared handlers see the bound
        // card.
        adapter.commClick(holder, t, position)
    }
}
