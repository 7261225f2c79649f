package sticker.main.net

/** The kind of a drawing parameter (Description.cls) that holds a position within the line. */
annotation class Gravity
