/*
 * Feeds a youth banner with VipOptionVp2Bean pages, each built from item_vip_option_vp2.
 * onCreateHolder inflates the page, VipOptionViewHolder looks up its three views once, and
 * onBindView fills them from the drawable and string resource ids in the bean. Pages with both
 * artTextImg and text set show all three views; other pages show only the main image.
 */
package mine.main.mvp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelletia.library.image.loadImage
import com.youth.banner.adapter.BannerAdapter

import mine.main.R
import mine.main.net.VipOptionVp2Bean

class VipOptionBannerAdapter(private val dataList: List<VipOptionVp2Bean>, private val context: Context) :
        BannerAdapter<VipOptionVp2Bean, VipOptionBannerAdapter.VipOptionViewHolder>(dataList) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): VipOptionViewHolder {
        // parent!! throws NullPointerException if the banner passes a null parent. attachToRoot
        // false leaves adding the view to the RecyclerView.
        val view = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.item_vip_option_vp2, parent, false)
        return VipOptionViewHolder(view)
    }

    override fun onBindView(holder: VipOptionViewHolder, data: VipOptionVp2Bean, position: Int, size: Int) {
        // A zero in either field marks an absent resource id. Each branch sets both visibilities,
        // so a recycled page drops the art text and label left from its previous data.
        if (data.artTextImg != 0 && data.text != 0) {
            holder.getArtTextImageView()?.visibility = View.VISIBLE
            holder.getTextView()?.visibility = View.VISIBLE
            holder.getImageView()?.loadImage(context.resources.getDrawable(data.img))
            holder.getArtTextImageView()?.loadImage(context.resources.getDrawable(data.artTextImg))
            holder.getTextView()?.setText(data.text)
        } else {
            holder.getImageView()?.loadImage(context.resources.getDrawable(data.img))
            holder.getArtTextImageView()?.visibility = View.GONE
            holder.getTextView()?.visibility = View.GONE
        }

    }

    class VipOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * findViewById runs once per holder. The getters return null when the layout lacks an id,
         * which is why onBindView uses safe calls.
         */
        private val imageView = view.findViewById<ImageView>(R.id.img)
        private val artTextImageView = view.findViewById<ImageView>(R.id.ivArtText)
        private val textView = view.findViewById<TextView>(R.id.tv)

        fun getImageView(): ImageView? {
            return imageView
        }

        fun getArtTextImageView(): ImageView? {
            return artTextImageView
        }

        fun getTextView(): TextView? {
            return textView
        }
    }
}
