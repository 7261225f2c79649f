/*
 * Carries two read-only integers, user_now_integral and integral, compared by value.
 */
package circle.main.net

data class RevealFineResult(val user_now_integral: Int,val integral: Int)
