/*
 * Binds a sectioned list of circle members. Section headers take their titles from two nicknames
 * passed in. Each member row shows an avatar, a level icon, the nickname, a role badge, an option
 * icon and a formatted contribution value. Whether a row shows the option icon depends on the
 * member's admin_type and on the viewer's role given at construction. Header padding depends on
 * whether the manager header has already been bound, so the adapter keeps that flag across header
 * bindings.
 */
package circle.main.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import circle.main.R
import circle.main.net.MemberSection
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.utils.ArmsUtils
import com.pelletia.library.api.CircleAdminBean
import com.pelletia.library.api.LevelRankBean
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.image.loadCircleImage
import com.pelletia.library.image.loadImage
import java.util.Locale

class ActiveMemberAdapter : BaseSectionQuickAdapter<MemberSection, BaseViewHolder>,
    LoadMoreModule {
    var type = 0
    /**
     * Set to true the first time the manager header is bound and never reset. From then on, every
     * member header gets extra top spacing that separates it from the manager section.
     */
    private var managerHeaderShown = false
    private var members: List<MemberSection>

    /**
     * The viewer's role decides where the option icon appears. Role 1 sees it on admin_type 2 rows
     * and on plain member rows, role 2 only on plain member rows, and any other role on none; no
     * role sees it on admin_type 1 rows.
     */
    private var role = 0


    private var managerNick: String
    private var memberNick: String

    constructor(bean: MutableList<MemberSection>, role: Int, mangerNick: String, memberNick: String) : super(
        R.layout.item_active_member_header,
        R.layout.item_active_circle_member,
        bean
    ){
        this.members = bean
        this.role = role
        this.managerNick = mangerNick
        this.memberNick = memberNick
        // Taps on the option icon in rows and on the tips icon in headers are reported through the
        // child click listener, not the item click listener.
        addChildClickViewIds(R.id.iv_option, R.id.iv_tips)
    }



    override fun convert(holder: BaseViewHolder, item: MemberSection) {
        val m: CircleAdminBean = item.getAppInfo()
        if (m != null) {
            val tvNickname: TextView = holder.getView(R.id.tvNickname)

            //头像
            holder.getView<ImageView>(R.id.iv_header).loadCircleImage(
                m.avatar,
                placeholderRes = R.mipmap.ic_core_default_avatar
            )

            //等级图标
            val levelRank: LevelRankBean? = m.level_rank
            // The icon is cleared when there is no level image, because a recycled row would
            // otherwise keep the previous member's icon.
            if (levelRank != null && !TextUtils.isEmpty(levelRank.level_img)) {
                holder.getView<ImageView>(R.id.iv_level)
                    .loadImage(levelRank.level_img)
            } else {
                holder.getView<ImageView>(R.id.iv_level).setImageDrawable(null)
            }
            //昵称
            holder.setText(R.id.tvNickname, if (TextUtils.isEmpty(m.nickname)) "匿名用户" else m.nickname)
            // admin_type 1 rows hide the option icon. For role 1, setVisible(false) then turns it
            // from GONE into INVISIBLE, so it still takes layout space without being drawn.
            if (m.admin_type == 1) {
                holder.setImageResource(R.id.iv_member_type, R.mipmap.ic_commander_icon)
                holder.setGone(R.id.iv_option, true)
                if (role == 1) {
                    holder.setVisible(R.id.iv_option, false)
                }
                holder.setGone(R.id.iv_member_type, false)
                // Rows that show a badge cap the nickname at 120 dp to leave room for it; plain
                // rows allow 150 dp.
                tvNickname.setMaxWidth(com.blankj.utilcode.util.ConvertUtils.dp2px(120f))
            } else if (m.admin_type == 2) {
                holder.setImageResource(R.id.iv_member_type, R.mipmap.ic_manger_icon)
                holder.setGone(R.id.iv_member_type, false)
                if (role == 1) {
                    holder.setGone(R.id.iv_option, false)
                } else {
                    holder.setGone(R.id.iv_option, true)
                }
                tvNickname.setMaxWidth(com.blankj.utilcode.util.ConvertUtils.dp2px(120f))
            } else {
                holder.setGone(R.id.iv_member_type, true)
                tvNickname.setMaxWidth(com.blankj.utilcode.util.ConvertUtils.dp2px(150f))
                if (role == 1 || role == 2) {
                    holder.setGone(R.id.iv_option, false)
                } else {
                    holder.setGone(R.id.iv_option, true)
                }
            }
            val tv: TextView = holder.getView(R.id.tv_active_value)
            // If formatting the contribution throws, the row shows 0 instead of leaving the old
            // text in place.
            try {
                tv.text = TypeConversionUtil.getFormatNum(m.contribution)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                val text: String = String.format(Locale.CHINA, "%d", 0)
                tv.text = text
            }
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: MemberSection) {
        //是否显示管理员、管理员顶部浮窗标志
        val tvHeader: TextView = helper.getView(R.id.tv_header)
        val ivTips: ImageView = helper.getView(R.id.iv_tips)
        // A header whose text equals managerNick is treated as the manager section and shows the
        // tips icon. Any other header is titled as the active-member section.
        if (managerNick == item.header) {
            ivTips.setVisibility(View.VISIBLE)
            managerHeaderShown = true
            val text: String = if (TextUtils.isEmpty(managerNick)) "管理员" else managerNick
            tvHeader.setText(text)
            val ts: Int = ArmsUtils.dip2px(context, 5F)
            tvHeader.setPadding(0, 0, 0, 0)
            ivTips.setPadding(ts, ts, ts, ts)
        } else {
            ivTips.setVisibility(View.GONE)
            tvHeader.setText(if (TextUtils.isEmpty(memberNick)) "活跃成员" else memberNick)
            val ts: Int = ArmsUtils.dip2px(context, 5F)
            // After the manager header has been bound, member headers get 24 dp top padding on the
            // title and 22 dp top padding on the tips icon, with ts (5 dp) on the other sides.
            // Because the flag is never cleared, this spacing also holds when a member header is
            // rebound on its own.
            if (managerHeaderShown) {
                tvHeader.setPadding(0, ArmsUtils.dip2px(context, 24F), 0, 0)
                ivTips.setPadding(
                    ts,
                    ArmsUtils.dip2px(context, 22F), ts, ts
                )
            } else {
                tvHeader.setPadding(0, 0, 0, 0)
                ivTips.setPadding(ts, ts, ts, ts)
            }
        }
    }
}
