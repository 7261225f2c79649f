/*
 * Renders type -2 ad cards in the reveal wall's staggered grid. convert first sets the card
 * margins from the adapter's mType. It then binds whichever ad the item carries. A TT feed ad is
 * handed to the adapter. A GDT native ad is filled here and registered with its SDK. The two
 * checks are independent, so an item holding both ad beans gets both bindings.
 */
package post.multi.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.android.valmevik.lordador.R
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.valmevik.box.corelibrary.base.recyclerview.base.ItemViewDelegate
import com.valmevik.box.corelibrary.base.recyclerview.base.ViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer

import talvilia.lib.utils.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import find.bean.DynamicInfo

class StaggeredAdDelegate(
    val provider: StaggeredAdDelegateProvider
) : ItemViewDelegate<DynamicInfo> {
    override fun getItemViewLayoutId(): Int {
        return R.layout.item_staggered_ad
    }

    override fun isForViewType(item: DynamicInfo?, position: Int): Boolean {
        // Only the -2 type marker is checked. card_type and type_setting play no part for ads.
        return item != null && item.type == -2
    }

    override fun convert(holder: ViewHolder?, t: DynamicInfo?, position: Int) {
        val adapter: RevealWallAdapter = provider.adapter
        // Card margins depend on the adapter's display type
        if (adapter.mType == 4) {
            if (holder != null) {
                val cvStaggered: CardView = holder.getView(R.id.cv_staggered)
                var params = cvStaggered.getLayoutParams()
                // The cast requires the card to be a direct RecyclerView child. Any other params
                // type makes it throw.
                var p = params as RecyclerView.LayoutParams
                // With mType 4, a 5dp value becomes equal spacing on all four sides. Every other
                // mType resets the margins to 0, so a recycled card does not keep spacing from an
                // earlier bind.
                val i = DensityUtil.dp2px(5).toInt()
                p.setMargins(i, i, i, i)
            }
        } else if (holder != null) {
            val cvStaggered: CardView = holder.getView(R.id.cv_staggered)
            var params = cvStaggered.getLayoutParams()
            var p = params as RecyclerView.LayoutParams
            p.setMargins(0, 0, 0, 0)
        }
        // Null-safe chain: a missing item or bean skips the TT binding entirely.
        val ttFeedAd: TTFeedAd? = t?.ttAdShowBean?.ttFeedAd
        if (ttFeedAd != null) {
            // TT ad views are bound by the adapter, not by this delegate.
            adapter.bindStaggeredTtad(ttFeedAd, holder)
        }

        // The GDT branch fills the image, logo, title and description directly from the ad data.
        val nativeMediaADData: NativeUnifiedADData? = t?.gdtAdShowBean?.nativeMediaADData
        if (nativeMediaADData != null) {
            var ivAdIcon: ImageView? =
                holder?.getView<ImageView>(R.id.iv_staggered_ad)
            // The image gets a 5dp radius on its top corners only, matching the card's top edge.
            ImageLoader.getInstance().load(
                nativeMediaADData.imgUrl, R.color.common_gray_bg, ivAdIcon,
                DensityUtil.dp2px(5).toInt(), RoundedCornersTransformation.CornerType.TOP
            )
            ImageLoader.getInstance().display(
                nativeMediaADData.iconUrl, R.color.common_gray_bg,
                holder?.getView<ImageView>(R.id.iv_staggered_logo)
            )
            holder?.getView<TextView>(R.id.tv_staggered_name)
                ?.setText(nativeMediaADData.getTitle())
            // Collects the logo, image, title, description, ad layout and the whole item view.
            // Views missing from the holder are dropped rather than added as null.
            val list: MutableList<View?> = ArrayList<View?>()
            holder?.getView<ImageView>(R.id.iv_staggered_logo)?.let { list.add(it) }
            ivAdIcon?.let { list.add(it) }
            holder?.getView<TextView>(R.id.tv_staggered_name)?.let { list.add(it) }
            holder?.getView<TextView>(R.id.tv_ad_desc)?.let { list.add(it) }
            holder?.getView<ConstraintLayout>(R.id.layout_ad)?.let { list.add(it) }
            holder?.itemView?.let { list.add(it) }
            holder?.getView<TextView>(R.id.tv_ad_desc)?.setText(nativeMediaADData.desc)
            // Hands the container and the collected views to the GDT SDK together with the
            // adapter's context.
            nativeMediaADData.bindAdToView(
                adapter.context,
                holder?.getView<NativeAdContainer>(R.id.nac_ad_container), null, list
            )
        }
    }
}
