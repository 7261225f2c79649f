package xjl.prettyqr.bean

import java.io.Serializable

/**
 * A patterned ("花样") QR style's pictures: dot is drawn for each dark module, eye for each of the three finder
 * patterns (a url or a file path; either may be absent, and then plain squares are drawn).
 */
data class Materials(
    var dot: String? = null,
    var eye: String? = null
) : Serializable
