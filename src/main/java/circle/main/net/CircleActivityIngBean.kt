/*
 * Row of a circle activity with its tag; id, tag_id and status are required.
 */
package circle.main.net

data class CircleActivityIngBean(
    var id: Int,
    var title: String? = null,
    var tag_id: Int,
    var status: Int,
    var tag_name: String? = null
)
