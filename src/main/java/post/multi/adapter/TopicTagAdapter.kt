/*
 * Builds hashtag views for a list of topics, inflating the shared detail tag layout with the flow
 * layout's context.
 */
package post.multi.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.android.valmevik.lordador.R
import talvilia.lib.widget.flowlayout.FlowLayout
import talvilia.lib.widget.flowlayout.TagFlowLayout
import talvilia.lib.widget.flowlayout.TagAdapter
import find.bean.TopicInfo
import java.util.Locale

class TopicTagAdapter(private val tagFlowLayout: TagFlowLayout,
                      private val label: List<TopicInfo?>?,
                      list: List<TopicInfo>) : TagAdapter<TopicInfo>(list) {

    override fun getView(parent: FlowLayout?, position: Int, t: TopicInfo?): View {
        val tv = LayoutInflater.from(tagFlowLayout.context)
                .inflate(R.layout.dynamic_wallpaper_detail_tag,
                        parent, false) as TextView
        // The text is read from label at the same position, not from t; a null list or null entry
        // shows "#", and a label list shorter than the adapter's list throws.
        tv.text = String.format(Locale.CHINA, "#%s", label?.get(position)?.topicName ?: "")
        return tv
    }
}
