package bean

/**
 * The mood calendar's months and days.
 */
class ModelBean {

    /** A month (month counted from 1); day is set only for today's month. (-1, -1) is the calendar's head cell. */
    data class MoodMonth(var year: Int, var month: Int) {
        var day: Int? = null

        /** The month with two digits, e.g. 03. */
        val formattedMonth: String
            get() = String.format("%02d", month)

        val monthString: String
            get() = formattedMonth
    }

    /**
     * A day cell: week is its weekday's name; info (the mood id), desc and id (the record's id) are set from the
     * day's saved record. (-1, -1, -1, "") is a blank cell.
     */
    data class MoodDay(var year: Int, var month: Int, var day: Int, var week: String) {
        var info: Int? = null
        var desc: String? = null
        var id: Int? = null

        val monthString: String
            get() = String.format("%02d", month)

        /** yyyy-MM-dd, the form of a record's date. */
        val showString: String
            get() = "$year-$monthString-${String.format("%02d", day)}"

        val date: String
            get() = showString
    }
}
