/*
 * Pairs optional sentence text with an on/off flag that is off by default.
 */
package widget.main.net

data class SentenceBean(
    var openSentence: Boolean = false,
    var sentence: String? = null
)
