/*
 * Holds four nullable strings: done_num, target, covered_users and status, each defaulting to
 * null.
 */
package post.main.net

class ExposeDataBean(
    var done_num:String? = null,
    var target:String? = null,
    var covered_users:String? = null ,
    var status:String? = null
)
