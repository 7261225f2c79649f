package bean

/** The answer to a sign-in: the coins it gave (integral) and the user's coins after it (user_now_integral). */
data class CheckInInfo(
    var integral: Int = 0,
    var user_now_integral: Long = 0
)
