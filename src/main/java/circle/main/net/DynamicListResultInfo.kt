/*
 * Pairs a non-null, read-only PostInfo list with a non-null NextInfoBean.
 */
package circle.main.net

import com.pelletia.library.api.PostInfo

data class DynamicListResultInfo(
    val circle_con_list: List<PostInfo>,
    val next:NextInfoBean
)
