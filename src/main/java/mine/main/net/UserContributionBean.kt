/*
 * Holds a contribution list, the user's own rank, and a total value.
 */
package mine.main.net

data class UserContributionBean(
    val list: List<ContributionBean>?,
    val user_rank: UserRank?,
    val total_val: Int
)
