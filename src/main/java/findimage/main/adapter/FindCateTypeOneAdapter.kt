/*
 * Binds one module cell in the two-column grid used for show type 2. It shows the module image
 * with corners rounded by 6dp converted to pixels, and the module name, which is blank when
 * missing.
 */
package findimage.main.adapter

import com.pelletia.library.custom.adapter.BaseVBindingQuickAdapter
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.loadRoundCornerImage
import findimage.main.databinding.ItemFindType1DetailBinding
import findimage.main.net.FindCateModule

class FindCateTypeOneAdapter :
    BaseVBindingQuickAdapter<FindCateModule, ItemFindType1DetailBinding>(null) {

    override fun convert(
        holder: BaseVBViewHolder<ItemFindType1DetailBinding>,
        item: FindCateModule
    ) {
        holder.mBinding.run {
            ivImg.loadRoundCornerImage(
                item.img,
                corner = 6.dp2px().toInt()
            )
            tvName.text = item.module_name ?: ""
        }
    }

}
