/*
 * Carries one required integer, left_times, which has no default.
 */
package post.main.net

data class FineAppealResult(val left_times: Int)
