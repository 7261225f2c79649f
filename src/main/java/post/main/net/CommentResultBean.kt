/*
 * Groups comment_id, points and experience, all defaulting to zero when omitted.
 */
package post.main.net

data class CommentResultBean(
    val comment_id: Int = 0,
    val points: Int = 0,
    val experience: Long = 0L
)
