/*
 * One meme text entry with nullable id and words; select defaults to false.
 */
package sticker.main.net

data class MemeTextBean(var id: Int?,var words: String?,var select:Boolean = false)
