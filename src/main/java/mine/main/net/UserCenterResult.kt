/*
 * Pairs a user's profile data with a follow status code.
 */
package mine.main.net

data class UserCenterResult(
        val center_info: UserCenterInfo,
        val follow_status: Int
)
