/*
 * Plain pair of a topic id and its optional name.
 */
package com.pelletia.library.api

data class TargetTopic(
    val id: Int,
    val topic_name: String?
)
