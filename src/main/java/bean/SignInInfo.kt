package bean

/**
 * The sign-in state of the coin centre: the user's coins (user_integral), the day of the seven-day run reached
 * (checkin_tag), whether today is signed (has_checkin 1), whether today's coins were doubled (has_doubled 1), the
 * coins of each day (double_coin_list) and the picture of the seventh day's gift (gift_icon).
 */
data class SignInInfo(
    var user_integral: Int = 0,
    var checkin_tag: Int = 0,
    var has_checkin: Int = 0,
    var has_doubled: Int = 0,
    var double_coin_list: List<Int>? = null,
    var gift_icon: String = ""
)
