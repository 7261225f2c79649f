/*
 * Wraps a single non-null string held in the field data.
 */
package post.main.net

data class DeleteCommentBean(val data: String)
