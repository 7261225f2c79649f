/*
 * Holds an id and reason text plus a nested list of Children.
 */
package circle.main.net

data class RejectReason(val children: List<Children>, val id: Int, val reason: String)
