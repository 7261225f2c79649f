/*
 * Mutable record of a user id, with an avatar and a nickname that both default to null.
 */
package im.main.net

class BlackListInfo(
    var avatar: String? = null,
    var uid: Int,
    var nickname: String ?=null
)
