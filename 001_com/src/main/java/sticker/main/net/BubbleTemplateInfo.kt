package sticker.main.net

import cn.valmevik.bubble.ui.v2.entity.TextShadowStyleInfo
import cn.valmevik.bubble.weight.freetext.data.DrawData

/**
 * Int fields have no default and must always be passed; nullable ones default to null, textSize to
 * 0.
 */
data class BubbleTemplateInfo(
    var bubbleResIdRight : Int,
    var bubbleResIdLeft: Int,
    var needVip : Boolean,
    var typeface : String? = null,
    var typefacePosition : Int,
    var textSize: Float = 0f,
    var content: String? = null,
    var isLeft: Boolean = false,
    var gravity: Int,
    var colorType: Int,
    var textColor : String? = null,
    var shadowLayerColor : String? = null,
    var textColorPosition : Int,
    var drawData : DrawData? = null,
    var textShadowStyleInfo : TextShadowStyleInfo? = null,
    var isVertical : Boolean = false
)
