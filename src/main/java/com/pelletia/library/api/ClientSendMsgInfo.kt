/*
 * Describes a message the client sends: by default a gift with name, image, count, coins and
 * bonus, or, through the postId constructor, an exposure for one post.
 */
package com.pelletia.library.api

class ClientSendMsgInfo(
    giftName: String?,
    giftImage: String?,
    var giftCount: Int,
    var coins: Int,
    var bonus: Int
) {

    constructor(postId :Int) : this(null, null, 0, 0,0){
        type = TYPE_EXPOSURE
        this.postId = postId
    }

    companion object {
        const val TYPE_GIFT = 1
        const val TYPE_EXPOSURE = 2
    }

    var type = TYPE_GIFT
    var postId = 0

    var giftName: String? = giftName
        get() = field ?: ""

    var giftImage: String? = giftImage
        get() = field ?: ""
}
