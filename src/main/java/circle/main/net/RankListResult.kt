/*
 * Pairs a RankingBean list with a separate string list, rankimg.
 */
package circle.main.net

import com.pelletia.library.api.RankingBean

data class RankListResult(
        val list: List<RankingBean>,
        val rankimg: List<String>
)
