/*
 * Holds one post as the API returns it, plus client-side display state, and carries it between
 * Android components as a Parcelable. writeToParcel flattens every constructor field in
 * declaration order. The Parcel constructor reads them back in that same order and passes them by
 * position. Together the two form one contract: adding, removing or reordering a field means
 * changing the declaration, the read and the write at the same position. Nullable nested objects
 * and lists of Parcelables get a 1/0 presence flag first, and the CREATOR companion sends
 * framework unparcelling into the Parcel constructor.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseBooleanArray

/**
 * 动态
 */
data class PostInfo(
    val area: String? = null, //说说用的 发布位置
    val admin_right: Int = 0,  //是否是吧主
    val assist_num: Int = 0,//是否助力动态
    val assist_status: Int = 0,//是否助力动态
    val card_qq: String = "",//是否绑定qq
    val card_tags_ids: String = "",
    val card_tags_names: String = "",
    val card_type: Int = 0, //动态类型
    val isShowVipLayout: Boolean = false,
    val cardinfo: List<TaoTuBean>? = null,//推广相关的
    var care_status: Int = 0, // 是否关注用户
    val circle_bg: String = "", //话题背景img
    val circle_color: String = "", //话题文字颜色
    val circle_desc: String = "", //话题背景
    val circle_id: Int = 0, //话题id
    val circle_name: String = "",//所在圈子名字
    var comment_num: Int = 0,//评论数
    val con: String = "", //说说
    var con_img: List<String>? = null, //说说图片
    /**
     * 客服端自定义的图片后缀
     *  用于写入图片的后面的信息 5张屏幕占满
     */
    val suf_con_img: List<String>? = null,
    /**
     * 客户端自定义 预览图集合， 用于预览大图的缩略图使用
     */
    var pre_con_img: List<String>? = null,
    var download_compress_con_img: List<String>? = null, //下载好的压缩图片 ，这里做缓存的图片，不上传
    val create_source: Int = 0, // 帖子发布来源
    val create_time: Int = 0,//帖子创建时间
    val experience: Int = 0, //是否减经验
    val favor_status: Int = 0, //是否收藏
    val hold_num: Int = 0, //围观数
    val honor_img: String = "",//荣耀图
    val honors: List<HonorInfo>? = null,//荣耀图列表
    var id: Int = 0,//动态id
    val img_height: Int = 0, //图片高
    val img_width: Int = 0,//图片宽度
    val is_official: Int = 0, // 是否是官方成员
    val is_original: Int = 0,//是否为原创
    val is_recom: Int = 0, // 是否推荐
    val is_topping: Int = 0, //是否置顶
    val isvip: Int = 0,//是否为vip用户
    val levelBean: LevelBean? = null, //等级信息
    val like_icon_type: Int = 0, // 点赞icon类型
    val main_label_id: Int = 0,
    val mention: List<AtSomeOneBean>? = null, //@其他用户
    val net_words: List<String>? = null,//是否绑定跳转链接
    val nickname: String = "",//用户名称
    val ornament_img: String = "",//用户头像框
    val picurl: String = "",//发说说的图片
    val post_type: Int = 0, // 1 文章   0 圈子动态
    val preimg: String = "",//缩略图
    val recom_cqy: Int = 0,
    val report_num: Int = 0, //举报数
    val share: Share? = null,
    val share_num: Int = 0,//转发数
    val share_url: String = "",//分享链接
    val source_box: CollectionBoxBean? = null,
    var status: Int = 0, //点赞还是收藏等等
    var longImgMap: SparseBooleanArray? = null,
    /**
     *  记录下标，用于第一条多张图片的展示，作为标记
     */
    var selectImgPosition: Int = 0,
    val tags: List<Tag>? = null, //标签hot_recom圈子推荐列表
    val theme_id: Int = 0, //核心话题
    val title: String? = "",//标题
    val topic: String = "", //说说话题
    var type: Int = 0, //点赞之后的状态 0为取消点赞   1为点赞
    val type_setting: Int = 0, //排序类型
    val update_time: Int = 0, //更新时间
    val user_id: Int = 0, //用户id
    var video: VideoBean? = null,
    val videos: List<VideoBean>? = null,//视频集合
    val weight: Int = 0,//权重
    var zan_num: Int = 0,//消息数
    var zan_status: Int = 0,//是否赞过了

    var special: Special? = null, // 条目样式
    var show_type: Int = 0, // 展示样式 0:全部 1:只看文字 2:只看动态 3:只看视频
    var circle_mem_num: Int = 0,
    var content_source: String = "", //内容来源: 话题动态 = 0 圈动态 = 1 这个要返回给前端 话题动态默认为 0 圈动态 默认为 1
    var essence_info: EssenceInfo? = null, //置顶信息
    var comments: List<Comment>? = null,
    var hasSelect: Boolean = false,
    var favor_id: Int = -1,
    var favor_add_time:String?=null,
    var favor_c_status:Int=0, //0是收藏，1是入库
    ) : Parcelable {
    // Kotlin evaluates these arguments left to right, so each read takes the next value
    // writeToParcel wrote, and its position picks the primary-constructor parameter it fills. One
    // read out of place shifts every later field. Strings written from non-null fields are read
    // with !!, while the nullable ones (area, title, favor_add_time) are read as they are.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            // A non-zero presence flag means the next int is the element count. For example, two
            // cards were written as 1, 2, then two TaoTuBean bodies.
            ArrayList<TaoTuBean>().apply {
                val cardinfo1 = parcel.readInt()
                for (index in 0 until cardinfo1) {
                    // Each element is parsed by TaoTuBean's own creator, which has to consume
                    // exactly what its writeToParcel produced, or every field after cardinfo
                    // misaligns.
                    add(TaoTuBean.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            // Same flag, count, elements layout as cardinfo. An empty honors list comes back as an
            // empty ArrayList rather than null, because it was written as flag 1 with count 0.
            ArrayList<HonorInfo>().apply {
                val honors1 = parcel.readInt()
                for (index in 0 until honors1) {
                    // HonorInfo elements are read one after another with no separators, so the
                    // count alone decides where the list ends.
                    add(HonorInfo.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) LevelBean.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) {
            // Mentions use the same flag, count, elements layout; a null list reads only the 0
            // flag and nothing else.
            ArrayList<AtSomeOneBean>().apply {
                val mention1 = parcel.readInt()
                for (index in 0 until mention1) {
                    add(AtSomeOneBean.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) Share.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) CollectionBoxBean.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt(),
        parcel.readSparseBooleanArray(),
        parcel.readInt(),
        if (parcel.readInt() != 0) {
            // Tags are restored with the same flag, count and per-element creator pattern,
            // matching the tags block in writeToParcel.
            ArrayList<Tag>().apply {
                val tags1 = parcel.readInt()
                for (index in 0 until tags1) {
                    add(Tag.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) VideoBean.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) {
            // The videos list follows the single video field, whose own 1/0 flag and body must
            // already have been consumed before this flag is read.
            ArrayList<VideoBean>().apply {
                val videos1 = parcel.readInt()
                for (index in 0 until videos1) {
                    add(VideoBean.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) Special.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) EssenceInfo.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) {
            // Comments are the last list read; the three reads that follow take hasSelect,
            // favor_id, favor_add_time and favor_c_status in written order.
            ArrayList<Comment>().apply {
                val comments1 = parcel.readInt()
                for (index in 0 until comments1) {
                    add(Comment.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
    ) {

    }


    // Must write in exactly the order the Parcel constructor reads. The incoming flags are not
    // forwarded, and nested objects always receive 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        parcel.writeInt(admin_right)
        parcel.writeInt(assist_num)
        parcel.writeInt(assist_status)
        parcel.writeString(card_qq)
        parcel.writeString(card_tags_ids)
        parcel.writeString(card_tags_names)
        parcel.writeInt(card_type)
        // Booleans travel as ints 1 or 0 and are turned back into Boolean with != 0 when read.
        parcel.writeInt(if (isShowVipLayout) 1 else 0)
        // A null list writes a single 0. A non-null one writes 1, its size and then each element,
        // which is the layout the constructor's loop expects.
        if (cardinfo!=null){
            parcel.writeInt(1)
            parcel.writeInt(cardinfo.size)
            cardinfo.forEach {
                it.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)
        }
        parcel.writeInt(care_status)
        parcel.writeString(circle_bg)
        parcel.writeString(circle_color)
        parcel.writeString(circle_desc)
        parcel.writeInt(circle_id)
        parcel.writeString(circle_name)
        parcel.writeInt(comment_num)
        parcel.writeString(con)
        // writeStringList encodes null itself, so these string lists need no separate presence
        // flag, and createStringArrayList restores null on the reading side.
        parcel.writeStringList(con_img)
        parcel.writeStringList(suf_con_img)
        parcel.writeStringList(pre_con_img)
        parcel.writeStringList(download_compress_con_img)
        parcel.writeInt(create_source)
        parcel.writeInt(create_time)
        parcel.writeInt(experience)
        parcel.writeInt(favor_status)
        parcel.writeInt(hold_num)
        parcel.writeString(honor_img)
        if (honors!=null){
            parcel.writeInt(1)
            parcel.writeInt(honors.size)
            honors.forEach {
                it.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)
        }
        parcel.writeInt(id)
        parcel.writeInt(img_height)
        parcel.writeInt(img_width)
        parcel.writeInt(is_official)
        parcel.writeInt(is_original)
        parcel.writeInt(is_recom)
        parcel.writeInt(is_topping)
        parcel.writeInt(isvip)
       // Single nested objects use only the presence flag, with no count, and are read back by one
       // createFromParcel call.
       if (levelBean!=null){
           parcel.writeInt(1)
           levelBean.writeToParcel(parcel,0)
       }else{
           parcel.writeInt(0)
       }
        parcel.writeInt(like_icon_type)
        parcel.writeInt(main_label_id)
        // The mention list needs its flag and size before the elements so the reader can stop
        // after exactly mention.size entries.
        if (mention!=null){
            parcel.writeInt(1)
            parcel.writeInt(mention.size)
            mention.forEach {
                it.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)
        }
        parcel.writeStringList(net_words)
        parcel.writeString(nickname)
        parcel.writeString(ornament_img)
        parcel.writeString(picurl)
        parcel.writeInt(post_type)
        parcel.writeString(preimg)
        parcel.writeInt(recom_cqy)
        parcel.writeInt(report_num)
        // share and source_box are written back to back, each with its own flag, matching the two
        // conditional reads in the constructor.
        if (share!=null){
            parcel.writeInt(1)
            share.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeInt(share_num)
        parcel.writeString(share_url)
        if (source_box!=null){
            parcel.writeInt(1)
            source_box.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeInt(status)
        // writeSparseBooleanArray handles a null map by itself, and readSparseBooleanArray returns
        // null for it, so longImgMap needs no extra flag.
        parcel.writeSparseBooleanArray(longImgMap)
        parcel.writeInt(selectImgPosition)
        if (tags!=null){
            parcel.writeInt(1)
            parcel.writeInt(tags.size)
            tags.forEach {
                it.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)
        }
        parcel.writeInt(theme_id)
        // title is nullable; writeString accepts null, and the constructor reads it without !!.
        parcel.writeString(title)
        parcel.writeString(topic)
        parcel.writeInt(type)
        parcel.writeInt(type_setting)
        parcel.writeInt(update_time)
        parcel.writeInt(user_id)
      // video is a var, so Kotlin cannot smart-cast it after the null check, and the body is
      // written through !! instead.
      if (video!=null){
          parcel.writeInt(1)
          video!!.writeToParcel(parcel,0)
      }else{
          parcel.writeInt(0)
      }
        // videos is written right after the single video, in the same order the constructor reads
        // them.
        if (videos!=null){
            parcel.writeInt(1)
            parcel.writeInt(videos.size)
            videos.forEach {
                it.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)
        }
        parcel.writeInt(weight)
        parcel.writeInt(zan_num)
        parcel.writeInt(zan_status)
       // special and essence_info are vars like video, hence the !! inside their branches after
       // the null checks.
       if (special!=null){
           parcel.writeInt(1)
           special!!.writeToParcel(parcel,0)
       }else{
           parcel.writeInt(0)
       }
        parcel.writeInt(show_type)
        parcel.writeInt(circle_mem_num)
        parcel.writeString(content_source)
        if (essence_info!=null){
            parcel.writeInt(1)
            essence_info!!.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
        // comments is a var list, so both its size and its iteration go through !! after the null
        // check.
        if (comments!=null){
            parcel.writeInt(1)
            parcel.writeInt(comments!!.size)
            comments!!.forEach {
                it.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)
        }
        // hasSelect is client-side selection state and is carried as 1 or 0 like isShowVipLayout.
        parcel.writeInt(if (hasSelect) 1 else 0)
        // favor_id defaults to -1 in the declaration, and that value is written as is when no
        // favourite id was set.
        parcel.writeInt(favor_id)
        // favor_add_time is nullable and written as a possibly-null string, read back without !!.
        parcel.writeString(favor_add_time)
        parcel.writeInt(favor_c_status)
    }

    // Returns 0 because the flattened contents hold no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so the class exposes the static CREATOR field the Android framework looks up
    // when unparcelling a PostInfo.
    companion object CREATOR : Parcelable.Creator<PostInfo> {
        /**
         * Delegates to the Parcel constructor, which assumes the parcel's read position is at the
         * start of a PostInfo written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): PostInfo {
            return PostInfo(parcel)
        }

        /**
         * Slots start out null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<PostInfo?> {
            return arrayOfNulls(size)
        }
    }
}
