/*
 * Binds each row of a hot-circle trend ranking: last week's rank as a medal or a number, a rounded
 * circle logo, the name and description, member count with nickname, a join-status label and a
 * trend icon. The adapter is created with no data, so rows are supplied later through the base
 * adapter's data methods. The base adapter calls convert for every bound row, and each branch sets
 * visibility, text and background on the shared views because holders are reused. Taps on the join
 * label go to the child-click listener registered in init.
 */
package find.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.valmevik.lordador.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import talvilia.lib.utils.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import lordador.utils.AppUtil
import find.model.CircleInfoBean
import java.util.Locale

/**
 * 热门趋势榜-热门圈子趋势
 */
class HotCircleTrendAdapter() : BaseQuickAdapter<CircleInfoBean, BaseViewHolder>(R.layout.item_hot_circle_trend_rank, null){
    init {
        // Taps on the join label are reported through the child-click listener instead of the row
        // click.
        addChildClickViewIds(R.id.iv_add)
    }

    override fun convert(helper: BaseViewHolder, item: CircleInfoBean) {
        // The five views are fetched once so each branch below can change them directly.
        val itemTextRank = helper.getView<TextView>(R.id.tv_rank)
        val itemImageRank = helper.getView<ImageView>(R.id.iv_rank)
        val itemAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        val itemImageTrend = helper.getView<ImageView>(R.id.iv_trend)
        val itemJoinTypeText = helper.getView<TextView>(R.id.iv_add)
        // Ranks 1 to 3 replace the number with a medal and give the logo a coloured border. The
        // number view is INVISIBLE rather than GONE, so the row layout keeps its space.
        if (item.last_week_rank == 1) {
            itemTextRank.visibility = View.INVISIBLE
            itemImageRank.visibility = View.VISIBLE
            itemImageRank.setImageResource(R.drawable.ic_rank_one)
            // The logo gets 6dp corners, converted to pixels by DensityUtil, on all four corners;
            // every rank branch makes this same call.
            ImageLoader.getInstance().loadRoundedImage(item.circle_logo, R.drawable.ic_placeholder, itemAvatar, DensityUtil.dp2px(6).toInt(), RoundedCornersTransformation.CornerType.ALL
            )
            // Each medal rank uses its own stroke drawable as the logo's background, drawn behind
            // the rounded image.
            itemAvatar.setBackground(this.context.getResources().getDrawable(R.drawable.bg_round_stroke_ffcb6e))
        } else if (item.last_week_rank == 2) {
            itemTextRank.visibility = View.INVISIBLE
            itemImageRank.visibility = View.VISIBLE
            itemImageRank.setImageResource(R.drawable.ic_rank_two)
            ImageLoader.getInstance().loadRoundedImage(item.circle_logo, R.drawable.ic_placeholder, itemAvatar, DensityUtil.dp2px(6).toInt(), RoundedCornersTransformation.CornerType.ALL
            )
            itemAvatar.setBackground(context.getResources().getDrawable(R.drawable.bg_round_stroke_ced2db))
        } else if (item.last_week_rank == 3) {
            itemTextRank.visibility = View.INVISIBLE
            itemImageRank.visibility = View.VISIBLE
            itemImageRank.setImageResource(R.drawable.ic_rank_three)
            ImageLoader.getInstance().loadRoundedImage(item.circle_logo, R.drawable.ic_placeholder, itemAvatar, DensityUtil.dp2px(6).toInt(), RoundedCornersTransformation.CornerType.ALL
            )
            itemAvatar.setBackground(context.getResources().getDrawable(R.drawable.bg_round_stroke_e6c5b8))
        } else {
            // Every rank other than 1 to 3 lands here, including zero or negative values, and
            // shows the number as text.
            itemTextRank.visibility = View.VISIBLE
            itemImageRank.visibility = View.INVISIBLE
            // Holders are reused, so the border from a former top-three row must be cleared here.
            itemAvatar.background = null
            // With %d and Locale.CHINA the rank is written in plain digits, so rank 12 shows "12".
            val rankValue: String = String.format(Locale.CHINA, "%d", item.last_week_rank)
            itemTextRank.setText(rankValue)
            ImageLoader.getInstance().loadRoundedImage(item.circle_logo, R.drawable.ic_placeholder, itemAvatar, DensityUtil.dp2px(6).toInt(), RoundedCornersTransformation.CornerType.ALL
            )
        }
        // The member count is passed through AppUtil.getFormatNum before it is joined with the
        // nickname.
        val memberNum = item.member_num
        val userNick = item.user_nick
        val memberNumStr: String = AppUtil.getFormatNum(memberNum)
        // Joins the formatted member count and the nickname with one space between them.
        val circleDesc = String.format(Locale.CHINA, "%s %s", memberNumStr, userNick)
        // setText returns the holder, so the three text fields are set in one chained call.
        helper.setText(R.id.tv_name, item.circle_name)
                .setText(R.id.tv_content, item.circle_desc)
                .setText(R.id.tv_circle_member_num, circleDesc)
        // The owner (1) and admin (2) labels take precedence over status_care, so a joined owner
        // still shows the owner label.
        if (item.admin_type == 1) {
            // Owner and admin share the same background, bold typeface and colour and differ only
            // in the label text.
            itemJoinTypeText.setBackgroundResource(R.drawable.shape_manger_bg)
            itemJoinTypeText.setText("圈主")
            itemJoinTypeText.typeface = Typeface.DEFAULT_BOLD
            itemJoinTypeText.setTextColor(context.getResources().getColor(R.color.font_color_FF7685))
        } else if (item.admin_type == 2) {
            itemJoinTypeText.setBackgroundResource(R.drawable.shape_manger_bg)
            itemJoinTypeText.setText("管理员")
            itemJoinTypeText.typeface = Typeface.DEFAULT_BOLD
            itemJoinTypeText.setTextColor(context.getResources().getColor(R.color.font_color_FF7685))
        } else if (item.status_care == 1) {
            // A joined member who is neither owner nor admin gets a grey background, regular
            // weight and grey text.
            itemJoinTypeText.setBackgroundResource(R.drawable.bg_solid_f2f2f2)
            itemJoinTypeText.setText("已加入")
            itemJoinTypeText.typeface = Typeface.DEFAULT
            itemJoinTypeText.setTextColor(context.getResources().getColor(R.color.font_color_999999))
        } else {
            // A circle that is not joined shows only the background drawable, with the text
            // cleared.
            itemJoinTypeText.setBackgroundResource(R.drawable.ic_circle_not_join)
            itemJoinTypeText.setText("")
        }
        //榜单变化  0保持不变，1上升，2下降，3新上榜
        when (item.rank_change) {
            // Each of the four codes maps to its own drawable, and the when has no else branch.
            0 -> itemImageTrend.setImageResource(R.drawable.ic_rank_no_change)
            1 -> itemImageTrend.setImageResource(R.drawable.ic_rank_up)
            2 -> itemImageTrend.setImageResource(R.drawable.ic_rank_down)
            3 -> itemImageTrend.setImageResource(R.drawable.ic_rank_new)
        }
    }
}
