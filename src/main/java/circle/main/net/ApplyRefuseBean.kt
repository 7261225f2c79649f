/*
 * Holds the applicant, the handler, and the rejection type with an optional reason.
 */
package circle.main.net

data class ApplyRefuseBean(
    val apply_user_id: Int,
    val deal_user_id: Int,
    val deal_user_nick: String,
    val reject_type: Int,
    val reject_reason: String?
)
