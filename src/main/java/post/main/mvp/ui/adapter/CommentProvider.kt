/*
 * Binds one comment row, for items of view type -1000, from the CommentDataBean inside a
 * PostDetail. convert fills avatar, nickname, time and area, then the like state, the comment text
 * with an optional reply prefix, a nine-grid of images and a brief list of child comments. Clicks
 * on child comments go to the secondCommentClickListener of the owning adapter, so the provider
 * has to be added to a PostDetailAdapter. The fields authorId and selectedCommentId are read
 * during binding and shape the child list and the reply prefix.
 */
package post.main.mvp.ui.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ImageViewCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belviria.adapter.PostImageAdapter
import com.belviria.widget.postgrid.NineGridImageView
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.PostInfo
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.formatSafe
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.safeLet
import com.pelletia.library.image.loadCircleImage
import post.main.R
import post.main.net.PostDetail
import post.main.widget.BriefCommentView

class CommentProvider : BaseItemProvider<PostDetail>() {
    
    override val layoutId: Int
        get() = R.layout.item_comment
    
    /**
     * Handed to the brief child-comment view on every bind; starts at 0.
     */
    private var authorId: Int = 0
    /**
     * bindCommentText leaves out the reply prefix when a comment's pid equals this id; with the
     * default 0 the prefix depends only on pid being non-zero.
     */
    private var selectedCommentId: Int = 0
    
    /**
     * Key the multi-type adapter uses to route items to this provider; only items reporting -1000
     * are bound here.
     */
    override val itemViewType: Int
        get() = -1000
    
