package com.pelletia.library.custom

// These logging helpers do nothing in this build.

fun loggerD(message: String, tag:String = "") {
}

fun loggerV(message: String, tag:String = "") {
}

fun loggerI(message: String, tag:String = "") {
}
fun loggerW(message: String, tag:String = "") {
}
/**
 * Calls such as the location failure log therefore produce no output.
 */
fun loggerE(message: String, tag:String = "") {
}

fun loggerJson(mes:String, tag:String = ""){
}
