/*
 * A horizontal bar that inflates its own layout binding, forwards taps on its comment box,
 * comment, praise, share and rainbow controls to a host-supplied OnCommentLayoutClick, and shows
 * the images picked for a comment in a horizontal RecyclerView. The imgPaths list is handed once
 * to CommentListImageAdapter and afterwards only mutated, never replaced, so each change followed
 * by notifyDataSetChanged redraws the grid. Picking is delegated: the adapter's trailing add cell
 * triggers selectPic, which asks the host for up to the remaining slots, and the host returns
 * results through setImagePaths. Removals flow back the other way through remove and onImgRemove.
 */
package post.main.widget.commentLayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.layoutmanager.MyLinearLayoutManager
import post.main.R
import post.main.databinding.LayoutCommentLikeLinearlayoutBinding

/**
 * 描述：评论、点赞布局
 */
class CommentLikeLineLayoutView : LinearLayout, View.OnClickListener {

    /**
     * Both shorter constructors chain to the three-argument one, so setup runs exactly once
     * whichever one the framework calls.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    private var commentListImageAdapter: CommentListImageAdapter? = null

    /**
     * The adapter is built on this exact instance, so the list is only ever mutated in place; the
     * private setter keeps outside code from swapping in a new list the adapter would not see.
     */
    var imgPaths: MutableList<String> = ArrayList()
        private set
    private val mContext = getContext()
    private var onCommentLayoutClick: OnCommentLayoutClick? = null

    private var binding: LayoutCommentLikeLinearlayoutBinding? = null


    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        orientation = HORIZONTAL

        // The binding is inflated without a parent, so the layout params below are set by hand
        // before the root is added to this view.
        binding = LayoutCommentLikeLinearlayoutBinding.inflate(LayoutInflater.from(mContext))

        val linearLayout = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding?.root?.layoutParams = linearLayout

        // Must run after the binding exists, because initCommentImgRv dereferences it with !!.
        assignViews()

        addView(binding?.root)
    }

    private fun assignViews() {
        // 初始化评论上传图片
        initCommentImgRv()

        binding?.textBackground?.setOnClickListener(this);
        binding?.rainbow?.setOnClickListener(this)
        binding?.commentIcon?.setOnClickListener(this)
        binding?.commentText?.setOnClickListener(this)
        binding?.praiseIcon?.setOnClickListener(this)
        binding?.praiseText?.setOnClickListener(this)
        binding?.shareIcon?.setOnClickListener(this)
    }

    private fun initCommentImgRv() {
        val layoutManager = MyLinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding!!.recyclerView.layoutManager = layoutManager

        commentListImageAdapter = CommentListImageAdapter(context, imgPaths)
        commentListImageAdapter!!.setClickListener(object : CommentListImageAdapter.RecyclerClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Position equal to the path count is the adapter's trailing add cell; with 2
                // paths, position 2 is the add cell, while taps on positions 0 and 1 do nothing
                // here.
                if (position == imgPaths.size) {
                    selectPic()
                }
            }

            override fun onItemDelete(view: View?, position: Int) {
                remove(position)
            }
        })
        // The grid stays hidden until setImagePaths supplies paths.
        binding!!.recyclerView.visibility = View.GONE
        binding!!.recyclerView.adapter = commentListImageAdapter
    }


    /**
     * 选择图片 最大3张
     */
    private fun selectPic() {
        val imgNum = imgPaths.size
        if (imgNum >= CommentListImageAdapter.MAX_NUM) {
            showToastShort("最多只能选择${CommentListImageAdapter.MAX_NUM}张图片")
        } else {
            onCommentLayoutClick?.run {
                // With 1 image held and MAX_NUM 3 the host may pick 2 more; with 3 held the toast
                // shows and the host is not called.
                val selectNum = CommentListImageAdapter.MAX_NUM - imgNum
                onImgChooseClick(selectNum)
            }
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.view_text_bg -> {
                onCommentLayoutClick?.onCommentContentClick(binding?.editText?.text.toString())
            }
            R.id.iv_comment, R.id.tv_comment -> {
                onCommentLayoutClick?.goCommentPosition()
            }
            R.id.iv_praise, R.id.tv_praise -> {
                onCommentLayoutClick?.onPraiseClick(this)
            }
            R.id.iv_share -> {
                onCommentLayoutClick?.share()
            }
            R.id.rainbow -> {
                onCommentLayoutClick?.rainbow()
            }
        }
    }

    /**
     * 移除已经选过的图片
     *
     * @param position 需要移除的位置
     */
    fun remove(position: Int) {
        // Removal is by the value at that position, so if one path appears twice the first copy
        // goes; the host receives this same, now shorter, list.
        if (!imgPaths.isNullOrEmpty()) {
            if (imgPaths.contains(imgPaths[position])) {
                imgPaths.remove(imgPaths[position])
                onCommentLayoutClick?.onImgRemove(imgPaths)
            }
        }
        // Refreshing after any removal lets the add cell return once the count falls below
        // MAX_NUM.
        commentListImageAdapter!!.notifyDataSetChanged()

        // When the last image goes, the grid hides and the host is also given a separate empty
        // list.
        if (imgPaths.size == 0) {
            binding?.recyclerView?.visibility = View.GONE
            onCommentLayoutClick!!.onImgRemove(ArrayList())
        }
    }

    /**
     * 设置评论数量
     */
    fun setCommentNum(commentNum: Int) {
        binding?.commentText?.text = commentNum.toString()
    }

    /**
     * 设置评论文字
     */
    fun setCommentText(comment: String?) {
        binding?.editText?.text = comment
    }

    /**
     * 设置评论图片
     */
    fun setImagePaths(mediaList: List<String>) {
        // Paths are appended, not replaced: 1 held plus 2 given makes 3, which fills the grid and
        // drops the add cell. The grid is hidden again if the list is still empty.
        binding!!.recyclerView.visibility = View.VISIBLE
        imgPaths.addAll(mediaList)
        if (imgPaths.isEmpty()) {
            binding!!.recyclerView.visibility = View.GONE
        } else {
            commentListImageAdapter?.notifyDataSetChanged()
        }
    }

    fun setOnCommentLayoutClick(onCommentLayoutClick: OnCommentLayoutClick?) {
        this.onCommentLayoutClick = onCommentLayoutClick
    }

    /**
     * onClick dispatches the tap callbacks, selectPic calls onImgChooseClick, and remove calls
     * onImgRemove.
     */
    interface OnCommentLayoutClick {
        // 点赞
        fun onPraiseClick(view: View)

        // 去评论位置
        fun goCommentPosition()

        // 分享
        fun share()

        // 彩虹屁
        fun rainbow()

        // 选择评论图片
        fun onImgChooseClick(selectNum: Int)

        // 移除评论图片
        fun onImgRemove(imgPaths: List<String>)

        // 评论内容点击事件
        fun onCommentContentClick(comment: String)
    }
}
