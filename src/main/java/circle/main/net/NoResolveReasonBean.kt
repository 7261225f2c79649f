/*
 * A plain class, not a data class, so equality compares object identity; select can be changed.
 */
package circle.main.net

class NoResolveReasonBean(var type: Int, var reason: String? = null, var select: Boolean)
