/*
 * Holds a required total plus nullable post info, essence result and reject reasons.
 */
package circle.main.net

import com.pelletia.library.api.PostInfo

data class FineOrAppealBean(
    val total: Int,
    val post_info: PostInfo?,
    val apply_essence_result: ApplyRefuseBean?,
    val reject_reasons: MutableList<RejectReason>?
)
