/*
 * Drives a multi-type post feed: getItemType maps each post's type field to a view type, and the
 * providers registered in init render those types. Providers call back into bindPostInfo,
 * bindContent and bindAppealStatus for the parts they share. The from string and the fromAlbum
 * flag are fixed at construction and decide which header controls show and how grid images react
 * to taps. Partial rebinding is supported for one payload, which reruns only bindPostInfo. Clicks
 * on the registered child view ids go through the adapter's child click mechanism.
 */
package com.belviria.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belviria.widget.LimitLineTextView
import com.belviria.widget.postgrid.ItemImageClickListener
import com.belviria.widget.postgrid.NineGridImageView
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.PostInfo
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.formatSafe
import com.pelletia.library.custom.setTextDrawable
import com.pelletia.library.widget.AvatarWidget
import com.mivinia.postlibrary.R

class PostMultiAdapter(val from: String = "", private val fromAlbum: Boolean = false) :
    BaseProviderMultiAdapter<PostInfo>(), LoadMoreModule {

    /**
     * Most types map to themselves; type 4 becomes view type 9 when card_type is 1, and any type
     * not listed, such as 2 or 9, falls to view type 0.
     */
    override fun getItemType(data: List<PostInfo>, position: Int): Int {
        return when (data[position].type) {
            -3 -> -3
            1 -> 1
            3 -> 3
            4 -> if (data[position].card_type==1) 9 else 4
            5 -> 5
            7 -> 7
            8 -> 8
            10 -> 10
            11 -> 11
            12 -> 12
            102 -> 102
            103 -> 103
            104 -> 104
            105 -> 105
            106 -> 106
            else -> 0
        }
    }

    init {
        // Each provider declares the view type it renders; ActProvider, for example, takes type
        // 11.
        addItemProvider( ImageTextProvider())
        addItemProvider( ArticleProvider())
        addItemProvider( NetworkNameProvider())
        addItemProvider( SentenceProvider())
        addItemProvider( ActProvider())
        addItemProvider( PostVideoOneProvider())
        addItemProvider( ToolProvider2())
        addItemProvider( AlbumProvider2())
        addItemProvider( TaoTuProvider())
        addItemProvider( VideoTwoProvider())
        addItemProvider( DefaultProvider())
        addItemProvider( InvalidProvider())
        // Only clicks on these ids are delivered to the adapter's item-child click listener; a
        // view id missing from this list will not report child clicks.
        addChildClickViewIds(
            R.id.viewOption,
            R.id.follw,
            R.id.ivPraiseState,
            R.id.tvPraiseNumber,
            R.id.iv_tag,
            R.id.iv_down,
            R.id.iv_share,
            R.id.ivMore,
            R.id.link,
            R.id.iv_bg,
            R.id.iv_one,
            R.id.iv_two,
            R.id.tv_appeal,
            R.id.head,
            R.id.tvCommentNumber,
            R.id.iv_close_item_feed_ad_tt,
            R.id.iv_close_item_feed_ad_gdt,
            R.id.iv_close_item_feed_ad_tt_msdk,
            R.id.post_status_layout
        )
    }



    fun bindPostInfo(helper: BaseViewHolder, item: PostInfo) {
        // Lookups here use getViewOrNull, so a provider layout that lacks a view simply skips that
        // part. The select marker shows only for the "举报页面" source, with its icon chosen by
        // item.hasSelect.
        val viewOrNull = helper.getViewOrNull<ImageView>(R.id.iv_select)
        if ("举报页面" == from) {
            if (viewOrNull != null) {
                viewOrNull.visibility = View.VISIBLE
                if (item.hasSelect) {
                    helper.setImageResource(R.id.iv_select, R.mipmap.ic_post_select_post)
                } else {
                    helper.setImageResource(R.id.iv_select, R.mipmap.ic_post_unselect_post)
                }
            }
        } else {
            viewOrNull?.visibility = View.GONE;
        }

        // The more icon needs both the album source string and fromAlbum set to true; the album
        // string alone falls through to the last branch.
        if (from == "专辑帖子列表" && fromAlbum) { //类型为专辑时显示更多图标
            helper.getViewOrNull<ImageView>(R.id.ivMore)?.visibility = View.VISIBLE
            helper.getViewOrNull<LottieAnimationView>(R.id.follw)?.visibility = View.GONE
        } else if (from == "个人主页") {//个人主页 不显示关注和更多图标
            helper.getViewOrNull<ImageView>(R.id.ivMore)?.visibility = View.GONE
            helper.getViewOrNull<LottieAnimationView>(R.id.follw)?.visibility = View.GONE
        } else {//其他页面 按关注状态显示关注按钮
            helper.getViewOrNull<ImageView>(R.id.ivMore)?.visibility = View.GONE // 关闭更多图标
            // The follow button is hidden for the signed-in user's own posts and for posts whose
            // care_status is 1.
            var gone = item.user_id == UserInfoExt.userId || item.care_status == 1  ///是自己 隐藏关注按钮  已关注隐藏关注按钮

            val imgFolw: LottieAnimationView? = helper.getViewOrNull<LottieAnimationView>(R.id.follw)
            if (gone) {
                ///是自己 隐藏关注按钮  已关注隐藏关注按钮
                imgFolw?.visibility = View.GONE
            } else {
                ///未关注显示关注按钮
                val params = imgFolw?.getLayoutParams() as ConstraintLayout.LayoutParams?
                params?.width = dp2px(54).toInt()
                params?.height = dp2px(26).toInt()
                imgFolw?.setLayoutParams(params)
                // When not hidden, the follow view is resized to 54 by 26 dp and shows the
                // not-followed image.
                imgFolw?.visibility = View.VISIBLE
                imgFolw?.setImageResource(R.mipmap.ic_core_no_follow)
            }
        }
        // For the "申诉加精" source, the top and bottom bars are hidden and grid taps open the image
        // preview. Every other source binds the avatar, the name and the counters instead.
        if (from == "申诉加精") {
            //隐藏头部和底部
            helper.getViewOrNull<ConstraintLayout>(R.id.top)?.visibility = View.GONE
            helper.getViewOrNull<ConstraintLayout>(R.id.bottom)?.visibility = View.GONE
            helper.getViewOrNull<NineGridImageView>(R.id.nine_grid)?.setItemImageClickListener(
                PostImageClickListener()
            )
        } else {
            helper.getViewOrNull<AvatarWidget>(R.id.head)?.setAvatar(item.picurl, item.ornament_img)//显示头像
            //昵称
            helper.getViewOrNull<TextView>(R.id.name)?.text = item.nickname
            //处理评论数
            val tvCommentNumber = helper.getViewOrNull<TextView>(R.id.tvCommentNumber)
            tvCommentNumber?.text = formatSafe(item.comment_num)
            // A zero comment count swaps in the empty comment icon; any other count uses the black
            // one.
            if (item.comment_num == 0) {
                tvCommentNumber?.setTextDrawable(
                    R.mipmap.ic_core_comment_empty,
                    1

                )
            } else {
                tvCommentNumber?.setTextDrawable(
                    R.mipmap.ic_core_comment_black,
                    1
                )
            }

            //点赞数
            val tvPraiseNumber = helper.getViewOrNull<TextView>(R.id.tvPraiseNumber)
            tvPraiseNumber?.text = formatSafe(item.zan_num)

            //点赞状态
            val ivPraiseState = helper.getViewOrNull<ImageView>(R.id.ivPraiseState)
            val ivLottiePraise = helper.getViewOrNull<LottieAnimationView>(R.id.iv_lottie_praise)
            // The Lottie praise animation is hidden with INVISIBLE, which keeps its space, and the
            // static icon is shown, so a recycled row starts from the static state.
            ivLottiePraise?.visibility=View.INVISIBLE
            ivPraiseState?.visibility=View.VISIBLE
            // Only zan_status 1 counts as praised, giving the filled icon and the pink count; any
            // other value is treated as not praised.
            if (item.zan_status == 1) {
                ivPraiseState?.setImageResource(R.mipmap.ic_core_has_praise)
                tvPraiseNumber?.setTextColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_ffff8a9b))
            } else {
                ivPraiseState?.setImageResource(R.mipmap.ic_core_no_praise)
                tvPraiseNumber?.setTextColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_9c9da2))
            }
        }
        //处理圈子名称
        helper.setText(
            R.id.iv_tag,
            if (item.circle_name.isNullOrEmpty()) "圈子" else item.circle_name
        )
        helper.getViewOrNull<LottieAnimationView>(R.id.follw)?.let { it.isGone = true }

    }

    fun bindAppealStatus(helper: BaseViewHolder, item: PostInfo) {
        // Unlike getViewOrNull, getView requires both tv_appeal and tv_desc in the layout, so
        // every provider that calls this method needs them.
        val status = item.status
        val tvAppeal = helper.getView<TextView>(R.id.tv_appeal)
        val tvDesc = helper.getView<TextView>(R.id.tv_desc)

        //恢复申请按钮 默认
        tvDesc.setVisibility(View.VISIBLE)
        // These defaults undo what the reviewing branch changes on a recycled holder (hidden
        // description, 12sp text, no background) before the status is applied.
        tvAppeal.setTextSize(15f)
        tvAppeal.setBackground(AppLifecyclesImpl.appContext.resources.getDrawable(R.drawable.bg_circle_click_appeal))
        //根据状态判断是隐藏还是显示子部件
        when (status) {
            // Status 0 shows only the appeal text, as a plain 12sp notice with the reviewing icon;
            // setGone(id, false) means visible.
            0 -> {
                //审核中
                helper.setGone(R.id.post_status_layout, false)
                    .setGone(R.id.tv_desc, true)
                    .setGone(R.id.tv_appeal, false)

                tvAppeal.setBackgroundDrawable(null)
                tvAppeal.setText("帖子正在审核中...")

                tvAppeal.setTextSize(12f)
                helper.getViewOrNull<ImageView>(R.id.constraint_circle)
                    ?.setImageResource(R.mipmap.ic_core_reviewing)
            }

            2 -> {  //永久封禁
                helper.setGone(R.id.post_status_layout, false)
                    .setGone(R.id.tv_appeal, false)

                // Calling mutate keeps the color change from spreading to other views that share
                // this drawable's state. The cast needs the background set by the reset above to
                // be a GradientDrawable.
                val gradient: GradientDrawable = tvAppeal.getBackground().mutate() as GradientDrawable
                gradient.setColor(Color.parseColor("#FF8A9B"))

                tvDesc.setTextDrawable(
                    R.mipmap.ic_core_banned_left_forever,
                    1
                )
                tvDesc.text = "帖子已被永久封禁"
                tvAppeal.text = "删除我的帖子"
            }
            1 -> {
                // Status 1 and any unlisted status hide the whole status layout.
                helper.setGone(R.id.post_status_layout, true) //正常不显示状态
            }

            -1 -> { // 被封禁
                // Status -1 follows the same layout as status 2 but with its own icon, tint and
                // texts.
                tvDesc.setText("帖子已被封禁")
                tvDesc.setTextDrawable(
                    R.mipmap.ic_core_banned_left,
                    1
                )
                val gradient: GradientDrawable = tvAppeal.getBackground().mutate() as GradientDrawable
                gradient.setColor(Color.parseColor("#FF948A"))
                tvAppeal.setText("申诉我的帖子")

                helper.setGone(R.id.post_status_layout, false)
                    .setGone(R.id.tv_appeal, false)

            }

            else -> {
                helper.setGone(R.id.post_status_layout, true)
            }
        }
    }

    fun bindContent(helper: BaseViewHolder, item: PostInfo) {
        // For posts of type 9 the content view is not touched, so it keeps whatever it last
        // showed.
        if (item.type == 9) {
            return
        }

        val tvContent = helper.getView<LimitLineTextView>(R.id.content)
        // Original posts (is_original 1) always show the content view, even when con is empty;
        // other posts hide it when con is empty.
        if (item.is_original == 1) {
            tvContent.setContent(item)
            tvContent.visibility = View.VISIBLE
        } else {
            if (item.con.isEmpty()) {
                tvContent.visibility = View.GONE
            } else {
                tvContent.setContent(item)
                tvContent.visibility = View.VISIBLE
            }
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind through the providers.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Adapter positions count header views, so the data index subtracts headerLayoutCount:
            // with one header, position 3 reads data[2].
            val entity = data[position - headerLayoutCount]
            for (payload in payloads) {
                // Only the "PAYLOAD_PRAISE" payload is handled and any other is ignored. It reruns
                // the whole of bindPostInfo, not just the praise views.
                if (payload == "PAYLOAD_PRAISE") {
                    bindPostInfo(holder, entity)
                }
            }
        }
    }

    /**
     * Written only through setOnPostItemClickLister, because the setter is private.
     */
    var postClickListener: OnPostClickListener? = null
        private set


    interface OnPostClickListener {
        fun onPostClick(position: Int)
    }

    class PostImageClickListener : ItemImageClickListener<String?> {
        override fun onItemImageClick(
            context: Context,
            imageView: ImageView,
            position: Int,
            images: List<String?>?
        ) {
            // A null image list does nothing; otherwise the list is copied into a new ArrayList
            // and the preview opens at the tapped position.
            images?.let {
                val arrayList = ArrayList<String>()
                @Suppress("UNCHECKED_CAST")
                arrayList.addAll(it as List<String>)
                RouterHelper.showSlidPreviewImg(arrayList, position)
            }
        }
    }

    fun setOnPostItemClickLister(listener: OnPostClickListener) {
        this.postClickListener = listener
    }


    interface OnChildClickListener {
        fun onChildClick(view: View, position: Int)
    }
}
