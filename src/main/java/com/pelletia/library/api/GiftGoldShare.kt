package com.pelletia.library.api

/**
 * The gold shared with a gift, as the chat's coin balance answer carries it.
 */
class GiftGoldShare(val day: Int, val coins: Int, val bonus: Int)
