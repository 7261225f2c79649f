/*
 * Holds a compact description of a circle: its text fields are nullable and default to null, while
 * every Int field has no default and must be passed to the constructor.
 */
package publish.main.net

data class CircleMiniInfo(
        val admin_nick: String? = null,
        val circle_bg: String? = null,
        val circle_color: String? = null,
        val circle_desc: String? = null,
        val circle_logo: String? = null,
        val circle_name: String? = null,
        val circle_rule: String? = null,
        val contribute_on: Int,
        val create_user: Int,
        val hot_num: Int,
        val id: Int,
        val is_official: Int,
        val level: Int,
        val member_num: Int,
        val type: Int,
        val user_nick: String? = null
)
