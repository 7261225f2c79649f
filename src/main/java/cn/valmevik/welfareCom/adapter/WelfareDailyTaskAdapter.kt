/*
 * Binds each daily welfare task row, choosing one of three title and button styles: id 30 first,
 * then completed tasks, then all others. Rows with id 27 also get a countdown on the button and
 * store their position in seeAdPosition. A partial refresh with payload 1 redraws only that
 * countdown and leaves the rest of the row as convert drew it. Any other payload leaves the row as
 * it is, and an empty payload list falls back to a full rebind.
 */
package cn.valmevik.welfareCom.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.databinding.DataBindingUtil
import cn.valmevik.welfareCom.model.WelfareTaskBean
import com.android.nineton.elfinapp.R
import com.android.nineton.elfinapp.databinding.ItemWelfareContentBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import talvilia.lib.utils.imageloader.ImageLoader
import java.util.Locale

class WelfareDailyTaskAdapter : BaseQuickAdapter<WelfareTaskBean, BaseViewHolder>(
    R.layout.item_welfare_content, null) {
    /**
     * Starts at -1. Each time a row with id 27 is bound, it is set to that row's adapter position,
     * so it holds the position from the latest bind.
     */
    var seeAdPosition: Int = -1

    init {
        // Clicks on the task button go to the adapter's child-click listener instead of the
        // item-click listener.
        addChildClickViewIds(R.id.tv_get_task)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WelfareTaskBean) {
        // If no binding comes back for the item view, the row is left as it was.
        val binding = DataBindingUtil.bind<ItemWelfareContentBinding>(holder.itemView) ?: return
        val icon = item.icon
        val is_complate = item.is_complate
        val btnname = item.btnname
        val btnname_com = item.btnname_com
        val complate_num = item.complate_num
        val num = item.num
        val desc = item.desc
        val name = item.name
        val drawable: Drawable?
        ImageLoader.getInstance().loadImage(icon, R.drawable.ic_invite_friend, binding.ivIcon)
        binding.tvContentDesc.text = desc
        // This check runs before the completion check, so task 30 always gets the red style and a
        // bare name with no progress count, even when completed.
        if(item.id==30){
            binding.tvContentTitle.text = String.format(Locale.CHINA, "%s", name)
            binding.tvContentTitle.setTextColor(context.resources.getColor(R.color.font_color_FF7685))
            drawable = context.resources.getDrawable(R.drawable.btn_theme_red_40)
            binding.tvGetTask.background = drawable
            binding.tvGetTask.text = btnname
            binding.tvGetTask.setTextColor(Color.parseColor("#FFFFFFFF"))
        }else if (is_complate == 1) {  //已完成
            // For example, name "Sign in", complate_num 1 and num 3 give "Sign in (1/3)".
            binding.tvContentTitle.text =
                String.format(Locale.CHINA, "%s (%d/%d)", name, complate_num, num)
            binding.tvContentTitle.setTextColor(context.resources.getColor(R.color.black))
            drawable =
                context.resources.getDrawable(R.drawable.shape_round_rect_solid_stroke_shallow_yellow)
            binding.tvGetTask.background = drawable
            binding.tvGetTask.text = btnname_com
            binding.tvGetTask.setTextColor(Color.parseColor("#FFFFFFFF"))
        } else {  //领取
            drawable = context.resources.getDrawable(R.drawable.shape_round_rect_solid_stroke_yellow)
            binding.tvContentTitle.text =
                String.format(Locale.CHINA, "%s (%d/%d)", name, complate_num, num)
            binding.tvContentTitle.setTextColor(context.resources.getColor(R.color.black))
            binding.tvGetTask.background = drawable
            binding.tvGetTask.text = btnname
            binding.tvGetTask.setTextColor(Color.parseColor("#FFFFFFFF"))
        }
        //看视频
        if (item.id == 27) {
            seeAdPosition = holder.adapterPosition
            // next_timestamp is compared in epoch seconds. For example, with next_timestamp 1000
            // and now 970, the button is disabled and reads "30s后继续" at 11sp.
            if (item.next_timestamp > System.currentTimeMillis() / 1000 && is_complate != 1) {
                binding.tvGetTask.isEnabled = false
                val temp = item.next_timestamp - System.currentTimeMillis() / 1000
                binding.tvGetTask.text = "${temp}s后继续"
                binding.tvGetTask.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            } else {
                // The enabled state and the 15sp size are set back explicitly because recycled
                // holders may still carry the disabled countdown look.
                binding.tvGetTask.isEnabled = true
                binding.tvGetTask.text = if (is_complate == 1) btnname_com else btnname
                binding.tvGetTask.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val binding = DataBindingUtil.bind<ItemWelfareContentBinding>(holder.itemView) ?: return
        if (payloads.isEmpty()) {
            // With no payloads this delegates to the base full bind, which ends in convert.
            onBindViewHolder(holder, position)
        } else {
            for (payload in payloads) {
                // Every payload must be an Int, because the cast throws on any other type.
                val p = payload as Int
                val item = data[position]
                // Payload 1 recomputes only the button countdown from the item's current fields.
                // It does not check the item's id, so it applies to whatever row it is sent to.
                if (p == 1) {
                    //刷新看视频
                    if (item.next_timestamp > System.currentTimeMillis() / 1000 && item.is_complate != 1) {
                        binding.tvGetTask.isEnabled = false
                        val temp = item.next_timestamp - System.currentTimeMillis() / 1000
                        binding.tvGetTask.text = "${temp}s后继续"
                        binding.tvGetTask.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                    } else {
                        binding.tvGetTask.isEnabled = true
                        binding.tvGetTask.text = if (item.is_complate == 1) item.btnname_com else item.btnname
                        binding.tvGetTask.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    }
                }
            }
        }
    }
}
