/*
 * Renders RankingBean rows for a ranking list: positions 0 to 2 get medal backgrounds and an image
 * picked from rankValues, later rows a white background and a 1-based number. convert then binds
 * honours, post images, avatar and description in that order, and the constructor's type decides
 * the description's visibility and colour. rankValues is read on each bind, so setRankValues
 * should run before rows render or be followed by a refresh.
 */
package circle.main.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import circle.main.R
import circle.main.databinding.ItemCircleRankListBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.PostSimpleBean
import com.pelletia.library.api.RankingBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.adapter.BaseVBindingQuickAdapter
import com.pelletia.library.image.loadCircleImage
import com.pelletia.library.image.loadImage
import java.util.Locale

class RankListAdapter(private val type: Int) : BaseVBindingQuickAdapter<RankingBean, ItemCircleRankListBinding>(null), com.chad.library.adapter.base.module.LoadMoreModule {

    /**
     * Values handed to loadImage by index for rows 0, 1 and 2; when null or too short, that row
     * loads nothing into ivRanking.
     */
    private var rankValues: List<Int>? = null

    override fun convert(helper: BaseVBViewHolder<ItemCircleRankListBinding>, item: RankingBean) {
        val adapterPosition = helper.adapterPosition
        val mBinding = helper.mBinding
        // The divider is hidden for positions 0 to 3 and shown from the fifth row on.
        helper.setGone(R.id.line, adapterPosition < 4)
        // Positions 0, 1 and 2 each set their own background and show ivRanking; every other
        // position shows its number instead, e.g. position 3 shows "4".
        when (adapterPosition) {
            0 -> {
                mBinding.content.setBackgroundResource(R.mipmap.bg_circle_rank_list_one)
                mBinding.ivRanking.visibility = View.VISIBLE
                mBinding.tvRanking.visibility = View.GONE
                rankValues?.takeIf { it.size > 0 }?.let { values ->
                    mBinding.ivRanking.loadImage(values[0])
                }
            }
            1 -> {
                mBinding.content.setBackgroundResource(R.mipmap.bg_circle_rank_list_two)
                mBinding.ivRanking.visibility = View.VISIBLE
                mBinding.tvRanking.visibility = View.GONE
                rankValues?.takeIf { it.size > 1 }?.let { values ->
                    mBinding.ivRanking.loadImage(values[1])
                }
            }
            2 -> {
                rankValues?.takeIf { it.size > 2 }?.let { values ->
                    mBinding.ivRanking.loadImage(values[2])
                }
                mBinding.content.setBackgroundResource(R.mipmap.bg_circle_rank_list_three)
                mBinding.ivRanking.visibility = View.VISIBLE
                mBinding.tvRanking.visibility = View.GONE
            }
            else -> {
                mBinding.content.setBackgroundColor(context.resources.getColor(R.color.color_white))
                mBinding.ivRanking.visibility = View.GONE
                mBinding.tvRanking.visibility = View.VISIBLE
                // A fixed locale keeps the digits the same whatever the device locale.
                mBinding.tvRanking.text = String.format(Locale.CHINA, "%d", adapterPosition + 1)
            }
        }
        // A null or empty nickname falls back to the fixed placeholder text.
        mBinding.userNickname.text = if (TextUtils.isEmpty(item.nickname)) "匿名用户" else item.nickname
        val levelImg = item.level
        val ivLevel = helper.getView<ImageView>(R.id.iv_level)
        // A null level hides the icon; otherwise its img is loaded.
        if (levelImg != null) {
            ivLevel.visibility = View.VISIBLE
            ivLevel.loadImage(levelImg.img)
        } else {
            ivLevel.visibility = View.GONE
        }
        bindHonors(helper, item)
        bindPostImages(helper, item)
        // Only isvip equal to 1 counts as VIP; any other value hides the badge.
        val isVip = item.isvip == 1
        bindAvatar(isVip, mBinding.userAvatar, item.picurl, mBinding.ivVip)
        // Runs last because type 5 clears the content background set above for the top three rows.
        bindDescription(helper, mBinding, item)
    }

    /**
     * 绑定头像和会员状态
     */
    private fun bindAvatar(isVip: Boolean, ivAvatar: ImageView, avatarUrl: String?, ivVip: ImageView) {
        ivAvatar.loadCircleImage(avatarUrl)
        if (isVip) {
            ivVip.visibility = View.VISIBLE
        } else {
            ivVip.visibility = View.GONE
        }
    }

