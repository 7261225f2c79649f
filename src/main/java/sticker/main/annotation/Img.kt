package sticker.main.annotation

/** The kind of a drawing parameter (Description.cls) that holds a picture's name. */
annotation class Img
