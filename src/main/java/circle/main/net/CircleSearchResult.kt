/*
 * A plain class, not a data class, holding admin matches, member matches and the keyword.
 */
package circle.main.net

import com.pelletia.library.api.CircleAdminBean

class CircleSearchResult(
    var admins: List<CircleAdminBean>? = null,
    var members: List<CircleAdminBean>? = null,
    var keyword: String? = null
)
