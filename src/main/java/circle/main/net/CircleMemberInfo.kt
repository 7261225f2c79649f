/*
 * Carries separate nullable member and admin lists plus last_join_id, which callers must supply.
 */
package circle.main.net

import com.pelletia.library.api.CircleAdminBean

data class CircleMemberInfo(
    var members: MutableList<CircleAdminBean>? = null,
    var admins: MutableList<CircleAdminBean>? = null,
    var last_join_id:Int
)
