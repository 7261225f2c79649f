package circle.main.adapter

import circle.main.R
import circle.main.databinding.ItemRankImgBinding
import com.blankj.utilcode.util.ConvertUtils
import com.pelletia.library.custom.adapter.BaseVBindingQuickAdapter
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.loadRoundCornerImage

class RankImageAdapter : BaseVBindingQuickAdapter<String, ItemRankImgBinding>(null) {

    override fun convert(
        holder: BaseVBViewHolder<ItemRankImgBinding>,
        item: String
    ) {
        // Each item string goes straight to the loader. All four corners are rounded by ConvertUtils.dp2px(3f),
        // and the colour resource is passed as the last argument.
        holder.mBinding.ivImg.loadRoundCornerImage(
            item,
            ConvertUtils.dp2px(3f),
            ImageOptions.CornerType.ALL,
            R.color.color_gray_fff3f4f8
        )
    }
}
