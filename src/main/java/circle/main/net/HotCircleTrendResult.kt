/*
 * Wraps a mutable list of circle info beans, which is always non-null.
 */
package circle.main.net

import com.pelletia.library.api.CircleInfoBean

data class HotCircleTrendResult(var list: MutableList<CircleInfoBean>)
