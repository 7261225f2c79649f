package post.main.mvp.ui.dialog

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import post.main.R
import post.main.mvp.ui.adapter.CommentAdapter
import post.main.net.CommentList
import post.main.net.OpenCommentBean
import post.main.net.PostDetailApiDao

/**
 * The comments of a post over the slide preview: the count in the title, the comments hottest first, a page more
 * on each scroll to the end.
 */
class CommentDialogFragment : BaseNiceDialog() {
    companion object Launcher {
        fun show(bean: OpenCommentBean, from: String, fm: FragmentManager) {
            CommentDialogFragment().apply {
                commentBean = bean
                comeFrom = from
            }
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setShowBottom(true)
                .setOutCancel(true)
                .show(fm)
        }
    }

    private var commentBean: OpenCommentBean? = null
    private var comeFrom = ""
    private var page = 1

    override fun intLayoutId(): Int = R.layout.dialog_comment_fragment

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        val bean = commentBean ?: return
        val adapter = CommentAdapter(ArrayList(), comeFrom)
        holder?.getView<RecyclerView>(R.id.recyclerView)?.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        holder?.setOnClickListener(R.id.iv_close) { dismissAllowingStateLoss() }
        adapter.loadMoreModule.setOnLoadMoreListener { load(holder, adapter, bean.postId) }
        page = 1
        load(holder, adapter, bean.postId)
    }

    private fun load(holder: ViewHolder?, adapter: CommentAdapter, postId: Int) {
        val first = page == 1
        PostDetailApiDao.getCommentList(postId, page, "2", "0")
            .subscribe(object : CommHandleSubscriber<CommentList>() {
                override fun onResult(data: CommentList?) {
                    val list = data?.list.orEmpty()
                    if (first) {
                        holder?.setText(R.id.tv_title, "${data?.counts ?: 0}条评论")
                        adapter.setNewInstance(list.toMutableList())
                    } else {
                        adapter.addData(list)
                    }
                    if (list.isEmpty()) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
                    page++
                }
            })
    }
}
