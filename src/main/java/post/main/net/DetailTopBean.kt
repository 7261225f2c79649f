/*
 * Pairs an integer resId with a title and a funcType string.
 */
package post.main.net

data class DetailTopBean(
    var resId:Int,
    var title:String,
    var funcType:String
)
