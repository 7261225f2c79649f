/*
 * Pairs an id with an avatar that may be null.
 */
package mine.main.net

data class GuardBean(val id: Int, val avatar: String?) {
}
