/*
 * Carries two receiver ids, with an optional string and an optional mutable string list.
 */
package im.main.net

data class MessageReceiveInfo(var receiver_id: Int, var con: String? = null,var receiver_user_id:Int,var con_img:MutableList<String>? = null)
