/*
 * Binds the header of an image post in order: post text via PostDetailAdapter.bindContent, the
 * pre_con_img nine-grid with an aspect ratio chosen from image count and card_type, the
 * four-button action row, then bindInfoHeader. Image taps open a slide preview and log the post
 * id. Action taps hand the entry's funcType and the PostInfo to the adapter's funcClickListener.
 */
package post.main.mvp.ui.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belviria.adapter.PostImageAdapter
import com.belviria.widget.postgrid.NineGridImageView
import com.pelletia.library.api.PostInfo
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.screenSizeWidth
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import post.main.R
import post.main.net.DetailTopBean
import post.main.net.PostDetail

/**
 * Header for image posts. Same cast rule as the article provider: it needs PostDetailAdapter.
 */
class PostDetailImageProvider : BaseItemProvider<PostDetail>() {

    /**
     * Built once per provider on first use and reused by every bind. Each entry's funcType string
     * is what onFuncAction receives, and row positions follow this order.
     */
    private val funcList: MutableList<DetailTopBean> by lazy {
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
                R.mipmap.post_download_all,
                Utils.getApp().resources.getString(R.string.string_download_all),
                "DOWNLOAD_ALL"
            ),
            DetailTopBean(
                R.mipmap.post_copy_net_name,
                Utils.getApp().resources.getString(R.string.string_copy_text),
                "COPY_TEXT"
            )
        )
    }

    override val layoutId: Int
        get() = R.layout.item_post_detail_top_img

    override fun convert(helper: BaseViewHolder, postDetail: PostDetail) {
        val postInfo = postDetail?.postInfo
        // Skipped entirely when postInfo is null, whereas bindInfoHeader at the end of convert
        // still runs with a null value.
        postInfo?.let {
            (getAdapter() as PostDetailAdapter).bindContent(helper, it)
        }
        // The grid is only configured when pre_con_img is non-null. An empty list still hides it.
        val grid = postDetail?.postInfo?.pre_con_img
        grid?.let { it0 ->
            val grid: NineGridImageView = helper.getView<NineGridImageView>(R.id.nine_grid)
            // A single image is sized to half the screen width.
            grid.setSingleImgSize(screenSizeWidth / 2)
            // An empty list hides the grid, but the style, adapter and data below are still
            // applied to it.
            grid.visibility = if (it0.size > 0) View.VISIBLE else View.GONE
            grid.setShowStyle(1)
            // Without postInfo there is no image adapter, so image clicks do nothing.
            val mPostImageAdapter =
                if (postInfo != null) PostImageAdapter(context, postInfo) else null
            grid.setAdapter(mPostImageAdapter)
            grid.setImagesData(it0)

            // The listener is attached only when an adapter was created, that is, only when
            // postInfo is non-null.
            mPostImageAdapter?.setPostAdapter(object : PostImageAdapter.ImageActionListener {
                override fun onImageClick(position: Int, urlList: List<String?>?, info: PostInfo?) {
                    // Routing uses the PostInfo handed over by PostImageAdapter, while the log
                    // reads the id from this bind's postInfo.
                    info?.let {
                        // Opens the slide preview at the tapped position, then logs the post id.
                        RouterHelper.showSlidePreview(info, 1, selectImgPosition = position)
                        //UM 统计
                        UmStatistic.eventLog(
                            "post_detail_img",
                            EventMap.getOneParamMap("post_id", postInfo?.id.toString())
                        )
                    }
                }

                // Long presses on an image do nothing.
                override fun onImageLongClick(
                    position: Int,
                    urlList: List<String?>?,
                    postInfo: PostInfo?
                ) {

                }
            })

            // Examples: card_type 2 with 3 images gives 0.56. One image gives 1.2369338 for any
            // card_type. card_type 1 with 4 images gives 1.
            if (postInfo?.card_type == 2 && it0?.size!! > 1) {
                grid.setImgRatio(0.56F)
            } else if (it0.size == 1) {
                grid.setImgRatio(1.2369338F)
            } else {
                // Also reached with zero images, for example card_type 2 with an empty list, since
                // neither earlier branch matches. The grid is hidden in that case anyway.
                grid.setImgRatio(1F)
            }
        }


        //置顶功能按钮
        val topRecyclerview = helper.getView<RecyclerView>(R.id.rv_top_func)
        topRecyclerview.isNestedScrollingEnabled = false
        topRecyclerview.layoutManager = LinearLayoutManager(topRecyclerview.context, LinearLayoutManager.HORIZONTAL, false)
        // A new FuncAdapter is created on every bind, but it is always given the same shared
        // funcList instance.
        val topAdapter = FuncAdapter()
        topRecyclerview.adapter = topAdapter
        topAdapter.setNewInstance(funcList)
        // Taps are ignored while postInfo is null.
        topAdapter.setOnItemClickListener { adapter, view, position ->
            postInfo?.let {
                val funcClickListener =
                    ((getAdapter() as PostDetailAdapter).funcClickListener)
                // The position indexes funcList, so position 3 sends COPY_TEXT here, where the
                // article provider sends SHARE_ARTICLE.
                funcClickListener?.onFuncAction(topAdapter.getItem(position).funcType, it)
            }
        }

        (getAdapter() as PostDetailAdapter).bindInfoHeader(helper, postInfo)
    }

    /**
     * This provider's view type is 1, and the article provider's is 8.
     */
    override val itemViewType: Int
        get() = 1
}