    override fun convert(helper: BaseViewHolder, item: PostDetail) {
        // Serializes the whole item to JSON and logs it under the tag "dev" on every bind.
        val json  = GsonUtils.toJson(item)
        loggerE(json,"dev")
        val bean = item.commentDataBean
        val userAvatar = bean?.user_avatar
        var userName: String? = bean?.user_name
        val userId = bean?.user_id
        val createTime = bean?.create_time
        var commentCon: String? = bean?.comment_con
        var commentImg: List<String>? = bean?.comment_img
        var receiverUserName: String? = bean?.receiver_user_name
        var children: List<CommentDataBean>? = bean?.children
        var childrenCount = bean?.children_count ?: 0
        var pid: Int? = bean?.pid
        val levelBean = bean?.levelBean
        var circleConId: Int? = bean?.circle_con_id
        var isVip: Boolean? = bean?.isVip
        
        // 头像
        val userImage = helper.getView<ImageView>(R.id.iv_avatar)
        userImage.loadCircleImage(bean?.user_avatar)
        
        // 昵称
        val nickNameTv: TextView = helper.getView(R.id.tv_nick_name)
        val usernameText = if (isVip == true) {
            userName
        } else {
            userName
        }
        // A null or empty name falls back to the tourist name string; the receiver name gets the
        // same fallback before it feeds the reply prefix.
        if(usernameText.isNullOrEmpty()) nickNameTv.text =context.resources.getString(R.string.circle_tourist_name)
        else nickNameTv.text =  usernameText
        if(receiverUserName.isNullOrEmpty()) receiverUserName =context.resources.getString(R.string.circle_tourist_name)

        // 评论时间和地点
        bean?.let {
            // create_time is read as epoch milliseconds and formatted as yyyy/MM/dd HH:mm, then
            // formatArea appends the area, or nothing when it is null or empty.
            helper.setText(
                R.id.tv_time,
                TimeUtils.date2String(TimeUtils.millis2Date(it.create_time), "yyyy/MM/dd HH:mm")+it.area.formatArea()
            )
        }
        // 文字
        helper.setText(R.id.tv_comment_content, bean?.comment_con)

        // 点赞
        val tvPraise: AppCompatTextView = helper.getView(R.id.tv_comment_praise)
        val ivPraise: AppCompatImageView = helper.getView(R.id.iv_praise)
        val comment = bean
        val position = helper.adapterPosition
        val briefCommentView: BriefCommentView = helper.getView(R.id.brief_comment)
        val tvReply: TextView = helper.getView(R.id.tv_comment_reply)
        // zan_status 1 gives a pink tint and count colour, any other value grey. When the bean
        // exists, bindPraise later sets the same views again, so its tint and formatted count are
        // what stay visible.
        if (comment?.zan_status == 1) {
            ImageViewCompat.setImageTintList(
                ivPraise,
                ColorStateList.valueOf(Utils.getApp().resources.getColor(R.color.color_ffff8a9b))
            )
            tvPraise.setTextColor(Utils.getApp().resources.getColor(R.color.color_ffff8a9b))
            tvPraise.text = comment.zan_num.toString()
        } else {
            ImageViewCompat.setImageTintList(
                ivPraise,
                ColorStateList.valueOf(Utils.getApp().resources.getColor(R.color.color_ff58595f))
            )
            tvPraise.setTextColor(Utils.getApp().resources.getColor(R.color.color_ff9c9da2))
            tvPraise.text = "${bean?.zan_num}"
        }

        //评论内容
        safeLet(commentCon, pid, commentImg.orEmpty()) { commentCon, i, imgList ->
            bindCommentText(helper, commentCon, receiverUserName, i, imgList)
        }
        // 评论图片
        safeLet(commentImg.orEmpty(), circleConId) { imgList, i ->
            bindCommentImages(helper, imgList, i)
        }

        item.commentDataBean?.let {
            bindPraise(helper,it)
        }

        //展示二级评论
        if(pid == 0 && children != null && children.size > 0){
            // Only top-level comments (pid 0) with at least one child show the brief view;
            // childrenCount, not children.size, is passed as the total, defaulting to 0 when the
            // bean lacks it.
            briefCommentView.visibility = View.VISIBLE
            briefCommentView.setAuthorId(authorId)
            briefCommentView.setComments(item.commentDataBean, childrenCount)
        }else{
            // Rows are recycled, so the view is hidden explicitly or it would keep the children of
            // an earlier comment.
            briefCommentView.visibility = View.GONE
        }

        val isNoShowFloor = item.commentDataBean?.noShowFloor
        showFloor()

        // A new listener is set on each bind; position is the adapter position captured at bind
        // time, not when the click happens.
        briefCommentView.setOnBriefCommentClickListener(object : BriefCommentView.OnBriefCommentClickListener{
            override fun onCommentClick(bean: CommentDataBean) {
                // Assumes this provider is registered in a PostDetailAdapter. The cast throws
                // otherwise.
                val secondCommentClickListener = (getAdapter() as PostDetailAdapter).secondCommentClickListener
                secondCommentClickListener?.onSecondCommentClick(position, bean)
            }

            override fun onNickNameClick(bean: CommentDataBean) {
                val secondCommentClickListener = (getAdapter() as PostDetailAdapter).secondCommentClickListener
                // A tap on a child's nickname is routed to onSecondCommentReply instead of
                // onSecondCommentClick.
                secondCommentClickListener?.onSecondCommentReply(position, bean)
            }

        })

    }

    private fun showFloor() {}

    /**
     * Colours the like icon and count from zan_status, pink for 1 and grey otherwise, and shows
     * zan_num through formatSafe.
     */
    private fun bindPraise(
        holder: BaseViewHolder,
        bean: CommentDataBean
    ) {
        val isPraise: Int = bean.zan_status
        val praiseText = bean.zan_num
        val praiseIcon = holder.getView<ImageView>(R.id.iv_praise)
        val tvPraise = holder.getView<TextView>(R.id.tv_comment_praise)

        if (isPraise == 1) {
            ImageViewCompat.setImageTintList(praiseIcon, ColorStateList.valueOf(context.resources.getColor(R.color.color_ffff8a9b)))
            tvPraise.setTextColor(context.resources.getColor(R.color.color_ffff8a9b))
        } else {
            ImageViewCompat.setImageTintList(praiseIcon, ColorStateList.valueOf(context.resources.getColor(R.color.color_ff63646a)))
            tvPraise.setTextColor(context.resources.getColor(R.color.color_ff9c9da2))
        }

        tvPraise.text = praiseText.formatSafe()
    }

