/*
 * Wraps the circle_list field, a nullable mutable list of CircleInfoBean entries.
 */
package circle.main.net

import com.pelletia.library.api.CircleInfoBean

data class CircleListResult(
    val circle_list:MutableList<CircleInfoBean>?
)
