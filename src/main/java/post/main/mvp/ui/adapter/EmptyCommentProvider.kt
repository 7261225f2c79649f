/*
 * Supplies the view-type -1001 row that a post detail list shows when there are no comments,
 * rebuilding a coloured 12sp prompt in that row's text view on every bind.
 */
package post.main.mvp.ui.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import post.main.R
import post.main.net.PostDetail

/**
 * The type -1001 must differ from the types of the other providers registered on the same adapter,
 * such as 0, 11 and 12 here.
 */
class EmptyCommentProvider : BaseItemProvider<PostDetail>() {
    //布局
    override val layoutId: Int get() = R.layout.item_empty_comment

    //条目类型
    override val itemViewType: Int get() = -1001

    /**
     * The prompt is built in three runs. Only the middle "3倍" takes the pink colour; the two outer
     * runs share the grey one.
     */
    override fun convert(helper: BaseViewHolder, item: PostDetail) {
        // getView throws if item_empty_comment has no tvCommentEmpty view.
        val mTvComment: AppCompatTextView = helper.getView(R.id.tvCommentEmpty)
        // Because the builder is made with with(mTvComment), create() puts the styled text on that
        // view itself, so no setText call follows.
        SpanUtils.with(mTvComment).append("冲鸭！抢沙发～\n拿")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_ff9c9da2))
                .setFontSize(12, true)
                .append("3倍")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_ffff8a9b))
                .setFontSize(12, true)
                .append("金币!")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_ff9c9da2))
                .setFontSize(12, true)
                .create()
    }
}
