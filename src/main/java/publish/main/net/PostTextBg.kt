/*
 * One text background entry with id, type and image; only select is mutable.
 */
package publish.main.net

data class PostTextBg (
        val id:Int,
        val type:Int,
        val img:String,
        var select: Boolean
)
