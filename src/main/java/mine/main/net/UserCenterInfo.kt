/*
 * Holds one user's profile page data: identity, images, social and post counts, level, honors,
 * circle admin roles, share info and guard, with counts defaulting to zero.
 */
package mine.main.net

import com.pelletia.library.api.CircleMasterBean
import com.pelletia.library.api.HonorInfo
import find.model.LevelBean
import com.pelletia.library.api.ShareBean

/**
 * level and guard lack defaults, so every construction must pass them; avatar, share and
 * ornament_img can be reassigned later.
 */
data class UserCenterInfo(
        var avatar: String? = null,  //头像
        val nickname: String? = null,  //昵称
        val is_vip: Int = 0,   //是否是vip
        val bgimg: String? = null,  //背景图片
        val fans_num: Int = 0,
        val follow_num: Int = 0, // 我的关注
        val circle_num: Int = 0, //我的圈子
        val like_num: Int = 0,  // 点赞数
        val post_num: Int = 0, //发帖数
        val level: LevelBean?, //等级
        val uid: Int = 0,
        val sex: Int = 0,
        val honors: List<HonorInfo>? = null,  //荣耀列表
        val intro: String? = null, //自我介绍
        val circle_admins: List<CircleMasterBean>? = null, //圈主
        var share: ShareBean? = null, //分享信息
        var ornament_img: String? = null,
        val guard: GuardBean?,
        val area:String?=null   //地址
)
