/*
 * Wraps a mutable list of circle info beans that may be null.
 */
package circle.main.net

import com.pelletia.library.api.CircleInfoBean

data class MineCircleListBean(
    val circles: MutableList<CircleInfoBean>?
)
