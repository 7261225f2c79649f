package bean

/**
 * The seven-day scratch card of the coin centre: the state of each day in lottery_list (1, 2 and 4: a day shown
 * as "第N天", 3: ready to take), whether today's card was taken (today_got 1), whether the user is new
 * (is_new_comer 1) and the seconds left of the new-user offer (countdown).
 */
data class LotteryBean(
    var lottery_list: MutableList<Int>? = null,
    var today_got: Int = 0,
    var is_new_comer: Int = 0,
    var countdown: Long = 0
)
