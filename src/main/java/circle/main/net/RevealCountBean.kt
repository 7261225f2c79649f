/*
 * Holds two reassignable integer counters, apply_num and appeal_num, as one value.
 */
package circle.main.net

data class RevealCountBean(var apply_num:Int,var appeal_num:Int)
