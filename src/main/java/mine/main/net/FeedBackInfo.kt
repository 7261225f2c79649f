/*
 * Mutable feedback request data; FeedBackVm may replace pic with an uploaded URL.
 */
package mine.main.net

class FeedBackInfo {
    var from: Int = 0
    var content: String = ""
    var pic: String = ""
}
