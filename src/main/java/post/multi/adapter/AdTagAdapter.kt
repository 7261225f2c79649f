/*
 * Builds the hashtag views for a flow layout of tags, inflating the shared detail tag layout with
 * the adapter's context.
 */
package post.multi.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.android.valmevik.lordador.R
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import talvilia.lib.widget.flowlayout.FlowLayout
import talvilia.lib.widget.flowlayout.TagAdapter
import java.util.ArrayList
import java.util.Locale

class AdTagAdapter(private val adapter: VideoWallpaperAdapter,
                   private val ttDrawFeedAd: TTDrawFeedAd?,
                   private val tags: ArrayList<*>,
                   list: List<String>) : TagAdapter<String>(list) {

    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        val tv = LayoutInflater.from(adapter.context)
                .inflate(R.layout.dynamic_wallpaper_detail_tag,
                        parent, false) as TextView
        // The text comes from the ad's title, not from t or position, so every tag reads the same;
        // with no ad the tag is just "#".
        tv.text = String.format(Locale.CHINA, "#%s", ttDrawFeedAd?.title ?: "")
        return tv
    }

}
