/*
 * Binds circle search results to item_search_circle rows, with a load-more module for paging. Each
 * row shows the circle's name, description, member count with a nickname, and logo. The join
 * button shows joined or not joined from status_care, and can be hidden for the whole list. Taps
 * on that button reach the adapter's child-click listener.
 */
package search.main.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.graphics.Typeface
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.formatSafe
import com.pelletia.library.image.loadRoundCornerImage
import search.main.R

/**
 * showJoinButton is fixed for the adapter's lifetime and applies to every row.
 */
class SearchCircleAdapter(
        private val showJoinButton: Boolean
) : BaseQuickAdapter<CircleInfoBean, BaseViewHolder>(R.layout.item_search_circle, null), LoadMoreModule {

    init {
        // Registers the join button so its taps go to the adapter's child-click listener instead
        // of the row click.
        addChildClickViewIds(R.id.tv_circle_join_state)
    }

    override fun convert(helper: BaseViewHolder, item: CircleInfoBean) {
        // A null or empty name or description is shown as an empty string rather than as null.
        helper.setText(R.id.tv_circle_name, if (TextUtils.isEmpty(item.circle_name)) "" else item.circle_name)
                .setText(R.id.tv_circle_desc, if (!TextUtils.isEmpty(item.circle_desc)) item.circle_desc else "")

        // Joins the formatted member count and user_nick with a single space.
        val hot = "${item.member_num.formatSafe()} ${item.user_nick}"
        helper.setText(R.id.tv_circle_hot, hot)

        val tvJoinState = helper.getView<TextView>(R.id.tv_circle_join_state)
        tvJoinState.setVisibility(if (showJoinButton) View.VISIBLE else View.GONE)
        // The layout's own typeface is kept on the view the first time it is bound.
        val defaultTypeface = tvJoinState.getTag(R.id.tv_circle_join_state) as? Typeface
                ?: (tvJoinState.typeface ?: Typeface.DEFAULT).also { tvJoinState.setTag(R.id.tv_circle_join_state, it) }

        // Only status_care 1 counts as joined, shown as "已加入" with a grey background. Any other
        // value shows "加入" on a red background.
        if (item.status_care == 1) {
            tvJoinState.setBackgroundResource(R.drawable.shape_bg_grav_corner_100)
            tvJoinState.setText("已加入")
            // Joined rows force DEFAULT, so a recycled holder can carry it over. The other branch
            // restores the cached layout typeface to undo that.
            tvJoinState.setTypeface(Typeface.DEFAULT)
            tvJoinState.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_ffadb2be))
        } else {
            tvJoinState.setBackgroundResource(R.drawable.bg_red_8a9b_corner_100)
            tvJoinState.setText("加入")
            tvJoinState.setTypeface(defaultTypeface)
            tvJoinState.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_white))
        }

        // The 6dp corner radius is converted to pixels before loading the logo.
        helper.getView<ImageView>(R.id.iv_circle_image)
                .loadRoundCornerImage(item.circle_logo, 6.dp2px().toInt())
    }
}
