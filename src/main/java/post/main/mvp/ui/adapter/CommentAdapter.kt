/*
 * Binds one row per CommentDataBean in a load-more list: avatar, name, relative time, text, an
 * image grid, praise state and, for top-level comments, a preview of their replies. convert is the
 * entry point and calls bindContent, bindImages and bindPraise on the same ItemCommentBinding. The
 * host configures the adapter through the setters, and those values are read at bind time, so a
 * change reaches only rows bound afterwards.
 */
package post.main.mvp.ui.adapter

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belviria.adapter.PostImageAdapter
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.PostInfo
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.adapter.BaseVBindingQuickAdapter
import com.pelletia.library.custom.formatSafe
import com.pelletia.library.image.loadCircleImage
import post.main.R
import post.main.databinding.ItemCommentBinding
import post.main.widget.BriefCommentView

class CommentAdapter(data: List<CommentDataBean>, private val mComeFrom: String) :
    BaseVBindingQuickAdapter<CommentDataBean, ItemCommentBinding>(data.toMutableList()),
    com.chad.library.adapter.base.module.LoadMoreModule {
    private var postInfo: PostInfo? = null
    /**
     * Compared with each comment's pid in bindContent. A row whose pid equals this value is shown
     * without a reply prefix. The default of 0 matches top-level rows anyway.
     */
    private var selectedPosition = 0
    private var listener: PostDetailAdapter.SecondCommentClickListener? = null
    private var authorId = 0
    private var showFloor = false
    fun setShowFloor(showFloor: Boolean) {
        this.showFloor = showFloor
    }

    fun setListener(listener: PostDetailAdapter.SecondCommentClickListener?) {
        this.listener = listener
    }

    fun setSelectedPosition(selectPosition: Int) {
        selectedPosition = selectPosition
    }

    /**
     * Registering these ids sends taps on the avatar, praise area and report icon to the adapter's
     * child-click listener rather than the row's item click. The item layout must contain views
     * with these ids.
     */
    init {
        addChildClickViewIds(R.id.iv_avatar)
        addChildClickViewIds(R.id.viewPraise)
        addChildClickViewIds(R.id.iv_report)

    }


    /**
     * Only a zan_status of exactly 1 gets the filled icon and pink text; any other value shows the
     * empty state. The count is rewritten on every bind, so a recycled row never keeps an old
     * number.
     */
    private fun bindPraise(binding: ItemCommentBinding, commentBean: CommentDataBean, helper: BaseViewHolder) {
        val hasPraise = commentBean.zan_status
        val praiseNum = commentBean.zan_num
        if (hasPraise == 1) {
            binding.praiseIcon.setImageResource(R.mipmap.post_detail_has_praise)
            binding.praiseText.setTextColor(context.resources.getColor(R.color.color_FF8A9B))
        } else {
            binding.praiseIcon.setImageResource(R.mipmap.post_detail_no_praise)
            binding.praiseText.setTextColor(context.resources.getColor(R.color.color_9c9da2))
        }
        binding.praiseText.text = praiseNum.formatSafe()
    }

    private fun bindAuthor(binding: ItemCommentBinding, userId: Int, pid: Int) {

    }

    /**
     * A row whose pid is 0 or equals selectedPosition gets plain text; any other row is a reply
     * and gets a prefix with receiverName coloured. Example: pid 0 with "hi" shows "hi"; pid 42
     * with selectedPosition 0, receiver "Ann" and "hi" shows the reply label, "Ann" coloured, then
     * ": hi".
     */
    private fun bindContent(binding: ItemCommentBinding, content: String?, receiverName: String?, pid: Int, images: List<String?>?) {
        if (pid == 0 || selectedPosition == pid) {
            // Empty text with images hides the text view so the grid stands alone. Empty text
            // without images keeps a visible, empty text view.
            if (TextUtils.isEmpty(content)) {
                if (images != null && images.size > 0) {
                    binding.contentText.visibility = View.GONE
                } else {
                    binding.contentText.visibility = View.VISIBLE
                    binding.contentText.text = ""
                }
            } else {
                binding.contentText.visibility = View.VISIBLE
                binding.contentText.text = content
            }
        } else {
            //二级回复
            if (TextUtils.isEmpty(content)) {
                if (images != null && images.size > 0) {
                    if (!TextUtils.isEmpty(receiverName)) {
                        // SpanUtils applies the colour to the segment appended just before it, so
                        // only the receiver name is coloured. A reply with images but no text
                        // still shows who it answers.
                        val builder = SpanUtils()
                                .append("回复")
                                .append(receiverName!!)
                                .setForegroundColor(context.resources.getColor(R.color.font_color_FF7685))
                                .append(": ")
                                .create()
                        binding.contentText.text = builder
                        binding.contentText.visibility = View.VISIBLE
                    } else {
                        binding.contentText.visibility = View.GONE
                    }
                } else {
                    binding.contentText.text = ""
                }
            } else {
                binding.contentText.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(receiverName)) {
                    val builder = SpanUtils()
                            .append("回复")
                            .append(receiverName!!)
                            .setForegroundColor(context.resources.getColor(R.color.font_color_FF7685))
                            .append(": ")
                            .append(content!!)
                            .create()
                    binding.contentText.text = builder
                } else {
                    binding.contentText.text = content
                }
            }
        }

    }

    /**
     * Shows the grid only for a non-empty list. Each such row gets a fresh PostInfo with
     * circleConId and its own copies of the URLs, plus a new PostImageAdapter whose taps open a
     * preview.
     */
    private fun bindImages(binding: ItemCommentBinding, images: List<String>?, circleConId: Int) {
        if (images != null && !images.isEmpty()) {
            binding.nineGridImage.visibility = View.VISIBLE
            postInfo = PostInfo()
            postInfo?.id = circleConId
            postInfo?.download_compress_con_img = images?.toMutableList()
            postInfo?.con_img = images?.toMutableList()
            postInfo?.pre_con_img = images?.toMutableList()
            val nineGridImageAdapter = PostImageAdapter(context, postInfo!!)
            binding.nineGridImage.adapter = nineGridImageAdapter
            binding.nineGridImage.setImagesData(images)
            nineGridImageAdapter.setPostAdapter(ImagePreviewListener(images))
        } else {
            binding.nineGridImage.visibility = View.GONE
        }

    }

    /**
     * Previews the URL at the tapped position in the list it was built with, ignoring the urlList
     * passed in. An entry must exist and be non-null at that position. Long presses do nothing.
     */
    private class ImagePreviewListener : PostImageAdapter.ImageActionListener {
        private var images: List<String?>

        constructor(images: List<String?>) {
            this.images = images
        }

        override fun onImageClick(position: Int, urlList: List<String?>?, object1: PostInfo?) {
            RouterHelper.showPreviewImg(images[position]!!)
        }

        override fun onImageLongClick(position: Int, urlList: List<String?>?, object1: PostInfo?) {}
    }

    override fun convert(helper: BaseVBViewHolder<ItemCommentBinding>, commentBean: CommentDataBean) {
        val binding = helper.mBinding
        val userAvatar = commentBean.user_avatar
        var userName = commentBean.user_name
        val userId = commentBean.user_id
        // create_time is in seconds and is scaled to milliseconds for TimeUtils. For example, 90
        // becomes 90000.
        val createTime = commentBean.create_time.toLong() * 1000
        val comment = commentBean.comment_con
        val images = commentBean.comment_img
        var receiverUserName = commentBean.receiver_user_name
        val children = commentBean.children
        val childCommentCount = commentBean.children_count
        val pid = commentBean.pid
        val circleConId = commentBean.circle_con_id
        commentBean.isVip
        commentBean.levelBean
        binding.avatarIcon.loadCircleImage(userAvatar, 0, 0, R.mipmap.ic_core_default_avatar)
        if (TextUtils.isEmpty(userName)) {
            userName = context.resources.getString(R.string.circle_tourist_name)
        }
        // Because of this fallback, reply rows bound from here always get a prefix, using the
        // tourist name when the bean has none.
        if (TextUtils.isEmpty(receiverUserName)) {
            receiverUserName = context.resources.getString(R.string.circle_tourist_name)
        }
        binding.nickNameText.text = userName
        binding.timeText.text = TimeUtils.getFriendlyTimeSpanByNow(createTime)
        bindContent(binding, comment, receiverUserName, pid, images)
        bindImages(binding, images, circleConId)
        bindPraise(binding, commentBean, helper)
        // Index in the data list, with header rows excluded. It is captured now, so the reply
        // callbacks below report the position this row had when it was bound.
        val position = helper.layoutPosition - headerLayoutCount
        // Only top-level rows (pid 0) that have at least one child show the preview.
        // children_count is passed separately from the children list.
        if (pid == 0 && children != null && children.size > 0) {
            binding.briefComment.visibility=View.VISIBLE
            binding.briefComment.setAuthorId(authorId)
            binding.briefComment.setComments(commentBean, childCommentCount)
        } else {
            binding.briefComment.visibility=View.GONE
        }
        commentBean.noShowFloor
        bindAuthor(binding, userId, pid)
        // The listener is replaced on every bind, so a recycled view reports this row. A reply tap
        // goes to onSecondCommentClick and a nickname tap to onSecondCommentReply; both do nothing
        // while no listener is set.
        binding.briefComment.setOnBriefCommentClickListener(object : BriefCommentView.OnBriefCommentClickListener {
            override fun onCommentClick(commentDataBean: CommentDataBean) {
               listener?.onSecondCommentClick(position, commentDataBean)
            }

            override fun onNickNameClick(commentDataBean: CommentDataBean) {
                listener?.onSecondCommentReply(position, commentDataBean)
            }
        })
    }

}
