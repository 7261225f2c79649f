/*
 * Holds a circle home page payload: circle info, top posts, activity, share data, contribution,
 * level, support, chat rooms and tags. Every nullable field defaults to null.
 */
package circle.main.net

import com.pelletia.library.api.ChatGroupBean
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.ShareBean
import com.pelletia.library.api.UserCircleLevel

/**
 * Only admin_type, joined and daily_check_in have no default, so every construction must supply
 * these three ints.
 */
data class CircleHomePageData(
    var circle_info: CircleInfoBean? = null,
    var top_posts: List<TopPostBean>? = null,
    var circle_activity: CircleActivityIngBean? = null,
    var admin_type:Int,//1:管事 2:管理员 0:普通
    var joined:Int,//是否加入
    var share: ShareBean? = null,
    var contribute:Contribute? = null,//贡献榜
    var user_circle_level_info: UserCircleLevel? = null,//圈子等级
    var support_info:SupportInfoBean? = null,//扶持密码
    var daily_check_in:Int,//签到状态
    var admin_info: RevealCountBean? = null,//待爆料
    var chats: List<ChatGroupBean>? = null,//聊天室
    var tags:MutableList<TagBean>? = null//标签列表
)
