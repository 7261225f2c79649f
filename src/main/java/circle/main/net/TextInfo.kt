/*
 * Holds text and a color resource id, defaulting to R.color.alibrary_text_color_2B262F when
 * omitted.
 */
package circle.main.net

import circle.main.R

data class TextInfo(var text: String, var textColor: Int=R.color.alibrary_text_color_2B262F)
