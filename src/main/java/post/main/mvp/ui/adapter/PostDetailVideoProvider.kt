/*
 * Binds the top block of a single-video post detail. The cover of postInfo.video is loaded without
 * rounding, and shared text is bound through the owning PostDetailAdapter. The same four-entry
 * action row as the two-video layout is rebuilt on each bind, and it forwards taps with their
 * funcType to the owning adapter's funcClickListener. The play button opens the slide preview for
 * the post.
 */
package post.main.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.PostInfo
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.image.loadImage
import post.main.R
import post.main.net.DetailTopBean
import post.main.net.PostDetail

class PostDetailVideoProvider : BaseItemProvider<PostDetail>() {

    private val funcList by lazy {
        mutableListOf<DetailTopBean>(
            DetailTopBean(
                R.mipmap.post_collect_post,
                Utils.getApp().resources.getString(R.string.string_collect_post),
                "COLLECT_POST"
            ),
            DetailTopBean(
                R.mipmap.post_exposure_post,
                Utils.getApp().resources.getString(R.string.string_exposure_post),
                "EXPOSURE_POST"
            ),
            DetailTopBean(
                R.mipmap.post_detail_down_video, Utils.getApp().resources.getString(R.string.string_download_video),
                "DOWNLOAD_VIDEO"
            ),
            DetailTopBean(
                R.mipmap.post_copy_net_name,
                Utils.getApp().resources.getString(R.string.string_copy_text),
                "COPY_TEXT"
            )
        )
    }

    override val layoutId: Int get() = R.layout.item_post_detail_top_video

    /**
     * Differs from the two-video provider's 5, so the two layouts are told apart by view type.
     */
    override val itemViewType: Int get() = 7

    override fun convert(helper: BaseViewHolder, item: PostDetail) {
        val postInfo = item?.postInfo
        // Runs even when postInfo is null, in which case a null cover is passed to loadImage.
        helper.getView<ImageView>(R.id.iv_cover).loadImage(postInfo?.video?.cover)
        if (postInfo != null) {
            (getAdapter() as PostDetailAdapter).bindContent(helper, postInfo)
        }

        val recyclerView = helper.getView<RecyclerView>(R.id.rv_top_func)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = FuncAdapter()
        recyclerView.adapter = adapter
        adapter.setNewInstance(funcList)
        adapter.setOnItemClickListener { _, _, position ->
            item?.postInfo?.let {
                (getAdapter() as PostDetailAdapter).funcClickListener?.onFuncAction(adapter.getItem(position).funcType, it)
            }

        }
        // Attached on every bind, even with a null postInfo; the listener then does nothing on
        // click.
        helper.getViewOrNull<ImageView>(R.id.ivPlay)?.setOnClickListener(PlayClickListener(postInfo))
    }

    private class PlayClickListener(private val info: PostInfo?) : View.OnClickListener {
        override fun onClick(v: View?) {
            info?.run {
                RouterHelper.showSlidePreview(this, 2)
            }
        }
    }


}
