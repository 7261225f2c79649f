package bean

/** One ready-made sentence of the avatar text editor's sentence page. */
data class SentenceBean(
    var id: Int = 0,
    var content: String? = null
)
