/*
 * Plain holder for an item's id, text, url and a type code; the companion lists codes 0 to 3.
 */
package com.pelletia.library.api

data class Detail(
    val desc: String? = "",
    val id: Int,
    val title: String? = "",
    val type: Int,
    val url: String? = ""
) {
    companion object {
        val OTHER =0
        val IMAGE =1
        val GIF =2
        val VIDEO =3
    }


}
