/*
 * Pairs a Long left_coins count with a GiftGoldShare that may be null.
 */
package im.main.net

import com.pelletia.library.api.GiftGoldShare

data class LeftGoldCoinBean(val left_coins: Long, val gift: GiftGoldShare?)
