package bean

/**
 * A month of mood records.
 */
data class MoodIndexBean(
    var list: MutableList<UserMoodBean> = mutableListOf()
)
