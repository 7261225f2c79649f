/*
 * Binds the top block of a post detail whose post has up to two videos. Each of the first two
 * video covers gets a 6dp rounded image and a click that opens the slide preview. Shared post text
 * is bound through the owning PostDetailAdapter, and a horizontal row of four actions is built
 * underneath. A tap in that row sends the tapped entry's funcType and the post to the owning
 * adapter's funcClickListener, so this provider does not decide what the action does.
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
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.loadRoundCornerImage
import post.main.R
import post.main.net.DetailTopBean
import post.main.net.PostDetail

class PostDetailTwoVideoProvider : BaseItemProvider<PostDetail>() {

    /**
     * Built once per provider on first use and reused by every later bind, so the labels are read
     * from app resources only at that moment; the last string of each entry is the funcType passed
     * to onFuncAction.
     */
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
                R.mipmap.post_detail_down_video,
                Utils.getApp().resources.getString(R.string.string_download_video),
                "DOWNLOAD_VIDEO"
            ),
            DetailTopBean(
                R.mipmap.post_copy_net_name,
                Utils.getApp().resources.getString(R.string.string_copy_text),
                "COPY_TEXT"
            )
        )
    }

    override val layoutId: Int get() = R.layout.item_post_detail_top_two_video

    override val itemViewType: Int get() = 5

    override fun convert(helper: BaseViewHolder, item: PostDetail) {
        val postInfo = item?.postInfo
        // With null or empty videos both covers are skipped; size 1 fills only the first slot, and
        // size 2 or more fills both and ignores the rest.
        if ((postInfo?.videos?.size ?: 0) > 0) {
            helper.getView<ImageView>(R.id.iv_one).loadRoundCornerImage(
                postInfo?.videos?.get(0)?.cover,
                dp2px(6).toInt()
            )
            helper.getViewOrNull<ImageView>(R.id.iv_one)
                ?.setOnClickListener(FirstCoverClickListener(postInfo))
        }
        if ((postInfo?.videos?.size ?: 0) > 1) {
            helper.getView<ImageView>(R.id.iv_two).loadRoundCornerImage(
                postInfo?.videos?.get(1)?.cover,
                dp2px(6).toInt()
            )
            helper.getViewOrNull<ImageView>(R.id.iv_two)
                ?.setOnClickListener(SecondCoverClickListener(postInfo))
        }

        // The owning adapter must be a PostDetailAdapter or this cast throws. Shared text binding
        // is skipped when postInfo is null.
        if (postInfo != null) {
            (getAdapter() as PostDetailAdapter).bindContent(helper, postInfo)
        }

        val recyclerView = helper.getView<RecyclerView>(R.id.rv_top_func)
        // Disabled so the inner row does not take part in the outer list's nested scrolling.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        // A new FuncAdapter and layout manager are created on every bind, so the click listener
        // below always captures this bind's item.
        val adapter = FuncAdapter()
        recyclerView.adapter = adapter
        adapter.setNewInstance(funcList)
        adapter.setOnItemClickListener { _, _, position ->
            item?.postInfo?.let {
                (getAdapter() as PostDetailAdapter).funcClickListener
                    ?.onFuncAction(adapter.getItem(position).funcType, it)
            }
        }
    }

    private class FirstCoverClickListener(private val info: PostInfo?) : View.OnClickListener {
        override fun onClick(v: View?) {
            info?.run {
                RouterHelper.showSlidePreview(this, 2)
            }
        }
    }

    /**
     * Makes the same call as the first cover; both pass the whole PostInfo, so which cover was
     * tapped is not passed on.
     */
    private class SecondCoverClickListener(private val info: PostInfo?) : View.OnClickListener {
        override fun onClick(v: View?) {
            info?.run {
                RouterHelper.showSlidePreview(this, 2)
            }
        }
    }


}
