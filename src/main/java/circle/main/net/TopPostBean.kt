/*
 * Plain class rather than data class, so equality is identity; con and title default to null.
 */
package circle.main.net

class TopPostBean(var id: Int, var user_id: Int, var type: Int, var con: String?=null, var title: String?=null,var create_time:Int)
