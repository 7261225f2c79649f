/*
 * Holds a user's profile data: text fields, flags, counters, an optional honor list and an
 * optional NotifyBean, which is the only field with a default.
 */
package mine.main.net

import com.pelletia.library.api.HonorInfo

data class MineUserBean(
    var avatar: String?,
    var avatarWidget: String?,
    var userName: String?,
    var level: String?,
    var userId: String?,
    var hasShare: Boolean?,
    var hasSign: Boolean,
    var vipTime: Long,
    var honors: List<HonorInfo>? /*勋章*/,

    var fans_count: Int,
    var care_count: Int,
    var like_count: Int,

    var sex: Int,

    var notifyBean: NotifyBean? = null
)