    /**
     * 绑定荣誉列表
     */
    private fun bindHonors(holder: BaseViewHolder, item: RankingBean) {
        // One listener per row is shared by all three icons, so tapping any of them opens the
        // title page of this row's user.
        val listener = RankItemClickListener(item)
        val ivHonor = holder.getView<ImageView>(R.id.iv_honor)
        val ivHonor1 = holder.getView<ImageView>(R.id.iv_honor_1)
        val ivHonor2 = holder.getView<ImageView>(R.id.iv_honor_2)
        ivHonor.setOnClickListener(listener)
        ivHonor1.setOnClickListener(listener)
        ivHonor2.setOnClickListener(listener)

        val honors = item.honors
        if (honors.isNullOrEmpty()) {
            ivHonor.visibility = View.GONE
            ivHonor1.visibility = View.GONE
            ivHonor2.visibility = View.GONE
        } else {
            // Sizes 1 and 2 show that many icons; any size of 3 or more shows three and ignores
            // the rest, e.g. 5 honours display only the first three. A null entry keeps its slot
            // visible but loads nothing.
            when (honors.size) {
                1 -> {
                    val first = honors[0]
                    ivHonor.visibility = View.VISIBLE
                    ivHonor1.visibility = View.GONE
                    ivHonor2.visibility = View.GONE
                    first?.let { ivHonor.loadImage(it.honor_img) }
                }
                2 -> {
                    val honor1 = honors[0]
                    val honor2 = honors[1]
                    ivHonor.visibility = View.VISIBLE
                    ivHonor1.visibility = View.VISIBLE
                    ivHonor2.visibility = View.GONE
                    honor1?.let { ivHonor.loadImage(it.honor_img) }
                    honor2?.let { ivHonor1.loadImage(it.honor_img) }
                }
                else -> {
                    val honor1 = honors[0]
                    val honor2 = honors[1]
                    val honor3 = honors[2]
                    ivHonor.visibility = View.VISIBLE
                    ivHonor1.visibility = View.VISIBLE
                    ivHonor2.visibility = View.VISIBLE
                    honor1?.let { ivHonor.loadImage(it.honor_img) }
                    honor2?.let { ivHonor1.loadImage(it.honor_img) }
                    honor3?.let { ivHonor2.loadImage(it.honor_img) }
                }
            }
        }
    }

    /**
     * 绑定描述、榜单图标与颜色
     */
    private fun bindDescription(holder: BaseViewHolder, binding: ItemCircleRankListBinding, item: RankingBean) {
        // Type 5 hides both description views and removes the row background.
        if (type == 5) {
            binding.tvDesc.visibility = View.GONE
            binding.ivDesc.visibility = View.GONE
            binding.content.background = null
            val care_status = item.care_status
            val userId = UserInfoExt.getUserId()
            val user_id = item.postinfo?.user_id
        } else {
            binding.tvDesc.visibility = View.VISIBLE
            binding.ivDesc.visibility = View.VISIBLE
            val descImg = item.rankimg_new
            val descString = item.rankinfo
            binding.ivDesc.loadImage(descImg)
            binding.tvDesc.text = descString
            // Types 2, 3 and 4 get their own colours; other types reaching here use color_ff7685.
            when (type) {
                2 -> binding.tvDesc.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_FF9ABC))
                3 -> binding.tvDesc.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_8DB8FF))
                4 -> binding.tvDesc.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_8EDFAD))
                5 -> binding.tvDesc.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_C0AAFF))
                else -> binding.tvDesc.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_ff7685))
            }
        }
    }

    private fun bindPostImages(holder: BaseViewHolder, item: RankingBean) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // Rows without post info get an empty image grid.
        val info: PostSimpleBean = item.postinfo ?: run {
            recyclerView.adapter = null
            return
        }
        // A new inner adapter is built on every bind, so the nested grid never carries items from
        // the row the view showed before.
        val mList = ArrayList<String>()
        val adapter = RankImageAdapter()
        // 最多取前 4 张图片
        info.con_img?.forEachIndexed { index, s ->
            if (index <= 3) mList.add(s)
        }
        recyclerView.adapter = adapter
        // Four columns match the four-image cap, so the images always fit in one row.
        recyclerView.layoutManager = GridLayoutManager(AppLifecyclesImpl.appContext, 4)
        adapter.setNewInstance(mList)
    }

    /**
     * Only stores the list; rows already bound keep their medal images until they are rebound.
     */
    fun setRankValues(list: List<Int>?) {
        this.rankValues = list
    }

    /**
     * Holds the bean of the row it was made for; bindHonors creates a new one each bind so
     * recycled views point at the current item.
     */
    private class RankItemClickListener(val bean: RankingBean) : View.OnClickListener {
        override fun onClick(v: View?) {
            RouterHelper.showMyTitlePage(bean.id, bean.picurl, bean.nickname)
        }
    }
}
