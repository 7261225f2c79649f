/*
 * Binds the top block of a post detail list for view type 4. This block has a rounded preview
 * image, a column of tappable words that copy themselves to the clipboard, and a horizontal row of
 * four function buttons. Content and header binding are handed to the owning PostDetailAdapter, so
 * this provider works only when it is registered in that adapter; otherwise each getAdapter() cast
 * throws. Button taps go to that adapter's funcClickListener. The download entry passes a view
 * from this row, and every other entry passes its funcType with the post info.
 */
package post.main.mvp.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadRoundCornerImage
import post.main.R
import post.main.net.DetailTopBean
import post.main.net.PostDetail

class PostDetailNetNameProvider : BaseItemProvider<PostDetail>() {

    /**
     * Built once per provider on first bind, and the same list is handed to every row's
     * FuncAdapter; each entry's third argument is the funcType string that the click handler
     * checks.
     */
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
                Utils.getApp().resources.getString(R.string.string_copy_net_name),
                "COPY_NET_NAME"
            )
        )
    }

    override val layoutId: Int
        get() = R.layout.item_post_detail_top_net_name

    override val itemViewType: Int
        get() = 4

    override fun convert(helper: BaseViewHolder, item: PostDetail) {

        val postInfo = item.postInfo

        helper.getView<ImageView>(R.id.image).loadRoundCornerImage(
            postInfo?.preimg,
            corner = dp2px(6).toInt()
        )

        val netWortName = helper.getView<LinearLayout>(R.id.llNetWortName)

        // Rows are recycled, so words added for an earlier post are cleared first; without this
        // they would pile up. A null net_words leaves the column empty.
        netWortName.removeAllViews()
        postInfo?.net_words?.let {
            // Blank entries are skipped, so ["a", "", "b"] gives two TextViews.
            it.forEach { net_word ->
                if (net_word.isNotEmpty()) {
                    val childTextView = TextView(context)
                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    lp.bottomMargin = dp2px(10).toInt()
                    childTextView.layoutParams = lp
                    childTextView.textSize = 14f
                    childTextView.setTextColor(context.resources.getColor(com.mivinia.postlibrary.R.color.color_white))
                    // Each word copies its own current text when tapped and shows a short toast.
                    childTextView.setOnClickListener {
                        ClipboardUtils.copyText(childTextView.text)
                        showToastShort("复制成功")
                    }
                    childTextView.text = net_word
                    // This padding is in raw pixels, unlike the dp-converted bottom margin above.
                    childTextView.setPadding(0, 0, 0, 5)
                    netWortName.addView(childTextView)
                }
            }
        }

        // bindContent is skipped when postInfo is null, while bindInfoHeader at the end is still
        // called with the null value.
        postInfo?.let {
            (getAdapter() as PostDetailAdapter).bindContent(helper, it)
        }

        val rvFunc = helper.getView<RecyclerView>(R.id.rv_top_func)
        rvFunc.isNestedScrollingEnabled = false
        rvFunc.layoutManager = LinearLayoutManager(rvFunc.context, RecyclerView.HORIZONTAL, false)
        // A new adapter and listener are made on every bind, replacing those of the row's previous
        // item, so the listener sees this binding's item and helper.
        val mAdapter = FuncAdapter()
        rvFunc.adapter = mAdapter
        mAdapter.setNewInstance(funcList)
        // Taps do nothing when the post has no info or the adapter has no funcClickListener.
        // DOWNLOAD_PIC passes the constraintNetName view, which is null if the layout lacks it.
        mAdapter.setOnItemClickListener { _, view, position ->
            item?.postInfo?.let {
                //是下载
                if (mAdapter.getItem(position).funcType == "DOWNLOAD_PIC") {
                    (getAdapter() as PostDetailAdapter).funcClickListener
                        ?.onFuncViewClick(helper.getViewOrNull<ConstraintLayout>(R.id.constraintNetName))
                } else {
                    (getAdapter() as PostDetailAdapter).funcClickListener?.onFuncAction(
                        mAdapter.getItem(position).funcType, it
                    )
                }

            }
        }

        (getAdapter() as PostDetailAdapter).bindInfoHeader(helper, postInfo)

    }
}
