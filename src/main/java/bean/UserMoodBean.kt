package bean

/**
 * One day's mood record: mood_id names the mood, date is yyyy-MM-dd, desc the text; record_id is the record
 * being edited (none for a new one).
 */
data class UserMoodBean(
    var id: Int? = null,
    var record_id: Int? = null,
    var mood_id: Int = 0,
    var date: String? = null,
    var desc: String? = null
)
