/*
 * Binds each CollectionBoxBean to a view-bound row: title, rounded cover, a label shown only when
 * favorite is 1, and a content count. The adapter starts with a null data list and mixes in
 * LoadMoreModule so its owner can append pages.
 */
package album.main.adapter

import album.main.databinding.ItemAlbumeChooseAlbumBinding
import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.pelletia.library.api.CollectionBoxBean
import com.pelletia.library.custom.adapter.BaseVBindingQuickAdapter
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.loadRoundCornerImage
import java.util.Locale

class AlbumChooseAdapter :
    BaseVBindingQuickAdapter<CollectionBoxBean, ItemAlbumeChooseAlbumBinding>(null),
    LoadMoreModule {

    override fun convert(
        holder: BaseVBindingQuickAdapter.BaseVBViewHolder<ItemAlbumeChooseAlbumBinding>,
        item: CollectionBoxBean
    ) {
        val binding: ItemAlbumeChooseAlbumBinding = holder.mBinding
        binding.tvName.text = item.title

        //头像
        binding.ivAvatar.loadRoundCornerImage(item.cover, 10, ImageOptions.CornerType.ALL)

        // Holders are recycled, so the GONE branch keeps a label left by a favorited row from
        // showing on non-favorite rows.
        if (item.favorite==1){
            binding.tvRight.text = "已收藏"
            binding.tvRight.visibility = View.VISIBLE
        } else{
            binding.tvRight.visibility = View.GONE
        }

        binding.tvNum.text = String.format(Locale.CHINA, "%d 内容", item.num)



    }
}
