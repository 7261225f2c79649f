package xjl.prettyqr.bean

import java.io.Serializable

/**
 * One QR template or style: its preview and description for the lists, and how the code is drawn: code_color for
 * the dark modules, code_bg the picture the code sits on, width the code's side and left/top its place on that
 * picture (pixels of the picture), materials the pattern pictures of a patterned style.
 */
data class QrCodeStyle(
    var id: Int = 0,
    var name: String? = null,
    var desc: String? = null,
    var preview: String? = null,
    var code_bg: String? = null,
    var code_color: String? = null,
    var width: Int = 0,
    var left: Float = 0f,
    var top: Float = 0f,
    var materials: Materials? = null
) : Serializable
