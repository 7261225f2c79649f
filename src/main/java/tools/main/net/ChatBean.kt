package tools.main.net

/**
 * The chat a tool of type 39 opens, as its url carries it (JSON): the other user's id and name.
 */
class ChatBean {
    var userId: String? = null
    var userName: String? = null
}
