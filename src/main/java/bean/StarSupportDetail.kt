package bean

/**
 * Whether the user meets the conditions to apply for a support event: 1 means met.
 */
data class StarSupportDetail(
    var satisfy_level: Int = 0,
    var satisfy_apply: Int = 0
)
