/*
 * Binds CircleInfoBean rows for joined circles. Each row gets a rounded icon chosen from several
 * possible sources, a badge counting new posts, and a role icon for admins.
 */
package find.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.android.valmevik.lordador.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import find.model.CircleInfoBean
import velmera.utils.SpUtils

class MineCircleAdapter :
    BaseQuickAdapter<CircleInfoBean, BaseViewHolder>(R.layout.item_mine_join_circle) {

    /**
     * Five dp converted to pixels once per adapter and used as the corner radius for every icon.
     */
    val radius: Int = DensityUtil.dp2px(5).toInt()

    override fun convert(helper: BaseViewHolder, item: CircleInfoBean) {

        helper.setText(R.id.tv_circle_name, if (TextUtils.isEmpty(item.circle_name)) "" else item.circle_name)
        val ivIcon = helper.getView<ImageView>(R.id.iv_circle_icon)
        val ivUserType = helper.getView<ImageView>(R.id.iv_user_type)
        // The icon source is picked in this order: a nonzero local resource, then the circle_logo
        // image, then a swatch filled with circle_color, then the launcher icon. Color.parseColor
        // throws on a string it cannot parse.
        if (item.circle_bg_res != 0) {
            ivIcon.setImageResource(item.circle_bg_res)
        } else if (TextUtils.isEmpty(item.circle_logo)) {
            if (TextUtils.isEmpty(item.circle_color)) {
                SpUtils.loadRoundImage(ivIcon, R.mipmap.ic_launcher, radius, R.color.font_color_FF7685)
            } else {
                // single-pixel bitmap filled with the circle color
                val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.parseColor(item.circle_color))
                SpUtils.loadRoundImage(ivIcon, bitmap, radius,
                    R.color.font_color_FF7685)
            }
        } else {
            SpUtils.loadRoundImage(ivIcon, item.circle_logo, radius, R.color.font_color_FF7685)
        }
        // The badge is hidden when the count is zero or negative. Counts above 99 are capped: 150
        // shows "99+更新" and 7 shows "7更新".
        helper.setGone(R.id.tv_update_number, item.new_posts_num <= 0)
        if (item.new_posts_num > 99) {
            helper.setText(R.id.tv_update_number, "99+更新")
        } else {
            helper.setText(R.id.tv_update_number, "${item.new_posts_num}更新")
        }
        // Visibility is reset first because views are recycled. The else branch hides the icon for
        // any other admin_type.
        ivUserType.visibility = View.VISIBLE
        when {
            item.admin_type == 1 -> ivUserType.setImageResource(R.drawable.ic_commander_icon)
            item.admin_type == 2 -> ivUserType.setImageResource(R.drawable.ic_manger_icon)
            else -> ivUserType.visibility = View.GONE
        }
    }


}
