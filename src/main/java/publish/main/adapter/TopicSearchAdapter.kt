/*
 * Shows topic search results in two forms. A new topic, one the user can create, shows the new
 * icon, an add hint, and its name after a "#" whose name part is coloured. An existing topic shows
 * its join count and renders topic_name_light as HTML, so markup in it, such as highlight tags,
 * appears styled.
 */
package publish.main.adapter

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.TopicInfoBean
import com.pelletia.library.custom.SDKUtil

import java.util.Locale

import publish.main.R

/**
 * 标签专用的adapter
 */
class TopicSearchAdapter : BaseQuickAdapter<TopicInfoBean, BaseViewHolder>(R.layout.item_publish_search), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: TopicInfoBean) {
        // The icon is hidden for existing topics, because recycled rows may have shown it.
        holder.setGone(R.id.ivNew, !item.isNew)
        if (item.isNew) {
            holder.setText(R.id.tvJoinNumber,"点击添加标签")
            if (!item.topic_name.isNullOrEmpty()) {
                val string = String.format(Locale.CHINA, "#%s", item.topic_name)
                if (string.length > 1) {
                    val spannableString = SpannableStringBuilder(string)
                    // The span runs from index 1 to the end, so the "#" keeps the default colour;
                    // for "#cat" only "cat" is coloured.
                    spannableString.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.font_color_FF7685)),
                        1,
                        string.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    holder.setText(R.id.tv, spannableString)
                }
            }
        } else {
            // Shows "共N人参与" with join_num.
            holder.setText(R.id.tvJoinNumber,"共${item.join_num}人参与")
            val string = String.format(Locale.CHINA, "#%s", item.topic_name_light)
            // From API 24 the two-argument fromHtml is used in compact mode, and older versions
            // use the one-argument form.
            if (SDKUtil.isAfter24()) {
                holder.getView<TextView>(R.id.tv).setText(
                    Html.fromHtml(
                        string,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
            } else {
                holder.getView<TextView>(R.id.tv).setText(Html.fromHtml(string))
            }

        }
    }
}
