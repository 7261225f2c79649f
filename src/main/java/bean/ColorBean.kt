package bean

/**
 * One cell of the custom crop's stroke colours: color is the stroke's colour ("#RRGGBB"), url what the cell
 * shows (anything the image loader takes). The cell with id -1 is the way back to the shape page.
 */
data class ColorBean(val id: Int, val color: String, val url: Any?)
