package sticker.main.net

import cn.valmevik.bubble.ui.v2.entity.TextShadowStyleInfo
import cn.valmevik.bubble.weight.freetext.data.DrawData

/**
 * Every field has a default (numbers 0, flags false, the rest null), so an empty one can be filled in
 * field by field; it travels between screens as a Serializable.
 */
data class BubbleTemplateInfo(
    var bubbleResIdRight : Int = 0,
    var bubbleResIdLeft: Int = 0,
    var needVip : Boolean = false,
    var typeface : String? = null,
    var typefacePosition : Int = 0,
    var textSize: Float = 0f,
    var content: String? = null,
    var isLeft: Boolean = false,
    var gravity: Int = 0,
    var colorType: Int = 0,
    var textColor : String? = null,
    var shadowLayerColor : String? = null,
    var textColorPosition : Int = 0,
    var drawData : DrawData? = null,
    var textShadowStyleInfo : TextShadowStyleInfo? = null,
    var isVertical : Boolean = false
) : java.io.Serializable
