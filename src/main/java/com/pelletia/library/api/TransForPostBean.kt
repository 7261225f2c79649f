/*
 * Pairs a circle's id with its name as one immutable value.
 */
package com.pelletia.library.api

data class TransForPostBean(
    val id: Int, //这个是圈子id
    val circle_name: String, //圈子名称
)
