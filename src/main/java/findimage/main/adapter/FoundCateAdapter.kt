/*
 * Binds category entries as an icon with a name. An item with id -1 is shown as a "more
 * categories" entry, using a bundled icon and a fixed label instead of its own image and name.
 */
package findimage.main.adapter

import com.pelletia.library.custom.adapter.BaseVBindingQuickAdapter
import com.pelletia.library.image.loadImage
import findimage.main.R
import findimage.main.databinding.ItemFindFoundCateBinding
import findimage.main.net.FoundCircleCateBean

class FoundCateAdapter :
    BaseVBindingQuickAdapter<FoundCircleCateBean, ItemFindFoundCateBinding>(null) {

    override fun convert(
        holder: BaseVBViewHolder<ItemFindFoundCateBinding>,
        item: FoundCircleCateBean
    ) {
        holder.mBinding.run {
            // A real category must not use id -1, or it would be shown as the "more" entry.
            if (item.id == -1) {
                ivImg.setImageResource(R.mipmap.ic_find_all_cate)
                tvName.text = "更多分类"
            } else {
                ivImg.loadImage(item.circle_img)
                tvName.text = item.name
            }
        }
    }

}
