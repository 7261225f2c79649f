/*
 * Holds the fields of a circle activity, all given defaults so an empty instance can be built. Its
 * one method, isCanApply, checks that the required fields are filled before a submit.
 */
package circle.main.net

import com.pelletia.library.custom.showToastShort

data class CircleActivityInfoBean(
    var id: Int = 0,
    var title: String = "",
    var bg_img: String = "",
    var desc: String = "",
    var reward_desc: String = "",
    var user_id: Int = 0,
    var circle_id: Int = 0,
    var status: Int = 0,
    var create_time: String = "",
    var update_time: String = "",
    var path: String = "",
    var mimeType: String = ""
) {
    /**
     * Checks fields in a fixed order: circle_id, title, desc, reward_desc, path. It stops at the
     * first missing one, shows only that toast and returns false, and returns true when none is
     * missing. For example, with title and desc both "", only the title toast appears. bg_img,
     * mimeType and the other fields are never checked.
     */
    fun isCanApply(): Boolean {
        with(this) {
            // Only 0 counts as missing, so a negative circle_id passes this check.
            if (circle_id == 0) {
                showToastShort("圈子信息错误")
                return false
            } else if (title.isEmpty()) {
                showToastShort("还没写标题哦")
                return false
            } else if (desc.isEmpty()) {
                showToastShort("还没有活动介绍呢")
                return false
            } else if (reward_desc.isEmpty()) {
                showToastShort("活动规则还没有呢")
                return false
            } else if (path.isEmpty()) {
                showToastShort("选一张活动海报吧")
                return false
            }
        }
        return true
    }
}
