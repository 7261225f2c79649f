/*
 * Binds the sentence-style top block of a post detail list for view type 9. It shows the first net
 * word as a sentence, the author's nickname prefixed with @, and a preview image rounded only on
 * its top corners. Like the net-name provider, it hands content and header binding to
 * PostDetailAdapter and builds a horizontal row of four function buttons. The last button here is
 * COPY_SENTENCE, and the download entry passes the view_share view.
 */
package post.main.mvp.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.loadRoundCornerImage
import post.main.R
import post.main.net.DetailTopBean
import post.main.net.PostDetail

class PostDetailSentenceProvider : BaseItemProvider<PostDetail>() {

    private val funcList by lazy {
        mutableListOf(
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
                Utils.getApp().resources.getString(R.string.string_download_pic),
                "DOWNLOAD_PIC"
            ),
            DetailTopBean(
                R.mipmap.post_copy_net_name,
                Utils.getApp().resources.getString(R.string.string_copy_sentence),
                "COPY_SENTENCE"
            )
        )
    }

    override val layoutId: Int
        get() = R.layout.item_post_detail_top_sentence

    override val itemViewType: Int
        get() = 9

    override fun convert(helper: BaseViewHolder, item: PostDetail) {
        val postInfo = item.postInfo

        // Only index 0 is shown, so ["", "x"] displays an empty sentence; the else branch clears
        // text left over from a recycled row.
        if (postInfo?.net_words?.isNotEmpty() == true) {
            helper.setText(
                R.id.tv_sentence, postInfo?.net_words?.get(0) ?: ""
            )
        } else {
            helper.setText(R.id.tv_sentence, "")
        }
        helper.setText(
            R.id.user_nickname, "@${postInfo?.nickname}"
        )
        // A missing postInfo or preimg loads an empty URL.
        helper
            .getView<ImageView>(R.id.iv_sentence_top_img)
            .loadRoundCornerImage(
                url = item.postInfo?.preimg ?: "",
                corner = dp2px(6).toInt(),
                cornerType = ImageOptions.CornerType.TOP
            )

        // Skipped for a null postInfo, whereas bindInfoHeader below receives it unchanged.
        postInfo?.let {
            (getAdapter() as PostDetailAdapter).bindContent(helper, it)
        }

        val rvFunc = helper.getView<RecyclerView>(R.id.rv_top_func)
        rvFunc.isNestedScrollingEnabled = false
        rvFunc.layoutManager = LinearLayoutManager(rvFunc.context, RecyclerView.HORIZONTAL, false)
        // Rebuilt on each bind with the shared lazy funcList, so the click listener works on this
        // item's postInfo and helper rather than a recycled row's.
        val mAdapter = FuncAdapter()
        rvFunc.adapter = mAdapter
        mAdapter.setNewInstance(funcList)
        // Ignored when postInfo is null; entries other than DOWNLOAD_PIC pass their funcType with
        // the post info to onFuncAction.
        mAdapter.setOnItemClickListener { _, view, position ->
            item?.postInfo?.let {
                //是下载
                if (mAdapter.getItem(position).funcType == "DOWNLOAD_PIC") {
                    (getAdapter() as PostDetailAdapter).funcClickListener?.onFuncViewClick(
                        helper.getViewOrNull<ConstraintLayout>(R.id.view_share)
                    )
                } else {
                    (getAdapter() as PostDetailAdapter)
                        .funcClickListener?.onFuncAction(mAdapter.getItem(position).funcType, it)
                }

            }
        }


        (getAdapter() as PostDetailAdapter).bindInfoHeader(helper, postInfo)
    }
}