    /**
     * Turns an area into a suffix for the time line: null or empty gives an empty string, any
     * other value gives a space, 来自于 and the area.
     */
    private fun String?.formatArea(): String {
        return when {
            this.isNullOrEmpty() -> ""
            else -> " 来自于$this"
        }
    }

    /**
     * The outcome depends on whether the comment is a reply (pid not 0 and not selectedCommentId)
     * and whether it has text or images. A reply with text and a receiver name shows 回复, the name
     * in the highlight colour, a colon and the text, e.g. text hi gives 回复name: hi; only the name
     * is coloured because setForegroundColor applies to the segment just appended. A reply with
     * only images shows the prefix alone. A top-level comment shows plain text, is hidden when it
     * has only images, and shows empty when it has neither.
     */
    private fun bindCommentText(
        holder: BaseViewHolder,content:String,
        receiverUserName:String?,
        pid:Int,
        commentImg:List<String>
    ){
        val tvCommentContent = holder.getView<TextView>(R.id.tv_comment_content)
        //回复他人评论时，在内容前显示被回复人昵称
        if (pid !=0 && selectedCommentId != pid) {
            if (content.isEmpty()) {
                if(commentImg.size>0){
                    if(!receiverUserName.isNullOrEmpty()) {
                        tvCommentContent.text =  SpanUtils()
                            .append("回复")
                            .append(receiverUserName)
                            .setForegroundColor(context.resources.getColor(R.color.font_color_FF7685))
                            .append(": ").create()

                        tvCommentContent.visibility = View.VISIBLE
                    }

                    else {
                        tvCommentContent.visibility = View.GONE
                    }
                }else{
                    tvCommentContent.text = ""
                }
            } else {
                tvCommentContent.visibility = View.VISIBLE
                if(!receiverUserName.isNullOrEmpty()) tvCommentContent.text =  SpanUtils()
                    .append("回复")
                    .append(receiverUserName)
                    .setForegroundColor(context.resources.getColor(R.color.font_color_FF7685))
                    .append(": ")
                    .append(content)
                    .create()
                else tvCommentContent.text = content
            }
        } else {
            if (content.isEmpty()) {
                if(commentImg.size>0){
                    tvCommentContent.visibility = View.GONE
                }else{
                    tvCommentContent.visibility = View.VISIBLE
                    tvCommentContent.text = ""
                }
            } else {
                tvCommentContent.visibility = View.VISIBLE
                tvCommentContent.text = content
            }
        }
    }
    private fun bindCommentImages(
        holder: BaseViewHolder,imgList:List<String>,pid:Int
    ){
        // getViewOrNull lets layouts without the grid skip the image calls instead of throwing.
        val nineGridImageView = holder.getViewOrNull<NineGridImageView>(R.id.nine_grid)

        if(imgList.isNotEmpty()){
            nineGridImageView?.visibility = View.VISIBLE
            // The caller passes circle_con_id as pid, so the PostInfo id is that value; each image
            // list is its own mutable copy of imgList.
            val postInfo = PostInfo().apply {
                id = pid
                download_compress_con_img = imgList.toMutableList()
                con_img =  imgList.toMutableList()
                pre_con_img =  imgList.toMutableList()
            }
            val circlePostImageAdapter = PostImageAdapter(context, postInfo)
            nineGridImageView?.run {
                setAdapter(circlePostImageAdapter)
                setImagesData(imgList)
            }
            circlePostImageAdapter.setPostAdapter(ImgClickListener(imgList))

        }else{
            // Hidden explicitly so a recycled row does not show images from another comment.
            nineGridImageView?.visibility = View.GONE
        }
    }

    /**
     * Opens the preview for the single tapped image, indexing imgList by position and ignoring the
     * list and info arguments.
     */
    class ImgClickListener(private val imgList:List<String>) :  PostImageAdapter.ImageActionListener {
        override fun onImageClick(
            position: Int,
            list: List<String?>?,
            info: PostInfo?
        ) {
            RouterHelper.showPreviewImg( imgList[position])
        }

        override fun onImageLongClick(
            position: Int,
            list: List<String?>?,
            info: PostInfo?
        ) {

        }
    }

}
