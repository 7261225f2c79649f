/*
 * Shows the picked media as preview thumbnails, where video items also show their duration.
 * convert first sets the duration label, then loads a rounded thumbnail through the picker's image
 * engine. Taps on the close icon are passed to the host as child clicks, and the host removes the
 * item.
 */
package publish.main.adapter

import android.text.format.DateUtils
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.custom.adapter.BaseVBindingQuickAdapter
import com.zhihu.matisse.internal.entity.Item

import publish.main.R
import publish.main.databinding.ItemAlbumSelectPreviewBinding

class MediaPreviewAdapter :
    BaseVBindingQuickAdapter<Item, ItemAlbumSelectPreviewBinding>(null) {

    init {
        addChildClickViewIds(R.id.ivClose)
    }

    override fun convert(
        holder: BaseVBViewHolder<ItemAlbumSelectPreviewBinding>,
        item: Item
    ) {
        val binding = holder.mBinding
        showVideoDuration(item, binding)
        loadThumbnail(item, binding)
    }

    /**
     * 方法描述：加载缩略图
     */
    private fun loadThumbnail(
        item: Item,
        binding: ItemAlbumSelectPreviewBinding
    ) {
        // Loads a 64 dp rounded thumbnail from the item's content uri, with a grey colour drawable
        // as the placeholder, using the app context.
        com.zhihu.matisse.internal.entity.SelectionSpec.getInstance().imageEngine.loadRoundThumbnail(
            AppLifecyclesImpl.appContext,
            ConvertUtils.dp2px(64F),
            AppLifecyclesImpl.appContext.resources.getDrawable(R.color.color_gray_fff3f4f8),
            binding.ivImg,
            item.getContentUri(),
            10
        )
    }

    private fun showVideoDuration(
        item: Item,
        binding: ItemAlbumSelectPreviewBinding,
    ) {
        // Both branches set the label's visibility, because recycled holders may still show a
        // video's duration.
        if (item.isVideo()) {
            binding.videoDuration.apply {
                visibility = View.VISIBLE
                // Duration is in milliseconds; 75000 becomes 75 seconds and is shown as "01:15".
                text = DateUtils.formatElapsedTime(item.duration / 1000)
            }
        } else {
            binding.videoDuration.visibility = View.GONE
        }
    }
}
