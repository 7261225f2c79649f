package com.pelletia.library.api

/**
 * Only ornament_img and honors may be null; every count and flag is a non-null Int.
 */
data class UserExtraInfo(
    var ornament_img:String?,
    var honors:List<HonorInfo>?,
    var fans_num:Int,//粉丝数量
    var follow_num:Int,//关注数量
    var like_num:Int,//点赞数量
    var post_num:Int,//帖子数
    var has_checkin:Int,//是否签到
    var has_checkin_weekly:Int,//本周是否签到
    var is_admin:Int,//管理员
    var is_original_author:Int,//原创作者
    var has_shared:Int //是否分享

)
