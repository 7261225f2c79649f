/*
 * Binds each RankingBean to an item_recommend_user row that shows the nickname and a circular
 * avatar, and shows the follow button only when care_status is not 1.
 */
package home.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.RankingBean
import com.pelletia.library.image.loadCircleImage
import home.main.R

class RecommendUserAdapter : BaseQuickAdapter<RankingBean, BaseViewHolder>(R.layout.item_recommend_user, ), LoadMoreModule {
    init {
        // Registering tvFollow lets the adapter's child-click listener receive taps on the follow
        // button.
        addChildClickViewIds(R.id.tvFollow)
    }

    override fun convert(holder: BaseViewHolder, item: RankingBean) {
        holder.setText(R.id.tvName, item.nickname)
        holder.getView<ImageView>(R.id.ivHead).loadCircleImage(item.picurl)
        if (item?.care_status == 1) {
            holder.setVisible(R.id.tvFollow, false)
        } else {
            holder.setVisible(R.id.tvFollow, true)
        }
    }

}
