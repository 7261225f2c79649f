/*
 * Response wrapper whose feedback_info stays null when no record is given.
 */
package mine.main.net

class FeedBackResult(val feedback_info: FeedBackBean? = null) {
}
