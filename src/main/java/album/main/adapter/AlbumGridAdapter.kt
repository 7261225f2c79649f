/*
 * Binds CollectionBoxBean items to the grid cell layout: a rounded cover with a default mipmap,
 * the ivSecret icon only when secret equals 1, the title, a creation date, and one TextView
 * holding a styled count line. SpanUtils builds that line as three spans: the content count plus a
 * tab at 11sp in one color, a separator bar at 8sp in a lighter color, then a tab, the follower
 * count and its suffix at 11sp. create() writes the result into the view.
 */
package album.main.adapter

import album.main.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.CollectionBoxBean
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.loadRoundCornerImage

class AlbumGridAdapter : BaseQuickAdapter<CollectionBoxBean, BaseViewHolder>(R.layout.item_album_fragment),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CollectionBoxBean) {
        holder.getView<ImageView>(R.id.ivCover).loadRoundCornerImage(item.cover,
            dp2px(6).toInt(),
            ImageOptions.CornerType.ALL,
            R.mipmap.ic_album_default_icon
        )
        // Setting GONE as well as VISIBLE stops a recycled cell from keeping the icon of a secret
        // item.
        holder.getView<ImageView>(R.id.ivSecret).setVisibility(
            if (item.secret == 1) View.VISIBLE else View.GONE
        )
        holder.setText(R.id.tvTipTitle, item.title)
        // create_time is in milliseconds and is formatted as year/month/day before the suffix is
        // appended.
        holder.setText(
            R.id.tvCreateTime,
            TimeUtils.millis2String(item.create_time, "yyyy/MM/dd") + "创建"
        )
        //内容数量和关注数量
        SpanUtils.with(holder.getView<View>(R.id.tvFollowNumber) as TextView)
            .append(item.num.toString() + "内容\t")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_ff58595f))
            .setFontSize(11, true)
            .append("|")
            .setFontSize(8, true)
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_C4C5C9))
            .append("\t" + item.care_num.toString() + "关注")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_ff58595f))
            .setFontSize(11, true)
            .create()
    }
}
