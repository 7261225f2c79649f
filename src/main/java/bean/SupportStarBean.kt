package bean

import com.pelletia.library.api.Author

/**
 * 应援活动: one support event of the list; stime and etime are seconds since the epoch, progress is
 * total_score of target_score.
 */
data class SupportStarBean(
    var id: Int = 0,
    var title: String? = null,
    var icon: String? = null,
    var h5: String? = null,
    var stime: Long = 0,
    var etime: Long = 0,
    var total_score: Int = 0,
    var target_score: Int = 0,
    var apply_user: Author = Author()
)
