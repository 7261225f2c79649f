/*
 * Holds an id with an optional nickname and avatar, both defaulting to null.
 */
package im.main.net

class OfficialInfo(
    var id: Int,
    var nickname: String? = null,
    var avatar: String? = null
)
