/*
 * Binds contribution ranking rows, turning each ContributionBean into an avatar, a rank badge or
 * number, a nickname and a value. LoadMoreModule adds paging. convert runs for each visible row
 * and sets every view it touches, so recycled rows never keep an earlier row's state.
 */
package find.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.android.valmevik.lordador.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import talvilia.lib.utils.imageloader.ImageLoader
import mine.main.net.ContributionBean

/**
 * The base adapter is given null, not the constructor list; that list is held only in dataList.
 */
class ContributionAdapter(data: MutableList<ContributionBean>)
    : BaseQuickAdapter<ContributionBean, BaseViewHolder>(R.layout.item_contribution, null),
    LoadMoreModule{


    private var dataList: MutableList<ContributionBean> = data


    override fun convert(helper: BaseViewHolder, item: ContributionBean) {
        val iv_avatar = helper.getView<ImageView>(R.id.iv_avatar)
        ImageLoader.getInstance().loadAvatar(item.avatar, R.color.common_gray_bg, iv_avatar)
        // Ranks 1 to 3 show a medal image and hide the text. Any other rank, including 0 or
        // negative, shows the number, so rank 4 displays "4". Both visibilities are set in each
        // branch because holders are reused.
        if (item.rank == 1) {
            helper.setVisible(R.id.iv_rank, true)
            helper.setVisible(R.id.tv_rank,false)
            helper.setImageResource(R.id.iv_rank, R.drawable.ic_contribution_first)
        } else if (item.rank == 2) {
            helper.setVisible(R.id.iv_rank, true)
            helper.setVisible(R.id.tv_rank,false)
            helper.setImageResource(R.id.iv_rank, R.drawable.ic_contribution_second)
        } else if(item.rank == 3) {
            helper.setVisible(R.id.iv_rank, true)
            helper.setVisible(R.id.tv_rank,false)
            helper.setImageResource(R.id.iv_rank, R.drawable.ic_contribution_third)
        }else{
            helper.setVisible(R.id.iv_rank, false)
            helper.setVisible(R.id.tv_rank,true)
            helper.setText(R.id.tv_rank,item.rank.toString())
        }
        // isEmpty is true for both null and "", so either shows the anonymous label.
        helper.setText(R.id.tv_nickname,if (TextUtils.isEmpty(item.nickname)) "匿名用户" else item.nickname)
        // A zero or negative contribution shows "0", so -5 displays "0".
        if (item.contribute>0){
            helper.setText(R.id.tv_contribution_value,item.contribute.toString())
        }else{
            helper.setText(R.id.tv_contribution_value,"0")
        }
    }
}
